/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.scene.background;

import ru.tallmouse.tmwengine.util.ColorContainer;

public class ColorBackground extends ColorContainer {
	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}
}
