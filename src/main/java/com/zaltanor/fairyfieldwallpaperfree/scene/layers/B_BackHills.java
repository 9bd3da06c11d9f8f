/*
 * Builds five distant hills and attaches them to the given parent entity. Each hill is created at
 * the origin and then moved using the scene size, pWideMultiplier and its own size, so its size
 * must be known right after construction. Only the fifth hill takes the far-buildings preference,
 * and the hills read their colours from preferences once, at build time.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.layers;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.BackHill;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.BuildingsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.ObjectsList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;

public class B_BackHills {

	int mParallaxFactor = -1;

	private BackHill mBackHill01;
	private BackHill mBackHill02;
	private BackHill mBackHill03;
	private BackHill mBackHill04;
	private BackHill mBackHill05;

	public B_BackHills(MainWallpaperService pService, Scene pScene, Entity pEntity, float pWideMultiplier) {
		super();

		// Background hills.
		mBackHill01 = new BackHill(0, 0, pService, pScene, BuildingsList.BUILDINGS_NO_ID);
		// X is a fraction of the widened width: with scene width 1000 and multiplier 1.5, this
		// hill starts at 0.17 × 1500 = 255. Y subtracts the height so that the hill's bottom edge,
		// not its top, sits at 95% of the scene height.
		if (pService.mDisplayLandscape) {
			mBackHill01.setX(pService.mSceneWidth * pWideMultiplier * 0.17f);
			mBackHill01.setY(pService.mSceneHeight * 0.95f - mBackHill01.getHeight());
		} else {
			mBackHill01.setX(pService.mSceneWidth * pWideMultiplier * 0.17f);
			mBackHill01.setY(pService.mSceneHeight * 0.95f - mBackHill01.getHeight());
		}

		mBackHill02 = new BackHill(0, 0, pService, pScene, BuildingsList.BUILDINGS_NO_ID);
		if (pService.mDisplayLandscape) {
			// A negative fraction pushes the left edge off the scene: -0.05 × 1500 = -75.
			mBackHill02.setX(pService.mSceneWidth * pWideMultiplier * -0.05f);
			mBackHill02.setY(pService.mSceneHeight * 0.92f - mBackHill02.getHeight());
		} else {
			mBackHill02.setX(pService.mSceneWidth * pWideMultiplier * -0.05f);
			mBackHill02.setY(pService.mSceneHeight * 0.92f - mBackHill02.getHeight());
		}

		mBackHill03 = new BackHill(0, 0, pService, pScene, BuildingsList.BUILDINGS_NO_ID);
		if (pService.mDisplayLandscape) {
			// Subtracting the width anchors the right edge instead, here at 1.1 × 1500 = 1650 for
			// the example above.
			mBackHill03.setX(pService.mSceneWidth * pWideMultiplier * 1.1f - mBackHill03.getWidth());
			mBackHill03.setY(pService.mSceneHeight * 0.89f - mBackHill03.getHeight());
		} else {
			mBackHill03.setX(pService.mSceneWidth * pWideMultiplier * 1.1f - mBackHill03.getWidth());
			mBackHill03.setY(pService.mSceneHeight * 0.89f - mBackHill03.getHeight());
		}

		mBackHill04 = new BackHill(0, 0, pService, pScene, BuildingsList.BUILDINGS_NO_ID);
		if (pService.mDisplayLandscape) {
			// Also anchored by its right edge, at 80% of the widened width in landscape but 90% in
			// portrait.
			mBackHill04.setX(pService.mSceneWidth * pWideMultiplier * 0.80f - mBackHill04.getWidth());
			mBackHill04.setY(pService.mSceneHeight * 0.95f - mBackHill04.getHeight());
		} else {
			mBackHill04.setX(pService.mSceneWidth * pWideMultiplier * 0.90f - mBackHill04.getWidth());
			mBackHill04.setY(pService.mSceneHeight * 0.95f - mBackHill04.getHeight());
		}

		// Only this hill receives the far-buildings preference. The others pass BUILDINGS_NO_ID.
		mBackHill05 = new BackHill(0, 0, pService, pScene, pService.mPreferencesContainer.world_hills_far_buildings);
		if (pService.mDisplayLandscape) {
			// Half the width is subtracted to centre the hill on the point: 712.5 in landscape and
			// 742.5 in portrait for the example width.
			mBackHill05.setX(pService.mSceneWidth * pWideMultiplier * 0.475f - mBackHill05.getWidth() / 2);
			mBackHill05.setY(pService.mSceneHeight * 0.95f - mBackHill05.getHeight());
		} else {
			mBackHill05.setX(pService.mSceneWidth * pWideMultiplier * 0.495f - mBackHill05.getWidth() / 2);
			mBackHill05.setY(pService.mSceneHeight * 0.95f - mBackHill05.getHeight());
		}

		// The first three hills share the far-hill colour and the last two share the mid-hill
		// colour.
		mBackHill01.setColor(pService.mPreferencesContainer.getColor(ObjectsList.FAR_HILLS));
		mBackHill02.setColor(pService.mPreferencesContainer.getColor(ObjectsList.FAR_HILLS));
		mBackHill03.setColor(pService.mPreferencesContainer.getColor(ObjectsList.FAR_HILLS));
		mBackHill04.setColor(pService.mPreferencesContainer.getColor(ObjectsList.MID_HILLS));
		mBackHill05.setColor(pService.mPreferencesContainer.getColor(ObjectsList.MID_HILLS));

		pEntity.attachChild(mBackHill01);
		pEntity.attachChild(mBackHill02);
		pEntity.attachChild(mBackHill03);
		pEntity.attachChild(mBackHill04);
		pEntity.attachChild(mBackHill05);

	}

}
