/*
 * Loads the gray back hill base image into its own texture atlas, taking the size and the hdpi or
 * ldpi asset folder from isHD, and returns its region. The getter hands the atlas to the engine's
 * texture manager only when it finds the atlas not yet loaded to hardware. So the constructor must
 * run first, and the engine must be reachable through the service when the getter is later called.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class C_BackHillTextures {

	MainWallpaperService mService;

	// COMMON
	private BitmapTextureAtlas mBackhillBaseTextureAtlas;
	private TextureRegion mBackhillBaseTextureRegion;

	public C_BackHillTextures(MainWallpaperService pService, boolean isHD) {
		mService = pService;

		int resolutionMultiplier = 1;
		String resolutionGroup = "hdpi";
		if (!isHD) {
			resolutionMultiplier = 2;
			resolutionGroup = "ldpi";
		}

		// In hdpi the atlas is 512 by 256; with isHD false both sides halve to 256 by 128, and the
		// image is placed at the top-left corner.
		mBackhillBaseTextureAtlas = new BitmapTextureAtlas(512 / resolutionMultiplier,
				256 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackhillBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackhillBaseTextureAtlas, pService,
						"gfx/art_" + resolutionGroup
								+ "/c_backhill/backhill_gray_base.png", 0, 0);
		mBackhillBaseTextureAtlas.clearRegionBorders(mBackhillBaseTextureRegion);

	}

	public TextureRegion getBackhillBaseTextureRegion() {
		if (!mBackhillBaseTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mBackhillBaseTextureAtlas);
		}
		return mBackhillBaseTextureRegion;
	}

}
