/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity;

import java.util.ArrayList;
import java.util.List;

import ru.tallmouse.tmwengine.engine.handler.IUpdateHandler;
import ru.tallmouse.tmwengine.entity.modifier.IEntityModifier;
import ru.tallmouse.tmwengine.util.ColorContainer;

/**
 * A node of the scene tree: position, scale and rotation with their centres, colour and alpha.
 * Each frame runs its update handlers, then its modifiers, then its children.
 */
public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	private final float mInitialX, mInitialY;
	private float mX, mY;
	private float mRotation, mRotationCenterX, mRotationCenterY;
	private float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		mInitialX = pX;
		mInitialY = pY;
		mX = pX;
		mY = pY;
	}

	// Tree

	public Entity getParent() { return mParent; }

	public List<Entity> getChildren() { return mChildren; }

	public void attachChild(final Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException(pEntity.getClass().getName() + " already has a parent");
		}
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (mChildren.remove(pEntity)) {
			pEntity.mParent = null;
			return true;
		}
		return false;
	}

	public void detachChildren() {
		for (final Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	// Updates

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

	public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Back to where it was made, with no handlers or modifiers. */
	public void reset() {
		mX = mInitialX;
		mY = mInitialY;
		mRotation = 0;
		mScaleX = mScaleY = 1;
		mRed = mGreen = mBlue = mAlpha = 1;
		clearUpdateHandlers();
		clearEntityModifiers();
	}

	// Position, rotation, scale

	@Override
	public float getX() { return mX; }
	@Override
	public float getY() { return mY; }
	@Override
	public void setX(final float pX) { mX = pX; }
	@Override
	public void setY(final float pY) { mY = pY; }

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() { return mRotation; }
	@Override
	public void setRotation(final float pRotation) { mRotation = pRotation; }

	public void setRotationCenter(final float pX, final float pY) {
		mRotationCenterX = pX;
		mRotationCenterY = pY;
	}

	public void setScale(final float pScale) { setScale(pScale, pScale); }
	public void setScaleY(final float pScaleY) { mScaleY = pScaleY; }

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pX, final float pY) {
		mScaleCenterX = pX;
		mScaleCenterY = pY;
	}

	public void setScaleCenterY(final float pY) { mScaleCenterY = pY; }

	/** Scene coordinates to this entity's own, through the positions and scales of its parents. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		return new float[] { (parent[0] - mX - mScaleCenterX) / mScaleX + mScaleCenterX,
				(parent[1] - mY - mScaleCenterY) / mScaleY + mScaleCenterY };
	}

	// Colour

	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }
	public float getBlue() { return mBlue; }
	public float getAlpha() { return mAlpha; }
	@Override
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		mAlpha = pAlpha;
	}

	public void setColor(final ColorContainer pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}
}
