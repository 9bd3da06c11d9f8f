/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util.modifier.ease;

public interface IEaseFunction {
	/** Maps the share of time passed, 0 to 1, onto the share of the change made. */
	public float getPercentage(float pTime);

	public static final IEaseFunction LINEAR = new IEaseFunction() {
		@Override
		public float getPercentage(final float pTime) {
			return pTime;
		}
	};
}
