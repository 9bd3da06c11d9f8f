/*
 * Builds one far hill for the scene: a base sprite from the shared texture loader, with at most
 * one building and, when a preference allows, a few characters on top. The building is chosen by
 * id and placed on the base's top edge at a fraction of the base width. The base sprite is
 * attached after the building and before the characters, so in child order it sits between them.
 * Only the base sprite answers for size and tint.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Castle;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Mill;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Stronghold;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Temple;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Tent;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Elephant;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Knights;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Lion;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.BuildingsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.util.ColorContainer;

public class BackHill extends Entity {

	/**
	 * Set once in the constructor from the id range check; hasAttachedBuilding reads it.
	 */
	boolean buildingIsAttached = false;
	
	private Sprite mBackHillBaseSprite;
	
	MainWallpaperService mService;
	
	public BackHill(float pX, float pY, MainWallpaperService pService, Scene pScene, int pBuildingType) {
		super();
		
		// Children below are placed relative to this position, so every offset is a fraction of
		// the base sprite's size, not a screen coordinate.
		setPosition(pX, pY);
		
		mService = pService;
		
		TextureRegion mBackHillBaseTextureRegion = pService.getTexturesLoader().getBackHillTextures().getBackhillBaseTextureRegion();
		
		// The base sprite must exist before the switch, since each building's x is derived from
		// its width.
		mBackHillBaseSprite = new Sprite(0, 0, mBackHillBaseTextureRegion);
		
		// Ids not matched by any case attach no building, and the hill is just its base plus, if
		// enabled, no characters.
		switch (pBuildingType) {
        case BuildingsList.BUILDINGS_CASTLE_ID:	
        	/*
        	 * castle
        	 */
        	Castle castle = new Castle(mBackHillBaseSprite.getWidth()/2, 0, pService, pScene, 1.0f);		        	
        	attachChild(castle);
			break;
			
        // The mill sits a little right of centre: with a base width of 400 it lands at 212 rather
        // than the 200 the other buildings use.
        case BuildingsList.BUILDINGS_MILL_ID:	
        	/*
        	 * mill
        	 */
        	Mill mill = new Mill(mBackHillBaseSprite.getWidth()*0.53f, 0, pService, pScene, 1.0f);		        	
        	attachChild(mill);
			break;
			
        case BuildingsList.BUILDINGS_STRONGHOLD_ID:	
        	/*
        	 * stronghold
        	 */
        	Stronghold stronghold = new Stronghold(mBackHillBaseSprite.getWidth()/2, 0, pService, pScene, 1.0f);		        	
        	attachChild(stronghold);
			break;
			
        case BuildingsList.BUILDINGS_TEMPLE_ID:	
        	/*
        	 * temple
        	 */
        	Temple temple = new Temple(mBackHillBaseSprite.getWidth()/2, 0, pService, pScene, 1.0f);		        	
        	attachChild(temple);
			break;
			
        case BuildingsList.BUILDINGS_TENT_ID:	
        	/*
        	 * tent
        	 */
        	Tent tent = new Tent(mBackHillBaseSprite.getWidth()/2, 0, pService, pScene, 1.0f);		        	
        	attachChild(tent);
			break;
        }
		// Judged by the id's value lying between the castle and tent ids inclusive, not by which
		// switch case ran.
		buildingIsAttached = pBuildingType >= BuildingsList.BUILDINGS_CASTLE_ID && pBuildingType <= BuildingsList.BUILDINGS_TENT_ID;
		
		attachChild(mBackHillBaseSprite);
		
		// Only castle, temple and tent get characters. Mill and stronghold ids fall through this
		// switch with nothing added.
		if(pService.mPreferencesContainer.world_hills_far_buildings_characters) {
			switch (pBuildingType) {
	        case BuildingsList.BUILDINGS_CASTLE_ID:	
	        	/*
	        	 * knights
	        	 */
	        	Knights knights = new Knights(mBackHillBaseSprite.getWidth()*0.150f, mBackHillBaseSprite.getHeight()*-0.025f, pService);		        	
				attachChild(knights);
				break;
				
	        case BuildingsList.BUILDINGS_TEMPLE_ID:	
	        	/*
	        	 * monk
	        	 */
	    		AnimatedSprite sprite = new AnimatedSprite(mBackHillBaseSprite.getWidth()*0.60f, mBackHillBaseSprite.getHeight()*-0.1f,
	    				pService.getTexturesLoader().getCharactersTextures().getMonkTextureRegion());	    		
	    		// The frames run up 0 to 7 and back down to 1, so the loop plays forward and
	    		// backward with no repeated frame at either end. That is 14 frames at 100 ms each,
	    		// a 1.4 s cycle.
	    		short[] monkFrames= { 0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1 };
	    		sprite.animate(100L, monkFrames, true);	    		
	    		attachChild(sprite);
				break;
				
	        case BuildingsList.BUILDINGS_TENT_ID:	
	        	/*
	        	 * lion
	        	 */
	        	Lion lion = new Lion(mBackHillBaseSprite.getWidth()*0.54f, 0, pService);		        	
				attachChild(lion);
	        	
	        	/*
	        	 * elephant
	        	 */
	        	Elephant elephant = new Elephant(mBackHillBaseSprite.getWidth()*0.24f, 0, pService);		        	
				attachChild(elephant);
				break;
	        }
		}		
	}
	
	/**
	 * Tints only the base sprite. Buildings and characters keep their own colour.
	 */
	public void setColor(ColorContainer pColor) {
		mBackHillBaseSprite.setColor(pColor);
	}
	
	/**
	 * Size comes from the base sprite alone, so a building taller than the hill does not change
	 * it.
	 */
	public float getWidth(){
		return mBackHillBaseSprite.getWidth();
	}
	
	public float getHeight(){
		return mBackHillBaseSprite.getHeight();
	}
	
	public boolean hasAttachedBuilding() {
		return buildingIsAttached;
	}
}
