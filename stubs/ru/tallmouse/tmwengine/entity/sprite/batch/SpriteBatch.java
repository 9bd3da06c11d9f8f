/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.sprite.batch;

import java.util.ArrayList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

/** Keeps the sprites drawn into it, up to its capacity, as one entity. */
public class SpriteBatch extends Entity {
	private final BitmapTextureAtlas mTexture;
	private final int mCapacity;
	private final ArrayList<Sprite> mDrawn = new ArrayList<Sprite>();

	public SpriteBatch(final BitmapTextureAtlas pTexture, final int pCapacity) {
		mTexture = pTexture;
		mCapacity = pCapacity;
	}

	public void draw(final TextureRegion pTextureRegion, final float pX, final float pY, final float pWidth, final float pHeight, final float pRotation, final float pScaleX, final float pScaleY) {
		if (pTextureRegion.getTexture() != mTexture) {
			throw new IllegalArgumentException("The region is not on this batch's texture");
		}
		if (mDrawn.size() >= mCapacity) {
			throw new IllegalStateException("The batch is full: " + mCapacity);
		}
		final Sprite sprite = new Sprite(pX, pY, pTextureRegion);
		sprite.setWidth(pWidth);
		sprite.setHeight(pHeight);
		sprite.setRotation(pRotation);
		sprite.setScale(pScaleX, pScaleY);
		mDrawn.add(sprite);
	}

	public void submit() {
	}
}
