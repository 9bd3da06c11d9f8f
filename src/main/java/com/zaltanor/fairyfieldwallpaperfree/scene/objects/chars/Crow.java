/*
 * Runs a crow sprite that crosses horizontally while bobbing, restarting the crossing on a timer.
 * The class extends Entity and keeps the sprite as its child. Its scale, rotation, color, Y and
 * size methods act on the sprite instead of the entity's own transform. A repeating timer on the
 * sprite, with a period drawn once per instance, clears the sprite's modifiers and starts a fresh
 * 20 s horizontal move together with an endless vertical wave.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import java.util.Random;

import ru.tallmouse.tmwengine.engine.handler.timer.ITimerCallback;
import ru.tallmouse.tmwengine.engine.handler.timer.TimerHandler;
import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.LoopEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.MoveXModifier;
import ru.tallmouse.tmwengine.entity.modifier.MoveYModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;

public class Crow extends Entity {

	String TAG = "CrowObject";

	Random randomSrc = new Random();

	/**
	 * This is a random whole number from 30 to 59, drawn once per instance at field
	 * initialisation. The first crossing starts only after one period has passed.
	 */
	float flightPeriod = randomSrc.nextInt(30) + 30;

	AnimatedSprite mSprite;

	public Crow(final MainWallpaperService pService, final float multiplier, final float pY) {

		TiledTextureRegion textureRegion = pService.getTexturesLoader().getCharactersTextures().getCrowTextureRegion();

		// The start X is 0.30 display widths times multiplier to the left of the origin.
		mSprite = new AnimatedSprite(pService.mDisplayWidth * -0.30f * multiplier, pY, textureRegion);

		mSprite.registerUpdateHandler(new TimerHandler(flightPeriod, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				SequenceEntityModifier eModMove = new SequenceEntityModifier(
						new MoveXModifier(20.0f, pService.mDisplayWidth * -0.30f, pService.mDisplayHeight * 1.73f * multiplier));

				// Each wave cycle lasts 2 s and swings 0.1% of the display height either side of
				// pY. It loops forever alongside the one-shot move.
				LoopEntityModifier eModWave = new LoopEntityModifier(
						new SequenceEntityModifier(
								new MoveYModifier(1.0f, pY + pService.mDisplayHeight * 0.001f, pY - pService.mDisplayHeight * 0.001f),
								new MoveYModifier(1.0f, pY - pService.mDisplayHeight * 0.001f, pY + pService.mDisplayHeight * 0.001f)));

				// Clearing first stops the previous tick's endless wave and any unfinished move
				// from stacking with the new ones.
				mSprite.clearEntityModifiers();

				mSprite.registerEntityModifier(eModMove);
				mSprite.registerEntityModifier(eModWave);
			}
		}));

		mSprite.setScale(0.60f);
		mSprite.animate(50);

		// The pivot is the bottom-centre of one tile, so scaling keeps the crow's lower edge in
		// place.
		mSprite.setScaleCenter(textureRegion.getTileWidth() / 2, textureRegion.getTileHeight());

		this.attachChild(mSprite);

	}

	public void attachToScene(Scene pScene) {
		pScene.attachChild(mSprite);
	}

	/**
	 * This scales only the sprite, leaving the entity's own scale unchanged.
	 */
	public void setScale(float pScale) {
		mSprite.setScale(pScale);
	}

	public void setRotation(float rotation) {
		mSprite.setRotation(rotation);
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mSprite.setColor(pRed, pGreen, pBlue);
	}

	public void setY(float pY) {
		mSprite.setY(pY);
	}

	public float getPositionX() {
		return mSprite.getX();
	}

	public float getPositionY() {
		return mSprite.getY();
	}

	public float getRotation() {
		return mSprite.getRotation();
	}

	public float getWidth() {
		return mSprite.getWidth();
	}

	public float getBaseWidth() {
		return mSprite.getBaseWidth();
	}

	public float getHeight() {
		return mSprite.getHeight();
	}

	public float getBaseHeight() {
		return mSprite.getBaseHeight();
	}

}
