package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ArrayUtils;

public class Fox extends Entity {

	MainWallpaperService mService;

	AnimatedSprite mFoxSprite;

	Sprite mShadowSprite;

	/**
	 * The 8 x 8 sheet: frames 0–47 are the awake fox (looking round, then the tail wag), 48–63 the
	 * sleeping fox breathing. Each new short[16] row is 16 zeros, holding frame 0.
	 */
	private short[][] framesDaySrc01 = new short[][]{
			new short[16],
			new short[16],
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			new short[16],
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47},
			new short[16],
	};

	/**
	 * The same day frames with other padding, so two foxes do not move in step.
	 */
	private short[][] framesDaySrc02 = new short[][]{
			new short[16],
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			new short[16],
			new short[16],
			new short[16],
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47},
			new short[16],
			new short[16],
	};

	private short[][] framesNightSrc01 = new short[][]{
			{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63},
	};

	private short[] frames;

	public Fox(float pX, float pY, MainWallpaperService pService, boolean pSleep, boolean isLeftHill) {
		super();

		setPosition(pX, pY);
		mService = pService;

		TiledTextureRegion mFoxTextureRegion;

		// As with the girl, the left-hill fox gets its own copy of the region.
		if (isLeftHill) {
			mFoxTextureRegion = pService.getTexturesLoader().getCharactersTextures().getFoxTextureRegion().deepCopy();
		} else {
			mFoxTextureRegion = pService.getTexturesLoader().getCharactersTextures().getFoxTextureRegion();
		}

		TextureRegion foxShadowTextureRegion = pService.getTexturesLoader().getCharactersTextures().getFoxShadowTextureRegion();

		mFoxSprite = new AnimatedSprite(0, 0, mFoxTextureRegion);

		mShadowSprite = new Sprite(0, mFoxSprite.getHeight() * 0.7f, foxShadowTextureRegion);
		mShadowSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		if (pSleep) {
			frames = ArrayUtils.compound(framesNightSrc01);
		} else if (isLeftHill) {
			frames = ArrayUtils.compound(framesDaySrc01);
		} else {
			frames = ArrayUtils.compound(framesDaySrc02);
		}

		// The sleeping fox breathes slower than the awake one moves.
		mFoxSprite.animate(pSleep ? 150 : 75, frames, true);

		// The shadow is attached before the fox so that it draws beneath it.
		this.attachChild(mShadowSprite);
		this.attachChild(mFoxSprite);

	}

}
