/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.engine;

import ru.tallmouse.tmwengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions, pFramesPerSecond);
	}
}
