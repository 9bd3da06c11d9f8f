/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
