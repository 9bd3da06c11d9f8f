/*
 * Builds a castle entity from a building sprite with a light overlay sprite attached to it. The
 * light starts fully visible only when the preferences set late evening or night; otherwise it
 * starts hidden. Because the building is registered as a touch area on the given scene, each touch
 * down flips the light between visible and hidden. The building is shrunk to 0.7, the entity as a
 * whole is scaled by castleScale, and the preferences' colour correction is applied to the
 * building.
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

public class Castle extends Entity {
	Sprite mCastleLightSprite, mBuildingSprite;
	/**
	 * Set to false and not changed anywhere in this class.
	 */
	boolean fruitsIsAttached = false;
	MainWallpaperService mService;
	TextureRegion mBuildingTextureRegion;
	boolean isLightOn;

	public Castle(float pX, float pY, MainWallpaperService pService, Scene pScene, float castleScale) {
		setPosition(pX, pY);
			
		mService = pService;
		
		if ( mService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE
				|| mService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT ) {
			isLightOn = true;
		} else {
			isLightOn = false;
		}
		
		mBuildingTextureRegion = mService.getTexturesLoader().getBuildingsTextures().getCastleTextureRegion();
		// Placed in building-local coordinates at the left edge, 13.5% down the building texture.
		// For example, a texture 200 high puts it at y = 27.
		mCastleLightSprite = new Sprite(0, mBuildingTextureRegion.getHeight() * 0.135f, 
				mService.getTexturesLoader().getBuildingsTextures().getCastleLightTextureRegion());
		mCastleLightSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		
		// The offset puts the entity's origin at the building's horizontal middle, 91% of the way
		// down. For example, a 300 by 200 texture is drawn from (-150, -182), so the origin sits
		// 18 above the bottom edge.
		mBuildingSprite = new Sprite( -mBuildingTextureRegion.getWidth() / 2, 
				-mBuildingTextureRegion.getHeight() * 0.91f , mBuildingTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent ,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// The alpha is compared exactly to 1.0. Since only 0 and 1 are ever set, each touch
        	// down swaps the two states.
        	if (mCastleLightSprite.getAlpha() == 1.0f) {
        		mCastleLightSprite.setAlpha(0.0f);	
        	} else {
        		mCastleLightSprite.setAlpha(1.0f);
        	}
        	
        }
				// Returns true for every touch action, not only the down that toggles the light.
				return true;
					}
				};
		
		mBuildingSprite.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
		// This 0.7 applies on top of castleScale, because castleScale is set on the parent entity.
		// With castleScale 2, the building appears at 1.4 times its texture size.
		mBuildingSprite.setScale(0.7f);
		this.attachChild(mBuildingSprite);
		
		if (isLightOn) {
		mCastleLightSprite.setAlpha(1.0f);
		} else {
			mCastleLightSprite.setAlpha(0.0f);
		}
		mBuildingSprite.attachChild(mCastleLightSprite);

		pScene.registerTouchArea(mBuildingSprite);
		
		if ( mBuildingSprite!= null ) {
			this.setScaleCenter(mBuildingSprite.getWidth()/2,mBuildingSprite.getHeight());
			this.setScale(castleScale);
			}
		// Only the building sprite is given the colour correction; the light sprite's colour is
		// left as it is.
		mBuildingSprite.setColor(mService.mPreferencesContainer.getColorCorection());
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
