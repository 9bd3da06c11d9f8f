/*
 * Creates three tiled texture regions, for a castle knight, a tent elephant and a tent lion. Each
 * region is cut into a grid of tiles from one image in its own atlas, with sizes and asset folder
 * chosen by isHD. Each character has two getters, one returning the atlas and one the tiled
 * region. Both check whether that atlas is loaded to hardware and, if not, ask the engine's
 * texture manager through the stored service to load it. Whichever of a character's two getters
 * runs first therefore does the loading for both.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;

public class D2_BuildingsCharactersTextures {

	MainWallpaperService mService;

	// COMMON

	private BitmapTextureAtlas mCastleKnightAllTextureAtlas;
	private TiledTextureRegion mCastleKnightAllTextureRegion;
	private BitmapTextureAtlas mTentElephantTextureAtlas;
	private TiledTextureRegion mTentElephantTextureRegion;
	private BitmapTextureAtlas mTentLionTextureAtlas;
	private TiledTextureRegion mTentLionTextureRegion;

	public D2_BuildingsCharactersTextures(MainWallpaperService pService,
			boolean isHD) {
		mService = pService;

		int resolutionMultiplier = 1;
		String resolutionGroup = "hdpi";
		if (!isHD) {
			resolutionMultiplier = 2;
			resolutionGroup = "ldpi";
		}

		// This is the largest atlas here, 512 by 1024 in hdpi or 256 by 512 in ldpi. The last two
		// arguments cut the image into a 4 by 16 grid, 64 tiles in all.
		mCastleKnightAllTextureAtlas = new BitmapTextureAtlas(512 / resolutionMultiplier,
				1024 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCastleKnightAllTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mCastleKnightAllTextureAtlas, pService,
						"gfx/art_" + resolutionGroup
								+ "/d_building/characters/castle_knight_all.png",
						0, 0, 4, 16);

		mTentElephantTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier,
				256 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 2 by 4 grid of eight tiles, in a 256 square atlas (128 square in ldpi).
		mTentElephantTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mTentElephantTextureAtlas, pService,
						"gfx/art_" + resolutionGroup
								+ "/d_building/characters/tent_elephant.png",
						0, 0, 2, 4);

		mTentLionTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier,
				512 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 4 by 8 grid of 32 tiles; the atlas is twice as tall as it is wide, 256 by 512 in hdpi
		// or 128 by 256 in ldpi.
		mTentLionTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mTentLionTextureAtlas, pService,
						"gfx/art_" + resolutionGroup
								+ "/d_building/characters/tent_lion.png", 0, 0,
						4, 8);

	}

	/**
	 * Returns the atlas rather than the tiled region, after the same load check that
	 * getCastleKnightAllTextureRegion makes on the same atlas.
	 */
	public BitmapTextureAtlas getCastleKnightAllTextureAtlas() {
		if (!mCastleKnightAllTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mCastleKnightAllTextureAtlas);
		}
		return mCastleKnightAllTextureAtlas;
	}

	public BitmapTextureAtlas getTentElephantTextureAtlas() {
		if (!mTentElephantTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentElephantTextureAtlas);
		}
		return mTentElephantTextureAtlas;
	}

	public BitmapTextureAtlas getTentLionTextureAtlas() {
		if (!mTentLionTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentLionTextureAtlas);
		}
		return mTentLionTextureAtlas;
	}

	public TiledTextureRegion getCastleKnightAllTextureRegion() {
		if (!mCastleKnightAllTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mCastleKnightAllTextureAtlas);
		}
		return mCastleKnightAllTextureRegion;
	}

	public TiledTextureRegion getTentElephantTextureRegion() {
		if (!mTentElephantTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentElephantTextureAtlas);
		}
		return mTentElephantTextureRegion;
	}

	public TiledTextureRegion getTentLionTextureRegion() {
		if (!mTentLionTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentLionTextureAtlas);
		}
		return mTentLionTextureRegion;
	}

}
