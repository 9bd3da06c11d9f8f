/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.engine.handler.timer;

import ru.tallmouse.tmwengine.engine.handler.IUpdateHandler;

/** Calls its callback each time a period has passed; once only unless it resets itself. */
public class TimerHandler implements IUpdateHandler {
	private float mPeriod;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mSecondsPassed;
	private boolean mDone;

	public TimerHandler(final float pPeriod, final boolean pAutoReset, final ITimerCallback pCallback) {
		mPeriod = pPeriod;
		mAutoReset = pAutoReset;
		mCallback = pCallback;
	}

	public void setTimerSeconds(final float pPeriod) { mPeriod = pPeriod; }

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mDone) {
			return;
		}
		mSecondsPassed += pSecondsElapsed;
		while (!mDone && mSecondsPassed >= mPeriod) {
			mSecondsPassed -= mPeriod;
			mDone = !mAutoReset;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mSecondsPassed = 0;
		mDone = false;
	}
}
