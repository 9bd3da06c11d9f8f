/*
 * Loads six bitmap texture atlases of six colored images each and hands out their regions. The
 * constructor picks an asset folder and scale from the isHD flag, sizes every atlas, and places
 * every image at a fixed pixel offset in its atlas. Nothing reaches the GPU during construction.
 * Each region getter asks the service's engine texture manager to load that region's whole atlas
 * the first time the atlas reports it is not loaded to hardware, then returns the stored region.
 * The atlas getters return the atlas object with no load check, so a caller that draws from an
 * atlas it got that way has to load it itself.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

/**
 * Instances are only usable after the constructor has run, since every field read by the getters
 * is assigned there and nowhere else.
 */
public class G_FruitsTextures { 
	/**
	 * Held only so the region getters can reach getEngine().getTextureManager() when an atlas
	 * still needs loading; the constructor uses its pService parameter directly instead.
	 */
	MainWallpaperService mService;

	/**
	 * Builds all six atlases and their 36 regions in one pass, reading image assets through
	 * pService and placing them by pixel offsets. Every size and offset is written at HD scale and
	 * divided by resMult, so one set of numbers serves both resolutions. With isHD false, for
	 * example, the apple atlas becomes 64 by 128 and the yellow apple lands at 32, 64 instead of
	 * 64, 128. This only records regions; uploading waits for the first region getter call on each
	 * atlas.
	 */
	public G_FruitsTextures(final MainWallpaperService pService, boolean isHD) {
					
		this.mService = pService;
		// Divisor applied to every atlas size and every offset below: 1 keeps the HD layout, 2
		// halves it.
		int resMult;
		// Folder name spliced into every asset path as "gfx/art_" + resFolder + "/g_fruits/...",
		// so both folders must hold the same file names.
		String resFolder;
		// The HD branch keeps the full layout with the "hdpi" art; otherwise the "ldpi" art is
		// used at half the pixel dimensions.
		if (isHD) {
			resMult = 1;
			resFolder = "hdpi";
		}
		else {
			resMult = 2;
			resFolder = "ldpi";
		}
									
				
		// The apple images sit in a two-column, three-row grid of 64-pixel cells: columns at x 0
		// and 64, rows at y 0, 64 and 128. That is why the atlas is 128 wide and 256 tall, with
		// the bottom 64 rows left unused. All atlases use RGBA_8888 and bilinear
		// premultiplied-alpha filtering.
		this.mAppleTextureAtlas = new BitmapTextureAtlas(128 / resMult, 256 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Region coordinates are the top-left corner inside the atlas. Here 0 / resMult stays 0 at
		// either scale, so blue is the top-left cell.
		this.mAppleBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_blue.png", 0 / resMult, 0 / resMult);
		this.mAppleGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_green.png", 64 / resMult, 0 / resMult);
		this.mAppleOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_orange.png", 0 / resMult, 64 / resMult);
		this.mApplePinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_pink.png", 64 / resMult, 64 / resMult);
		this.mAppleRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_red.png", 0 / resMult, 128 / resMult);
		this.mAppleYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAppleTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_apple_yellow.png", 64 / resMult, 128 / resMult);

				
				
		// The candy atlas is 128 by 128 because its images use 32-pixel columns. Four fit across
		// the first row at x 0, 32, 64 and 96, and two more start the second row at y 64.
		this.mCandyTextureAtlas = new BitmapTextureAtlas(128 / resMult, 128 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The asset names spell "cangy", and these paths must match the files on disk letter for
		// letter.
		this.mCandyBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_blue.png", 0 / resMult, 0 / resMult);
		this.mCandyGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_green.png", 32 / resMult, 0 / resMult);
		this.mCandyOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_orange.png", 64 / resMult, 0 / resMult);
		// At x 96 the pink candy is the last of the four first-row columns; with resMult 2 it
		// starts at 48 in a 64-wide atlas.
		this.mCandyPinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_pink.png", 96 / resMult, 0 / resMult);
		this.mCandyRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_red.png", 0 / resMult, 64 / resMult);
		this.mCandyYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCandyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cangy_yellow.png", 32 / resMult, 64 / resMult);

				
				
		// Same two-by-three grid and 128 by 256 size as the apple atlas, so the offsets below
		// repeat the apple ones.
		this.mCherryTextureAtlas = new BitmapTextureAtlas(128 / resMult, 256 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mCherryBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_blue.png", 0 / resMult, 0 / resMult);
		this.mCherryGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_green.png", 64 / resMult, 0 / resMult);
		this.mCherryOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_orange.png", 0 / resMult, 64 / resMult);
		this.mCherryPinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_pink.png", 64 / resMult, 64 / resMult);
		this.mCherryRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_red.png", 0 / resMult, 128 / resMult);
		this.mCherryYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCherryTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_cherry_yellow.png", 64 / resMult, 128 / resMult);

				
				
		// Same grid and size as the apple and cherry atlases: columns 0 and 64, rows 0, 64 and
		// 128.
		this.mOrangeTextureAtlas = new BitmapTextureAtlas(128 / resMult, 256 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mOrangeBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_blue.png", 0 / resMult, 0 / resMult);
		this.mOrangeGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_green.png", 64 / resMult, 0 / resMult);
		this.mOrangeOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_orange.png", 0 / resMult, 64 / resMult);
		this.mOrangePinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_pink.png", 64 / resMult, 64 / resMult);
		this.mOrangeRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_red.png", 0 / resMult, 128 / resMult);
		this.mOrangeYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOrangeTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_orange_yellow.png", 64 / resMult, 128 / resMult);

				
				
		// The pear atlas keeps the three rows at y 0, 64 and 128, but its second column starts at
		// x 48, not 64, so the pear images are packed into narrower cells.
		this.mPearTextureAtlas = new BitmapTextureAtlas(128 / resMult, 256 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPearBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_blue.png", 0 / resMult, 0 / resMult);
		// With resMult 2, 48 / 2 gives 24, so the low-resolution right column starts at x 24.
		this.mPearGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_green.png", 48 / resMult, 0 / resMult);
		this.mPearOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_orange.png", 0 / resMult, 64 / resMult);
		this.mPearPinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_pink.png", 48 / resMult, 64 / resMult);
		this.mPearRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_red.png", 0 / resMult, 128 / resMult);
		this.mPearYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPearTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_pear_yellow.png", 48 / resMult, 128 / resMult);

				
				
		// The toy atlas uses four rows at y 0, 64, 128 and 192, filling the full 256-pixel height.
		// Rows differ in how many images they hold.
		this.mToyTextureAtlas = new BitmapTextureAtlas(128 / resMult, 256 / resMult, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mToyBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_blue.png", 0 / resMult, 0 / resMult);
		this.mToyGreenTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_green.png", 64 / resMult, 0 / resMult);
		this.mToyOrangeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_orange.png", 0 / resMult, 64 / resMult);
		// Pink moves down to its own row at y 128 rather than sitting beside orange at x 64.
		this.mToyPinkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_pink.png", 0 / resMult, 128 / resMult);
		// Integer division applies here: 87 / 2 is 43 when resMult is 2, so the low-resolution red
		// toy starts at x 43, not a true half of 87.
		this.mToyRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_red.png", 87 / resMult, 128 / resMult);
		// Yellow alone takes the bottom row at y 192, which with resMult 2 becomes 96 in a
		// 128-tall atlas.
		this.mToyYellowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mToyTextureAtlas, pService, "gfx/art_" + resFolder + "/g_fruits/fruit_toy_yellow.png", 0 / resMult, 192 / resMult);

	}		
			
	/**
	 * Assigned once by the constructor. Both the atlas getter and all six apple region getters
	 * read it, and the region getters use it to decide whether a load is still needed.
	 */
	private BitmapTextureAtlas mAppleTextureAtlas;

	/**
	 * Returns the atlas without checking isLoadedToHardware, unlike the region getters.
	 */
	public BitmapTextureAtlas getAppleTextureAtlas() {
		return this.mAppleTextureAtlas;
	}
				
	
	/**
	 * Shared by the six candy region getters for their load check.
	 */
	private BitmapTextureAtlas mCandyTextureAtlas;

	public BitmapTextureAtlas getCandyTextureAtlas() {
		return this.mCandyTextureAtlas;
	}
				
	
	/**
	 * Shared by the six cherry region getters for their load check.
	 */
	private BitmapTextureAtlas mCherryTextureAtlas;

	public BitmapTextureAtlas getCherryTextureAtlas() {
		return this.mCherryTextureAtlas;
	}
				
	
	/**
	 * Shared by the six orange region getters for their load check.
	 */
	private BitmapTextureAtlas mOrangeTextureAtlas;

	public BitmapTextureAtlas getOrangeTextureAtlas() {
		return this.mOrangeTextureAtlas;
	}
				
	
	/**
	 * Shared by the six pear region getters for their load check.
	 */
	private BitmapTextureAtlas mPearTextureAtlas;

	public BitmapTextureAtlas getPearTextureAtlas() {
		return this.mPearTextureAtlas;
	}
				
	
	/**
	 * Shared by the six toy region getters for their load check.
	 */
	private BitmapTextureAtlas mToyTextureAtlas;

	public BitmapTextureAtlas getToyTextureAtlas() {
		return this.mToyTextureAtlas;
	}
				
	
	/**
	 * Region for the blue apple image at the atlas origin, set in the constructor and returned
	 * as-is after the load check.
	 */
	private TextureRegion mAppleBlueTextureRegion;

	/**
	 * Lazy load: if the apple atlas is not yet on the hardware, the whole atlas is handed to the
	 * engine's texture manager. A later call for any of the six apple colors then finds it loaded
	 * and skips the call. The returned region is the same object on every call.
	 */
	public TextureRegion getAppleBlueTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mAppleBlueTextureRegion;
	}
						
	private TextureRegion mAppleGreenTextureRegion;

	/**
	 * Triggers the load of the whole apple atlas, not just the green image, so it also covers
	 * later calls for the other apple colors.
	 */
	public TextureRegion getAppleGreenTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mAppleGreenTextureRegion;
	}
						
	private TextureRegion mAppleOrangeTextureRegion;

	public TextureRegion getAppleOrangeTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mAppleOrangeTextureRegion;
	}
						
	private TextureRegion mApplePinkTextureRegion;

	/**
	 * Checks the same atlas flag as the other apple getters, so any one of them is enough to get
	 * the atlas loaded.
	 */
	public TextureRegion getApplePinkTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mApplePinkTextureRegion;
	}
						
	private TextureRegion mAppleRedTextureRegion;

	public TextureRegion getAppleRedTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mAppleRedTextureRegion;
	}
						
	private TextureRegion mAppleYellowTextureRegion;

	public TextureRegion getAppleYellowTextureRegion() {
		if (!this.mAppleTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mAppleTextureAtlas);
		}
		return this.mAppleYellowTextureRegion;
	}
						
	
	/**
	 * Region for the blue candy, the first of the four first-row 32-pixel columns in the candy
	 * atlas.
	 */
	private TextureRegion mCandyBlueTextureRegion;

	/**
	 * Same lazy pattern as the apple getters, but keyed on the candy atlas. Loading apples never
	 * loads candy, and the reverse also holds.
	 */
	public TextureRegion getCandyBlueTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyBlueTextureRegion;
	}
						
	private TextureRegion mCandyGreenTextureRegion;

	public TextureRegion getCandyGreenTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyGreenTextureRegion;
	}
						
	private TextureRegion mCandyOrangeTextureRegion;

	public TextureRegion getCandyOrangeTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyOrangeTextureRegion;
	}
						
	private TextureRegion mCandyPinkTextureRegion;

	public TextureRegion getCandyPinkTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyPinkTextureRegion;
	}
						
	private TextureRegion mCandyRedTextureRegion;

	/**
	 * Red candy is the first image of the candy atlas's second row, at y 64 in HD.
	 */
	public TextureRegion getCandyRedTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyRedTextureRegion;
	}
						
	private TextureRegion mCandyYellowTextureRegion;

	public TextureRegion getCandyYellowTextureRegion() {
		if (!this.mCandyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCandyTextureAtlas);
		}
		return this.mCandyYellowTextureRegion;
	}
						
	
	/**
	 * Region for the blue cherry in the top-left 64-pixel cell of the cherry atlas.
	 */
	private TextureRegion mCherryBlueTextureRegion;

	/**
	 * Loads the cherry atlas on demand when isLoadedToHardware is false, then returns the stored
	 * region.
	 */
	public TextureRegion getCherryBlueTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryBlueTextureRegion;
	}
						
	private TextureRegion mCherryGreenTextureRegion;

	public TextureRegion getCherryGreenTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryGreenTextureRegion;
	}
						
	private TextureRegion mCherryOrangeTextureRegion;

	public TextureRegion getCherryOrangeTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryOrangeTextureRegion;
	}
						
	private TextureRegion mCherryPinkTextureRegion;

	public TextureRegion getCherryPinkTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryPinkTextureRegion;
	}
						
	private TextureRegion mCherryRedTextureRegion;

	/**
	 * Red cherry sits at the start of the third row, y 128 in HD and 64 at half scale.
	 */
	public TextureRegion getCherryRedTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryRedTextureRegion;
	}
						
	private TextureRegion mCherryYellowTextureRegion;

	public TextureRegion getCherryYellowTextureRegion() {
		if (!this.mCherryTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mCherryTextureAtlas);
		}
		return this.mCherryYellowTextureRegion;
	}
						
	
	/**
	 * Region for the blue orange in the top-left cell of the orange atlas.
	 */
	private TextureRegion mOrangeBlueTextureRegion;

	/**
	 * Loads the orange atlas on demand when isLoadedToHardware is false, then returns the stored
	 * region.
	 */
	public TextureRegion getOrangeBlueTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangeBlueTextureRegion;
	}
						
	private TextureRegion mOrangeGreenTextureRegion;

	public TextureRegion getOrangeGreenTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangeGreenTextureRegion;
	}
						
	private TextureRegion mOrangeOrangeTextureRegion;

	/**
	 * Orange-colored orange: the getter is keyed on the orange atlas like its five siblings.
	 */
	public TextureRegion getOrangeOrangeTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangeOrangeTextureRegion;
	}
						
	private TextureRegion mOrangePinkTextureRegion;

	public TextureRegion getOrangePinkTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangePinkTextureRegion;
	}
						
	private TextureRegion mOrangeRedTextureRegion;

	public TextureRegion getOrangeRedTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangeRedTextureRegion;
	}
						
	private TextureRegion mOrangeYellowTextureRegion;

	public TextureRegion getOrangeYellowTextureRegion() {
		if (!this.mOrangeTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mOrangeTextureAtlas);
		}
		return this.mOrangeYellowTextureRegion;
	}
						
	
	/**
	 * Region for the blue pear at the origin of the pear atlas, whose second column starts at x
	 * 48.
	 */
	private TextureRegion mPearBlueTextureRegion;

	/**
	 * Loads the pear atlas on demand when isLoadedToHardware is false, then returns the stored
	 * region.
	 */
	public TextureRegion getPearBlueTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearBlueTextureRegion;
	}
						
	private TextureRegion mPearGreenTextureRegion;

	/**
	 * Green pear is the right-column image at x 48, or 24 with resMult 2.
	 */
	public TextureRegion getPearGreenTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearGreenTextureRegion;
	}
						
	private TextureRegion mPearOrangeTextureRegion;

	public TextureRegion getPearOrangeTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearOrangeTextureRegion;
	}
						
	private TextureRegion mPearPinkTextureRegion;

	public TextureRegion getPearPinkTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearPinkTextureRegion;
	}
						
	private TextureRegion mPearRedTextureRegion;

	public TextureRegion getPearRedTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearRedTextureRegion;
	}
						
	private TextureRegion mPearYellowTextureRegion;

	public TextureRegion getPearYellowTextureRegion() {
		if (!this.mPearTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mPearTextureAtlas);
		}
		return this.mPearYellowTextureRegion;
	}
						
	
	/**
	 * Region for the blue toy at the origin of the four-row toy atlas.
	 */
	private TextureRegion mToyBlueTextureRegion;

	/**
	 * Loads the toy atlas on demand when isLoadedToHardware is false, then returns the stored
	 * region.
	 */
	public TextureRegion getToyBlueTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyBlueTextureRegion;
	}
						
	private TextureRegion mToyGreenTextureRegion;

	public TextureRegion getToyGreenTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyGreenTextureRegion;
	}
						
	private TextureRegion mToyOrangeTextureRegion;

	public TextureRegion getToyOrangeTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyOrangeTextureRegion;
	}
						
	private TextureRegion mToyPinkTextureRegion;

	public TextureRegion getToyPinkTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyPinkTextureRegion;
	}
						
	private TextureRegion mToyRedTextureRegion;

	/**
	 * Red toy is the one region placed at an odd x of 87, which becomes 43 at half scale because
	 * of integer division in the constructor.
	 */
	public TextureRegion getToyRedTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyRedTextureRegion;
	}
						
	private TextureRegion mToyYellowTextureRegion;

	/**
	 * Yellow toy comes from the bottom row at y 192. This getter is the last in the class, and it
	 * loads the toy atlas like the other five toy getters.
	 */
	public TextureRegion getToyYellowTextureRegion() {
		if (!this.mToyTextureAtlas.isLoadedToHardware()) {
			this.mService.getEngine().getTextureManager().loadTexture(this.mToyTextureAtlas);
		}
		return this.mToyYellowTextureRegion;
	}
						
		
}
