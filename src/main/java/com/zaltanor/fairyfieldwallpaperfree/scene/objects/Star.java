/*
 * Draws one twinkling star from three stacked sprites: a glow that holds a base and a border as
 * children, so scaling, rotating or moving the glow carries the other two. Colours come from six
 * fixed RGB triples, picked by index through getRandomColorNumber and getColorFromList from the
 * flags enabled in the service's preferences. After the first pick, the current colour is avoided.
 * A touch on the glow, a group blink or an optional repeating timer each start a pulse of scale
 * and rotation; a touch and a group blink also fade to a new colour. Most getters and overridden
 * setters forward to the glow rather than to the Star entity itself.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import android.opengl.GLES20;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import java.util.Random;

import ru.tallmouse.tmwengine.engine.handler.timer.ITimerCallback;
import ru.tallmouse.tmwengine.engine.handler.timer.TimerHandler;
import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.ColorModifier;
import ru.tallmouse.tmwengine.entity.modifier.DelayModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.modifier.ScaleModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseCubicOut;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseElasticOut;

public class Star extends Entity {

	String TAG = "StarObject";

	Sprite mSpriteBase;
	Sprite mSpriteBorder;
	Sprite mSpriteGlow;

	Random randomSrc = new Random();

	/**
	 * When true, the next getRandomColorNumber call may return any enabled colour, including the
	 * current one. That call sets it false, and groupBlink sets it true again.
	 */
	boolean firstColorSet = true;

	float starScale;

	float newStarRedColor;
	float newStarGreenColor;
	float newStarBlueColor;

	/**
	 * Index of the last picked colour, which getRandomColorNumber reads to avoid picking it twice
	 * in a row.
	 */
	int colorNumber;
	/**
	 * Number of candidates the last pick chose from; each getRandomColorNumber call recomputes it.
	 */
	int colorQuantity;

	// possible color values
	float[] orangeColor = { 1f, 0.65f, 0.25f };
	float[] yellowColor = { 1f, 0.85f, 0.35f };
	float[] blueColor = { 0.7f, 0.8f, 1f };
	float[] purpleColor = { 1f, 0.5f, 0.7f };
	float[] whiteColor = { 1f, 1f, 0.9f };
	float[] greenColor = { 0.7f, 1f, 0.7f };

	/**
	 * Random extra delay in [0, 99) seconds, added to the 28-second base of the auto-blink timer.
	 */
	float blinkPeriod = randomSrc.nextInt(100) * randomSrc.nextFloat();

	MainWallpaperService mService;

	public Star(final MainWallpaperService pService, final Scene pScene,
			float pX, float pY, float pStarScale) {

		setPosition(pX, pY);

		mService = pService;

		starScale = pStarScale;

		// Resize
		boolean randScale = true;

		if (randScale) {
			int randScaleValue = randomSrc.nextInt(30);
			// Adds 0 to 0.29 to the given scale. For pStarScale 1.0 and a draw of 15, (100 + 15) /
			// 100 gives 1.15.
			starScale = ((100 * pStarScale) + randScaleValue) / 100;
		}

		TextureRegion mStarsBaseTextureRegion = pService.getTexturesLoader()
				.getBackgroundTextures().getStarsBaseTextureRegion();

		TextureRegion mStarsBorderTextureRegion = pService.getTexturesLoader()
				.getBackgroundTextures().getStarsBorderTextureRegion();

		TextureRegion mStarsGlowTextureRegion = pService.getTexturesLoader()
				.getBackgroundTextures().getStarsGlowTextureRegion();

		mSpriteBase = new Sprite(0, 0, mStarsBaseTextureRegion);

		mSpriteBorder = new Sprite(0, 0, mStarsBorderTextureRegion);
		mSpriteBorder.setAlpha(0.9f);

		mSpriteGlow = new Sprite(0, 0, mStarsGlowTextureRegion) {

			// Inside this anonymous sprite, this is the glow itself, so the scale centre and start
			// colours read here are the glow's. Returning true consumes every touch on the glow,
			// not only the press.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					float[] currentColor = getColorFromList(getRandomColorNumber(pService.mPreferencesContainer.world_objects_sky_star_colors));

					newStarRedColor = currentColor[0];
					newStarGreenColor = currentColor[1];
					newStarBlueColor = currentColor[2];

					setScale(starScale);

					setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);

					// Elastic pulse to 1.5 times the star's scale in 1 second, then back over 2
					// seconds. The spin below makes one full turn over the same 3 seconds.
					SequenceEntityModifier eModScale = new SequenceEntityModifier(

							new ScaleModifier(1.0f, starScale, starScale * 1.5f,
									starScale, starScale * 1.5f,
									EaseElasticOut.getInstance()),

							new ScaleModifier(2.0f, starScale * 1.5f,
									starScale, starScale * 1.5f, starScale,
									EaseElasticOut.getInstance()));

					SequenceEntityModifier eModRotation = new SequenceEntityModifier(

							new RotationModifier(3.0f, 0f, 360f,
									EaseCubicOut.getInstance())

					);

					// The colour change waits 2 seconds, then fades over 1 second from the glow's
					// current tint.
					SequenceEntityModifier eModColor = new SequenceEntityModifier(
							new DelayModifier(2f),
							new ColorModifier(1.0f, this.getRed(),
									newStarRedColor, this.getGreen(),
									newStarGreenColor, this.getBlue(),
									newStarBlueColor));

					// Clearing first stops an earlier pulse or fade from running alongside the new
					// one.
					this.clearEntityModifiers();
					this.registerEntityModifier(eModScale);
					this.registerEntityModifier(eModRotation);
					this.registerEntityModifier(eModColor);
					// The base gets its own copy, since a modifier moves on with every entity it
					// updates.
					mSpriteBase.clearEntityModifiers();
					mSpriteBase.registerEntityModifier(new SequenceEntityModifier(
							new DelayModifier(2f),
							new ColorModifier(1.0f, this.getRed(),
									newStarRedColor, this.getGreen(),
									newStarGreenColor, this.getBlue(),
									newStarBlueColor)));

				}
				return true;
			}

		};
		
		if(pService.mPreferencesContainer.world_sky_stars_autoblink){
			// Repeating timer that first fires after 28 to under 127 seconds. Each firing draws a
			// new delay, so every star keeps its own irregular rhythm.
			mSpriteGlow.registerUpdateHandler(new TimerHandler(blinkPeriod + 28f,
					true, new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {

							// Clearing the base as well cancels any colour fade still pending from
							// a touch or group blink, leaving the base at the tint it had reached.
							mSpriteGlow.clearEntityModifiers();
							mSpriteBase.clearEntityModifiers();

							autoBlink(mSpriteGlow);

							Random randomBlinkSrc = new Random();

							blinkPeriod = randomBlinkSrc.nextInt(100)
									* randomBlinkSrc.nextFloat();
							pTimerHandler.setTimerSeconds(blinkPeriod + 28f);

						}
					}));
		}

		// Star.getWidth and getHeight return the glow's size, so the glow scales around its own
		// centre.
		mSpriteGlow.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);

		mSpriteGlow.setScale(starScale);

		boolean randRotation = true;

		if (randRotation) {
			// Random starting tilt of 0 to 89 degrees.
			int rotationValue = randomSrc.nextInt(90);
			mSpriteGlow.setRotation(rotationValue);
		}

		// ======================================
		// Start color
		float[] currentColor = getColorFromList(getRandomColorNumber(pService.mPreferencesContainer.world_objects_sky_star_colors));

		newStarRedColor = currentColor[0];
		newStarGreenColor = currentColor[1];
		newStarBlueColor = currentColor[2];

		// ================set initial static colors
		mSpriteBase.setColor(newStarRedColor, newStarGreenColor,
				newStarBlueColor);
		// The border is not tinted; it keeps its texture colours at 0.9 alpha.
		mSpriteGlow.setColor(newStarRedColor, newStarGreenColor,
				newStarBlueColor);

		// ================Attach
		attachChild(mSpriteGlow);
		// Only the glow is registered for touch, so touches reach the star through the override
		// above.
		pScene.registerTouchArea(mSpriteGlow);
		mSpriteGlow.attachChild(mSpriteBase);
		mSpriteGlow.attachChild(mSpriteBorder);

	}

	// Blink with a random scale and switch to a new color
	public void groupBlink() {

		// Resetting this lets the new colour come from all enabled colours, so a group blink may
		// keep the current one.
		firstColorSet = true;

		// Color
		float[] currentColor = getColorFromList(getRandomColorNumber(mService.mPreferencesContainer.world_objects_sky_star_colors));

		newStarRedColor = currentColor[0];
		newStarGreenColor = currentColor[1];
		newStarBlueColor = currentColor[2];

		// Pulse factor in [1, 1.5), drawn per star so the stars in a group blink differ in size.
		float randomScale = 1 + (randomSrc.nextFloat()) / 2;

		mSpriteGlow.setScale(starScale);

		mSpriteGlow.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);

		SequenceEntityModifier eModScale = new SequenceEntityModifier(

				new ScaleModifier(1.0f, starScale, starScale * randomScale,
						starScale, starScale * randomScale, EaseElasticOut
								.getInstance()),

				new ScaleModifier(2.0f, starScale * randomScale, starScale,
						starScale * randomScale, starScale, EaseElasticOut
								.getInstance()));

		SequenceEntityModifier eModRotation = new SequenceEntityModifier(

				new RotationModifier(3.0f, 0f, 360f,
						EaseCubicOut.getInstance())

		);

		// Unlike the touch response, this colour fade starts at once.
		SequenceEntityModifier eModColor = new SequenceEntityModifier(
				new ColorModifier(1.0f, mSpriteGlow.getRed(), newStarRedColor,
						mSpriteGlow.getGreen(), newStarGreenColor, mSpriteGlow
								.getBlue(), newStarBlueColor));

		mSpriteGlow.clearEntityModifiers();
		mSpriteBase.clearEntityModifiers();
		mSpriteGlow.registerEntityModifier(eModScale);
		mSpriteGlow.registerEntityModifier(eModRotation);
		mSpriteGlow.registerEntityModifier(eModColor);
		// The base fades from the glow's tint rather than its own. The two match after a pick, but
		// can differ after setColor or setRandomColor.
		mSpriteBase.registerEntityModifier(new SequenceEntityModifier(
				new ColorModifier(1.0f, mSpriteGlow.getRed(), newStarRedColor,
						mSpriteGlow.getGreen(), newStarGreenColor, mSpriteGlow
								.getBlue(), newStarBlueColor)));

	}

	// Animate automatically
	public void autoBlink(Entity entity) {

		// Changes scale and spin only, not colour: the pulse peaks at 1.3 times in 0.2 seconds and
		// returns over 1 second. Existing modifiers are not cleared here; the timer callback
		// clears them before calling.
		entity.setScale(starScale);

		entity.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);

		SequenceEntityModifier eModScale = new SequenceEntityModifier(

				new ScaleModifier(0.2f, starScale, starScale * 1.3f, starScale,
						starScale * 1.3f, EaseElasticOut.getInstance()),

				new ScaleModifier(1.0f, starScale * 1.3f, starScale,
						starScale * 1.3f, starScale, EaseElasticOut
								.getInstance()));

		// A half turn taking 3 to 6 seconds.
		int rotationDuration = randomSrc.nextInt(4)+ 3;
		SequenceEntityModifier eModRotation = new SequenceEntityModifier(

				new RotationModifier(rotationDuration, 0f, 180f,
						EaseCubicOut.getInstance())

		);

		entity.registerEntityModifier(eModScale);
		entity.registerEntityModifier(eModRotation);

	}

	// Return random color number from the enabled colors of the list
	public int getRandomColorNumber(boolean[] starColorList) {

		// cCount stays 0 and only indexes the single-colour list below.
		int c;
		int cCount = 0;
		colorQuantity = 0;

		// Counts the enabled flags. Flags past index 5 still count, but getColorFromList maps them
		// to white.
		for (c = 0; c < starColorList.length; c++) {

			if (starColorList[c])
				colorQuantity++;
		}

		int[] colorList;

		if (colorQuantity > 0) {

			// First pick: every enabled index is a candidate.
			if (firstColorSet) {

				colorList = new int[colorQuantity];

				int cListKey = 0;

				for (c = 0; c < starColorList.length; c++) {

					if (starColorList[c]) {
						colorList[cListKey] = c;

						cListKey++;
					}

				}

				firstColorSet = false;

			} else {

				// Example: for flags {true, false, true, true, false, false} with current colour
				// 2, the count drops from 3 to 2 and the list becomes [0, 3]. If the current
				// colour is disabled, the count stays and every enabled index is listed.
				if (colorQuantity > 1) {
					// One fewer only when the current colour is among those enabled.
					if (starColorList[colorNumber])
						colorQuantity = colorQuantity - 1;
					colorList = new int[colorQuantity];

					int cListKey = 0;

					for (c = 0; c < starColorList.length; c++) {

						if (starColorList[c] && c != colorNumber) {
							colorList[cListKey] = c;
							cListKey++;
						}

					}
				} else {
					// Exactly one colour is enabled, so it is chosen even when it is the current
					// one.
					colorList = new int[1];
					for (c = 0; c < starColorList.length; c++) {

						if (starColorList[c]) {
							colorList[cCount] = c;
						}
					}
				}
			}

			Random randomSrcColor = new Random();
			// In every branch colorQuantity equals the number of filled list entries, so the
			// random index stays in range.
			colorNumber = colorList[randomSrcColor.nextInt(colorQuantity)];

		} else {
			// If none selected - set white color
			colorNumber = 4;
		}

		return colorNumber;

	}

	/**
	 * Returns the shared field array itself, so callers must only read it. Any index outside 0 to
	 * 5 falls back to white.
	 */
	private float[] getColorFromList(int colorNumber) {

		float[] starColor;

		if (colorNumber == 0) {
			starColor = orangeColor;
		} else if (colorNumber == 1) {
			starColor = yellowColor;
		} else if (colorNumber == 2) {
			starColor = blueColor;
		} else if (colorNumber == 3) {
			starColor = purpleColor;
		} else if (colorNumber == 4) {
			starColor = whiteColor;
		} else if (colorNumber == 5) {
			starColor = greenColor;
		} else {
			starColor = whiteColor;
		}

		return starColor;

	}

	/**
	 * Random tints with each channel raised by 0.2 on the base and 0.3 on the glow; a draw of 0.5
	 * gives 0.7 and 0.8. colorNumber is left unchanged.
	 */
	public void setRandomColor() {

		Random randomSrcColor = new Random();

		float colorR = randomSrcColor.nextFloat();
		float colorG = randomSrcColor.nextFloat();
		float colorB = randomSrcColor.nextFloat();

		mSpriteBase.setColor(colorR + 0.2f, colorG + 0.2f, colorB + 0.2f);
		mSpriteGlow.setColor(colorR + 0.3f, colorG + 0.3f, colorB + 0.3f);

	}

	// =======================
	// Replacing of the glow sprite
	// =======================
	public void overrideTexture(TextureRegion pTextureRegion, Scene pScene) {

		// Keeps the old glow's offset so the new one takes its place.
		float xPosition = mSpriteGlow.getX();
		float yPosition = mSpriteGlow.getY();

		mSpriteGlow.detachSelf();
		pScene.unregisterTouchArea(mSpriteGlow);
		// The base and border move over to the new glow.
		mSpriteGlow.detachChildren();

		// The replacement is a plain Sprite. It gets none of the touch response, timer, scale,
		// rotation or tint that the constructor gave the old glow.
		mSpriteGlow = new Sprite(xPosition, yPosition, pTextureRegion);

		attachChild(mSpriteGlow);
		pScene.registerTouchArea(mSpriteGlow);
		mSpriteGlow.attachChild(mSpriteBase);
		mSpriteGlow.attachChild(mSpriteBorder);

	}

	public int getColorQuantity() {

		return colorQuantity;

	}

	public int getColorNumber() {

		return colorNumber;

	}

	/**
	 * Switches all three sprites to standard alpha blending before fading. The glow is kept 0.3
	 * fainter, so 1.0 gives 0.7 on the glow. The Star entity's own alpha is left unchanged.
	 */
	@Override
	public void setAlpha(float pAlpha) {

		mSpriteBase.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		mSpriteBorder.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		mSpriteGlow.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		mSpriteBase.setAlpha(pAlpha);
		mSpriteBorder.setAlpha(pAlpha);
		mSpriteGlow.setAlpha(pAlpha - 0.3f);

	}

	/**
	 * Rotates only the glow and its children; the Star entity stays unrotated, and getRotation
	 * reads the glow to match.
	 */
	@Override
	public void setRotation(float rotation) {

		mSpriteGlow.setRotation(rotation);

	}

	/**
	 * Tints only the glow; the base keeps its colour.
	 */
	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {

		mSpriteGlow.setColor(pRed, pGreen, pBlue);

	}

	/**
	 * Places the glow inside the star by fractions of the camera size: 0.5 and 0.25 on a 1080 by
	 * 1920 camera give (540, 480). The Star's own position does not change.
	 */
	public void setPosition(float pX, float pY, float cameraWidth,
			float cameraHeight) {

		mSpriteGlow.setPosition(pX * cameraWidth, pY * cameraHeight);
	}

	/**
	 * Returns the glow's offset within the star, not the star's own position.
	 */
	public float getPositionX() {

		return mSpriteGlow.getX();
	}

	public float getPositionY() {

		return mSpriteGlow.getY();
	}

	@Override
	public float getRotation() {

		return mSpriteGlow.getRotation();

	}

	/**
	 * Glow size, which the scale-centre code above relies on.
	 */
	public float getWidth() {

		return mSpriteGlow.getWidth();

	}

	/**
	 * Base width of the glow sprite, not the size of mSpriteBase.
	 */
	public float getBaseWidth() {

		return mSpriteGlow.getBaseWidth();

	}

	public float getHeight() {

		return mSpriteGlow.getHeight();

	}

	public float getBaseHeight() {

		return mSpriteGlow.getBaseHeight();

	}

}
