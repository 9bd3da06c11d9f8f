/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity;

/** What modifiers change on an entity. */
public interface IEntity {
	public float getX();
	public float getY();
	public void setPosition(float pX, float pY);
	public void setX(float pX);
	public void setY(float pY);
	public void setRotation(float pRotation);
	public void setScale(float pScaleX, float pScaleY);
	public void setAlpha(float pAlpha);
	public void setColor(float pRed, float pGreen, float pBlue);
	public boolean detachSelf();
}
