/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.opengl.texture.bitmap.BitmapTexture.BitmapTextureFormat;

public class BitmapTextureAtlas {
	private final int mWidth, mHeight;
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final BitmapTextureFormat pFormat, final TextureOptions pOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pOptions) {
		this(pWidth, pHeight, BitmapTextureFormat.RGBA_8888, pOptions);
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public boolean isLoadedToHardware() { return mLoadedToHardware; }
	public void setLoadedToHardware(final boolean pLoaded) { mLoadedToHardware = pLoaded; }

	/** Clears the pixels around a region against filtering seams; there are no pixels here. */
	public void clearRegionBorders(final TextureRegion pTextureRegion) {
	}
}
