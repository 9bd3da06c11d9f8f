/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util.modifier;

/** Changes a value of its item over its duration, and tells its listener when it starts and ends. */
public interface IModifier<T> {
	/** Returns the seconds it used of those given. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();

	public float getDuration();

	public void reset();

	public interface IModifierListener<T> {
		public void onModifierStarted(IModifier<T> pModifier, T pItem);

		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
