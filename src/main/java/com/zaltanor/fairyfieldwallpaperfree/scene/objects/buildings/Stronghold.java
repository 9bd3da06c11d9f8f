/*
 * Builds a stronghold entity from a building sprite with a light overlay sprite attached to it.
 * The light starts fully visible only when the preferences set late evening or night; otherwise it
 * starts hidden. The building is registered as a touch area on the given scene, so each touch down
 * toggles the light between visible and hidden. The building is shrunk to 0.7, the entity is
 * scaled by strongholdScale, and the building gets the preferences' colour correction.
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

public class Stronghold extends Entity {
	Sprite mStrongholdLightSprite, mBuildingSprite;
	/**
	 * Set to false and not changed anywhere in this class.
	 */
	boolean fruitsIsAttached = false;
	MainWallpaperService mService;
	TextureRegion mBuildingTextureRegion;
	boolean isLightOn;

	public Stronghold(float pX, float pY, MainWallpaperService pService, Scene pScene, float strongholdScale) {
		setPosition(pX, pY);
			
		mService = pService;
		
		if ( mService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE
				|| mService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT ) {
			isLightOn = true;
		} else {
			isLightOn = false;
		}
		
		mBuildingTextureRegion = mService.getTexturesLoader().getBuildingsTextures().getStrongholdTextureRegion();
		// Placed at the building's left edge, halfway down the texture. For example, a texture 240
		// high puts it at y = 120.
		mStrongholdLightSprite = new Sprite(0, mBuildingTextureRegion.getHeight() * 0.5f, 
				mService.getTexturesLoader().getBuildingsTextures().getStrongholdLightTextureRegion());
		mStrongholdLightSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		
		// The offset puts the entity's origin at the building's horizontal middle, 86% of the way
		// down. For example, a texture 100 high is drawn from y = -86.
		mBuildingSprite = new Sprite( -mBuildingTextureRegion.getWidth() / 2, 
				-mBuildingTextureRegion.getHeight() * 0.86f , mBuildingTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent ,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// Only alpha values of 0 and 1 are assigned, so the exact test flips the light on each
        	// touch down.
        	if (mStrongholdLightSprite.getAlpha() == 1.0f) {
        		mStrongholdLightSprite.setAlpha(0.0f);	
        	} else {
        		mStrongholdLightSprite.setAlpha(1.0f);
        	}
        	
        }
				// Every touch action on the building is reported as handled, including moves and
				// ups that do nothing.
				return true;
					}
				};
		
		mBuildingSprite.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
		// Applied in addition to strongholdScale, which is set on the parent entity.
		mBuildingSprite.setScale(0.7f);
		this.attachChild(mBuildingSprite);
		
		if (isLightOn) {
		mStrongholdLightSprite.setAlpha(1.0f);
		} else {
			mStrongholdLightSprite.setAlpha(0.0f);
		}
		mBuildingSprite.attachChild(mStrongholdLightSprite);

		pScene.registerTouchArea(mBuildingSprite);
		
		if ( mBuildingSprite!= null ) {
			this.setScaleCenter(mBuildingSprite.getWidth()/2,mBuildingSprite.getHeight());
			this.setScale(strongholdScale);
			}
		// The light sprite does not receive this colour correction; only the building does.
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
