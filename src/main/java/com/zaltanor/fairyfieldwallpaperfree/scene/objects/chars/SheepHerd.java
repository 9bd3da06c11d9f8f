package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.H_CharactersTextures;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.util.ArrayUtils;

/**
 * Three sheep grazing on a hill, or asleep. Positions are fractions of the hill's base size, so
 * the herd spreads with the hill.
 */
public class SheepHerd extends Entity {

	MainWallpaperService mService;

	/**
	 * Grazing (frames 0–31) and looking up (32–63) on each 8 x 8 sheet. Each new short[16] row is
	 * 16 zeros, holding frame 0.
	 */
	private short[][] framesSheep01Src = new short[][]{
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			new short[16],
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47},
			{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63},
			new short[16],
			new short[16],
	};

	/**
	 * The second sheet with other padding, so the two sheep do not move in step.
	 */
	private short[][] framesSheep02Src = new short[][]{
			new short[16],
			new short[16],
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
			{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
			new short[16],
			{32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47},
			{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63},
			new short[16],
	};

	/**
	 * The sheep seen from behind wags its tail: frames 0–7 of the 2 x 4 sheet, then a pause.
	 */
	private short[][] framesBackSrc = new short[][]{
			{0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0},
			new short[30],
	};

	public SheepHerd(float pX, float pY, float pBaseWidth, float pBaseHeight, MainWallpaperService pService, boolean pSleep, boolean isLeftHill) {
		super();

		setPosition(pX, pY);
		mService = pService;

		H_CharactersTextures textures = pService.getTexturesLoader().getCharactersTextures();

		// The right hill's herd is mirrored in its order: the back view stands on the other side.
		float backX = isLeftHill ? pBaseWidth * 0.22f : pBaseWidth * -0.04f;

		if (pSleep) {
			Sprite sheepSleepBack = new Sprite(backX, pBaseHeight * -0.04f, textures.getSheepSleepBackTextureRegion());
			Sprite sheepSleepLeft = new Sprite(0, 0, textures.getSheepSleepLeftTextureRegion());
			Sprite sheepSleepRight = new Sprite(pBaseWidth * 0.1f, pBaseHeight * 0.02f, textures.getSheepSleepRightTextureRegion());

			this.attachChild(sheepSleepBack);
			this.attachChild(sheepSleepLeft);
			this.attachChild(sheepSleepRight);
		} else {
			AnimatedSprite sheepBack = new AnimatedSprite(backX, pBaseHeight * -0.04f, textures.getSheepBackTextureRegion());
			sheepBack.animate(100, ArrayUtils.compound(framesBackSrc), true);

			// The first sheep is a still body with its head animated on top of it.
			Sprite sheepBody = new Sprite(0, 0, textures.getSheepBaseBodyTextureRegion());
			AnimatedSprite sheep01 = new AnimatedSprite(0, 0, textures.getSheepBase01TextureRegion());
			sheep01.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			sheep01.animate(90, ArrayUtils.compound(framesSheep01Src), true);

			AnimatedSprite sheep02 = new AnimatedSprite(pBaseWidth * 0.1f, pBaseHeight * 0.02f, textures.getSheepBase02TextureRegion());
			sheep02.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			sheep02.animate(90, ArrayUtils.compound(framesSheep02Src), true);

			this.attachChild(sheepBack);
			this.attachChild(sheepBody);
			this.attachChild(sheep01);
			this.attachChild(sheep02);
		}

	}

}
