/*
 * Builds a temple scenery entity that holds one building sprite, with a light overlay sprite
 * attached as the building's child so the light follows its position and scale. The constructor
 * reads the daytime preference to choose whether the light starts visible. It registers the
 * building with the scene for touches and applies the preference color correction. Each touch-down
 * on the building then flips the light between fully opaque and fully transparent. Width and
 * height come from the building sprite, not the entity.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.DayTimeList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class Temple extends Entity {

	MainWallpaperService mService;
	boolean isLightOn;

	Sprite mBuildingSprite;
	Sprite mTempleLightSprite;

	TextureRegion mBuildingTextureRegion;

	boolean fruitsIsAttached = false;

	public Temple(float pX, float pY, final MainWallpaperService pService, final Scene pScene, float pScale) {
		super();
		setPosition(pX, pY);
		mService = pService;
		// The light starts on only for the late-evening and night daytime settings, and any other
		// setting leaves it off.
		isLightOn = (pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
				|| (pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT);

		mBuildingTextureRegion = mService.getTexturesLoader().getBuildingsTextures().getTempleTextureRegion();

		mTempleLightSprite = new Sprite(
				0,
				0,
				pService.getTexturesLoader().getBuildingsTextures().getTempleLightTextureRegion());
		// Standard alpha blending lets the transparent areas of the light texture show the
		// building underneath.
		mTempleLightSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// The negative offsets put the entity's origin at the building's horizontal centre, 89% of
		// the way down its height, so pX, pY mark where the temple stands.
		mBuildingSprite = new Sprite(-mBuildingTextureRegion.getWidth() / 2, -mBuildingTextureRegion.getHeight() * 0.89f, mBuildingTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The exact comparison works because this code only ever sets the light's
					// alpha to 0 or 1. Any other value counts as off, and the touch turns the
					// light on.
					if (mTempleLightSprite.getAlpha() == 1.0f) {
						mTempleLightSprite.setAlpha(0.0f);
					} else {
						mTempleLightSprite.setAlpha(1.0f);
					}
				}

				// Every event is reported as handled, not just touch-down.
				return true;
			};
		};

		// Scaling about the bottom-centre keeps the building's base in place while it shrinks to
		// 70%.
		mBuildingSprite.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
		mBuildingSprite.setScale(0.7f);

		attachChild(mBuildingSprite);
		if (isLightOn) {
			mTempleLightSprite.setAlpha(1.0f);
		} else {
			mTempleLightSprite.setAlpha(0.0f);
		}
		// As a child of the building, the light's (0,0) is the building's top-left corner, and it
		// inherits the building's 0.7 scale.
		mBuildingSprite.attachChild(mTempleLightSprite);

		// Without this registration, onAreaTouched is never called.
		pScene.registerTouchArea(mBuildingSprite);

		if (mBuildingSprite != null) {
			this.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
			// The entity's scale multiplies the building's 0.7, so pScale 0.5 draws the temple at
			// 0.35 of texture size.
			this.setScale(pScale);
		}
		mBuildingSprite.setColor(pService.mPreferencesContainer.getColorCorection());

	}

	public float getWidth() {
		return mBuildingSprite.getWidth();
	}

	public float getHeight() {
		return mBuildingSprite.getHeight();
	}

	public boolean hasAttachedFruits() {
		return fruitsIsAttached;
	}
}
