/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.util.modifier.ease.IEaseFunction;

/** Runs over its duration and sets its value along the way, eased. */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction == null ? IEaseFunction.LINEAR : pEaseFunction;
	}

	/** Sets the value reached at this share of the change, 0 to 1. */
	protected abstract void onSetPercentage(IEntity pItem, float pPercentage);

	protected static float between(final float pFrom, final float pTo, final float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onSetPercentage(pItem, mDuration == 0 ? 1 : mEaseFunction.getPercentage(mSecondsElapsed / mDuration));
		mFinished = mSecondsElapsed >= mDuration;
		return used;
	}

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public float getDuration() { return mDuration; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
