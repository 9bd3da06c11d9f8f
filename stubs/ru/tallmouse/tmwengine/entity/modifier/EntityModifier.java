/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.util.modifier.ease.IEaseFunction;

/** Runs over its duration and sets its value along the way, eased. */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction == null ? IEaseFunction.LINEAR : pEaseFunction;
	}

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener) {
		this(pDuration, (IEaseFunction) null);
		mListener = pListener;
	}

	/** Sets the value reached at this share of the change, 0 to 1. */
	protected abstract void onSetValue(IEntity pItem, float pPercentage);

	protected static float between(final float pFrom, final float pTo, final float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onSetValue(pItem, mDuration == 0 ? 1 : mEaseFunction.getPercentage(mSecondsElapsed / mDuration));
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public float getDuration() { return mDuration; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
