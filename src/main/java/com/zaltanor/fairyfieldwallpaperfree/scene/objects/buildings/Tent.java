/*
 * Builds a tent scenery entity with a building sprite and a light overlay sprite attached as the
 * building's child, placed partway down the tent. The daytime preference decides whether the light
 * starts on. The building is registered as a scene touch area, so every touch-down toggles the
 * light's alpha between 0 and 1. The preference color correction goes on the building sprite.
 * Width and height are read from the building sprite rather than from the entity.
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

public class Tent extends Entity {

	MainWallpaperService mService;
	boolean isLightOn;

	Sprite mBuildingSprite;
	Sprite mTentLightSprite;

	TextureRegion mBuildingTextureRegion;

	boolean fruitsIsAttached = false;

	public Tent(float pX, float pY, final MainWallpaperService pService, final Scene pScene, float pScale) {
		super();
		setPosition(pX, pY);
		mService = pService;
		// The light starts on only when the daytime setting is late evening or night.
		isLightOn = (pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
				|| (pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT);

		mBuildingTextureRegion = mService.getTexturesLoader().getBuildingsTextures().getTentTextureRegion();

		// The light sits at the building's left edge, 53.5% of the texture height below its top,
		// in the building's own coordinates.
		mTentLightSprite = new Sprite(
				0,
				mBuildingTextureRegion.getHeight() * 0.535f,
				pService.getTexturesLoader().getBuildingsTextures().getTentLightTextureRegion());
		// Alpha blending keeps the light's transparent pixels from hiding the tent.
		mTentLightSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// The offsets of 49% of the width and 88% of the height place the entity origin just left
		// of the tent's horizontal centre, near its base, so pX, pY is where the tent stands.
		mBuildingSprite = new Sprite(-mBuildingTextureRegion.getWidth() * 0.49f, -mBuildingTextureRegion.getHeight() * 0.88f, mBuildingTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The light's alpha is only ever set to exactly 0 or 1 in this code, so the
					// equality test is reliable. Any other value is treated as off and switches
					// the light on.
					if (mTentLightSprite.getAlpha() == 1.0f) {
						mTentLightSprite.setAlpha(0.0f);
					} else {
						mTentLightSprite.setAlpha(1.0f);
					}
				}

				// The result is true for every touch action, so all of them count as handled.
				return true;
			};
		};

		// The pivot at the bottom-centre keeps the tent's base fixed under the 0.7 scale.
		mBuildingSprite.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
		mBuildingSprite.setScale(0.7f);

		attachChild(mBuildingSprite);
		if (isLightOn) {
			mTentLightSprite.setAlpha(1.0f);
		} else {
			mTentLightSprite.setAlpha(0.0f);
		}
		// The child light inherits the building's 0.7 scale and is positioned relative to it.
		mBuildingSprite.attachChild(mTentLightSprite);

		// Touches reach onAreaTouched only after the sprite is registered with the scene.
		pScene.registerTouchArea(mBuildingSprite);

		if (mBuildingSprite != null) {
			this.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
			// pScale stacks on the building's 0.7; for example, pScale 0.8 gives 0.56 of texture
			// size.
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
