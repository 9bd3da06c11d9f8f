/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.modifier;

import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
	private final float mFromA, mToA, mFromB, mToB;

	public ScaleModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB) {
		this(pDuration, pFromA, pToA, pFromB, pToB, null);
	}

	public ScaleModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setScale(between(mFromA, mToA, pPercentage), between(mFromB, mToB, pPercentage));
	}
}
