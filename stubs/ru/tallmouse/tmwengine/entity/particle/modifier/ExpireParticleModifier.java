/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.particle.modifier;

public class ExpireParticleModifier implements IParticleModifier {
	private final float mLifeTime;

	public ExpireParticleModifier(final float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
