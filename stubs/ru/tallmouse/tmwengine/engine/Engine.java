/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import ru.tallmouse.tmwengine.engine.camera.Camera;
import ru.tallmouse.tmwengine.engine.options.EngineOptions;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.opengl.texture.TextureManager;

/**
 * Runs frames on the main looper while started: a frame runs the queued work, then updates the
 * scene with the seconds since the last frame.
 */
public class Engine {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadQueue = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private Camera mCamera;
	private Scene mScene;
	private int mFramesPerSecond;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			if (mRunning) {
				mHandler.postDelayed(this, 1000 / mFramesPerSecond);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		mCamera = pEngineOptions.getCamera();
		mFramesPerSecond = pFramesPerSecond;
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> queue;
		synchronized (mUpdateThreadQueue) {
			queue = new ArrayList<Runnable>(mUpdateThreadQueue);
			mUpdateThreadQueue.clear();
		}
		for (final Runnable runnable : queue) {
			runnable.run();
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (mUpdateThreadQueue) {
			mUpdateThreadQueue.add(pRunnable);
		}
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, 1000 / mFramesPerSecond);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public boolean isRunning() { return mRunning; }

	/** The GL surface's pause and resume; there is no surface here. */
	public void onPause() {
	}

	public void onResume(final boolean pHasWindowFocus, final boolean pIsPreview, final boolean pIsVisible) {
	}

	public void setFramesPerSecond(final int pFramesPerSecond) { mFramesPerSecond = pFramesPerSecond; }
	public int getFramesPerSecond() { return mFramesPerSecond; }
	public void setScene(final Scene pScene) { mScene = pScene; }
	public Scene getScene() { return mScene; }
	public void setCamera(final Camera pCamera) { mCamera = pCamera; }
	public Camera getCamera() { return mCamera; }
	public TextureManager getTextureManager() { return mTextureManager; }
}
