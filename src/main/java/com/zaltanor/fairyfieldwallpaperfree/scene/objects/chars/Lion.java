package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ArrayUtils;

public class Lion extends Entity {

	MainWallpaperService mService;
	AnimatedSprite mLionSprite;

	/**
	 * The 4 x 8 sheet holds 32 frames. Frames 0–15 are the roar, 16–31 the tail swish; each new
	 * short[20] row is 20 zeros, which holds frame 0. The rows total 212 entries, 21.2 s at 100 ms,
	 * so the lion falls out of step with the elephant's 30 s loop.
	 */
	private short[][] framesSrc = new short[][]{
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			new short[20],
			new short[20],
			new short[20],
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			new short[20],
			new short[20],
			new short[20],
			new short[20],
			new short[20],
			new short[20],
	};

	private short[] frames;

	public Lion(float pX, float pY, MainWallpaperService pService) {
		super();

		setPosition(pX, pY);
		mService = pService;
		TiledTextureRegion mLionTextureRegion = pService.getTexturesLoader().getBuildingsCharactersTextures().getTentLionTextureRegion();

		mLionSprite = new AnimatedSprite(0, 0, mLionTextureRegion);
		mLionSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		frames = ArrayUtils.compound(framesSrc);
		mLionSprite.animate(100, frames, true);

		this.attachChild(mLionSprite);

	}

}
