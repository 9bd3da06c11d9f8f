/*
 * Builds a mill entity from a base building sprite, a light overlay, and a rotating part with its
 * own shadow, all attached to the building. The light starts fully visible only for late evening
 * or night in the preferences. The building is registered as a touch area on the scene, and each
 * touch down toggles the light between visible and hidden. The rotating part and its shadow each
 * turn a full circle every 30 s. The building is shrunk to 0.7 inside an entity scaled by
 * millScale, and colour correction is applied to the building and the rotating part.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.DayTimeList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.LoopEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class Mill extends Entity {
	Sprite mMillLightSprite, mBuildingSprite;
	/**
	 * Set to false and not changed anywhere in this class.
	 */
	boolean fruitsIsAttached = false;
	MainWallpaperService mService;
	TextureRegion mBuildingTextureRegion;
	boolean isLightOn;

	public Mill(float pX, float pY, MainWallpaperService pService, Scene pScene, float millScale) {
		setPosition(pX, pY);
			
		mService = pService;
		
		if ( mService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE
				|| mService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT ) {
			isLightOn = true;
		} else {
			isLightOn = false;
		}
		
		mBuildingTextureRegion = mService.getTexturesLoader().getBuildingsTextures().getMillBaseTextureRegion();
		// Placed in building-local coordinates at 28.5% of the base texture's width and 18% of its
		// height. For example, a 200 by 300 texture puts it at (57, 54).
		mMillLightSprite = new Sprite( mBuildingTextureRegion.getWidth() * 0.285f, mBuildingTextureRegion.getHeight() * 0.18f, 
				mService.getTexturesLoader().getBuildingsTextures().getMillBaseLightTextureRegion());
		mMillLightSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		
		// The entity's origin ends up at the building's horizontal middle, 90% of the way down the
		// texture.
		mBuildingSprite = new Sprite( -mBuildingTextureRegion.getWidth() / 2, 
				-mBuildingTextureRegion.getHeight() * 0.9f , mBuildingTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent ,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// The exact comparison with 1.0 works because only 0 and 1 are ever assigned, so each
        	// touch down flips the light.
        	if (mMillLightSprite.getAlpha() == 1.0f) {
        		mMillLightSprite.setAlpha(0.0f);	
        	} else {
        		mMillLightSprite.setAlpha(1.0f);
        	}
        	
        }
				// Claims every touch action on the building, not just the down that toggles.
				return true;
					}
				};
		
		mBuildingSprite.setScaleCenter(mBuildingSprite.getWidth() / 2, mBuildingSprite.getHeight());
		// This 0.7 stacks with millScale, which is set on the parent entity below.
		mBuildingSprite.setScale(0.7f);
		this.attachChild(mBuildingSprite);
		
		if (isLightOn) {
		mMillLightSprite.setAlpha(1.0f);
		} else {
			mMillLightSprite.setAlpha(0.0f);
		}
		
		pScene.registerTouchArea(mBuildingSprite);
		mBuildingSprite.attachChild(mMillLightSprite);

		// Both offsets are negative fractions of the building size, so the rotating part and its
		// shadow start just left of and above the base's top-left corner. The shadow is offset
		// slightly less than the part itself.
		Sprite millPartShadowSprite = new Sprite(mBuildingSprite.getWidth() * (-0.070f), mBuildingSprite.getHeight() * (-0.35f),
				mService.getTexturesLoader().getBuildingsTextures().getMillPartShadowTextureRegion());
		Sprite millPartSprite = new Sprite(mBuildingSprite.getWidth() * (-0.095f), mBuildingSprite.getHeight() * (-0.38f),
				mService.getTexturesLoader().getBuildingsTextures().getMillPartTextureRegion());
		

		// One full turn every 30 s with no easing, looped. The shadow has its own copy, since a
		// modifier moves on with every entity it updates.
		LoopEntityModifier eMillWave = new LoopEntityModifier(
				new RotationModifier(30.0f, 0.0f, 360.0f));
		
		// At 360 degrees per 30 s, the part turns 12 degrees per second with no easing, restarting
		// from 0 after each full turn.
		millPartShadowSprite.registerEntityModifier(new LoopEntityModifier(new RotationModifier(30.0f, 0.0f, 360.0f)));
		millPartSprite.registerEntityModifier(eMillWave);
		
		mBuildingSprite.attachChild(millPartShadowSprite);
		mBuildingSprite.attachChild(millPartSprite);
		
		if ( mBuildingSprite!= null ) {
			this.setScaleCenter(mBuildingSprite.getWidth()/2,mBuildingSprite.getHeight());
			this.setScale(millScale);
			}
		// The rotating part and the base get the colour correction; the part's shadow and the
		// light sprite are left uncoloured here.
		millPartSprite.setColor(mService.mPreferencesContainer.getColorCorection());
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
