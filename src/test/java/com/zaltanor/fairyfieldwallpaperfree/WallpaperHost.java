package com.zaltanor.fairyfieldwallpaperfree;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.shape.Shape;

/** Plays Android's part: settings, the service, its wallpaper engine, frames and touches. */
class WallpaperHost {
	MainWallpaperService service;
	WallpaperService.Engine engine;

	static SharedPreferences.Editor settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MainWallpaperService.SHARED_PREFS_NAME, 0).edit();
	}

	/** Creates the service as Android does and takes its wallpaper engine. */
	static WallpaperHost create() {
		WallpaperHost host = new WallpaperHost();
		host.service = Robolectric.setupService(MainWallpaperService.class);
		host.engine = host.service.onCreateEngine();
		return host;
	}

	/** As create, then shows the wallpaper. */
	static WallpaperHost start() {
		WallpaperHost host = create();
		host.engine.onVisibilityChanged(true);
		return host;
	}

	void frames(double pSeconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Taps the middle of the shape, in screen pixels. */
	void tap(Shape pShape) {
		// Scene to local is affine per axis (no rotation), so two probes invert it.
		float[] origin = pShape.convertSceneToLocalCoordinates(0, 0);
		float[] unit = pShape.convertSceneToLocalCoordinates(1, 1);
		float sceneX = (pShape.getWidth() / 2 - origin[0]) / (unit[0] - origin[0]);
		float sceneY = (pShape.getHeight() / 2 - origin[1]) / (unit[1] - origin[1]);
		android.view.Display display = ((android.view.WindowManager) service.getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay();
		float x = sceneX * display.getWidth() / service.getEngine().getCamera().getWidth();
		float y = sceneY * display.getHeight() / service.getEngine().getCamera().getHeight();
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static <T> List<T> find(Entity pRoot, Class<T> pType) {
		List<T> found = new ArrayList<T>();
		if (pType.isInstance(pRoot)) {
			found.add(pType.cast(pRoot));
		}
		for (Entity child : pRoot.getChildren()) {
			found.addAll(find(child, pType));
		}
		return found;
	}

	<T> List<T> find(Class<T> pType) {
		return find(service.mWallpaperScene, pType);
	}

	/** Layer i of the scene: 0 sky to 4 foreground. */
	Entity layer(int i) {
		return service.mWallpaperScene.getChildren().get(i);
	}
}
