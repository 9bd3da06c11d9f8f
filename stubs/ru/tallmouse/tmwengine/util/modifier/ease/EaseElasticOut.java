/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pTime) {
		if (pTime == 0 || pTime == 1) {
			return pTime;
		}
		return (float) (Math.pow(2, -10 * pTime) * Math.sin((pTime - 0.075) * 2 * Math.PI / 0.3) + 1);
	}
}
