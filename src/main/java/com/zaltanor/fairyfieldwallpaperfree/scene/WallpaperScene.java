package com.zaltanor.fairyfieldwallpaperfree.scene;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.layers.A_Background;
import com.zaltanor.fairyfieldwallpaperfree.scene.layers.B_BackHills;
import com.zaltanor.fairyfieldwallpaperfree.scene.layers.C_MidHills;
import com.zaltanor.fairyfieldwallpaperfree.scene.layers.D_NearHills;
import com.zaltanor.fairyfieldwallpaperfree.scene.layers.E_Foreground;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.scene.background.ColorBackground;

/**
 * Five parallax layers whose X positions follow the scroll offset. A layer with a larger wide
 * multiplier travels farther, so the nearer layers move faster.
 */
public class WallpaperScene extends Scene {
	// Contains all moving images
	MainWallpaperService mService;
	
	private Entity mBackgroundEntity = new Entity(0, 0); // Coordinates point of all background layers
	private Entity mBackHillsEntity = new Entity(0, 0); // Coordinates point of far hills layer
	private Entity mMidHillsEntity = new Entity(0, 0); // Coordinates point of mid hills layer
	private Entity mNearHillsEntity = new Entity(0, 0); // Coordinates point of near hills layer
	private Entity mForegroundEntity = new Entity(0, 0); // Coordinates point of foreground layer

	
	A_Background mBackground; // Layer sprite holder
	B_BackHills mBackHills; // Layer sprite holder
	C_MidHills mMidHills; // Layer sprite holder
	D_NearHills mNearHills; // Layer sprite holder
	E_Foreground mForeground; // Layer sprite holder

	float mCurrentOffset;
	float mTargetOffset;

	/**
	 * Each multiplier is a fraction of screen width. Layers are ordered far to near with growing
	 * values.
	 */
	float mBackgroundWideMultiplier = 0.06f; // How much a background is wider than screen
	float mBackHillsWideMultiplier = 0.16f; // How much a backhills is wider than screen
	float mMidHillsWideMultiplier = 0.28f; // How much a midhills is wider than screen
	float mNearHillsWideMultiplier = 0.38f; // How much a nearhills is wider than screen
	float mForegroundMultiplier = 0.52f; // How much a foreground is wider than screen


	public WallpaperScene(MainWallpaperService pService) {
		super();
		this.setBackground(new ColorBackground(0.85f, 0.9f, 1f));

		mService = pService;
		
		// Correct spread values according to the OS landscape mode and HD
		if (pService.isHD) {
			if (pService.mDisplayLandscape) {
				this.mBackgroundWideMultiplier *= 0.25f;
				this.mBackHillsWideMultiplier *= 0.25f;
				this.mMidHillsWideMultiplier *= 0.25f;
				this.mNearHillsWideMultiplier *= 0.25f;
				this.mForegroundMultiplier *= 0.25f;
			} else {
				this.mBackgroundWideMultiplier *= 1.3f;
				this.mBackHillsWideMultiplier *= 1.3f;
				this.mMidHillsWideMultiplier *= 1.3f;
				this.mNearHillsWideMultiplier *= 1.3f;
				this.mForegroundMultiplier *= 1.3f;
			}
		} else {
			if (pService.mDisplayLandscape) {
				this.mBackgroundWideMultiplier *= 0.25f;
				this.mBackHillsWideMultiplier *= 0.25f;
				this.mMidHillsWideMultiplier *= 0.25f;
				this.mNearHillsWideMultiplier *= 0.25f;
				this.mForegroundMultiplier *= 0.25f;
			} else {
				this.mBackgroundWideMultiplier *= 1.2f;
				this.mBackHillsWideMultiplier *= 1.2f;
				this.mMidHillsWideMultiplier *= 1.2f;
				this.mNearHillsWideMultiplier *= 1.2f;
				this.mForegroundMultiplier *= 1.2f;
			}
		}
		
		// Create the layer instances
		mBackground = new A_Background(pService, this, mBackgroundEntity, mBackgroundWideMultiplier + 1);
		mBackHills = new B_BackHills(pService, this, mBackHillsEntity, mBackHillsWideMultiplier + 1); 
		mMidHills = new C_MidHills(pService, this, mMidHillsEntity, mMidHillsWideMultiplier + 1);
		mNearHills = new D_NearHills(pService, this, mNearHillsEntity, mNearHillsWideMultiplier + 1);
		mForeground = new E_Foreground(pService, mForegroundEntity, mForegroundMultiplier + 1);

		// Adds all layers to the background scene
		this.attachChild(mBackgroundEntity);
		this.attachChild(mBackHillsEntity);
		this.attachChild(mMidHillsEntity);
		this.attachChild(mNearHillsEntity);
		this.attachChild(mForegroundEntity);

		// Set Y offsets and correct it according to the OS orientation
		if (pService.mDisplayPortrait) {
			mBackgroundEntity.setY(pService.mSceneHeight * 0f);
			mBackHillsEntity.setY(pService.mSceneHeight * -0.105f);
			mMidHillsEntity.setY(pService.mSceneHeight * -0.08f);
			mNearHillsEntity.setY(pService.mSceneHeight * -0.09f);
			mForegroundEntity.setY(pService.mSceneHeight * 0f);
		} else {
			mBackgroundEntity.setY(pService.mSceneHeight * 0);
			mBackHillsEntity.setY(pService.mSceneHeight * -0.05f);
			mMidHillsEntity.setY(pService.mSceneHeight * 0);
			mNearHillsEntity.setY(pService.mSceneHeight * 0);
			mForegroundEntity.setY(pService.mSceneHeight * 0.075f);
		}

		// Set X offsets to the centre position
		mBackgroundEntity.setX(pService.mSceneWidth * 0.5f * -mBackgroundWideMultiplier);
		mBackHillsEntity.setX(pService.mSceneWidth * 0.5f * -mBackHillsWideMultiplier);
		mMidHillsEntity.setX(pService.mSceneWidth * 0.5f * -mMidHillsWideMultiplier);
		mNearHillsEntity.setX(pService.mSceneWidth * 0.5f * -mNearHillsWideMultiplier);
		mForegroundEntity.setX(pService.mSceneWidth * 0.5f * -mForegroundMultiplier);
	} // EOF constructor

	@Override
	protected void onManagedUpdate(final float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);

		// Ease the current offset toward the target offset
		float easingRate = 4f;
		boolean doScroll = false;
		if (this.mCurrentOffset > this.mTargetOffset) {
			float delta = this.mCurrentOffset - this.mTargetOffset;
			this.mCurrentOffset -= delta * easingRate * secondsElapsed;

			// Snap once the gap is under easingRate * secondsElapsed / 100 (0.0008 at 0.02 s).
			// Without this the easing never settles and X is rewritten every frame.
			if ( (this.mCurrentOffset - this.mTargetOffset) < (easingRate * secondsElapsed / 100) ) {
				this.mCurrentOffset = this.mTargetOffset;
			}
			doScroll = true;
		} else if (this.mCurrentOffset < this.mTargetOffset) {
			float delta = this.mTargetOffset - this.mCurrentOffset;
			this.mCurrentOffset += delta * easingRate * secondsElapsed;

			if ( (this.mTargetOffset - this.mCurrentOffset) < (easingRate * secondsElapsed / 100) ) {
				this.mCurrentOffset = this.mTargetOffset;
			}
			doScroll = true;
		}

		// X is only rewritten while the offset is moving. For a width of 480, a multiplier of
		// 0.072 and an offset of 1, x = -34.56.
		if (doScroll) {
			this.mBackgroundEntity.setX(this.mService.mSceneWidth * this.mCurrentOffset * -this.mBackgroundWideMultiplier);
			this.mBackHillsEntity.setX(this.mService.mSceneWidth * this.mCurrentOffset * -this.mBackHillsWideMultiplier);
			this.mMidHillsEntity.setX(this.mService.mSceneWidth * this.mCurrentOffset * -this.mMidHillsWideMultiplier);
			this.mNearHillsEntity.setX(this.mService.mSceneWidth * this.mCurrentOffset * -this.mNearHillsWideMultiplier);
			this.mForegroundEntity.setX(this.mService.mSceneWidth * this.mCurrentOffset * -this.mForegroundMultiplier);
		}
	}
	
	/**
	 * This only sets the target; onManagedUpdate eases toward it. The expected range is 0 to 1.
	 */
	public void offsetSwitch(float pOffset) {
		if (mService.isPreview()) { // Preview always stays at the centre
			mTargetOffset = 0.5f;
		} else {
			mTargetOffset = pOffset; 
		}
	} // EOF offsetSwitch

	
} //EOF WallpaperScene
