/*
 * Builds a gently swaying tree out of sprites taken from the service's tree textures. The leaves
 * type chooses the look: a bare trunk, a trunk with a snow layer, a trunk with a buds layer, or a
 * leafy crown tinted by colour. In each case a single shadow sprite is the parent and runs the
 * looping sway, and every other layer is attached under it so the layers swing together. When a
 * fruit type other than NO is given, eight fruits are hung on the topmost layer, and each one gets
 * its own slow swing. The whole tree is then scaled by treeScale.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.FruitsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.TreeLeavesList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.LoopEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.util.ColorContainer;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseQuadInOut;

public class Tree extends Entity {
	/**
	 * The constructor fills only some of these. Trunk-type trees set mTrunkShadowSprite and
	 * mTrunkSprite, plus the snow or buds sprite. Leafy trees set mTreeShadowSprite,
	 * mTreeLeafageSprite and mTrunkSprite. mTrunkSprite is set on every path, so the size getters
	 * and the fruit layout can rely on it.
	 */
	private Sprite mTreeLeafageSprite, mTreeShadowSprite, mTrunkSprite, mTrunkShadowSprite, mTrunkSnowSprite, mTrunkBudsSprite;
	/**
	 * Becomes true only when the constructor creates and attaches fruits.
	 */
	boolean fruitsIsAttached = false;
	MainWallpaperService mService;

	
	/**
	 * pSelectedFruitsList and pScene are not used by the tree itself; they are passed on to each
	 * Fruit together with fruit_type.
	 */
	public Tree(float pX, float pY, MainWallpaperService pService, Scene pScene, int leavesType, float treeScale, int fruit_type, boolean[] pSelectedFruitsList) {
		setPosition(pX, pY);

		mService = pService;
		if (leavesType == TreeLeavesList.TRUNK) {
			TextureRegion mTrunkShadowTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeTrunkShadowTextureRegion();
			TextureRegion mTrunkTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeBranchesTextureRegion();

			mTrunkShadowSprite = new Sprite(0, 0, mTrunkShadowTextureRegion);
			mTrunkSprite =  new Sprite(0, 0, mTrunkTextureRegion);
			
			// The pivot comes from the trunk sprite's size, at half its width and its full height.
			// This makes the shadow, and the trunk attached under it, swing about the trunk's base
			// point.
			mTrunkShadowSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
			mTrunkSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
			
			// Rotates from -2 to 2 degrees over 5 s, then back over 5 s, eased in and out, so one
			// full sway takes 10 s and repeats forever.
			LoopEntityModifier eModWave = new LoopEntityModifier(new SequenceEntityModifier(
					new RotationModifier(5.0f, -2, 2, EaseQuadInOut.getInstance()),
					new RotationModifier(5.0f, 2, -2, EaseQuadInOut.getInstance())
					));
			
			mTrunkShadowSprite.clearEntityModifiers();
			mTrunkShadowSprite.registerEntityModifier(eModWave);
			
			this.attachChild(mTrunkShadowSprite);
			// The trunk is a child of the shadow, not of the tree, so it inherits the shadow's
			// rotation and never needs its own modifier.
			mTrunkShadowSprite.attachChild(mTrunkSprite);
			
			} else if (leavesType == TreeLeavesList.SNOW) {
				TextureRegion mTrunkShadowTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeTrunkShadowTextureRegion();
				TextureRegion mTrunkTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeBranchesTextureRegion();
				TextureRegion mTrunkSnowTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeSnowTextureRegion();

				mTrunkShadowSprite = new Sprite(0, 0, mTrunkShadowTextureRegion);
				mTrunkSprite =  new Sprite(0, 0, mTrunkTextureRegion);
				mTrunkSnowSprite =  new Sprite(0, 0, mTrunkSnowTextureRegion);
				
				mTrunkShadowSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
				mTrunkSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
				mTrunkSnowSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());

				LoopEntityModifier eModWave = new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f, -2, 2, EaseQuadInOut.getInstance()),
						new RotationModifier(5.0f, 2, -2, EaseQuadInOut.getInstance())
						));
				
				mTrunkShadowSprite.clearEntityModifiers();
				mTrunkShadowSprite.registerEntityModifier(eModWave);
				
				
				this.attachChild(mTrunkShadowSprite);
				mTrunkShadowSprite.attachChild(mTrunkSprite);
				mTrunkShadowSprite.attachChild(mTrunkSnowSprite);
			} else if (leavesType == TreeLeavesList.BUDS) {
				TextureRegion mTrunkShadowTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeTrunkShadowTextureRegion();
				TextureRegion mTrunkTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeBranchesTextureRegion();
				TextureRegion mTrunkBudsTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeBudsTextureRegion();

				mTrunkShadowSprite = new Sprite(0, 0, mTrunkShadowTextureRegion);
				mTrunkSprite =  new Sprite(0, 0, mTrunkTextureRegion);
				mTrunkBudsSprite =  new Sprite(0, 0, mTrunkBudsTextureRegion);
				
				mTrunkShadowSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
				mTrunkSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());
				mTrunkBudsSprite.setRotationCenter(mTrunkSprite.getWidth() / 2, mTrunkSprite.getHeight());

				LoopEntityModifier eModWave = new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f, -2, 2, EaseQuadInOut.getInstance()),
						new RotationModifier(5.0f, 2, -2, EaseQuadInOut.getInstance())
						));
				
				mTrunkShadowSprite.clearEntityModifiers();
				mTrunkShadowSprite.registerEntityModifier(eModWave);
				
				
				this.attachChild(mTrunkShadowSprite);
				mTrunkShadowSprite.attachChild(mTrunkSprite);
				mTrunkShadowSprite.attachChild(mTrunkBudsSprite);
			} else {
		// Any leaves type other than TRUNK, SNOW or BUDS ends up here. If the type is also none of
		// the four colours below, the leafage keeps its untinted texture colour.
		TextureRegion mTreeShadowTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeShadowTextureRegion();
		TextureRegion mTreeLeafageTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeLeafageTextureRegion();
		TextureRegion mTreeBranchesTextureRegion = mService.getTexturesLoader().getTreeTextures().getTreeBranchesTextureRegion();
		
		mTreeShadowSprite = new Sprite(0, 0, mTreeShadowTextureRegion);
		mTreeLeafageSprite = new Sprite(0, 0, mTreeLeafageTextureRegion);
		mTrunkSprite =  new Sprite(0, 0, mTreeBranchesTextureRegion);
		
		// Unlike the trunk-type branches, the pivot here is the shadow sprite's own bottom middle.
		mTreeShadowSprite.setRotationCenter(mTreeShadowSprite.getWidth() / 2, mTreeShadowSprite.getHeight());
		
		LoopEntityModifier eModWave = new LoopEntityModifier(new SequenceEntityModifier(
				new RotationModifier(5.0f, -2, 2, EaseQuadInOut.getInstance()),
				new RotationModifier(5.0f, 2, -2, EaseQuadInOut.getInstance())
				));
		
		mTreeShadowSprite.clearEntityModifiers();
		mTreeShadowSprite.registerEntityModifier(eModWave);
		
		// GREEN and BLUE are given as 0-1 float components, while GOLD and RED are given as 0-255
		// values in a ColorContainer.
		if( leavesType == TreeLeavesList.GREEN ) {
			mTreeLeafageSprite.setColor(0.35f, 0.78f, 0.3f);
		} else if( leavesType == TreeLeavesList.GOLD ) {
			mTreeLeafageSprite.setColor(new ColorContainer(255, 200, 60));
		} else if( leavesType == TreeLeavesList.RED ) {
			mTreeLeafageSprite.setColor(new ColorContainer(255, 70, 40));
		} else if( leavesType == TreeLeavesList.BLUE ) {
			mTreeLeafageSprite.setColor(0.5f, 0.7f, 1.0f);
			}
		
		this.attachChild(mTreeShadowSprite);
		// The leafage and the trunk are both children of the shadow, so both follow the sway.
		mTreeShadowSprite.attachChild(mTreeLeafageSprite);
		mTreeShadowSprite.attachChild(mTrunkSprite);
		
		}
		
		if( fruit_type != FruitsList.NO ) {
			
			// Each Fruit receives the trunk width and the trunk height, each followed by a fixed
			// fraction. Its spot therefore scales with the branches texture rather than with the
			// screen.
			Fruit[] mFruits = {
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.14f, mTrunkSprite.getHeight(), 0.24f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.28f, mTrunkSprite.getHeight(), 0.30f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.17f, mTrunkSprite.getHeight(), 0.525f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.595f, mTrunkSprite.getHeight(), 0.405f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.43f, mTrunkSprite.getHeight(), 0.12f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.775f, mTrunkSprite.getHeight(), 0.292f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.65f, mTrunkSprite.getHeight(), 0.56f, fruit_type, pSelectedFruitsList),
		            new Fruit(mService, pScene, mTrunkSprite.getWidth(), 0.36f, mTrunkSprite.getHeight(), 0.515f, fruit_type, pSelectedFruitsList)
				};

			// Fruits go on the topmost layer for the chosen look: the snow sprite, the buds
			// sprite, or otherwise the trunk sprite.
			if (leavesType == TreeLeavesList.SNOW) {
				for(int i = 0; i < mFruits.length; i++) {
					mTrunkSnowSprite.attachChild(mFruits[i]);
				}
			} else if (leavesType == TreeLeavesList.BUDS) {
				for(int i = 0; i < mFruits.length; i++) {
					mTrunkBudsSprite.attachChild(mFruits[i]);
				}
			} else {
				for(int i = 0; i < mFruits.length; i++) {
					mTrunkSprite.attachChild(mFruits[i]);
				}
			}
			fruitsIsAttached = true;

			
			for(int i = 0; i < mFruits.length; i++) {
				// A slow secondary swing from 6 to -6 degrees and back, 40 s each way. Each fruit
				// has its own instance, since a modifier moves on with every entity it updates.
				LoopEntityModifier eModFruitsWave = new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(40.0f, 6, -6, EaseQuadInOut.getInstance()),
						new RotationModifier(40.0f, -6, 6, EaseQuadInOut.getInstance())
						));
				// Each fruit hangs from a point on its top edge, 40% of its width from the left.
				// For example, a fruit 20 wide turns about x = 8.
				mFruits[i].setRotationCenter(mFruits[i].getWidth() * 0.4f, 0);
				mFruits[i].clearEntityModifiers();
				mFruits[i].registerEntityModifier(eModFruitsWave);
			}
		}
		
		// The scale pivot is at half the trunk width and the full trunk height. Because it is set
		// on the entity, treeScale also resizes the shadow, leafage and fruits.
		this.setScaleCenter(mTrunkSprite.getWidth()/2,mTrunkSprite.getHeight());
		this.setScale(treeScale);
		}

	/**
	 * Has no effect on TRUNK, SNOW and BUDS trees, because those never create a leafage sprite.
	 */
	public void setTreeLeafageColor(float pRed, float pGreen, float pBlue) {
		if (mTreeLeafageSprite != null) {
			mTreeLeafageSprite.setColor(pRed, pGreen, pBlue);
		}
		} 

	/**
	 * Only the trunk sprite is recoloured; the snow and buds layers keep their colour.
	 */
	public void setTrunkColor(float pRed, float pGreen, float pBlue) {
		if (mTrunkSprite != null) {
			mTrunkSprite.setColor(pRed, pGreen, pBlue);
		}
	} 

	/**
	 * Both size getters read the trunk sprite, not the shadow, leafage or fruit layers.
	 */
	public float getWidth() {
		return mTrunkSprite.getWidth();
		}

	public float getHeight() {
		return mTrunkSprite.getHeight();
		}
	
	public boolean hasAttachedFruits() {
		return fruitsIsAttached;
	}
	}
