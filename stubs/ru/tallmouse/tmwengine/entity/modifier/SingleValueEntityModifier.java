/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.util.modifier.ease.IEaseFunction;

/** Moves one value of the entity from one end to the other. */
public abstract class SingleValueEntityModifier extends EntityModifier {
	private final float mFrom, mTo;

	protected SingleValueEntityModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		mFrom = pFrom;
		mTo = pTo;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	protected void onSetPercentage(final IEntity pItem, final float pPercentage) {
		onSetValue(pItem, between(mFrom, mTo, pPercentage));
	}
}
