/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.scene.parallaxobjects;

public class AutoParallaxObject extends ParallaxObject {
	private final float mParallaxChangePerSecond;

	public AutoParallaxObject(final float pParallaxChangePerSecond) {
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}
}
