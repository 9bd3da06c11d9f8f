/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.opengl.texture.bitmap;

public class BitmapTexture {
	public enum BitmapTextureFormat { RGBA_8888, RGB_565 }
}
