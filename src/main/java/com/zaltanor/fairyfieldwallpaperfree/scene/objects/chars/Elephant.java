/*
 * Plays a looping elephant animation on one sprite under an entity placed at the given position.
 * The frame list comes from ArrayUtils.compound over the rows of framesSrc, and the sprite loops
 * through it at 100 per frame.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite.IAnimationListener;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ArrayUtils;

public class Elephant extends Entity {

	MainWallpaperService mService;
	AnimatedSprite mElephantSprite;

	/**
	 * The rows are two 15-entry sweeps 0..7..0, each followed by rows of 30 entries. Those rows
	 * default to zeros and so repeat frame 0. Together they hold 2*15 + 9*30 = 300 entries.
	 */
	private short[][] framesSrc = new short[][]{

			{0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0},
			new short[30],
			new short[30],
			new short[30],
			new short[30],
			{0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0},
			new short[30],
			new short[30],
			new short[30],
			new short[30],
			new short[30],

	};

	private short[] frames;

	public Elephant(float pX, float pY, MainWallpaperService pService) {
		super();

		setPosition(pX, pY);
		mService = pService;
		TiledTextureRegion mElephantTextureRegion = pService.getTexturesLoader().getBuildingsCharactersTextures().getTentElephantTextureRegion();

		mElephantSprite = new AnimatedSprite(0, 0, mElephantTextureRegion);
		// Alpha blending draws the sprite's transparent pixels as see-through.
		mElephantSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		frames = ArrayUtils.compound(framesSrc);

		mElephantSprite.animate(100, 5, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
			}
		});

		// The final true loops the sequence. At 100 per entry, the 300 entries take 30000 per
		// cycle.
		mElephantSprite.animate(100, frames, true);

		this.attachChild(mElephantSprite);

	}

}
