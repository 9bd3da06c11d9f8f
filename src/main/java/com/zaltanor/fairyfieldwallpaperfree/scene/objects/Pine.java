/*
 * Builds a swaying pine: a trunk sprite rocks back and forth and carries the crown sprite as its
 * child, and the crown can carry eight slowly swinging fruits. The constructor does all the work,
 * and only for the pine leaves type. For any other type the entity stays empty, so the size
 * getters, which read the sprites, apply only to pine-built instances. Because the crown rides on
 * the trunk and the fruits on the crown, the trunk's sway and scale move the whole tree.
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
import ru.tallmouse.tmwengine.util.modifier.ease.EaseQuadInOut;

public class Pine extends Entity {

	private Sprite mPineTrunkSprite;
	private Sprite mPineSprite;
	boolean fruitsIsAttached = false;
	MainWallpaperService mService;

	public Pine(float pX, float pY, MainWallpaperService pService,
			Scene pScene, int pLeavesType, float pTreeScale, int pFruitType,
			boolean[] pFruitsColorsList) {

		setPosition(pX, pY);

		mService = pService;

		// Only leaves type 8 creates the trunk and crown sprites. Any other type stops after this
		// block with nothing attached, since the code after it uses both.
		if (pLeavesType == TreeLeavesList.PINE) {

			TextureRegion mPineTrunkTextureRegion = pService
					.getTexturesLoader().getTreeTextures()
					.getPineTrunkTextureRegion();

			TextureRegion mPineGrayTextureRegion = pService
					.getTexturesLoader().getTreeTextures()
					.getPineGrayTextureRegion();

			mPineTrunkSprite = new Sprite(0, 0, mPineTrunkTextureRegion);
			// The crown is offset from the trunk's origin by 39% of its own width to the left and
			// 70% of its height upward. For example, a 200 by 300 region sits at (-78, -210).
			mPineSprite = new Sprite(-0.39f
					* mPineGrayTextureRegion.getWidth(), -0.7f
					* mPineGrayTextureRegion.getHeight(),
					mPineGrayTextureRegion);

			// The pivot is at the bottom middle of the trunk, so the sway turns the tree around
			// its base instead of its corner.
			mPineTrunkSprite.setRotationCenter(mPineTrunkSprite.getWidth()
					/ 2, mPineTrunkSprite.getHeight());

			// Endless sway: 5 seconds from -2 to 2 degrees, then 5 seconds back, eased at both
			// ends of each swing.
			LoopEntityModifier eModWave = new LoopEntityModifier(
					new SequenceEntityModifier(new RotationModifier(5,
							-2, 2, EaseQuadInOut.getInstance()),

							new RotationModifier(5, 2, -2,
									EaseQuadInOut.getInstance())));

			mPineTrunkSprite.clearEntityModifiers();
			mPineTrunkSprite.registerEntityModifier(eModWave);

			// Attach
			attachChild(mPineTrunkSprite);

			// As a child of the trunk, the crown follows the trunk's rotation and scale.
			mPineTrunkSprite.attachChild(mPineSprite);

		}

		// Everything below needs the crown. This early return also skips the scaling at the end.
		if (mPineSprite == null)
			return;

		// Default green tint for the crown; setTreeColor can replace it later.
		mPineSprite.setColor(0.35f, 0.78f,
				0.30f);

		// fruits
		if (pFruitType != FruitsList.NO) {

			int f;
			// Eight fruits, each given the crown's width and height with a pair of fractions
			// passed beside them.
			Fruit[] mFruits = {

					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.42F, mPineSprite.getHeight(), 0.12F, pFruitType,
							pFruitsColorsList),
	
	
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.335F, mPineSprite.getHeight(), 0.39F, pFruitType,
							pFruitsColorsList),
	
							
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.285F, mPineSprite.getHeight(), 0.545F, pFruitType,
							pFruitsColorsList),
							
							
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.495F, mPineSprite.getHeight(), 0.625F, pFruitType,
							pFruitsColorsList),
	
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.475F, mPineSprite.getHeight(), 0.26f, pFruitType,
							pFruitsColorsList),
							
							
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.615F, mPineSprite.getHeight(), 0.485f, pFruitType,
							pFruitsColorsList),			
	
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.67F, mPineSprite.getHeight(), 0.73f, pFruitType,
							pFruitsColorsList),
	
							
					new Fruit(pService, pScene, mPineSprite.getWidth(),
							0.265f, mPineSprite.getHeight(), 0.745f, pFruitType,
							pFruitsColorsList)
					
					};
					
					
			for (f = 0; f < mFruits.length; f++) {
				mPineSprite.attachChild(mFruits[f]);
			}
			// Read back through hasAttachedFruits. It stays false when the fruit type is
			// FruitsList.NO or the tree was not built as a pine.
			fruitsIsAttached = true;
			
			for (f = 0; f < mFruits.length; f++) {

				// Slow fruit swing: 40 seconds from 6 to -6 degrees, then 40 seconds back. Each
				// fruit has its own, since a modifier moves on with every entity it updates.
				LoopEntityModifier eModFruitsWave = new LoopEntityModifier(
						new SequenceEntityModifier(new RotationModifier(40,
								6, -6, EaseQuadInOut.getInstance()),

								new RotationModifier(40, -6, 6,
										EaseQuadInOut.getInstance())));

				// The pivot sits at 40% of the fruit's width along its top edge, so each fruit
				// swings from that point.
				mFruits[f].setRotationCenter(mFruits[f].getWidth()*0.4f, 0);

				mFruits[f].clearEntityModifiers();
				mFruits[f].registerEntityModifier(eModFruitsWave);

			}
		}

		this.setScaleCenter(mPineTrunkSprite.getWidth() / 2,
				mPineTrunkSprite.getHeight());

		// Scaling the trunk also scales the crown and fruits, since they are its descendants.
		mPineTrunkSprite.setScale(pTreeScale);

	}

	/**
	 * The null check makes this a no-op on a tree built without the pine type.
	 */
	public void setTreeColor(float pRed, float pGreen, float pBlue) {

		if (mPineSprite != null)
			mPineSprite.setColor(pRed, pGreen, pBlue);

	}

	/**
	 * Tints only the trunk; the crown, although a child, keeps its own tint.
	 */
	public void setTrunkColor(float pRed, float pGreen, float pBlue) {

		if (mPineTrunkSprite != null)
			mPineTrunkSprite.setColor(pRed, pGreen, pBlue);

	}


	/**
	 * Returns the crown's size, not the trunk's. It needs a pine-built tree, since the crown is
	 * null otherwise.
	 */
	public float getWidth() {

		return mPineSprite.getWidth();

	}

	public float getHeight() {

		return mPineSprite.getHeight();

	}

	public float getTrunkWidth() {

		return mPineTrunkSprite.getWidth();

	}

	public float getTrunkHeight() {

		return mPineTrunkSprite.getHeight();
	}
	
public boolean hasAttachedFruits() {
		
		return fruitsIsAttached;
	}

}
