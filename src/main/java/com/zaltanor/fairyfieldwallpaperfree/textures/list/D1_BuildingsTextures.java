/*
 * Builds texture atlases and regions for the building images (castle, mill, stronghold, temple and
 * tent, plus their light overlays), read from the hdpi or ldpi asset folder at construction. Most
 * atlases hold one region. Two hold a pair: the mill part with its shadow, and the temple with its
 * light. Each getter checks whether the atlas behind its region is loaded to hardware and, if not,
 * asks the engine's texture manager through the stored service to load it before returning the
 * region. This class hands no atlas to the texture manager before its first getter call, and
 * calling either getter of a pair loads both regions of that pair.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class D1_BuildingsTextures {

	/**
	 * Kept so the getters can reach the engine's texture manager on demand; the constructor also
	 * passes it to every region factory call as the asset source.
	 */
	MainWallpaperService mService;

	// COMMON
	private BitmapTextureAtlas mCastleTextureAtlas;
	private TextureRegion mCastleTextureRegion;
	private BitmapTextureAtlas mCastleLightTextureAtlas;
	private TextureRegion mCastleLightTextureRegion;
	private BitmapTextureAtlas mMillTextureAtlas;
	private TextureRegion mMillBaseTextureRegion;
	private BitmapTextureAtlas mMillLightTextureAtlas;
	private TextureRegion mMillBaseLightTextureRegion;
	private BitmapTextureAtlas mMillPartsTextureAtlas;
	private TextureRegion mMillPartTextureRegion;
	private TextureRegion mMillPartShadowTextureRegion;
	private BitmapTextureAtlas mStrongholdTextureAtlas;
	private TextureRegion mStrongholdTextureRegion;
	private BitmapTextureAtlas mStrongholdLightTextureAtlas;
	private TextureRegion mStrongholdLightTextureRegion;
	private BitmapTextureAtlas mTempleTextureAtlas;
	private TextureRegion mTempleTextureRegion;
	private TextureRegion mTempleLightTextureRegion;
	private BitmapTextureAtlas mTentTextureAtlas;
	private TextureRegion mTentTextureRegion;
	private BitmapTextureAtlas mTentLightTextureAtlas;
	private TextureRegion mTentLightTextureRegion;

	// ##### CONST #####

	public D1_BuildingsTextures(MainWallpaperService pService, boolean isHD) {
		mService = pService;

		// With isHD false, every atlas size and offset is halved and the ldpi folder is read. The
		// ldpi images must therefore be at most half the hdpi size. All sizes are powers of two,
		// so halving leaves no remainder.
		int resolutionMultiplier = 1;
		String resolutionGroup = "hdpi";
		if (!isHD) {
			resolutionMultiplier = 2;
			resolutionGroup = "ldpi";
		}

		// The castle atlas is 256 by 256 in hdpi and 128 by 128 in ldpi, with the image placed at
		// the top-left corner.
		mCastleTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier, 256 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCastleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mCastleTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_castle.png", 0, 0);

		// Light overlays get separate atlases half the height of their building's atlas: 256 by
		// 128 here, or 128 by 64 in ldpi.
		mCastleLightTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier,
				128 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCastleLightTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mCastleLightTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_castle_light.png", 0,
						0);

		// The mill is spread over three atlases: this 256 by 256 base (128 by 128 in ldpi), the
		// small base light atlas, and the parts atlas further down.
		mMillTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier, 256 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMillBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMillTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_mill_base.png", 0, 0);

		// This is the smallest atlas in the class, 64 by 128 in hdpi or 32 by 64 in ldpi, so the
		// mill light image must fit within that.
		mMillLightTextureAtlas = new BitmapTextureAtlas(64 / resolutionMultiplier, 128 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMillBaseLightTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMillLightTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_mill_base_light.png",
						0, 0);

		// This atlas holds two images side by side. The part sits at x 0 and its shadow at x
		// 256/resolutionMultiplier. Each image must be no wider than half the atlas, 256 in hdpi or
		// 128 in ldpi, or the two will overlap.
		mMillPartsTextureAtlas = new BitmapTextureAtlas(512 / resolutionMultiplier, 256 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMillPartTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMillPartsTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_mill_part.png", 0, 0);

		// The offset shrinks with resolutionMultiplier in the same way as the atlas width: 256 in
		// hdpi, 128 in ldpi.
		mMillPartShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMillPartsTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_mill_part_shadow.png",
						256 / resolutionMultiplier, 0);

		// The stronghold pair repeats the castle sizes: 256 square for the building and 256 by 128
		// for its light, each halved in ldpi.
		mStrongholdTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier,
				256 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStrongholdTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mStrongholdTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_stronghold.png", 0, 0);

		mStrongholdLightTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier,
				128 / resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStrongholdLightTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mStrongholdLightTextureAtlas, pService,
						"gfx/art_" + resolutionGroup
								+ "/d_building/object_stronghold_light.png", 0,
						0);

		// Like the mill parts atlas, the temple atlas holds two images side by side, the temple at
		// x 0 and its light at x 256/resolutionMultiplier. Each image must therefore be at most
		// 256 wide in hdpi or 128 in ldpi, and at most 256 or 128 tall.
		mTempleTextureAtlas = new BitmapTextureAtlas(512 / resolutionMultiplier, 256 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTempleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mTempleTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_temple.png", 0, 0);
		mTempleLightTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mTempleTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_temple_light.png",
						256 / resolutionMultiplier, 0);

		mTentTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier, 256 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTentTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mTentTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_tent.png", 0, 0);

		// The tent pair follows the same layout: 256 by 256 for the tent and 256 by 128 for its
		// light, each halved in ldpi.
		mTentLightTextureAtlas = new BitmapTextureAtlas(256 / resolutionMultiplier, 128 / resolutionMultiplier,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTentLightTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mTentLightTextureAtlas, pService, "gfx/art_"
						+ resolutionGroup + "/d_building/object_tent_light.png", 0, 0);

	}

	// ###### METHODS #######

	public TextureRegion getCastleTextureRegion() {
		// Loading happens on the first call that finds the atlas not in hardware, and later calls
		// go straight to the return. If the atlas ever reports itself unloaded again, the next
		// call loads it anew.
		if (!mCastleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mCastleTextureAtlas);
		}
		return mCastleTextureRegion;
	}

	public TextureRegion getCastleLightTextureRegion() {
		if (!mCastleLightTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mCastleLightTextureAtlas);
		}
		return mCastleLightTextureRegion;
	}

	public TextureRegion getMillBaseTextureRegion() {
		if (!mMillTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mMillTextureAtlas);
		}
		return mMillBaseTextureRegion;
	}

	public TextureRegion getMillBaseLightTextureRegion() {
		if (!mMillLightTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mMillLightTextureAtlas);
		}
		return mMillBaseLightTextureRegion;
	}

	/**
	 * Shares mMillPartsTextureAtlas with getMillPartShadowTextureRegion, so whichever of the two
	 * runs first loads the atlas that holds both the part and its shadow.
	 */
	public TextureRegion getMillPartTextureRegion() {
		if (!mMillPartsTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mMillPartsTextureAtlas);
		}
		return mMillPartTextureRegion;
	}

	/**
	 * Makes the same check as getMillPartTextureRegion on the shared atlas; once either getter has
	 * loaded it, this call only returns the region.
	 */
	public TextureRegion getMillPartShadowTextureRegion() {
		if (!mMillPartsTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mMillPartsTextureAtlas);
		}
		return mMillPartShadowTextureRegion;
	}

	public TextureRegion getStrongholdTextureRegion() {
		if (!mStrongholdTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mStrongholdTextureAtlas);
		}
		return mStrongholdTextureRegion;
	}

	public TextureRegion getStrongholdLightTextureRegion() {
		if (!mStrongholdLightTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mStrongholdLightTextureAtlas);
		}
		return mStrongholdLightTextureRegion;
	}

	/**
	 * Shares mTempleTextureAtlas with getTempleLightTextureRegion, so the first of the two to run
	 * loads both temple images.
	 */
	public TextureRegion getTempleTextureRegion() {
		if (!mTempleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTempleTextureAtlas);
		}
		return mTempleTextureRegion;
	}

	/**
	 * Checks the same atlas as getTempleTextureRegion, so the light region is already in hardware
	 * once either getter has loaded it.
	 */
	public TextureRegion getTempleLightTextureRegion() {
		if (!mTempleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTempleTextureAtlas);
		}
		return mTempleLightTextureRegion;
	}

	public TextureRegion getTentTextureRegion() {
		if (!mTentTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentTextureAtlas);
		}
		return mTentTextureRegion;
	}

	/**
	 * The tent light has its own atlas, so this call never loads anything that
	 * getTentTextureRegion would, and the reverse also holds.
	 */
	public TextureRegion getTentLightTextureRegion() {
		if (!mTentLightTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager()
					.loadTexture(mTentLightTextureAtlas);
		}
		return mTentLightTextureRegion;
	}

}
