/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util;

/** A colour given as floats from 0 to 1, or as ints from 0 to 255. */
public class ColorContainer {
	private final float mRed, mGreen, mBlue;

	public ColorContainer(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public ColorContainer(final int pRed, final int pGreen, final int pBlue) {
		this(pRed / 255f, pGreen / 255f, pBlue / 255f);
	}

	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }
	public float getBlue() { return mBlue; }
}
