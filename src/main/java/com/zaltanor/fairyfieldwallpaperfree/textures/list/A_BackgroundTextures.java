/*
 * Builds the sky layer's texture atlases at one of two resolutions and hands out regions cut from
 * them, uploading each atlas to hardware on first use. The constructor picks a divisor and an
 * asset folder from the HD flag, then creates six atlases. Every image is placed into its atlas at
 * fixed offsets scaled by that divisor. Each getter checks whether its atlas is already loaded,
 * asks the engine's texture manager to load it if not, and returns the region. Getters that share
 * an atlas share that single upload.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class A_BackgroundTextures {

	/**
	 * Used only by the getters, to reach the engine's texture manager when an atlas is not yet
	 * loaded.
	 */
	MainWallpaperService mService;
	
	/**
	 * RGB_565 with no alpha channel, unlike the other five atlases, which use RGBA_8888.
	 */
	private BitmapTextureAtlas mBackgroundTextureAtlas;
	private TextureRegion mBackgroundTextureRegion;
	
	private BitmapTextureAtlas mBackgroundGradientTextureAtlas;
	private TextureRegion mBackgroundGradientTextureRegion;
	
	/**
	 * Holds four sun images in a two-by-two grid of 256/m cells: core and corona on top, and the
	 * shadow of each below it.
	 */
	private BitmapTextureAtlas mSunTextureAtlas;
	private TextureRegion mSunCoreTextureRegion;
	private TextureRegion mSunCoronaTextureRegion;
	private TextureRegion mSunCoreShadowTextureRegion;
	private TextureRegion mSunCoronaShadowTextureRegion;
	
	private BitmapTextureAtlas mMoonTextureAtlas;
	private TextureRegion mMoonTextureRegion;
	
	private BitmapTextureAtlas mRainbowTextureAtlas;
	private TextureRegion mRainbowTextureRegion;
	
	/**
	 * Four star images share this atlas in a two-by-two grid of 64/m cells, the same layout as the
	 * sun atlas.
	 */
	private BitmapTextureAtlas mStarsTextureAtlas;
	private TextureRegion mStarsBaseTextureRegion;
	private TextureRegion mStarsBorderTextureRegion;
	private TextureRegion mStarsGlowTextureRegion;
	private TextureRegion mStarsShadowTextureRegion;
	
    /**
     * No atlas is handed to the texture manager here; that is left to the getters.
     */
    public A_BackgroundTextures(MainWallpaperService pService, boolean isHD) {
    	mService = pService;

		// Divides every atlas size and placement offset: 1 for HD, 2 otherwise, so a 512 by 512 HD
		// atlas becomes 256 by 256. Every size and offset used is even, so the integer division is
		// exact.
		int resolutionMultiplier;
		// Chooses the folder, gfx/art_hdpi or gfx/art_ldpi, that every asset path below is built
		// from.
		String resolutionGroup;
    	if (isHD)
    	{
    		resolutionMultiplier = 1;
    		resolutionGroup = "hdpi";
    	}
    	else
    	{
    		resolutionMultiplier = 2;
    		resolutionGroup = "ldpi";
    	}
    	
//A_Background
    	//A_Background -> background.jpg
    	mBackgroundTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGB_565, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Without HD the path resolves to gfx/art_ldpi/a_background/background.jpg, placed at the
		// top-left corner of a 256 by 256 atlas.
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackgroundTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/background.jpg", 0, 0);
		
		//A_Background -> sky_gradient_s.png
		mBackgroundGradientTextureAtlas = new BitmapTextureAtlas(4/resolutionMultiplier, 1024/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The gradient atlas is a narrow strip, 4 by 1024 in HD and 2 by 512 otherwise, with the
		// image at its origin.
		mBackgroundGradientTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackgroundGradientTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/sky_gradient_s.png", 0, 0);

		//A_Background -> sun_*.png
		mSunTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSunCoreTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSunTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/sun_core.png", 0, 0);
		// An offset of 256/m along x puts the corona in the right-hand cell; with m of 2 that is x
		// 128 in a 256-wide atlas.
		mSunCoronaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSunTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/sun_corona.png", 256/resolutionMultiplier, 0);
		mSunCoreShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSunTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/sun_core_shadow.png", 0, 256/resolutionMultiplier);
		mSunCoronaShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSunTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/sun_corona_shadow.png", 256/resolutionMultiplier, 256/resolutionMultiplier);
		
		//A_Background -> moon.png
		mMoonTextureAtlas = new BitmapTextureAtlas(256/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMoonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMoonTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/moon.png", 0, 0);
		
		//A_Background -> rainbow_s.png
		mRainbowTextureAtlas = new BitmapTextureAtlas(128/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The rainbow atlas is 128 by 512 in HD, four times taller than wide, and holds one
		// region.
		mRainbowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mRainbowTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/rainbow_s.png", 0, 0);
		
		//A_Background -> stars/*.png
		mStarsTextureAtlas = new BitmapTextureAtlas(128/resolutionMultiplier, 128/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStarsBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStarsTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/stars/stars_base.png", 0, 0);
		// Star cells step by 64/m, so without HD the border image starts at x 32, and the glow and
		// shadow images start at y 32.
		mStarsBorderTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStarsTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/stars/stars_border.png", 64/resolutionMultiplier, 0);
		mStarsGlowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStarsTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/stars/stars_glow.png", 0, 64/resolutionMultiplier);
		mStarsShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStarsTextureAtlas, pService, "gfx/art_" + resolutionGroup + "/a_background/stars/stars_shadow.png", 64/resolutionMultiplier, 64/resolutionMultiplier);
    }
	
    /**
     * The first call finds the atlas not loaded and passes it to the engine's texture manager.
     * Later calls go straight to the return. The region itself was fixed in the constructor.
     */
    public TextureRegion getBackgroundTextureRegion()
    {
    	if(!mBackgroundTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mBackgroundTextureAtlas);
    	
    	return mBackgroundTextureRegion;
    }
    
    public TextureRegion getBackgroundGradientTextureRegion()
    {
    	if(!mBackgroundGradientTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mBackgroundGradientTextureAtlas);
    	
    	return mBackgroundGradientTextureRegion;
    }
    
    public TextureRegion getSunCoreTextureRegion()
    {
    	// All four sun getters test the same atlas, so whichever is called first triggers the one
    	// upload that serves the rest.
    	if(!mSunTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mSunTextureAtlas);
    	
    	return mSunCoreTextureRegion;
    }
    
	public TextureRegion getSunCoronaTextureRegion()
	{
    	if(!mSunTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mSunTextureAtlas);
    	
    	return mSunCoronaTextureRegion;
	}
	
	public TextureRegion getSunCoreShadowTextureRegion()
	{
    	if(!mSunTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mSunTextureAtlas);
    	
    	return mSunCoreShadowTextureRegion;
	}
	
	public TextureRegion getSunCoronaShadowTextureRegion()
	{
    	if(!mSunTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mSunTextureAtlas);
    	
    	return mSunCoronaShadowTextureRegion;
	}
	
	public TextureRegion getMoonTextureRegion()
	{
    	if(!mMoonTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mMoonTextureAtlas);
    	
    	return mMoonTextureRegion;
	}
	
	public TextureRegion getRainbowTextureRegion()
	{
    	if(!mRainbowTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mRainbowTextureAtlas);
    	
    	return mRainbowTextureRegion;
	}
	
	/**
	 * Hands out the whole stars atlas rather than a region, after the same load check as the star
	 * region getters.
	 */
	public BitmapTextureAtlas getStarsTextureAtlas()
	{
    	if(!mStarsTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mStarsTextureAtlas);
    	
    	return mStarsTextureAtlas;
	}
	
	public TextureRegion getStarsBaseTextureRegion()
	{
    	if(!mStarsTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mStarsTextureAtlas);
    	
    	return mStarsBaseTextureRegion;
	}
	
	public TextureRegion getStarsBorderTextureRegion()
	{
    	if(!mStarsTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mStarsTextureAtlas);
    	
    	return mStarsBorderTextureRegion;
	}
	
	public TextureRegion getStarsGlowTextureRegion()
	{
    	if(!mStarsTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mStarsTextureAtlas);
    	
    	return mStarsGlowTextureRegion;
	}
	
	public TextureRegion getStarsShadowTextureRegion()
	{
    	if(!mStarsTextureAtlas.isLoadedToHardware())
    		mService.getEngine().getTextureManager().loadTexture(mStarsTextureAtlas);
    	
    	return mStarsShadowTextureRegion;
	}
}
