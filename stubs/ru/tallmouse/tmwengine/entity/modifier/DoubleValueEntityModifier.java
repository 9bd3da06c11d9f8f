/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.util.modifier.ease.IEaseFunction;

/** Moves two values of the entity, as x and y, from one end to the other. */
public abstract class DoubleValueEntityModifier extends EntityModifier {
	private final float mFromA, mToA, mFromB, mToB;

	protected DoubleValueEntityModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);

	@Override
	protected void onSetPercentage(final IEntity pItem, final float pPercentage) {
		onSetValues(pItem, between(mFromA, mToA, pPercentage), between(mFromB, mToB, pPercentage));
	}
}
