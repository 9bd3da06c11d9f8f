package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ArrayUtils;

/**
 * Two knights before the castle crossing swords, with a flash where the blades meet. All three
 * sprites share the 4 x 16 sheet: rows 0–5 the left knight, rows 6–11 the right knight, rows
 * 12–15 the flash. The three sequences have the same length, so they stay in step.
 */
public class Knights extends Entity {

	MainWallpaperService mService;

	AnimatedSprite mKnightLeftSprite;
	AnimatedSprite mKnightRightSprite;
	AnimatedSprite mBamSprite;

	/**
	 * Each knight swings (12 frames) and then stands (12 entries), twice over: 48 entries, 4.8 s
	 * at 100 ms.
	 */
	private short[][] framesLeftSrc = new short[][]{
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
			new short[12],
			{12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
			new short[12],
	};

	/**
	 * The right knight swings while the left one stands, and stands on frame 24.
	 */
	private short[][] framesRightSrc = new short[][]{
			{24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24},
			{24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35},
			{24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24},
			{36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47},
	};

	/**
	 * The flash shows at the end of each swing and rests on frame 63 between swings.
	 */
	private short[][] framesBamSrc = new short[][]{
			{63, 63, 63, 63, 63, 63, 63, 63, 48, 49, 50, 51},
			{63, 63, 63, 63, 63, 63, 63, 63, 52, 53, 54, 55},
			{63, 63, 63, 63, 63, 63, 63, 63, 56, 57, 58, 59},
			{63, 63, 63, 63, 63, 63, 63, 63, 60, 61, 62, 63},
	};

	public Knights(float pX, float pY, MainWallpaperService pService) {
		super();

		setPosition(pX, pY);
		mService = pService;

		TiledTextureRegion mKnightsTextureRegion = pService.getTexturesLoader().getBuildingsCharactersTextures().getCastleKnightAllTextureRegion();

		mKnightLeftSprite = new AnimatedSprite(0, 0, mKnightsTextureRegion);
		mKnightRightSprite = new AnimatedSprite(mKnightLeftSprite.getWidth() * 0.8f, 0, mKnightsTextureRegion.deepCopy());
		mBamSprite = new AnimatedSprite(mKnightLeftSprite.getWidth() * 0.4f, mKnightLeftSprite.getHeight() * -0.2f, mKnightsTextureRegion.deepCopy());
		mBamSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		mKnightLeftSprite.animate(100, ArrayUtils.compound(framesLeftSrc), true);
		mKnightRightSprite.animate(100, ArrayUtils.compound(framesRightSrc), true);
		mBamSprite.animate(100, ArrayUtils.compound(framesBamSrc), true);

		this.attachChild(mKnightLeftSprite);
		this.attachChild(mKnightRightSprite);
		// The flash is attached last so that it draws over both knights.
		this.attachChild(mBamSprite);

	}

}
