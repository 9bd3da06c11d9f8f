/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.sprite;

import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;

/** A sprite one tile in size that steps through tiles at a set frame time. */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		public void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDuration;
	private short[] mFrames;
	private int mFrame;
	private int mLoopsLeft;
	private IAnimationListener mListener;
	private boolean mAnimationRunning;
	private float mMillisInFrame;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDuration) {
		animate(pFrameDuration, true);
	}

	public void animate(final long pFrameDuration, final boolean pLoop) {
		animate(pFrameDuration, null, pLoop ? -1 : 1, null);
	}

	public void animate(final long pFrameDuration, final int pLoopCount, final IAnimationListener pListener) {
		animate(pFrameDuration, null, pLoopCount, pListener);
	}

	public void animate(final long pFrameDuration, final short[] pFrames, final boolean pLoop) {
		animate(pFrameDuration, pFrames, pLoop ? -1 : 1, null);
	}

	private void animate(final long pFrameDuration, final short[] pFrames, final int pLoopCount, final IAnimationListener pListener) {
		mFrameDuration = pFrameDuration;
		mFrames = pFrames;
		mLoopsLeft = pLoopCount;
		mListener = pListener;
		mFrame = 0;
		mMillisInFrame = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = frameTile(0);
	}

	private int frameTile(final int pFrame) {
		return mFrames == null ? pFrame : mFrames[pFrame];
	}

	public int getCurrentTileIndex() { return mCurrentTileIndex; }

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		final int frameCount = mFrames == null ? mTileCount : mFrames.length;
		mMillisInFrame += pSecondsElapsed * 1000;
		while (mAnimationRunning && mMillisInFrame >= mFrameDuration) {
			mMillisInFrame -= mFrameDuration;
			if (mFrame + 1 < frameCount) {
				mFrame++;
			} else if (mLoopsLeft < 0 || --mLoopsLeft > 0) {
				mFrame = 0;
			} else {
				mAnimationRunning = false;
				if (mListener != null) {
					mListener.onAnimationEnd(this);
				}
			}
			mCurrentTileIndex = frameTile(mFrame);
		}
	}
}
