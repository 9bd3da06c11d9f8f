/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.ui.livewallpaper;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;

/**
 * Loads engine, resources and scene when created; its wallpaper engine hands visibility to
 * onResumeGame/onPauseGame, offsets to offsetsChanged and touches to the scene.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	private ru.tallmouse.tmwengine.engine.Engine mEngine;
	private LiveWallpaperEngine mWallpaperEngine;

	public abstract ru.tallmouse.tmwengine.engine.Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract void onUnloadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();
	public abstract void onPauseGame();
	public abstract void onResumeGame();
	public abstract void offsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	@Override
	public void onDestroy() {
		mEngine.stop();
		onUnloadResources();
		super.onDestroy();
	}

	public ru.tallmouse.tmwengine.engine.Engine getEngine() {
		return mEngine;
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		mWallpaperEngine = new LiveWallpaperEngine();
		return mWallpaperEngine;
	}

	public boolean isPreview() {
		try {
			return mWallpaperEngine != null && mWallpaperEngine.isPreview();
		} catch (final NullPointerException e) {
			// A wallpaper engine that the system never attached has no preview flag to read.
			return false;
		}
	}

	protected class LiveWallpaperEngine extends WallpaperService.Engine {
		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				onResumeGame();
			} else {
				onPauseGame();
			}
		}

		@Override
		public void onOffsetsChanged(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
			offsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		/** Screen pixels become camera units before the scene gets the touch. */
		@Override
		public void onTouchEvent(final MotionEvent pEvent) {
			final Scene scene = mEngine.getScene();
			if (scene == null) {
				return;
			}
			final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			final float x = pEvent.getX() * mEngine.getCamera().getWidth() / display.getWidth();
			final float y = pEvent.getY() * mEngine.getCamera().getHeight() / display.getHeight();
			scene.onSceneTouchEvent(new TouchEvent(x, y, pEvent.getActionMasked()));
		}
	}
}
