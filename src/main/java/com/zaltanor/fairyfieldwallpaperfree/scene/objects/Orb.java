/*
 * Builds the sky body for the scene, either a moon or a sun chosen by type. Every sprite is
 * shifted left by its own width, so the entity's position marks its right edge. The sun stacks two
 * shadow sprites under a core and a corona. Each layer spins endlessly, the corona and the core in
 * opposite directions. setOrbAlpha later fades whichever set of sprites the type created.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.OrbsList;

import javax.microedition.khronos.opengles.GL10;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.LoopEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class Orb extends Entity {

	Sprite mMoonSprite;
	Sprite mSunCoronaSprite, mSunCoronaShadowSprite, mSunCoreSprite, mSunCoreShadowSprite;
	
	/**
	 * Kept so setOrbAlpha knows which sprites exist. Any value other than MOON is treated as the
	 * sun there.
	 */
	int mOrbType;
	
	MainWallpaperService mService;
	
	public Orb(float pX, float pY, MainWallpaperService pService, Scene pScene, int pOrbType) {
		super();
		
		setPosition(pX, pY);
		
		mService = pService;
		
		mOrbType = pOrbType;
		
		
		if(pOrbType == OrbsList.MOON) {
			TextureRegion mMoonTextureRegion = pService.getTexturesLoader().getBackgroundTextures().getMoonTextureRegion();
			// An x of minus the texture width puts the moon's right edge at the entity's origin.
			mMoonSprite = new Sprite(0 - mMoonTextureRegion.getWidth(), 0, mMoonTextureRegion);
			// The fixed 15 degree tilt turns about the moon's centre, so it does not shift the
			// sprite.
			mMoonSprite.setRotationCenter(mMoonSprite.getWidth()/2, mMoonSprite.getHeight()/2);
			mMoonSprite.setRotation(15f);
			attachChild(mMoonSprite);
			
		} else if(pOrbType == OrbsList.SUN) {
			TextureRegion mSunCoreTextureRegion = pService.getTexturesLoader().getBackgroundTextures().getSunCoreTextureRegion();
			TextureRegion mSunCoronaTextureRegion = pService.getTexturesLoader().getBackgroundTextures().getSunCoronaTextureRegion();
			
			TextureRegion mSunCoreShadowTextureRegion = pService.getTexturesLoader().getBackgroundTextures().getSunCoreShadowTextureRegion();
			TextureRegion mSunCoronaShadowTextureRegion = pService.getTexturesLoader().getBackgroundTextures().getSunCoronaShadowTextureRegion();
			
			/*
			 * animations 
			 */	    		
            LoopEntityModifier eSunCoronaModWave = new LoopEntityModifier(
                    new RotationModifier(60f, 0f, 360f));
            LoopEntityModifier eSunCoreWave = new LoopEntityModifier(
                    new RotationModifier(60f, 0f, -360f));
			
			// Both layers take a full turn every 60 s, the corona toward positive angles and the
			// core toward negative ones, looping without end.
			mSunCoronaSprite = new Sprite(0 - mSunCoronaTextureRegion.getWidth(), 0, mSunCoronaTextureRegion);
			// The shadow is pushed 2.5% of its own size right and down. A 256-wide shadow gets x =
			// -256 + 6.4 = -249.6 and y = 6.4.
			mSunCoronaShadowSprite = new Sprite(0 - mSunCoronaShadowTextureRegion.getWidth() + mSunCoronaShadowTextureRegion.getWidth()*0.025f,
					mSunCoronaShadowTextureRegion.getHeight()*0.025f, mSunCoronaShadowTextureRegion);
			
			mSunCoronaSprite.registerEntityModifier(eSunCoronaModWave);
			// Each shadow turns with its own copy of its sprite's turn, since a modifier moves on
			// with every entity it updates.
			mSunCoronaShadowSprite.registerEntityModifier(new LoopEntityModifier(new RotationModifier(60f, 0f, 360f)));
			
			mSunCoreSprite = new Sprite(0 - mSunCoreTextureRegion.getWidth(), 0, mSunCoreTextureRegion);
			mSunCoreShadowSprite = new Sprite(0 - mSunCoreShadowTextureRegion.getWidth() + mSunCoreShadowTextureRegion.getWidth()*0.025f,
					mSunCoreShadowTextureRegion.getHeight()*0.025f, mSunCoreShadowTextureRegion);
			
			mSunCoreSprite.registerEntityModifier(eSunCoreWave);
			mSunCoreShadowSprite.registerEntityModifier(new LoopEntityModifier(new RotationModifier(60f, 0f, -360f)));
			
			// Shadows are attached first and the corona last, so each shadow precedes the layer it
			// sits under in child order.
			attachChild(mSunCoreShadowSprite);
			attachChild(mSunCoronaShadowSprite);
			attachChild(mSunCoreSprite);
			attachChild(mSunCoronaSprite);
		}
	}
	
	/**
	 * Alpha goes to the moon sprite for MOON, otherwise to all four sun sprites alike, so the
	 * shadows fade together with the core and the corona.
	 */
	public void setOrbAlpha(float pAlfa) {
		if(mOrbType == OrbsList.MOON) {
			mMoonSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			mMoonSprite.setAlpha(pAlfa);
		} else {
			
			// Each sprite gets the source-alpha blend function before its alpha is set, so the
			// fade applies to all four layers.
			mSunCoreSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			mSunCoreShadowSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			mSunCoronaSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			mSunCoronaShadowSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			mSunCoreSprite.setAlpha(pAlfa);
			mSunCoreShadowSprite.setAlpha(pAlfa);
			mSunCoronaSprite.setAlpha(pAlfa);
			mSunCoronaShadowSprite.setAlpha(pAlfa);
		}
	}
}
