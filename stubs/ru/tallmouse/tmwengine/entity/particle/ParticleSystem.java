/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.entity.particle;

import java.util.ArrayList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.particle.emitter.RectangleParticleEmitter;
import ru.tallmouse.tmwengine.entity.particle.initializer.IParticleInitializer;
import ru.tallmouse.tmwengine.entity.particle.modifier.IParticleModifier;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

/** Keeps its emitter, rates, textures and rules; particles are not simulated. */
public class ParticleSystem extends Entity {
	private final RectangleParticleEmitter mEmitter;
	private final float mMinRate, mMaxRate;
	private final int mMaxParticles;
	private final TextureRegion[] mTextureRegions;
	private final ArrayList<IParticleInitializer> mInitializers = new ArrayList<IParticleInitializer>();
	private final ArrayList<IParticleModifier> mModifiers = new ArrayList<IParticleModifier>();
	private float mSkippedTime;

	public ParticleSystem(final RectangleParticleEmitter pEmitter, final float pMinRate, final float pMaxRate, final int pMaxParticles, final TextureRegion[] pTextureRegions) {
		mEmitter = pEmitter;
		mMinRate = pMinRate;
		mMaxRate = pMaxRate;
		mMaxParticles = pMaxParticles;
		mTextureRegions = pTextureRegions;
	}

	public void skipTime(final float pSeconds) { mSkippedTime += pSeconds; }
	public void addParticleInitializer(final IParticleInitializer pInitializer) { mInitializers.add(pInitializer); }
	public void addParticleModifier(final IParticleModifier pModifier) { mModifiers.add(pModifier); }

	public TextureRegion[] getTextureRegions() { return mTextureRegions; }
}
