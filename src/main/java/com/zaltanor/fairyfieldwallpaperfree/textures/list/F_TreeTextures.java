/*
 * Prepares the tree and pine textures from hdpi or ldpi image assets, chosen by isHD. Most atlases
 * hold a single image at 0,0. The summer atlas is twice as tall as the others and stacks the leaf
 * image above its shadow image. The constructor only builds atlases and regions. Each getter first
 * loads the atlas behind its result through the service's engine texture manager whenever
 * isLoadedToHardware reports false, then returns the object built in the constructor. An atlas
 * whose getters are never called is therefore never loaded.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

public class F_TreeTextures { 
	/**
	 * Held for the getters, which reach the texture manager through getEngine().
	 */
	MainWallpaperService mService;
	
	private BitmapTextureAtlas mTreeTrunkTextureAtlas;
	private TextureRegion mTreeTrunkTextureRegion;
	
	private BitmapTextureAtlas mTreeSummerTextureAtlas;
	/**
	 * Both summer regions point into mTreeSummerTextureAtlas, so loading that atlas for one of
	 * them makes the other available too.
	 */
	private TextureRegion mTreeLeavesBaseSummerTextureRegion;
	private TextureRegion mTreeLeavesShadowSummerTextureRegion;
	//Winter leafage
	private BitmapTextureAtlas mTreeSnowTextureAtlas;
	private TextureRegion mTreeSnowTextureRegion;
	//Spring leafage
	private BitmapTextureAtlas mTreeBudsTextureAtlas;
	private TextureRegion mTreeBudsTextureRegion;
	//Trunk shadow
	private BitmapTextureAtlas mTreeTrunkShadowTextureAtlas;
	private TextureRegion mTreeTrunkShadowTextureRegion;
	
	//PINES
	private BitmapTextureAtlas mPineGrayTextureAtlas;
	private TextureRegion mPineGrayTextureRegion;
	private BitmapTextureAtlas mPineTrunkTextureAtlas;
	private TextureRegion mPineTrunkTextureRegion;
	
	/**
	 * Asset paths are built as gfx/art_ + resolutionGroup + /f_tree/ plus a file name. With isHD
	 * true, for example, the trunk comes from gfx/art_hdpi/f_tree/tree_trunk_base.png into a
	 * 512x512 atlas.
	 */
	public F_TreeTextures(MainWallpaperService pService, boolean isHD) {
		
		mService = pService;
		int resolutionMultiplier;
		String resolutionGroup;
		// resolutionMultiplier = 1 keeps the hdpi sizes. resolutionMultiplier = 2 halves both sides
		// for ldpi, for example 512x512 becomes 256x256.
		if (isHD) { resolutionGroup = "hdpi"; resolutionMultiplier = 1;}  else  { resolutionGroup = "ldpi"; resolutionMultiplier = 2;}
		
		
		//TREE =====================================================================================================================================================
		mTreeTrunkTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTreeTrunkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeTrunkTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/tree_trunk_base.png", 0, 0);
		
		// 512 by 1024 divided by resolutionMultiplier gives 512x1024 for hdpi and 256x512 for
		// ldpi. The upper half holds the leaves and the lower half holds the shadow.
		mTreeSummerTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 1024/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTreeLeavesBaseSummerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeSummerTextureAtlas, pService, 	"gfx/art_"+resolutionGroup+"/f_tree/tree_leaves_base_summer.png", 0, 0);
		// The shadow starts at y = 512/resolutionMultiplier, which is row 512 on hdpi and row 256
		// on ldpi. That leaves the upper 512/resolutionMultiplier rows to the leaves, so each image
		// must be at most 512/resolutionMultiplier tall to avoid overlap.
		mTreeLeavesShadowSummerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeSummerTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/tree_leaves_shadow_summer.png", 0, 512/resolutionMultiplier);
				
		mTreeSnowTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTreeSnowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeSnowTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/tree_winter_snow.png", 0, 0);
		mTreeBudsTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTreeBudsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeBudsTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/tree_spring_leaves.png", 0, 0);
		
		mTreeTrunkShadowTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTreeTrunkShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTreeTrunkShadowTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/tree_trunk_baseshadow.png", 0, 0);
	
	
		//PINES
		mPineGrayTextureAtlas = new BitmapTextureAtlas(512/resolutionMultiplier, 512/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPineGrayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPineGrayTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/pine_gray.png", 0, 0);
		// The pine trunk atlas is only 128/resolutionMultiplier by 256/resolutionMultiplier:
		// 128x256 for hdpi and 64x128 for ldpi.
		mPineTrunkTextureAtlas = new BitmapTextureAtlas(128/resolutionMultiplier, 256/resolutionMultiplier, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPineTrunkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPineTrunkTextureAtlas, pService, "gfx/art_"+resolutionGroup+"/f_tree/pine_trunk.png", 0, 0);
		
		
	}
	
	//TREE ============================================================================
	
	public BitmapTextureAtlas getTreeTextureRegion() { 
		// Returns the summer atlas itself, which carries both the leaf and shadow regions. The
		// leafage and shadow getters check this same atlas, so whichever of the three runs first
		// triggers the load.
		if (!mTreeSummerTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeSummerTextureAtlas);
		return mTreeSummerTextureAtlas; 
		}
	public TextureRegion getTreeBranchesTextureRegion() { 
		// Returns the trunk region from mTreeTrunkTextureAtlas, which is 512x512 on hdpi and
		// 256x256 on ldpi.
		if (!mTreeTrunkTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeTrunkTextureAtlas);
		return mTreeTrunkTextureRegion; 
		}
	public TextureRegion getTreeLeafageTextureRegion() { 
		if (!mTreeSummerTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeSummerTextureAtlas);
		return mTreeLeavesBaseSummerTextureRegion; 
		}
	/**
	 * The shadow region lies in the lower half of the summer atlas, so its load check is the same
	 * one the leafage getter makes.
	 */
	public TextureRegion getTreeShadowTextureRegion() { 
		if (!mTreeSummerTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeSummerTextureAtlas);
		return mTreeLeavesShadowSummerTextureRegion; 
		}
	
	/**
	 * Winter snow and spring buds each have their own 512x512 atlas. Requesting one of them loads
	 * only that atlas and does not load the summer atlas.
	 */
	public TextureRegion getTreeSnowTextureRegion() { 
		if (!mTreeSnowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeSnowTextureAtlas);
		return mTreeSnowTextureRegion; 
		}
	public TextureRegion getTreeBudsTextureRegion() {
		if (!mTreeBudsTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeBudsTextureAtlas);
		return mTreeBudsTextureRegion; 
		}
	
	/**
	 * The trunk shadow uses its own atlas, separate from the leaf shadow in the summer atlas, so
	 * it is loaded independently of both the trunk and the leaves.
	 */
	public TextureRegion getTreeTrunkShadowTextureRegion() { 
		if (!mTreeTrunkShadowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mTreeTrunkShadowTextureAtlas);
		return mTreeTrunkShadowTextureRegion; 
		}
	
	
	//PINES
	public TextureRegion getPineGrayTextureRegion() {
		if (!mPineGrayTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mPineGrayTextureAtlas);
		return mPineGrayTextureRegion; 
		}
	/**
	 * Smallest atlas in this class, at 128x256 on hdpi or 64x128 on ldpi. It is loaded and
	 * returned the same way as the others. Neither pine atlas has an atlas getter, so the region
	 * getters are the only path that loads them.
	 */
	public TextureRegion getPineTrunkTextureRegion() {
		if (!mPineTrunkTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mPineTrunkTextureAtlas);
		return mPineTrunkTextureRegion;
		}
}
