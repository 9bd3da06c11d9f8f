/*
 * Creates the left near hill with grass, pet, tree, leaves and fruit options read from the
 * preferences, and attaches it to the given parent entity. The hill is built at the origin, placed
 * using the scene size, the width multiplier and its own height, and then tinted with the
 * left-hill colour.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.layers;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.NearHill;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.ObjectsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;

public class C_MidHills {

	int mParallaxFactor = -1;

	private NearHill mLeftHill;

	public C_MidHills(MainWallpaperService pService, Scene pScene, Entity pEntity, float pWideMultiplier) {
		super();

		// Near hills.
		mLeftHill = new NearHill(0, 0, pService, pScene, pService.mDisplayLandscape,
				1f, true,
				pService.mPreferencesContainer.world_hills_left_grass,
				pService.mPreferencesContainer.world_hills_left_pet,
				pService.mPreferencesContainer.world_hills_left_pet_state,
				pService.mPreferencesContainer.world_hills_left_tree,
				pService.mPreferencesContainer.world_hills_left_tree_leaves,
				0.7f,
				pService.mPreferencesContainer.world_hills_left_tree_fruits,
				pService.mPreferencesContainer.world_hills_left_tree_fruitcolors);
		// A negative fraction leaves part of the hill off the left side: with a widened width of
		// 1500, it starts at -375 in landscape and -450 in portrait.
		if (pService.mDisplayLandscape) {
			mLeftHill.setX(pService.mSceneWidth * pWideMultiplier * -0.25f);
		} else {
			mLeftHill.setX(pService.mSceneWidth * pWideMultiplier * -0.30f);
		}
		// Puts the hill's bottom edge flush with the bottom of the scene.
		mLeftHill.setY(pService.mSceneHeight - mLeftHill.getHeight());
		pEntity.attachChild(mLeftHill);

		mLeftHill.setColor(pService.mPreferencesContainer.getColor(ObjectsList.LEFT_HILL));

	}

}
