/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util.modifier.ease;

public class EaseQuintIn implements IEaseFunction {
	private static final EaseQuintIn INSTANCE = new EaseQuintIn();

	public static EaseQuintIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pTime) {
		return pTime * pTime * pTime * pTime * pTime;
	}
}
