/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.opengl.texture;

import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/** There is no hardware: the atlas is only marked loaded. */
	public boolean loadTexture(final BitmapTextureAtlas pTexture) {
		pTexture.setLoadedToHardware(true);
		return true;
	}
}
