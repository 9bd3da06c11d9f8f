/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.engine.camera;

public class Camera {
	private final float mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
