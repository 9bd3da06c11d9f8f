/*
 * Builds the textures for the wallpaper's characters and props at one of two resolutions, and
 * hands them out so that each one reaches the GPU only when first asked for. The constructor picks
 * an asset folder and a size divisor from the HD flag. It then creates every atlas as RGBA_8888
 * with bilinear premultiplied-alpha filtering and cuts single or tiled regions from PNG assets
 * under a per-character path. Each getter checks whether the atlas behind its value is loaded to
 * hardware, asks the service's engine texture manager to load it if not, and then returns. All
 * fields are set once in the constructor and only read afterwards.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture.BitmapTextureFormat;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;

public class H_CharactersTextures {

	/**
	 * Kept so the getters can reach the engine's texture manager long after construction; the
	 * constructor uses its parameter directly as the asset source.
	 */
	MainWallpaperService mService;
	// ============================================
	// TEXTURES
	// ============================================
	
	private BitmapTextureAtlas mButterflyBlueTextureAtlas; 
	/**
	 * Tiled regions hold an animation sheet split into a grid of frames, while plain TextureRegion
	 * fields hold one whole image.
	 */
	private TiledTextureRegion mButterflyBlueTextureRegion;
	
	private BitmapTextureAtlas mButterflyRedTextureAtlas; 
	private TiledTextureRegion mButterflyRedTextureRegion;
	
	private BitmapTextureAtlas mCrowTextureAtlas;
	private TiledTextureRegion mCrowTextureRegion;
	
	private BitmapTextureAtlas mFoxTextureAtlas;
	private TiledTextureRegion mFoxTextureRegion;
	/**
	 * The shadow has its own small atlas, so loading the fox sheet through getFoxTextureRegion
	 * does not load the shadow, and the reverse is also true.
	 */
	private BitmapTextureAtlas mFoxShadowTextureAtlas;
	private TextureRegion mFoxShadowTextureRegion;
	
	private BitmapTextureAtlas mGirlTextureAtlas;
	private TiledTextureRegion mGirlTextureRegion;
	
	private BitmapTextureAtlas mSheepBaseBodyTextureAtlas; 
	private TextureRegion mSheepBaseBodyTextureRegion;
	private BitmapTextureAtlas mSheepBase01TextureAtlas; 
	private TiledTextureRegion mSheepBase01TextureRegion;
	private BitmapTextureAtlas mSheepBase02TextureAtlas; 
	private TiledTextureRegion mSheepBase02TextureRegion;
	private BitmapTextureAtlas mSheepBackTextureAtlas; 
	private TiledTextureRegion mSheepBackTextureRegion;
	/**
	 * One atlas holds the three sleeping poses stacked vertically, so the three regions below
	 * share a single upload.
	 */
	private BitmapTextureAtlas mSheepSleepTextureAtlas;
	private TextureRegion mSheepSleepLeftTextureRegion;
	private TextureRegion mSheepSleepRightTextureRegion;
	private TextureRegion mSheepSleepBackTextureRegion;

	private BitmapTextureAtlas mMonkTextureAtlas;
	private TiledTextureRegion mMonkTextureRegion;
	
	private BitmapTextureAtlas mScarecrowTextureAtlas;
	private TextureRegion mScarecrowTextureRegion;
	
	private BitmapTextureAtlas mScarecrowSnowTextureAtlas;
	private TextureRegion mScarecrowSnowTextureRegion;
	
	private BitmapTextureAtlas mSnowmanTextureAtlas;
	private TextureRegion mSnowmanTextureRegion;

	// ====================================================
	// CONSTRUCTOR and GET TEXTURES and TEXTUREREGIONS
	// ====================================================
	public H_CharactersTextures(MainWallpaperService pService, boolean pHD) {
		// Stored only for the lazy loads in the getters; nothing is loaded to hardware here.
		mService = pService;
		
		// mult divides every atlas size and every placement offset below. HD keeps sizes as
		// written and reads from art_hdpi, and the other tier halves them and reads from art_ldpi.
		// For example, the crow atlas is 512x1024 in HD and 256x512 otherwise, so the ldpi PNGs
		// must be drawn at half size to fit.
		int mult;
		String dpi;
		if (pHD) {
			mult = 1;
			dpi = "hdpi";
		} else {
			mult = 2;
			dpi = "ldpi";
		}
		
		// BUTTERFLY
		mButterflyBlueTextureAtlas = new BitmapTextureAtlas(128 / mult, 256 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Places the sheet at the atlas origin and splits it into 2 columns by 4 rows, giving 8
		// frames; the red butterfly below uses the same layout in its own atlas.
		mButterflyBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButterflyBlueTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/butterfly/butterfly_blue.png", 0, 0, 2, 4);
		
		mButterflyRedTextureAtlas = new BitmapTextureAtlas(128 / mult, 256 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButterflyRedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButterflyRedTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/butterfly/butterfly_red.png", 0, 0, 2, 4);

		// CROW
		mCrowTextureAtlas = new BitmapTextureAtlas(512 / mult, 1024 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The crow sheet is split 4 columns by 8 rows, giving 32 frames.
		mCrowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCrowTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/crow/crow.png", 0, 0, 4, 8);

		// FOX
		mFoxTextureAtlas = new BitmapTextureAtlas(1024 / mult, 1024 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// An 8 by 8 grid gives 64 frames, which is why the fox gets a full 1024x1024 atlas
		// (512x512 in ldpi).
		mFoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mFoxTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/fox/fox.png", 0, 0, 8, 8);
		
		mFoxShadowTextureAtlas = new BitmapTextureAtlas(128 / mult, 32 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// createFromAsset makes one untiled region at the origin, covering the shadow image.
		mFoxShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mFoxShadowTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/fox/shadow.png", 0, 0);

		// GIRL 
		mGirlTextureAtlas = new BitmapTextureAtlas(1024 / mult, 1024 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGirlTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mGirlTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/girl/girl.png", 0, 0, 8, 8);

		// SHEEP
		mSheepBaseBodyTextureAtlas = new BitmapTextureAtlas(128 / mult, 128 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The body is a single still image in its own 128x128 atlas (64x64 in ldpi).
		mSheepBaseBodyTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSheepBaseBodyTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep/sheep_body.png", 0, 0);
		
		mSheepBase01TextureAtlas = new BitmapTextureAtlas(1024 / mult, 1024 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The two 64-frame base sheets each fill a whole 1024 atlas, so they cannot share one and
		// get separate atlases.
		mSheepBase01TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSheepBase01TextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep/sheep01.png", 0, 0, 8, 8);
		
		mSheepBase02TextureAtlas = new BitmapTextureAtlas(1024 / mult, 1024 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSheepBase02TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSheepBase02TextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep/sheep02.png", 0, 0, 8, 8);
			
		// This sheet sits one folder above the other sheep sheets and is split 2 columns by 4 rows
		// into 8 frames.
		mSheepBackTextureAtlas = new BitmapTextureAtlas(256 / mult, 512 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSheepBackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSheepBackTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep_back.png", 0, 0, 2, 4);

		mSheepSleepTextureAtlas = new BitmapTextureAtlas(128 / mult, 256 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The three poses are placed at y offsets 0, 85/mult and 170/mult. In HD that is 0, 85 and
		// 170 inside a 256-tall atlas. In ldpi, integer division gives 0, 42 and 85 inside a
		// 128-tall atlas, so the slots are 42, 43 and 43 rows high. Each image must fit its slot
		// to stay clear of the next one.
		mSheepSleepLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSheepSleepTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep_sleeping/sheep_sleeping_left.png", 0, 0);
		mSheepSleepRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSheepSleepTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep_sleeping/sheep_sleeping_right.png", 0, 85 / mult);
		mSheepSleepBackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSheepSleepTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/sheep/sheep_sleeping/sheep_sleeping_back.png", 0, 170 / mult); 
		
		// MONK
		mMonkTextureAtlas = new BitmapTextureAtlas(128 / mult, 128 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The monk sheet is split 4 columns by 2 rows, giving 8 frames in a 128x128 atlas.
		mMonkTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mMonkTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/monk/monk.png", 0, 0, 4, 2);
		
		// OBJECTS
		// ---- SCARECROW
		mScarecrowTextureAtlas = new BitmapTextureAtlas(256 / mult, 256 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The plain and snowy scarecrow are separate atlases, so each version is uploaded only
		// when its own getter is called.
		mScarecrowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mScarecrowTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/scarecrow/scarecrow.png", 0, 0);

		// The snowy variant uses a 256x128 atlas, half the height of the plain one.
		mScarecrowSnowTextureAtlas = new BitmapTextureAtlas(256 / mult, 128 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mScarecrowSnowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mScarecrowSnowTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/scarecrow/scarecrow_snow.png", 0, 0);

		// ---- SNOWMAN
		mSnowmanTextureAtlas = new BitmapTextureAtlas(256 / mult, 256 / mult, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The snowman is a single image in its own 256x256 atlas (128x128 in ldpi).
		mSnowmanTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSnowmanTextureAtlas, pService, "gfx/art_" + dpi +"/h_characters/snowman/snowman.png", 0, 0);
		
	}
	
	// ============================================
	// GETTERS
	// ============================================
	
	public BitmapTextureAtlas getButterflyBlueTextureAtlas() {
		// Every getter follows this pattern. The isLoadedToHardware check skips the load on later
		// calls, so only the first call for an atlas uploads it, and it is asked for again if the
		// atlas is no longer reported as loaded.
		if (!mButterflyBlueTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mButterflyBlueTextureAtlas);
		return mButterflyBlueTextureAtlas;
	}

	/**
	 * Same lazy load as the blue butterfly, applied to the red butterfly's own atlas.
	 */
	public BitmapTextureAtlas getButterflyRedTextureAtlas() {
		if (!mButterflyRedTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mButterflyRedTextureAtlas);
		return mButterflyRedTextureAtlas;
	}
	
	/**
	 * Returns the crow atlas after the same lazy load.
	 */
	public BitmapTextureAtlas getCrowTextureAtlas() {
		if (!mCrowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mCrowTextureAtlas);
		return mCrowTextureAtlas;
	}

	/**
	 * Region getters load the same atlas as the matching atlas getter, so callers may use either
	 * one, in any order, to trigger the upload.
	 */
	public TiledTextureRegion getButterflyBlueTextureRegion() {
		if (!mButterflyBlueTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mButterflyBlueTextureAtlas);
		return mButterflyBlueTextureRegion;
	}

	/**
	 * Loads the red butterfly atlas if needed and then returns its 8-frame region.
	 */
	public TiledTextureRegion getButterflyRedTextureRegion() {
		if (!mButterflyRedTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mButterflyRedTextureAtlas);
		return mButterflyRedTextureRegion;
	}
	
	/**
	 * Returns the 32-frame crow region after loading its atlas if needed.
	 */
	public TiledTextureRegion getCrowTextureRegion() {
		if (!mCrowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mCrowTextureAtlas);
		return mCrowTextureRegion;
	}
	
	/**
	 * The fox has no atlas getter, so this is the only call that uploads the fox sheet.
	 */
	public TiledTextureRegion getFoxTextureRegion() {
		if (!mFoxTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mFoxTextureAtlas);
		return mFoxTextureRegion;
	}
	
	/**
	 * Loads only the shadow atlas; the fox sheet stays unloaded unless getFoxTextureRegion is also
	 * called.
	 */
	public TextureRegion getFoxShadowTextureRegion() {
		if (!mFoxShadowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mFoxShadowTextureAtlas);
		return mFoxShadowTextureRegion;
	}

	/**
	 * The girl likewise has no atlas getter, so requesting this region is what uploads her 1024
	 * atlas.
	 */
	public TiledTextureRegion getGirlTextureRegion() {
		if (!mGirlTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mGirlTextureAtlas);
		return mGirlTextureRegion;
	}
	
	/**
	 * The sheep body atlas is loaded independently of the two base sheets it is presumably drawn
	 * with.
	 */
	public BitmapTextureAtlas getSheepBaseBodyTextureAtlas() {
		if (!mSheepBaseBodyTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBaseBodyTextureAtlas);
		return mSheepBaseBodyTextureAtlas;
	}
	
	/**
	 * Returns the first 64-frame base-sheet atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getSheepBase01TextureAtlas() {
		if (!mSheepBase01TextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBase01TextureAtlas);
		return mSheepBase01TextureAtlas;
	}
	
	/**
	 * Returns the second 64-frame base-sheet atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getSheepBase02TextureAtlas() {
		if (!mSheepBase02TextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBase02TextureAtlas);
		return mSheepBase02TextureAtlas;
	}
	
	/**
	 * Returns the atlas of the back-view sheet after loading it if needed.
	 */
	public BitmapTextureAtlas getSheepBackTextureAtlas() {
		if (!mSheepBackTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBackTextureAtlas);
		return mSheepBackTextureAtlas;
	}
	
	/**
	 * Loading this atlas makes all three sleeping poses available at once, since they share it.
	 */
	public BitmapTextureAtlas getSheepSleepTextureAtlas() {
		if (!mSheepSleepTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepSleepTextureAtlas);
		return mSheepSleepTextureAtlas;
	}
	
	/**
	 * Loads the first base-sheet atlas if needed and then returns its tiled region.
	 */
	public TiledTextureRegion getSheepBase01TextureRegion() {
		if (!mSheepBase01TextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBase01TextureAtlas);
		return mSheepBase01TextureRegion;
	}
	
	/**
	 * Loads the second base-sheet atlas if needed and then returns its tiled region.
	 */
	public TiledTextureRegion getSheepBase02TextureRegion() {
		if (!mSheepBase02TextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBase02TextureAtlas);
		return mSheepBase02TextureRegion;
	}
	
	/**
	 * Loads the back-view atlas if needed and then returns its 8-frame region.
	 */
	public TiledTextureRegion getSheepBackTextureRegion() {
		if (!mSheepBackTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBackTextureAtlas);
		return mSheepBackTextureRegion;
	}
	
	/**
	 * Loads the sheep body atlas if needed and then returns the single body region.
	 */
	public TextureRegion getSheepBaseBodyTextureRegion() {
		if (!mSheepBaseBodyTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepBaseBodyTextureAtlas);
		return mSheepBaseBodyTextureRegion;
	}
	
	/**
	 * Whichever of the three sleep getters runs first uploads the shared atlas; the other two then
	 * find it loaded and skip the load.
	 */
	public TextureRegion getSheepSleepLeftTextureRegion() {
		if (!mSheepSleepTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepSleepTextureAtlas); 
		return mSheepSleepLeftTextureRegion;
	}
	/**
	 * Returns the pose placed at y 85/mult in the shared sleep atlas.
	 */
	public TextureRegion getSheepSleepRightTextureRegion() {
		if (!mSheepSleepTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepSleepTextureAtlas); 
		return mSheepSleepRightTextureRegion;
	}
	/**
	 * Returns the pose placed at y 170/mult, the lowest slot of the shared sleep atlas.
	 */
	public TextureRegion getSheepSleepBackTextureRegion() {
		if (!mSheepSleepTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSheepSleepTextureAtlas); 
		return mSheepSleepBackTextureRegion;
	}
	
	/**
	 * Returns the monk atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getMonkTextureAtlas() {
		if (!mMonkTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mMonkTextureAtlas);
		return mMonkTextureAtlas;
	}
	
	/**
	 * Loads the monk atlas if needed and then returns its 8-frame region.
	 */
	public TiledTextureRegion getMonkTextureRegion() {
		if (!mMonkTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mMonkTextureAtlas);
		return mMonkTextureRegion;
	}
	
	/**
	 * Returns the plain scarecrow atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getScarecrowTextureAtlas() {
		if (!mScarecrowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mScarecrowTextureAtlas);
		return mScarecrowTextureAtlas;
	}

	/**
	 * Loads the plain scarecrow atlas if needed; the snowy variant is not touched.
	 */
	public TextureRegion getScarecrowTextureRegion() {
		if (!mScarecrowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mScarecrowTextureAtlas);
		return mScarecrowTextureRegion;
	}
	
	/**
	 * Returns the snowy scarecrow atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getScarecrowSnowTextureAtlas() {
		if (!mScarecrowSnowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mScarecrowSnowTextureAtlas);
		return mScarecrowSnowTextureAtlas;
	}
	
	/**
	 * Loads the snowy scarecrow atlas if needed and then returns its single region.
	 */
	public TextureRegion getScarecrowSnowTextureRegion() {
		if (!mScarecrowSnowTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mScarecrowSnowTextureAtlas);
		return mScarecrowSnowTextureRegion;
	}

	/**
	 * Returns the snowman atlas after loading it if needed.
	 */
	public BitmapTextureAtlas getSnowmanTextureAtlas() {
		if (!mSnowmanTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSnowmanTextureAtlas);
		return mSnowmanTextureAtlas;
	}
	
	/**
	 * The last getter follows the same check-load-return pattern and loads the snowman atlas only
	 * on first demand.
	 */
	public TextureRegion getSnowmanTextureRegion() {
		if (!mSnowmanTextureAtlas.isLoadedToHardware())
			mService.getEngine().getTextureManager().loadTexture(mSnowmanTextureAtlas);
		return mSnowmanTextureRegion;
	}

}
