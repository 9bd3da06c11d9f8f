/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;

/** Runs its modifier again each time it ends, without end. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		do {
			left -= mModifier.onUpdate(left, pItem);
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
		} while (left > 0 && mModifier.getDuration() > 0);
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() { return false; }

	@Override
	public float getDuration() { return Float.POSITIVE_INFINITY; }

	@Override
	public void reset() { mModifier.reset(); }
}
