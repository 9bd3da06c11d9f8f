/*
 * Builds the ground strip along the bottom of the scene and, when the preferences enable it, a
 * band of foreground grass. Each is wrapped in its own auto-parallax object attached to the given
 * parent entity. The ground always uses the snow texture and the right-hill colour. The grass
 * texture follows the foreground-grass preference; its sprite is kept so that setGrassOffset can
 * later slide it sideways, and it stays null when no branch matches.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.layers;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.GrassList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.ObjectsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.parallaxobjects.AutoParallaxObject;
import ru.tallmouse.tmwengine.entity.scene.parallaxobjects.ParallaxObject;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class E_Foreground {

	Sprite mGrassSprite;
	Sprite mGroundSprite;
	int mParallaxFactor = -1;

	public E_Foreground(MainWallpaperService pService, Entity pEntity, float pWideMultiplier) {
		super();

		TextureRegion mGroundTextureRegion = pService.getTexturesLoader().getNearHillTextures()
				.getSnowTextureRegion();
		AutoParallaxObject mGroundParallaxObject = new AutoParallaxObject(2f);
		// Y leaves 65% of the ground texture above the scene bottom: with a scene height of 800
		// and a 200-pixel texture, the sprite sits at 800 - 130 = 670, so 70 pixels hang below.
		mGroundSprite = new Sprite(0, pService.mSceneHeight - mGroundTextureRegion.getHeight() * 0.65f,
				mGroundTextureRegion);
		mGroundParallaxObject
				.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -1, mGroundSprite));
		// Uses the same colour key as the right near hill.
		mGroundSprite.setColor(pService.mPreferencesContainer.getColor(ObjectsList.RIGHT_HILL));
		pEntity.attachChild(mGroundParallaxObject);

		// 1 means no foreground grass; 2..6 select the grass texture.
		if (pService.mPreferencesContainer.world_foreground_grass != GrassList.NO) {
			// The five branches differ only in the texture region they fetch; any other value
			// leaves mGrassSprite null, which setGrassOffset checks for.
			if (pService.mPreferencesContainer.world_foreground_grass == GrassList.GREEN) {

				TextureRegion mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures()
						.getGrassGreenTextureRegion();
				AutoParallaxObject mGrassParallaxObject = new AutoParallaxObject(2f);
				// Scaling by 0.99 lets only 1% of the grass texture drop below the scene bottom: a
				// 100-pixel texture in an 800-high scene lands at y = 701.
				mGrassSprite = new Sprite(0, pService.mSceneHeight - mGrassTextureRegion.getHeight() * 0.99f,
						mGrassTextureRegion);
				// The entity's second argument is a tenth of the sprite width, negated; the ground
				// passes a fixed -1 in the same slot.
				mGrassParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -mGrassSprite
						.getWidth() * 0.1f, mGrassSprite));
				pEntity.attachChild(mGrassParallaxObject);

			} else if (pService.mPreferencesContainer.world_foreground_grass == GrassList.BLUE) {

				TextureRegion mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures()
						.getGrassBlueTextureRegion();
				AutoParallaxObject mGrassParallaxObject = new AutoParallaxObject(2f);
				mGrassSprite = new Sprite(0, pService.mSceneHeight - mGrassTextureRegion.getHeight() * 0.99f,
						mGrassTextureRegion);
				mGrassParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -mGrassSprite
						.getWidth() * 0.1f, mGrassSprite));
				pEntity.attachChild(mGrassParallaxObject);

			} else if (pService.mPreferencesContainer.world_foreground_grass == GrassList.GOLD) {

				TextureRegion mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures()
						.getGrassYellowTextureRegion();
				AutoParallaxObject mGrassParallaxObject = new AutoParallaxObject(2f);
				mGrassSprite = new Sprite(0, pService.mSceneHeight - mGrassTextureRegion.getHeight() * 0.99f,
						mGrassTextureRegion);
				mGrassParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -mGrassSprite
						.getWidth() * 0.1f, mGrassSprite));
				pEntity.attachChild(mGrassParallaxObject);

			} else if (pService.mPreferencesContainer.world_foreground_grass == GrassList.RYE) {

				TextureRegion mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures()
						.getRyeYellowTextureRegion();
				AutoParallaxObject mGrassParallaxObject = new AutoParallaxObject(2f);
				mGrassSprite = new Sprite(0, pService.mSceneHeight - mGrassTextureRegion.getHeight() * 0.99f,
						mGrassTextureRegion);
				mGrassParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -mGrassSprite
						.getWidth() * 0.1f, mGrassSprite));
				pEntity.attachChild(mGrassParallaxObject);

			} else if (pService.mPreferencesContainer.world_foreground_grass == GrassList.FLOWERS) {

				TextureRegion mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures()
						.getGrassFlowersTextureRegion();
				AutoParallaxObject mGrassParallaxObject = new AutoParallaxObject(2f);
				mGrassSprite = new Sprite(0, pService.mSceneHeight - mGrassTextureRegion.getHeight() * 0.99f,
						mGrassTextureRegion);
				mGrassParallaxObject.attachParallaxEntity(new ParallaxObject.ParallaxObjectEntity(0, -mGrassSprite
						.getWidth() * 0.1f, mGrassSprite));
				pEntity.attachChild(mGrassParallaxObject);

			}
		}

	}

	/**
	 * Moves the grass by a multiple of its own width: a width of 400 and an offset of -0.25 give X
	 * = -100. Only the grass sprite moves; the ground sprite stays where it is.
	 */
	public void setGrassOffset(float pOffset) {
		// No grass sprite exists when foreground grass is turned off.
		if (mGrassSprite == null) {
			return;
		}
		mGrassSprite.setX(mGrassSprite.getWidth() * pOffset);
	}

}
