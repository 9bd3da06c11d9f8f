/*
 * Checks wallpaper start-up under Robolectric on two display configurations: WallpaperHost builds
 * the service and its engine, and the tests then read the service's fields, its scene tree and its
 * texture loader. The HD test also makes the engine visible and runs frames, and expects the cover
 * Rectangle to be gone from the scene's direct children by then. assertAllRegionsHaveASize walks
 * TexturesLoader's public methods by reflection and counts the TextureRegion getters it reaches
 * through them.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zaltanor.fairyfieldwallpaperfree.scene.WallpaperScene;
import com.zaltanor.fairyfieldwallpaperfree.textures.TexturesLoader;

import ru.tallmouse.tmwengine.entity.primitive.Rectangle;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

@RunWith(RobolectricTestRunner.class)
public class WallpaperStartTest {

	/** Start: engine, textures and scene load; the black cover fades and leaves; frames run. */
	@Test
	@Config(qualifiers = "w1280dp-h800dp")
	public void startsOnAnHdDisplay() throws Exception {
		WallpaperHost host = WallpaperHost.create();

		assertTrue(host.service.isHD);
		assertEquals(1280, host.service.mDisplayWidth);
		assertTrue(host.service.getEngine().getScene() instanceof WallpaperScene);
		assertEquals(5 + 1, host.service.mWallpaperScene.getChildren().size()); // five layers and the cover
		// Only Rectangles whose parent is the scene itself are counted, so Rectangles nested
		// deeper inside the layers do not change the expected single cover.
		assertEquals(1, WallpaperHost.find(host.service.mWallpaperScene, Rectangle.class).stream()
				.filter(r -> r.getParent() == host.service.mWallpaperScene).count());
		assertAllRegionsHaveASize(host.service.getTexturesLoader());

		// Visibility comes first so that the engine is started before the frames are run, which is
		// what isRunning checks afterwards.
		host.engine.onVisibilityChanged(true);
		host.frames(3);

		assertTrue(host.service.getEngine().isRunning());
		// After three frames no Rectangle may sit directly under the scene, meaning the cover was
		// detached rather than only faded.
		assertFalse(WallpaperHost.find(host.service.mWallpaperScene, Rectangle.class).stream()
				.anyMatch(r -> r.getParent() == host.service.mWallpaperScene));
	}

	@Test
	public void startsOnALowResolutionDisplay() throws Exception {
		WallpaperHost host = WallpaperHost.start();

		assertFalse(host.service.isHD);
		assertEquals(400, host.service.mDisplayWidth); // portrait: 400 wide, scaled to the display's shape
		assertAllRegionsHaveASize(host.service.getTexturesLoader());
		host.frames(1);
		assertNotNull(host.service.getEngine().getScene());
	}

	private static void assertAllRegionsHaveASize(TexturesLoader pLoader) throws Exception {
		int regions = 0;
		for (Method list : TexturesLoader.class.getMethods()) {
			// getMethods also returns Object's public methods such as getClass, so anything not
			// declared by TexturesLoader itself is skipped.
			if (list.getDeclaringClass() != TexturesLoader.class) {
				continue;
			}
			// Invoked with no arguments, so every public method declared on TexturesLoader must
			// take none, or invoke throws.
			Object textures = list.invoke(pLoader);
			for (Method getter : textures.getClass().getMethods()) {
				// Only no-argument getters whose return type is TextureRegion or a subtype are
				// checked, including any inherited by the returned object's runtime class.
				if (TextureRegion.class.isAssignableFrom(getter.getReturnType()) && getter.getParameterCount() == 0) {
					TextureRegion region = (TextureRegion) getter.invoke(textures);
					// The getter's name is the failure message, so a zero-sized region names
					// itself.
					assertTrue(getter.getName(), region.getWidth() > 0 && region.getHeight() > 0);
					regions++;
				}
			}
		}
		// Total over all the lists; adding or removing a region getter anywhere changes this
		// number.
		assertEquals(123, regions);
	}
}
