/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.shape;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;

/** An entity with a size, that a scene can hand touches to. */
public class Shape extends Entity {
	private final float mBaseWidth, mBaseHeight;
	private float mWidth, mHeight;
	private int mSourceBlendFunction, mDestinationBlendFunction;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mBaseWidth = mWidth = pWidth;
		mBaseHeight = mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getBaseWidth() { return mBaseWidth; }
	public float getBaseHeight() { return mBaseHeight; }
	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		mSourceBlendFunction = pSourceBlendFunction;
		mDestinationBlendFunction = pDestinationBlendFunction;
	}

	/** Whether a point in this shape's own coordinates lies on it. */
	public boolean contains(final float pLocalX, final float pLocalY) {
		return pLocalX >= 0 && pLocalX <= mWidth && pLocalY >= 0 && pLocalY <= mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
