/*
 * Builds the near-hill layer's textures: a hill base and seven grass, rye and snow variants, each
 * in its own atlas with one region at the atlas's top-left corner. The constructor only creates
 * the atlases and regions from image assets, and isHD picks both the asset folder and the atlas
 * size. Nothing is loaded to the hardware there. Instead, each getter checks whether its atlas is
 * already loaded and, if not, hands it to the engine's texture manager before returning it. So an
 * atlas whose getters are never called is never loaded, and every getter needs the service to
 * supply an engine at the moment it runs.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class E_NearHillTextures {
	/**
	 * Kept only for the getters, which reach the texture manager through getEngine(). The
	 * constructor reads pService directly for asset loading instead.
	 */
	MainWallpaperService mService;
	
	// Grass Hill
	private BitmapTextureAtlas mNearHillBaseTextureAtlas;
	/**
	 * Built once in the constructor and never reassigned, so every call to its getter returns this
	 * same object and all callers share it.
	 */
	private TextureRegion mNearHillBaseTextureRegion;
	
	// Grass
	private BitmapTextureAtlas mGrassFlowersTextureAtlas;
	/**
	 * Each grass atlas below is paired with exactly one region. Loading one atlas therefore makes
	 * just that single image available and leaves the other variants unloaded.
	 */
	private TextureRegion mGrassFlowersTextureRegion;
	private BitmapTextureAtlas mGrassGrayTextureAtlas;
	private TextureRegion mGrassGrayTextureRegion;
	
	private BitmapTextureAtlas mGrassBlueTextureAtlas;
	private TextureRegion mGrassBlueTextureRegion;
	private BitmapTextureAtlas mGrassGreenTextureAtlas;
	private TextureRegion mGrassGreenTextureRegion;
	private BitmapTextureAtlas mGrassYellowTextureAtlas;
	private TextureRegion mGrassYellowTextureRegion;
	
	private BitmapTextureAtlas mRyeYellowTextureAtlas;
	private TextureRegion mRyeYellowTextureRegion;
	private BitmapTextureAtlas mSnowTextureAtlas;
	private TextureRegion mSnowTextureRegion;
	
	/**
	 * pService serves twice: as the asset source for createFromAsset here, and as the holder of
	 * the engine that the getters use later. With isHD false, every path points into the ldpi
	 * folder, for example gfx/art_ldpi/e_nearhill/grass/snow.png.
	 */
	public E_NearHillTextures(MainWallpaperService pService, boolean isHD) {
		mService = pService;
		int resolutionMultiplier;
		String resolutionGroup;
		// resolutionMultiplier halves every atlas side for the low-detail set. resolutionGroup
		// picks the asset folder, so each low-detail image must fit the halved atlas.
		if (isHD) { resolutionGroup = "hdpi"; resolutionMultiplier = 1;} else { resolutionGroup = "ldpi"; resolutionMultiplier = 2;};
			
		//NEAR HILL BASE ======================================================================
		mNearHillBaseTextureAtlas = new BitmapTextureAtlas(1024/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 1024/resolutionMultiplier by 256/resolutionMultiplier gives 1024x256 for hdpi and 512x128
		// for ldpi. All sizes are powers of two, so dividing by 2 leaves no remainder.
		mNearHillBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mNearHillBaseTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/nearhill_gray_base.png", 0, 0);
		
		//GRASS ===============================================================================
		mGrassFlowersTextureAtlas = new BitmapTextureAtlas(   512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Every grass atlas below is 512/resolutionMultiplier by 256/resolutionMultiplier: 512x256
		// for hdpi and 256x128 for ldpi. Each holds one image placed at 0,0.
		mGrassFlowersTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassFlowersTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/grass_flowers.png", 0, 0);
		mGrassGrayTextureAtlas = new BitmapTextureAtlas(   512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrassGrayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassGrayTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/grass_gray.png", 0, 0);
		
	
		mGrassBlueTextureAtlas = new BitmapTextureAtlas(   512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrassBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassBlueTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/grass_blue.png", 0, 0);
		mGrassGreenTextureAtlas = new BitmapTextureAtlas(  512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrassGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassGreenTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/grass_green.png", 0, 0);
		mGrassYellowTextureAtlas = new BitmapTextureAtlas( 512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrassYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassYellowTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/grass_yellow.png", 0, 0);
		
		mRyeYellowTextureAtlas = new BitmapTextureAtlas(   512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mRyeYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mRyeYellowTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/rye_yellow.png", 0, 0);	
		mSnowTextureAtlas = new BitmapTextureAtlas(   512/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSnowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSnowTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/e_nearhill/grass/snow.png", 0, 0);
		
	}
	
	//BASE GRASS HILL  =============================================
	public TextureRegion getNearHillBaseTextureRegion() { 
		// The first call finds the atlas not yet on the hardware and passes it to the engine's
		// texture manager. Later calls skip this step once isLoadedToHardware reports true. The
		// returned region is the object built in the constructor and is not replaced by the load.
		if (!mNearHillBaseTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mNearHillBaseTextureAtlas);
		return mNearHillBaseTextureRegion; 
		}

	//GRASS ========================================================
	public TextureRegion getGrassFlowersTextureRegion() {
		// Same check-then-load steps as the base getter. getGrassFlowersTextureAtlas further down
		// runs the identical check on the same atlas, so whichever of the two is called first
		// triggers the load.
		if (!mGrassFlowersTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassFlowersTextureAtlas);
		return mGrassFlowersTextureRegion; 
		}
	public TextureRegion getGrassGrayTextureRegion() {
		if (!mGrassGrayTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassGrayTextureAtlas);
		return mGrassGrayTextureRegion; 
		}

	public TextureRegion getGrassBlueTextureRegion() {
		if (!mGrassBlueTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassBlueTextureAtlas);
		return mGrassBlueTextureRegion; 
		}
	public TextureRegion getGrassGreenTextureRegion() {
		if (!mGrassGreenTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassGreenTextureAtlas);
		return mGrassGreenTextureRegion; 
		}
	public TextureRegion getGrassYellowTextureRegion() {
		if (!mGrassYellowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassYellowTextureAtlas);
		return mGrassYellowTextureRegion; 
		}
	/**
	 * Rye and snow come from the grass asset folder and use the grass atlas size, so they follow
	 * the same one-atlas, one-region, load-on-request rule as the grass colours.
	 */
	public TextureRegion getRyeYellowTextureRegion() {
		if (!mRyeYellowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mRyeYellowTextureAtlas);
		return mRyeYellowTextureRegion; 
		}

	public TextureRegion getSnowTextureRegion() {
		if (!mSnowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSnowTextureAtlas);
		return mSnowTextureRegion; 
		}

	
	
	/**
	 * Each atlas getter repeats the load check of the matching region getter before returning the
	 * atlas itself, so a caller that needs the atlas rather than the region still gets it loaded.
	 * The hill base atlas has no such accessor; its region getter is the only path that loads it.
	 */
	public BitmapTextureAtlas getGrassFlowersTextureAtlas() { 
		if (!mGrassFlowersTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassFlowersTextureAtlas);
		return mGrassFlowersTextureAtlas; 
		}
	public BitmapTextureAtlas getGrassGrayTextureAtlas() { 
		if (!mGrassGrayTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassGrayTextureAtlas);
		return mGrassGrayTextureAtlas; 
		}

	public BitmapTextureAtlas getGrassBlueTextureAtlas() { 
		if (!mGrassBlueTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassBlueTextureAtlas);
		return mGrassBlueTextureAtlas; 
		}
	public BitmapTextureAtlas getGrassGreenTextureAtlas() { 
		if (!mGrassGreenTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassGreenTextureAtlas);
		return mGrassGreenTextureAtlas; 
		}
	public BitmapTextureAtlas getGrassYellowTextureAtlas() { 
		if (!mGrassYellowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGrassYellowTextureAtlas);
		return mGrassYellowTextureAtlas; 
		}
	
	public BitmapTextureAtlas getRyeYellowTextureAtlas() { 
		if (!mRyeYellowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mRyeYellowTextureAtlas);
		return mRyeYellowTextureAtlas; 
		}
	/**
	 * Last of the atlas getters. Like the others, it returns the same atlas object on every call,
	 * after the load check.
	 */
	public BitmapTextureAtlas getSnowTextureAtlas() { 
		if (!mSnowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSnowTextureAtlas);
		return mSnowTextureAtlas; 
		}

	
}
