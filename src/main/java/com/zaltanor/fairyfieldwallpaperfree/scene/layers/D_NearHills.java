/*
 * Creates the right near hill from the right-hill preference fields, places it using the scene
 * size, the width multiplier and its own size, attaches it to the given parent entity and tints it
 * with the right-hill colour.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.layers;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.NearHill;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.ObjectsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;

public class D_NearHills {

	int mParallaxFactor = -1;

	private NearHill mRightHill;

	public D_NearHills(MainWallpaperService pService, Scene pScene, Entity pEntity, float pWideMultiplier) {
		super();

		// Near hills.
		mRightHill = new NearHill(0, 0, pService, pScene, pService.mDisplayLandscape,
				1.3f, false,
				pService.mPreferencesContainer.world_hills_right_grass,
				pService.mPreferencesContainer.world_hills_right_pet,
				pService.mPreferencesContainer.world_hills_right_pet_state,
				pService.mPreferencesContainer.world_hills_right_tree,
				pService.mPreferencesContainer.world_hills_right_tree_leaves,
				1.0f,
				pService.mPreferencesContainer.world_hills_right_tree_fruits,
				pService.mPreferencesContainer.world_hills_right_tree_fruitcolors);
		if (pService.mDisplayLandscape) {
			// Subtracting the width pins the right edge: with a widened width of 1500, it ends at
			// 1650 in landscape and 1950 in portrait, beyond the widened width.
			mRightHill.setX(pService.mSceneWidth * pWideMultiplier * 1.1f - mRightHill.getWidth());
		} else {
			mRightHill.setX(pService.mSceneWidth * pWideMultiplier * 1.3f - mRightHill.getWidth());
		}
		// Rests the hill's bottom edge on the bottom of the scene.
		mRightHill.setY(pService.mSceneHeight - mRightHill.getHeight());
		pEntity.attachChild(mRightHill);

		mRightHill.setColor(pService.mPreferencesContainer.getColor(ObjectsList.RIGHT_HILL));

	}

}
