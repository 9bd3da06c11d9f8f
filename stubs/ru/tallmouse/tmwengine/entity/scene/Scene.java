/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.scene;

import java.util.ArrayList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.background.ColorBackground;
import ru.tallmouse.tmwengine.entity.shape.Shape;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;

/**
 * The root of the tree, with a background, touch areas and a speed that scales the time its
 * frames pass on.
 */
public class Scene extends Entity {
	private final ArrayList<Shape> mTouchAreas = new ArrayList<Shape>();
	private ColorBackground mBackground;
	private float mSpeed = 1;

	public void setBackground(final ColorBackground pBackground) { mBackground = pBackground; }
	public void setSpeed(final float pSpeed) { mSpeed = pSpeed; }
	public float getSpeed() { return mSpeed; }

	public void registerTouchArea(final Shape pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void unregisterTouchArea(final Shape pTouchArea) { mTouchAreas.remove(pTouchArea); }

	public void clearTouchAreas() { mTouchAreas.clear(); }

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed * mSpeed);
	}

	/** Hands the touch to the areas that contain it, last registered first, until one takes it. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final Shape area = mTouchAreas.get(i);
			final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (area.contains(local[0], local[1])) {
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void reset() {
		super.reset();
		clearTouchAreas();
		mSpeed = 1;
	}
}
