/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.scene.parallaxobjects;

import ru.tallmouse.tmwengine.entity.Entity;

/** Holds entities that scroll at their own factor; each becomes a child. */
public class ParallaxObject extends Entity {
	public static class ParallaxObjectEntity {
		final float mParallaxFactor;
		final float mOffset;
		final Entity mEntity;

		public ParallaxObjectEntity(final float pParallaxFactor, final float pOffset, final Entity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mOffset = pOffset;
			mEntity = pEntity;
		}
	}

	public void attachParallaxEntity(final ParallaxObjectEntity pParallaxEntity) {
		attachChild(pParallaxEntity.mEntity);
	}
}
