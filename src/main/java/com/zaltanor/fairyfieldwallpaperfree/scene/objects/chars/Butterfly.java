/*
 * Flies an animated sprite through a list of waypoints given as fractions of a host rectangle's
 * width and height. The constructor makes the rectangle transparent, centres the sprite on the
 * first waypoint and attaches it to the rectangle. A repeating 0.2 s timer on the rectangle then
 * moves the sprite's centre to the next waypoint over 0.2 s while rotating it to the angle of the
 * line between its current centre and the target. The waypoint index is the only state carried
 * from tick to tick.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars;

import javax.microedition.khronos.opengles.GL10;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.fly.MoveData;

import java.util.Random;

import ru.tallmouse.tmwengine.engine.handler.timer.ITimerCallback;
import ru.tallmouse.tmwengine.engine.handler.timer.TimerHandler;
import ru.tallmouse.tmwengine.entity.modifier.MoveModifier;
import ru.tallmouse.tmwengine.entity.modifier.ParallelEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.primitive.Rectangle;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;

public class Butterfly {

	AnimatedSprite mSprite;
	AnimatedSprite mKnightRightSprite;
	AnimatedSprite mBamSprite;

	MainWallpaperService mService;

	// temp fields
	Random randomSrc;
	/**
	 * This is the next waypoint to fly to. It starts at 1 because the sprite begins on entry 0.
	 */
	int waypointIndex = 1;
	float preRotation = 0;

	public Butterfly(MainWallpaperService pService, final Rectangle pRectangle, final MoveData[] pMoveData,
			float pScale, TiledTextureRegion pTextureRegion) {
		super();
		mService = pService;
		pRectangle.setAlpha(0.0f);
		randomSrc = new Random();

		// Subtracting half a tile centres the sprite on waypoint 0. For example, a 400-wide
		// rectangle with x 0.5 and 64-wide tiles gives 200 - 32 = 168.
		mSprite = new AnimatedSprite(
				pRectangle.getWidth() * pMoveData[0].getX() - pTextureRegion.getTileWidth() / 2,
				pRectangle.getHeight() * pMoveData[0].getY() - pTextureRegion.getTileHeight() / 2,
				pTextureRegion);
		mSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mSprite.setScale(pScale);

		pRectangle.registerUpdateHandler(new TimerHandler(0.2f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Indexing restarts at 1 once waypointIndex reaches length - 1, so the last entry is
				// never a target. With length 5 the visits run 1, 2, 3, 1... At least two entries
				// are needed, or index 1 is out of range.
				if (waypointIndex >= (pMoveData.length - 1)) {
					waypointIndex = 1;
				}

				// The centre is position plus half the size, matching how the start point was
				// centred.
				float currentX = mSprite.getX() + mSprite.getWidth() / 2;
				float currentY = mSprite.getY() + mSprite.getHeight() / 2;

				float targetX = pRectangle.getWidth() * pMoveData[waypointIndex].getX();
				float targetY = pRectangle.getHeight() * pMoveData[waypointIndex].getY();

				float diffX = currentX - targetX;
				float diffY = currentY - targetY;

				// atan2 of current minus target gives the angle from the target back toward the
				// sprite. A target straight to the right (diffX negative, diffY 0) gives 180
				// degrees.
				float currentRotation = (float) Math.atan2(diffY, diffX);
				float actualResultRotation = (float) Math.toDegrees(currentRotation);

				float startRotation = mSprite.getRotation();
				float finishRotation = actualResultRotation;

				// Shifting the start by 360 keeps the turn at 180 degrees or less. From 170 to
				// -170, the start becomes -190, giving a 20-degree turn instead of 340.
				if (startRotation - finishRotation > 180)
					startRotation -= 360;
				if (startRotation - finishRotation < -180)
					startRotation += 360;

				// Move and rotation both take 0.2 s, the same as the timer period, so each leg
				// ends as the next tick begins.
				ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
						new SequenceEntityModifier(
								new MoveModifier(0.2f,
										mSprite.getX(),
										targetX - mSprite.getWidth() / 2,
										mSprite.getY(),
										targetY - mSprite.getHeight() / 2)
						)
						,
						new SequenceEntityModifier(
								new RotationModifier(0.2f,
										startRotation,
										finishRotation)
						)
				);

				mSprite.registerEntityModifier(parallelEntityModifier);

				preRotation = actualResultRotation;
				waypointIndex++;
			}
		}));
		// The frame duration is a random value from 40 to 49, so separate instances tend to flap
		// out of step.
		mSprite.animate(randomSrc.nextInt(10) + 40, true);
		pRectangle.attachChild(mSprite);
	}
}
