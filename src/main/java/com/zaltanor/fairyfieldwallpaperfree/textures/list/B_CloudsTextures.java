/*
 * Builds the wallpaper's cloud sprites. The constructor lays out five bitmap texture atlases and
 * places every cloud image from the assets at fixed offsets inside them, and the getters hand out
 * those atlases and regions. The HD flag picks both the asset folder and a divider that halves
 * every atlas size and offset in low resolution, so the layout keeps its proportions. No texture
 * is sent to the GPU at construction. Each getter checks its atlas and, when the atlas is not
 * loaded to hardware, asks the engine's texture manager, reached through the stored service, to
 * load it before returning, so the engine must be ready whenever a getter runs.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures.list;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture.BitmapTextureFormat;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

/**
 * Holds one object per cloud image, grouped by the atlas that stores it. Each region field is
 * placed inside exactly one of the five atlas fields, and the getter for a region loads that whole
 * atlas.
 */
public class B_CloudsTextures {

	// ===========================================================
	// Fields
	// ===========================================================

	MainWallpaperService mService;

	/**
	 * Small atlas, 128 pixels square in HD and 64 in low resolution, holding the plain cloud and
	 * its shadow stacked one above the other.
	 */
	private BitmapTextureAtlas mCloudSimpleTextureAtlas;
	private TextureRegion mCloudSimpleTextureRegion;
	/**
	 * The shadow starts at y 64 in HD (32 in low resolution), so the base cloud image must be no
	 * taller than that or the two would overlap inside the atlas.
	 */
	private TextureRegion mCloudSimpleShadowTextureRegion;

	/**
	 * Atlas 256 pixels square (128 in low resolution), split into a 2 by 2 grid of 128-pixel
	 * cells. The four simple white clouds fill it left to right, then top to bottom, so 01 is at
	 * (0,0) and 04 at (128,128).
	 */
	private BitmapTextureAtlas mCloudsWhiteSimpleTextureAtlas;
	private TextureRegion mCloudsWhiteSimple01TextureRegion;
	private TextureRegion mCloudsWhiteSimple02TextureRegion;
	private TextureRegion mCloudsWhiteSimple03TextureRegion;
	private TextureRegion mCloudsWhiteSimple04TextureRegion;

	/**
	 * Atlas twice as tall as it is wide, 256 by 512 in HD, forming two columns of four 128-pixel
	 * cells. The left column holds bear, carrot, fish and flower from the top down, and the right
	 * column holds kiwi, rabbit, sheep and star.
	 */
	private BitmapTextureAtlas mCloudsWhiteTextureAtlas;
	private TextureRegion mCloudsWhiteBearTextureRegion;
	private TextureRegion mCloudsWhiteCarrotTextureRegion;
	private TextureRegion mCloudsWhiteFishTextureRegion;
	private TextureRegion mCloudsWhiteFlowerTextureRegion;
	private TextureRegion mCloudsWhiteKiwiTextureRegion;
	private TextureRegion mCloudsWhiteRabbitTextureRegion;
	private TextureRegion mCloudsWhiteSheepTextureRegion;
	private TextureRegion mCloudsWhiteStarTextureRegion;

	/**
	 * Same 2 by 2 grid as the white simple atlas, with each blue image in the same cell as its
	 * white counterpart.
	 */
	private BitmapTextureAtlas mCloudsBlueSimpleTextureAtlas;
	private TextureRegion mCloudsBlueSimple01TextureRegion;
	private TextureRegion mCloudsBlueSimple02TextureRegion;
	private TextureRegion mCloudsBlueSimple03TextureRegion;
	private TextureRegion mCloudsBlueSimple04TextureRegion;

	/**
	 * Same two-column layout as the white shape atlas, so a white shape and its blue version sit
	 * at the same offsets in their own atlases.
	 */
	private BitmapTextureAtlas mCloudsBlueTextureAtlas;
	private TextureRegion mCloudsBlueBearTextureRegion;
	private TextureRegion mCloudsBlueCarrotTextureRegion;
	private TextureRegion mCloudsBlueFishTextureRegion;
	private TextureRegion mCloudsBlueFlowerTextureRegion;
	private TextureRegion mCloudsBlueKiwiTextureRegion;
	private TextureRegion mCloudsBlueRabbitTextureRegion;
	private TextureRegion mCloudsBlueSheepTextureRegion;
	private TextureRegion mCloudsBlueStarTextureRegion;

	// ===========================================================
	// Constructors
	// ===========================================================

	public B_CloudsTextures(MainWallpaperService pService, boolean isHD) {

		mService = pService;
		// Scales every atlas size and placement offset below. All of those values are multiples of
		// 64, so dividing by 1 or 2 always gives an exact integer.
		int divider;
		String imgSubFolder;
		
		// Example with isHD false: divider 2 turns the 256 by 512 shape atlas into 128 by 256,
		// moves the star from (128,384) to (64,192), and reads images from gfx/art_ldpi/b_clouds.
		// The ldpi images therefore need to be half the size of the hdpi ones to fit those cells.
		if(isHD){
			divider = 1;
			imgSubFolder = "hdpi";
		}
		else{
			divider = 2;
			imgSubFolder = "ldpi";
		}

		// Atlases are only created here, in RGBA_8888 with bilinear filtering and premultiplied
		// alpha. None of them is loaded to hardware until a getter asks for it.
		mCloudSimpleTextureAtlas = new BitmapTextureAtlas(128/divider, 128/divider, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each region comes from an asset path built from the chosen resolution folder and a fixed
		// file name, and is placed at the given x, y in its atlas. The factory is given exact
		// offsets rather than packing the images itself, so the offsets must keep the images from
		// overlapping.
		mCloudSimpleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/cloud_base.png", 0, 0);
		mCloudSimpleShadowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/cloud_shadow.png", 0, 64/divider);

		mCloudsWhiteSimpleTextureAtlas = new BitmapTextureAtlas(256/divider, 256/divider, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCloudsWhiteSimple01TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_a_simple_01.png", 0, 0);
		mCloudsWhiteSimple02TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_a_simple_02.png", 128/divider, 0);
		mCloudsWhiteSimple03TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_a_simple_03.png", 0, 128/divider);
		mCloudsWhiteSimple04TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_a_simple_04.png", 128/divider, 128/divider);

		mCloudsWhiteTextureAtlas = new BitmapTextureAtlas(256/divider, 512/divider, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Left column: the y offset grows by 128 (64 in low resolution) for each shape down the
		// column.
		mCloudsWhiteBearTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_bear.png", 0, 0);
		mCloudsWhiteCarrotTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_carrot.png", 0, 128/divider);
		mCloudsWhiteFishTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_fish.png", 0, 256/divider);
		mCloudsWhiteFlowerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_flower.png", 0, 384/divider);
		// The right column starts at x 128 (64 in low resolution) and reuses the same four y
		// offsets as the left column.
		mCloudsWhiteKiwiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_kiwi.png", 128/divider, 0);
		mCloudsWhiteRabbitTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_rabbit.png", 128/divider, 128/divider);
		mCloudsWhiteSheepTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_sheep.png", 128/divider, 256/divider);
		mCloudsWhiteStarTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsWhiteTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_white_star.png", 128/divider, 384/divider);

		mCloudsBlueSimpleTextureAtlas = new BitmapTextureAtlas(256/divider, 256/divider, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCloudsBlueSimple01TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_a_simple_01.png", 0, 0);
		mCloudsBlueSimple02TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_a_simple_02.png", 128/divider, 0);
		mCloudsBlueSimple03TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_a_simple_03.png", 0, 128/divider);
		mCloudsBlueSimple04TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueSimpleTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_a_simple_04.png", 128/divider, 128/divider);

		mCloudsBlueTextureAtlas = new BitmapTextureAtlas(256/divider, 512/divider, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The blue shapes repeat the white shape placements exactly, in a separate atlas.
		mCloudsBlueBearTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_bear.png", 0, 0);
		mCloudsBlueCarrotTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_carrot.png", 0, 128/divider);
		mCloudsBlueFishTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_fish.png", 0, 256/divider);
		mCloudsBlueFlowerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_flower.png", 0, 384/divider);
		mCloudsBlueKiwiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_kiwi.png", 128/divider, 0);
		mCloudsBlueRabbitTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_rabbit.png", 128/divider, 128/divider);
		mCloudsBlueSheepTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_sheep.png", 128/divider, 256/divider);
		mCloudsBlueStarTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mCloudsBlueTextureAtlas, pService, "gfx/art_" + imgSubFolder + "/b_clouds/clouds_blue_star.png", 128/divider, 384/divider);

		// Runs clearRegionBorders on the blue shape atlas for each of its eight regions. These
		// calls come after all eight createFromAsset calls, so every region already has its place
		// in the atlas when its borders are processed.
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueBearTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueCarrotTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueFishTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueFlowerTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueKiwiTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueRabbitTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueSheepTextureRegion);
		this.mCloudsBlueTextureAtlas.clearRegionBorders(this.mCloudsBlueStarTextureRegion);

	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public BitmapTextureAtlas getCloudSimpleTextureAtlas() {

		// Lazy upload: when the atlas reports it is not on the GPU, the engine's texture manager
		// is asked to load it. When it is already loaded, the atlas is returned without any
		// further call.
		if (!this.mCloudSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudSimpleTextureAtlas);
		}

		return this.mCloudSimpleTextureAtlas;
	}

	public TextureRegion getCloudSimpleTextureRegion() {

		// A region is only a place inside its atlas and has no texture of its own, so each region
		// getter loads the whole atlas before returning the region.
		if (!this.mCloudSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudSimpleTextureAtlas);
		}

		return this.mCloudSimpleTextureRegion;
	}

	public TextureRegion getCloudSimpleShadowTextureRegion() {

		// Same check as for the base cloud. Asking for the shadow loads the shared small atlas,
		// which also makes the base cloud region drawable.
		if (!this.mCloudSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudSimpleTextureAtlas);
		}

		return this.mCloudSimpleShadowTextureRegion;
	}

	// ---------------------------------------------

	public BitmapTextureAtlas getCloudsWhiteSimpleTextureAtlas() {

		// Each atlas is checked only by its own getters, so loading the white simple atlas leaves
		// the other four atlases as they are.
		if (!this.mCloudsWhiteSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteSimpleTextureAtlas);
		}

		return this.mCloudsWhiteSimpleTextureAtlas;
	}

	/**
	 * Any one of the four simple white getters loads the whole grid. Later calls for the other
	 * three find it already loaded and skip the upload.
	 */
	public TextureRegion getCloudsWhiteSimple01TextureRegion() {

		if (!this.mCloudsWhiteSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteSimpleTextureAtlas);
		}

		return this.mCloudsWhiteSimple01TextureRegion;
	}

	public TextureRegion getCloudsWhiteSimple02TextureRegion() {

		if (!this.mCloudsWhiteSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteSimpleTextureAtlas);
		}

		return this.mCloudsWhiteSimple02TextureRegion;
	}

	public TextureRegion getCloudsWhiteSimple03TextureRegion() {

		if (!this.mCloudsWhiteSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteSimpleTextureAtlas);
		}

		return this.mCloudsWhiteSimple03TextureRegion;
	}

	public TextureRegion getCloudsWhiteSimple04TextureRegion() {

		if (!this.mCloudsWhiteSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteSimpleTextureAtlas);
		}

		return this.mCloudsWhiteSimple04TextureRegion;
	}

	// ---------------------------------------------

	public BitmapTextureAtlas getCloudsWhiteTextureAtlas() {

		// The white shape atlas is the largest one, 256 by 512 in HD, and it is uploaded only once
		// one of its getters runs.
		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteTextureAtlas;
	}

	/**
	 * Bear sits at (0,0). Like every shape getter, this one checks the shared atlas first so the
	 * region can be drawn as soon as it is returned.
	 */
	public TextureRegion getCloudsWhiteBearTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteBearTextureRegion;
	}

	public TextureRegion getCloudsWhiteCarrotTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteCarrotTextureRegion;
	}

	public TextureRegion getCloudsWhiteFishTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteFishTextureRegion;
	}

	public TextureRegion getCloudsWhiteFlowerTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteFlowerTextureRegion;
	}

	public TextureRegion getCloudsWhiteKiwiTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteKiwiTextureRegion;
	}

	public TextureRegion getCloudsWhiteRabbitTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteRabbitTextureRegion;
	}

	public TextureRegion getCloudsWhiteSheepTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteSheepTextureRegion;
	}

	public TextureRegion getCloudsWhiteStarTextureRegion() {

		if (!this.mCloudsWhiteTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsWhiteTextureAtlas);
		}

		return this.mCloudsWhiteStarTextureRegion;
	}

	// ---------------------------------------------

	public BitmapTextureAtlas getCloudsBlueSimpleTextureAtlas() {

		// Same lazy load as for the white simple atlas, applied to its blue counterpart.
		if (!this.mCloudsBlueSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueSimpleTextureAtlas);
		}

		return this.mCloudsBlueSimpleTextureAtlas;
	}

	/**
	 * The blue simple regions follow the white grid, and the first of these four getters to be
	 * called triggers the upload.
	 */
	public TextureRegion getCloudsBlueSimple01TextureRegion() {

		if (!this.mCloudsBlueSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueSimpleTextureAtlas);
		}

		return this.mCloudsBlueSimple01TextureRegion;
	}

	public TextureRegion getCloudsBlueSimple02TextureRegion() {

		if (!this.mCloudsBlueSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueSimpleTextureAtlas);
		}

		return this.mCloudsBlueSimple02TextureRegion;
	}

	public TextureRegion getCloudsBlueSimple03TextureRegion() {

		if (!this.mCloudsBlueSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueSimpleTextureAtlas);
		}

		return this.mCloudsBlueSimple03TextureRegion;
	}

	public TextureRegion getCloudsBlueSimple04TextureRegion() {

		if (!this.mCloudsBlueSimpleTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueSimpleTextureAtlas);
		}

		return this.mCloudsBlueSimple04TextureRegion;
	}

	// ---------------------------------------------

	public BitmapTextureAtlas getCloudsBlueTextureAtlas() {

		// The blue shape atlas, on which the constructor ran clearRegionBorders for all eight
		// regions, is loaded here on first request.
		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueTextureAtlas;
	}

	/**
	 * Bear sits at (0,0), the same place it has in the white shape atlas.
	 */
	public TextureRegion getCloudsBlueBearTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueBearTextureRegion;
	}

	public TextureRegion getCloudsBlueCarrotTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueCarrotTextureRegion;
	}

	public TextureRegion getCloudsBlueFishTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueFishTextureRegion;
	}

	public TextureRegion getCloudsBlueFlowerTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueFlowerTextureRegion;
	}

	public TextureRegion getCloudsBlueKiwiTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueKiwiTextureRegion;
	}

	public TextureRegion getCloudsBlueRabbitTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueRabbitTextureRegion;
	}

	public TextureRegion getCloudsBlueSheepTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueSheepTextureRegion;
	}

	/**
	 * Star is the last cell of the right column, at (128,384), or (64,192) in low resolution. Like
	 * the other getters, this one loads the atlas first when needed.
	 */
	public TextureRegion getCloudsBlueStarTextureRegion() {

		if (!this.mCloudsBlueTextureAtlas.isLoadedToHardware()) {
			mService.getEngine().getTextureManager().loadTexture(this.mCloudsBlueTextureAtlas);
		}

		return this.mCloudsBlueStarTextureRegion;
	}

}
