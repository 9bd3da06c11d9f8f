/*
 * Builds the wallpaper's sky backdrop in one constructor pass and attaches every piece as a child
 * of the given parent entity. The daytime preference picks the tint of two stacked background
 * sprites held in an auto-parallax object. It also decides whether a gradient overlay and twenty
 * stars are added, and which orb (sun, moon or both) is placed and where. Separate preference
 * flags add a fading rainbow and a cloud particle system built from the enabled cloud textures. A
 * crow is added last in every case, and the order of the attachChild calls fixes the order of the
 * parent's children.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.layers;

import android.opengl.GLES20;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Orb;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Star;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Crow;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.DayTimeList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.OrbsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.AlphaModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.particle.ParticleSystem;
import ru.tallmouse.tmwengine.entity.particle.emitter.RectangleParticleEmitter;
import ru.tallmouse.tmwengine.entity.particle.initializer.AlphaParticleInitializer;
import ru.tallmouse.tmwengine.entity.particle.initializer.VelocityParticleInitializer;
import ru.tallmouse.tmwengine.entity.particle.modifier.ExpireParticleModifier;
import ru.tallmouse.tmwengine.entity.particle.modifier.RotationParticleModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.scene.parallaxobjects.AutoParallaxObject;
import ru.tallmouse.tmwengine.entity.scene.parallaxobjects.ParallaxObject;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

/**
 * Only the rainbow sprite and the star array are kept as fields; every other piece is a
 * constructor local that lives on only as a child of the parent entity.
 */
public class A_Background {
	
	/**
	 * Stays null unless the rainbow preference is on.
	 */
	private Sprite mRainbowSprite;
	
	/**
	 * Has 20 slots, matching the 20 assignments below, and the loops use starObject.length.
	 * Growing the array without adding assignments leaves null entries that setAlpha or
	 * attachChild would then receive. The slots are filled only for EVENING, EVENING_LATE and
	 * NIGHT.
	 */
	private Star[] starObject = new Star[20];
	
	/**
	 * Passed to both background parallax entities so the two stacked sprites keep the same factor
	 * and scroll together.
	 */
	int mParallaxFactor = - 1;
	
	/**
	 * Kept because the cloud block reads mDisplayLandscape through this field, while the rest of
	 * the constructor uses pService; both refer to the same object.
	 */
	MainWallpaperService mService;
	
	/**
	 * pScene is handed to each Star and Orb, pEntity receives every child, and pWideMultiplier
	 * widens the gradient and the cloud emitter and is passed to the crow.
	 */
	public A_Background(MainWallpaperService pService, Scene pScene, Entity pEntity, float pWideMultiplier) {
		
		mService = pService;
				
		// Wraps both background sprites so they move as a single parallax layer.
		AutoParallaxObject mBackgroundParallaxObject = new AutoParallaxObject(2f);
		
			// The first background tile sits at the origin.
			Sprite mBackgroundSprite1 = new Sprite(0f, 0f, pService.getTexturesLoader().getBackgroundTextures().getBackgroundTextureRegion());
			mBackgroundParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(mParallaxFactor, 0f, mBackgroundSprite1));
			
			// Tint by daytime as RGBA; NIGHT is the darkest blue and the only fully opaque one. A
			// daytime value outside these six leaves the sprite's default colour.
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING)
			{
				mBackgroundSprite1.setColor(0.6f, 0.75f, 0.75f, 0.8f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING_LATE)
			{
				mBackgroundSprite1.setColor(0.6f, 0.65f, 0.95f, 0.8f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.DAY)
			{
				mBackgroundSprite1.setColor(0.5f, 0.65f, 0.95f, 0.7f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING)
			{
				mBackgroundSprite1.setColor(0.6f, 0.6f, 1.0f, 0.9f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
			{
				mBackgroundSprite1.setColor(0.69f, 0.74f, 1.0f, 0.9f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT)
			{
				mBackgroundSprite1.setColor(0.2f, 0.35f, 0.6f, 1.0f);
			}
			
			// The second tile is placed exactly one texture height below the first, so the two
			// stack vertically; with a region 512 high they sit at y 0 and y 512.
			Sprite mBackgroundSprite2 = new Sprite(0f, pService.getTexturesLoader().getBackgroundTextures().getBackgroundTextureRegion().getHeight(), pService.getTexturesLoader().getBackgroundTextures().getBackgroundTextureRegion());
			mBackgroundParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(mParallaxFactor, 0f, mBackgroundSprite2));
			
			// This tint table repeats the first sprite's table, so any colour change must be made
			// in both places or the two tiles will not match.
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING)
			{
				mBackgroundSprite2.setColor(0.6f, 0.75f, 0.75f, 0.8f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING_LATE)
			{
				mBackgroundSprite2.setColor(0.6f, 0.65f, 0.95f, 0.8f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.DAY)
			{
				mBackgroundSprite2.setColor(0.5f, 0.65f, 0.95f, 0.7f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING)
			{
				mBackgroundSprite2.setColor(0.6f, 0.6f, 1.0f, 0.9f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
			{
				mBackgroundSprite2.setColor(0.69f, 0.74f, 1.0f, 0.9f);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT)
			{
				mBackgroundSprite2.setColor(0.2f, 0.35f, 0.6f, 1.0f);
			}
			
			// Attached before the gradient, stars, orbs, rainbow, clouds and crow, so it is the
			// first child of pEntity.
			pEntity.attachChild(mBackgroundParallaxObject);
			
			// Only MORNING, EVENING and EVENING_LATE get a gradient. Its width is display width ×
			// pWideMultiplier and its height is 90% of the display height; a 1080-wide display
			// with multiplier 2 gives 2160.
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING)
			{				
				Sprite mBackgroundGradientSprite = new Sprite(0f, 0f, pService.getTexturesLoader().getBackgroundTextures().getBackgroundGradientTextureRegion());
				mBackgroundGradientSprite.setAlpha(0.8f);
				mBackgroundGradientSprite.setWidth(pService.mDisplayWidth * pWideMultiplier);
				mBackgroundGradientSprite.setHeight(pService.mDisplayHeight * 0.9f);
				pEntity.attachChild(mBackgroundGradientSprite);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING)
			{				
				Sprite mBackgroundGradientSprite = new Sprite(0f, 0f, pService.getTexturesLoader().getBackgroundTextures().getBackgroundGradientTextureRegion());
				mBackgroundGradientSprite.setAlpha(0.8f);
				mBackgroundGradientSprite.setWidth(pService.mDisplayWidth * pWideMultiplier);
				mBackgroundGradientSprite.setHeight(pService.mDisplayHeight * 0.9f);
				pEntity.attachChild(mBackgroundGradientSprite);
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
			{				
				Sprite mBackgroundGradientSprite = new Sprite(0f, 0f, pService.getTexturesLoader().getBackgroundTextures().getBackgroundGradientTextureRegion());
				// EVENING_LATE is the only branch that sets a blend function, standard
				// source-alpha blending, and it also uses 0.7 instead of 0.8 alpha.
				mBackgroundGradientSprite.setBlendFunction(
						  GLES20.GL_SRC_ALPHA,  GLES20.GL_ONE_MINUS_SRC_ALPHA);
				mBackgroundGradientSprite.setAlpha(0.7f);
				mBackgroundGradientSprite.setWidth(pService.mDisplayWidth * pWideMultiplier);
				mBackgroundGradientSprite.setHeight(pService.mDisplayHeight * 0.9f);
				pEntity.attachChild(mBackgroundGradientSprite);
			}
			
			// MORNING and DAY add no stars. MORNING_LATE matches neither condition and also gets
			// none, leaving every starObject slot null.
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING
				|| pService.mPreferencesContainer.world_daytime_list == DayTimeList.DAY)
			{
				
			}
			else
			if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING
					|| pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE
					|| pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT)
			{
				// Positions are fractions of the scene size, all at or above 59% of its height, so
				// stars stay in the upper sky. In a 1000 × 800 scene, star 0 lands at (20, 48).
				starObject[0] = new Star(pService, pScene, pService.mSceneWidth * 0.02f, pService.mSceneHeight * 0.06f, 0.8f);
				starObject[1] = new Star(pService, pScene, pService.mSceneWidth * 0.09f, pService.mSceneHeight * 0.37f, 0.8f);
				starObject[2] = new Star(pService, pScene, pService.mSceneWidth * 0.13f, pService.mSceneHeight * 0.17f, 0.8f);
				starObject[3] = new Star(pService, pScene, pService.mSceneWidth * 0.19f, pService.mSceneHeight * 0.52f, 0.8f);
				
				starObject[4] = new Star(pService, pScene, pService.mSceneWidth * 0.22f, pService.mSceneHeight * 0.31f, 0.8f);
				starObject[5] = new Star(pService, pScene, pService.mSceneWidth * 0.3f, pService.mSceneHeight * 0.4f, 0.8f);
				starObject[6] = new Star(pService, pScene, pService.mSceneWidth * 0.52f, pService.mSceneHeight * 0.05f, 0.8f);
				starObject[7] = new Star(pService, pScene, pService.mSceneWidth * 0.51f, pService.mSceneHeight * 0.42f, 0.8f);
				
				starObject[8] = new Star(pService, pScene, pService.mSceneWidth * 0.28f, pService.mSceneHeight * 0.01f, 0.8f);
				starObject[9] = new Star(pService, pScene, pService.mSceneWidth * 0.56f, pService.mSceneHeight * 0.26f, 0.8f);
				starObject[10] = new Star(pService, pScene, pService.mSceneWidth * 0.59f, pService.mSceneHeight * 0.51f, 0.8f);
				starObject[11] = new Star(pService, pScene, pService.mSceneWidth * 0.86f, pService.mSceneHeight * 0.0f, 0.8f);
								
				starObject[12] = new Star(pService, pScene, pService.mSceneWidth * 0.92f, pService.mSceneHeight * 0.22f, 0.8f);
				starObject[13] = new Star(pService, pScene, pService.mSceneWidth * 0.77f, pService.mSceneHeight * 0.36f, 0.8f);
				starObject[14] = new Star(pService, pScene, pService.mSceneWidth * 0.84f, pService.mSceneHeight * 0.47f, 0.8f);
				starObject[15] = new Star(pService, pScene, pService.mSceneWidth * 0.05f, pService.mSceneHeight * 0.56f, 0.8f);
								
				starObject[16] = new Star(pService, pScene, pService.mSceneWidth * 0.39f, pService.mSceneHeight * 0.57f, 0.8f);
				starObject[17] = new Star(pService, pScene, pService.mSceneWidth * 0.36f, pService.mSceneHeight * 0.16f, 0.8f);			
				starObject[18] = new Star(pService, pScene, pService.mSceneWidth * 0.75f, pService.mSceneHeight * 0.59f, 0.8f);
				starObject[19] = new Star(pService, pScene, pService.mSceneWidth * 0.98f, pService.mSceneHeight * 0.58f, 0.8f);
				
				// In EVENING the stars are dimmed to half alpha after they are built, while
				// EVENING_LATE and NIGHT keep whatever alpha Star gives them.
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING)
				{
					for(int i = 0; i < starObject.length; i++)
						starObject[i].setAlpha(0.5f);
				}
				
				// This runs only in the branch that filled all 20 slots, so no element is null
				// here.
				for(int i = 0; i < starObject.length; i++)
					pEntity.attachChild(starObject[i]);
			}
		
		// Every path through this chain assigns mOrb, because of the final else, so the
		// attachChild after it always receives an orb.
		if(pService.mPreferencesContainer.world_sky_objects_orb)
			{
				
				Orb mOrb;
				
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING)
				{
					// In MORNING, landscape places the sun at 70% across and 37.5% down; portrait
					// places it further right and lower, at 85% and 50%.
					if(pService.mDisplayLandscape)
						mOrb = new Orb(pService.mSceneWidth * 0.7f, pService.mSceneHeight * 0.375f, pService, pScene, OrbsList.SUN);
					else
						mOrb = new Orb(pService.mSceneWidth * 0.85f, pService.mSceneHeight * 0.5f, pService, pScene, OrbsList.SUN);
				}
				else
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.MORNING_LATE)
				{
					mOrb = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.2f, pService, pScene, OrbsList.SUN);								
				}
				else
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.DAY)
				{
					mOrb = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.1f, pService, pScene, OrbsList.SUN);
				}
				else
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING)
				{
					// EVENING shows a half-transparent moon near the top right as well as the sun.
					// The moon is attached here, before the sun is attached below, so it comes
					// earlier among the children.
					if(pService.mDisplayLandscape)
					{
							mOrb = new Orb(pService.mSceneWidth * 0.75f, pService.mSceneHeight * 0.4f, pService, pScene, OrbsList.SUN);
							
							Orb mOrb2 = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.1f, pService, pScene, OrbsList.MOON);
							mOrb2.setOrbAlpha(0.5f);
												
							pEntity.attachChild(mOrb2);
					}
					else
					{
						mOrb = new Orb(pService.mSceneWidth * 0.85f, pService.mSceneHeight * 0.5f, pService, pScene, OrbsList.SUN);
						
						Orb mOrb2 = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.08f, pService, pScene, OrbsList.MOON);
						mOrb2.setOrbAlpha(0.5f);
											
						pEntity.attachChild(mOrb2);
					}
				}
				else
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.EVENING_LATE)
				{
					mOrb = new Orb(pService.mSceneWidth * 0.97f, pService.mSceneHeight * 0.1f, pService, pScene, OrbsList.MOON);	
				}
				else
				if(pService.mPreferencesContainer.world_daytime_list == DayTimeList.NIGHT)
				{
					mOrb = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.1f, pService, pScene, OrbsList.MOON);	
				}
				else
				{
					// Any daytime value not handled above gets the same moon and position as
					// NIGHT.
					mOrb = new Orb(pService.mSceneWidth * 0.95f, pService.mSceneHeight * 0.1f, pService, pScene, OrbsList.MOON);				
				}
				
				pEntity.attachChild(mOrb);
			}
		
		if(pService.mPreferencesContainer.world_sky_objects_rainbow)
			{
				
				// The negative y starts the rainbow 5% of the scene height above the top edge.
				mRainbowSprite = new Sprite(pService.mSceneWidth * 0.75f, pService.mSceneHeight * -0.05f, pService.getTexturesLoader().getBackgroundTextures().getRainbowTextureRegion());
				// Scaling by 2.3 and rotating by 26 both pivot on the middle of the sprite's top
				// edge, so the arc grows and tilts around that point instead of its corner.
				mRainbowSprite.setScaleCenter(mRainbowSprite.getWidth() / 2f, 0f);
				mRainbowSprite.setScale(2.3f);
				
				mRainbowSprite.setRotationCenter(mRainbowSprite.getWidth() / 2f, 0f);
				mRainbowSprite.setRotation(26f);
				
				// Two fades of 8 each, from 1 down to 0.3 and back to 1, take 16 in total.
				SequenceEntityModifier eModAlpha = new SequenceEntityModifier(
						new AlphaModifier(8f, 1f, 0.3f),
						new AlphaModifier(8f, 0.3f, 1f)		        
				);
				mRainbowSprite.registerEntityModifier(eModAlpha);
				pEntity.attachChild(mRainbowSprite);
			}
		
		if(pService.mPreferencesContainer.world_sky_objects_clouds)
		{
			
			// Count the enabled cloud textures of both colours
			int texCount = 0;
			for(int i = 0; i < pService.mPreferencesContainer.world_sky_objects_clouds_white_list.length; i++)
			{
				 if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[i])
				 {
					 
					 texCount += 1;
				 }
			}
			
			for(int i = 0; i < pService.mPreferencesContainer.world_sky_objects_clouds_blue_list.length; i++)
			{
				 if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[i])
				 {
					
					 texCount += 1;
					 
				 }
			}		 
			
			// Each preference list must hold exactly 12 entries. The loops above count every
			// entry, while the checks below read only indices 0 to 11, so a longer list would
			// leave unfilled null slots and a shorter one would throw. With no texture enabled, no
			// cloud system is made at all.
			if(texCount > 0)
			{
				
				// Slots are filled white 0–11, then blue 0–11, and n ends equal to texCount. With
				// only white[1] and blue[4] on, texCount is 2 and the array is {WhiteSimple02,
				// BlueBear}.
				TextureRegion[] cloudsTextures = new TextureRegion[texCount];
				int n = 0;
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[0])
				{	
					cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteSimple01TextureRegion(); 
					n++;
				}	
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[1])
				{	
					cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteSimple02TextureRegion(); 
					n++;
				}
				
				
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[2])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteSimple03TextureRegion(); 
						n++;
					}
				
				
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[3])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteSimple04TextureRegion(); 
						n++;
					}
				
				
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[4])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteBearTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[5])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteCarrotTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[6])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteFishTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[7])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteFlowerTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[8])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteKiwiTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[9])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteRabbitTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[10])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteSheepTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_white_list[11])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsWhiteStarTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[0])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueSimple01TextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[1])
				{
					cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueSimple02TextureRegion(); 
					n++;
				}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[2])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueSimple03TextureRegion(); 
						n++;
					}

				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[3])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueSimple04TextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[4])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueBearTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[5])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueCarrotTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[6])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueFishTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[7])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueFlowerTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[8])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueKiwiTextureRegion(); 
						n++;
					}
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[9])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueRabbitTextureRegion(); 
						n++;
					}			
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[10])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueSheepTextureRegion(); 
						n++;
					}		
				
				if(pService.mPreferencesContainer.world_sky_objects_clouds_blue_list[11])
					{
						cloudsTextures[n] = pService.getTexturesLoader().getCloudsTextures().getCloudsBlueStarTextureRegion(); 
						n++;
					}
				
				// Clouds spawn from a rectangle 1 wide and half the scene height tall, at x equal
				// to the full widened scene width. The two rates and the cap of 28 limit how many
				// clouds exist, and each cloud draws its texture from cloudsTextures.
				ParticleSystem cloudsParticleSystem = new ParticleSystem(new RectangleParticleEmitter(
						pService.mSceneWidth * pWideMultiplier,
						pService.mSceneHeight * 0.25f,
						1f,
						pService.mSceneHeight * 0.5f
						), 0.01f, 0.25f, 28 , cloudsTextures);
				
				// Horizontal speed is between -33 and -42 with zero vertical speed, so clouds
				// drift straight left.
				cloudsParticleSystem.addParticleInitializer(new VelocityParticleInitializer(-33, -42, 0, 0));
				// Landscape clouds live longer (48) than portrait ones (30), so they travel
				// further before expiring. At speed 33 that is 1584 versus 990 units of leftward
				// drift. Each rotation window is sized alongside its lifetime.
				if(mService.mDisplayLandscape)
				{
					cloudsParticleSystem.addParticleModifier(new ExpireParticleModifier(48f));
					cloudsParticleSystem.addParticleModifier(new RotationParticleModifier(0f, 45f, -10, 10));
				}
				else
				{
					cloudsParticleSystem.addParticleModifier(new ExpireParticleModifier(30f));
					cloudsParticleSystem.addParticleModifier(new RotationParticleModifier(0f, 30f, -10, 10));
				}
				
				// Every cloud starts at 0.8 alpha.
				cloudsParticleSystem.addParticleInitializer(new AlphaParticleInitializer(0.8f));
				
				// This runs after the velocity, expiry, rotation and alpha rules are registered, so
				// the clouds made during the skipped time already follow them.
				cloudsParticleSystem.skipTime(20);
				
				// Attached after the orbs and rainbow, so the clouds come later among the children
				// than those sky objects.
				pEntity.attachChild(cloudsParticleSystem);
			}
		}
		
	
		Crow crow;
		// The crow is added whatever the preferences are, as the last child. It gets the width
		// multiplier and 30% of the display height.
		crow = new Crow(pService, pWideMultiplier, (pService.mDisplayHeight * 0.3f));
		pEntity.attachChild(crow);
		
	}
}
