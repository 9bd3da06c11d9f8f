/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.particle.initializer;

public class AlphaParticleInitializer implements IParticleInitializer {
	private final float mAlpha;

	public AlphaParticleInitializer(final float pAlpha) {
		mAlpha = pAlpha;
	}
}
