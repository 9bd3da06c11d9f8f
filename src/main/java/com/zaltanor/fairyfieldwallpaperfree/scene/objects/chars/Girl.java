/*
 * Shows a girl animation with a shadow sprite, choosing the frame sequence from two flags. pSleep
 * selects the night row on both hills. Otherwise isLeftHill chooses between two day layouts that
 * share the frame runs 0 to 44 but pad them with different numbers of zero entries, which repeat
 * frame 0. The shadow is attached to the entity before the girl.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ArrayUtils;

public class Girl extends Entity {

	MainWallpaperService mService;

	AnimatedSprite mGirlSprite;

	Sprite mShadowSprite;

	/**
	 * There are 5 zero rows of 16 plus runs of 16, 16 and 13, giving 80 + 45 = 125 entries. The
	 * frames 0 to 44 begin after 48 zeros.
	 */
	private short[][] framesDaySrc01 = new short[][]{
			new short[16],
			new short[16],
			new short[16],
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44},
			new short[16],
			new short[16],
	};

	/**
	 * Frames 46 to 57 make 12 entries with no padding, used whenever pSleep is true.
	 */
	private short[][] framesNightSrc01 = new short[][]{
			{46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57},
	};

	/**
	 * There are 7 zero rows of 16 plus the same 45-entry run, giving 157 entries. The run begins
	 * after only 16 zeros.
	 */
	private short[][] framesDaySrc02 = new short[][]{
			new short[16],
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44},
			new short[16],
			new short[16],
			new short[16],
			new short[16],
			new short[16],
			new short[16],
	};

	private short[] frames;

	public Girl(float pX, float pY, MainWallpaperService pService, boolean pSleep, boolean isLeftHill) {
		super();

		setPosition(pX, pY);
		mService = pService;

		TiledTextureRegion mGirlTextureRegion;

		if (isLeftHill) {
			// The left-hill girl gets a deepCopy of the region, while the other uses the region
			// returned by the loader.
			mGirlTextureRegion = pService.getTexturesLoader().getCharactersTextures().getGirlTextureRegion().deepCopy();
		} else {
			mGirlTextureRegion = pService.getTexturesLoader().getCharactersTextures().getGirlTextureRegion();
		}

		TextureRegion foxShadowTextureRegion = pService.getTexturesLoader().getCharactersTextures().getFoxShadowTextureRegion();

		mGirlSprite = new AnimatedSprite(0, 0, mGirlTextureRegion);

		// The shadow uses the fox's shadow texture, sits 65% of the girl's height down from her
		// top and is drawn at 65% scale.
		mShadowSprite = new Sprite(0, mGirlSprite.getHeight() * 0.65f, foxShadowTextureRegion);
		mShadowSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mShadowSprite.setScale(0.65f);

		if (isLeftHill) {
			if (pSleep) {
				frames = ArrayUtils.compound(framesNightSrc01);
			} else {
				frames = ArrayUtils.compound(framesDaySrc01);
			}
		} else {
			if (pSleep) {
				frames = ArrayUtils.compound(framesNightSrc01);
			} else {
				frames = ArrayUtils.compound(framesDaySrc02);
			}
		}

		// At 75 per entry, the 125-entry left-hill day sequence takes 9375 per cycle.
		mGirlSprite.animate(75, frames, true);

		this.attachChild(mShadowSprite);
		this.attachChild(mGirlSprite);

	}

}
