/*
 * Starts the wallpaper through WallpaperHost under Robolectric with chosen settings, and checks
 * both what the scene holds and how it behaves. It covers which buildings, characters, sky
 * objects, leaf colours and fruit textures appear for a season and time of day, and how scrolling
 * moves the five layers. It also covers what taps on stars, fruits and buildings do, and how
 * hiding, showing, changed settings and a new display size pause or rebuild the scene. Settings
 * are written to the shared preferences before the host starts, so the scene is built from them.
 * Every test makes its own host.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.ListPreference;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zaltanor.fairyfieldwallpaperfree.scene.WallpaperScene;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.BackHill;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Fruit;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Orb;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Pine;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.Star;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Castle;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Stronghold;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.buildings.Temple;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Crow;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Fox;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Girl;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Knights;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.SheepHerd;
import com.zaltanor.fairyfieldwallpaperfree.textures.TexturesLoader;

import ru.tallmouse.tmwengine.engine.camera.Camera;
import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.particle.ParticleSystem;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.shape.Shape;
import ru.tallmouse.tmwengine.entity.sprite.AnimatedSprite;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;

@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {

	/**
	 * commit() writes synchronously, so the values are stored before start() creates the service
	 * that reads them.
	 */
	private static WallpaperHost startAt(String pSeason, String pDaytime) {
		WallpaperHost.settings().putString("world_seasons_list", pSeason).putString("world_daytime_list", pDaytime).commit();
		return WallpaperHost.start();
	}

	/**
	 * Matches regions by identity, so a sprite counts only if it holds the exact region object the
	 * loader returned; a deep-copied region would not match.
	 */
	private static List<Sprite> spritesOf(Entity pRoot, TextureRegion pRegion) {
		return WallpaperHost.find(pRoot, Sprite.class).stream().filter(s -> s.getTextureRegion() == pRegion).collect(Collectors.toList());
	}

	private static float[] rgb(Entity pEntity) {
		return new float[] { pEntity.getRed(), pEntity.getGreen(), pEntity.getBlue() };
	}

	@Test
	public void winterNightShowsStrongholdStarsMoonSnowmanAndSleepingFox() {
		WallpaperHost host = startAt("2", "6");
		TexturesLoader textures = host.service.getTexturesLoader();

		Stronghold stronghold = host.find(Stronghold.class).get(0);
		assertEquals(1f, stronghold.getChildren().get(0).getChildren().get(0).getAlpha(), 0); // lights on
		assertEquals(20, host.find(Star.class).size());
		assertEquals(1, spritesOf(host.find(Orb.class).get(0), textures.getBackgroundTextures().getMoonTextureRegion()).size());
		assertEquals(1, spritesOf(host.layer(2), textures.getCharactersTextures().getSnowmanTextureRegion()).size());
		Fox fox = WallpaperHost.find(host.layer(3), Fox.class).get(0);
		// In Fox's frame table, tiles 48 and up belong only to the sleeping sequence, so any index
		// from 48 shows that the night frames were chosen.
		assertTrue(WallpaperHost.find(fox, AnimatedSprite.class).get(0).getCurrentTileIndex() >= 48); // asleep
		assertTrue(host.find(Castle.class).isEmpty());
	}

	@Test
	public void summerDayShowsCastleKnightsSunGirlButterfliesAndFruitTrees() {
		WallpaperHost host = startAt("4", "3");
		TexturesLoader textures = host.service.getTexturesLoader();

		assertEquals(1, host.find(Castle.class).size());
		// The castle is expected to sit directly under a BackHill, and that hill must report a
		// building attached.
		assertTrue(((BackHill) host.find(Castle.class).get(0).getParent()).hasAttachedBuilding());
		assertEquals(1, host.find(Knights.class).size());
		assertTrue(host.find(Star.class).isEmpty());
		assertEquals(1, spritesOf(host.service.mWallpaperScene, textures.getBackgroundTextures().getSunCoreTextureRegion()).size());
		assertEquals(1, WallpaperHost.find(host.layer(3), Girl.class).size());
		assertEquals(1, WallpaperHost.find(host.layer(2), SheepHerd.class).size());
		assertEquals(1, spritesOf(host.layer(2), textures.getCharactersTextures().getButterflyRedTextureRegion()).size());
		assertEquals(1, spritesOf(host.layer(3), textures.getCharactersTextures().getButterflyBlueTextureRegion()).size());
		for (Fruit fruit : WallpaperHost.find(host.layer(2), Fruit.class)) {
			// Compared by texture rather than region, so a fruit in any colour from the pear sheet
			// passes.
			assertSame(textures.getFruitsTextures().getPearBlueTextureRegion().getTexture(), ((Sprite) fruit.getChildren().get(0)).getTextureRegion().getTexture());
		}
		List<Fruit> apples = WallpaperHost.find(host.layer(3), Fruit.class);
		assertEquals(8, apples.size());
		for (Fruit fruit : apples) {
			assertSame(textures.getFruitsTextures().getAppleBlueTextureRegion().getTexture(), ((Sprite) fruit.getChildren().get(0)).getTextureRegion().getTexture());
		}
	}

	@Test
	public void autumnLeavesAreRedOnTheLeftAndOrangeOnTheRight() {
		WallpaperHost host = startAt("5", "3");
		TextureRegion leafage = host.service.getTexturesLoader().getTreeTextures().getTreeLeafageTextureRegion();

		// Layer 2 holds the left hill's tree and layer 3 the right's. The expected colours are
		// byte values over 255, e.g. 70/255 ≈ 0.2745, checked to within 0.001.
		assertArrayEquals(new float[] { 1f, 70 / 255f, 40 / 255f }, rgb(spritesOf(host.layer(2), leafage).get(0)), 0.001f);
		assertArrayEquals(new float[] { 1f, 200 / 255f, 60 / 255f }, rgb(spritesOf(host.layer(3), leafage).get(0)), 0.001f);
	}

	@Test
	public void everyPineFruitSwingsAtItsOwnPace() {
		WallpaperHost host = WallpaperHost.create();
		// These colour flags come from the preferences container the service filled when it was
		// created; the host is never shown.
		boolean[] colours = host.service.mPreferencesContainer.world_hills_left_tree_fruitcolors;
		Pine pine = new Pine(0, 0, host.service, host.service.mWallpaperScene, 8, 1, 1, colours);
		// This pine is built only for the effect of construction; find below searches the first
		// pine alone, so none of its children are counted.
		new Pine(0, 0, host.service, host.service.mWallpaperScene, 2, 1, 1, colours); // not a pine's leaves: no crown, no fruits

		// A single update of 10 seconds; every fruit on the pine must reach the same angle from
		// it.
		pine.onUpdate(10);

		List<Fruit> fruits = WallpaperHost.find(pine, Fruit.class);
		assertEquals(8, fruits.size());
		for (Fruit fruit : fruits) {
			assertEquals(4.5f, fruit.getRotation(), 0.01f); // a quarter of the way from 6 to -6, eased
		}
	}

	@Test
	public void skySettingsReachTheScene() {
		// The assertions below expect exactly one cloud region, the white bear, so these values
		// together with the defaults must leave only it enabled.
		WallpaperHost.settings().putBoolean("star_colorlist_orange", false).putBoolean("star_colorlist_yellow", false)
				.putBoolean("star_colorlist_white", false).putBoolean("star_colorlist_green", true).putBoolean("star_colorlist_blue", true)
				.putBoolean("world_sky_objects_clouds_white_list_bear", true).putBoolean("world_sky_objects_clouds_blue_list_simple", false)
				.putBoolean("world_objects_sky_orb", false).putString("system_setfps", "30").commit();
		WallpaperHost host = startAt("2", "6");

		for (Star star : host.find(Star.class)) {
			float[] glow = rgb(star.getChildren().get(0));
			// Exact float comparison: a red of 0.7 with a green of 0.8 or 1 matches the two
			// enabled colours and no other.
			assertTrue(glow[0] == 0.7f && (glow[1] == 0.8f || glow[1] == 1f)); // blue or green only
		}
		// The first particle system found depth-first is taken to be the clouds.
		ParticleSystem clouds = host.find(ParticleSystem.class).get(0);
		assertEquals(1, clouds.getTextureRegions().length);
		assertSame(host.service.getTexturesLoader().getCloudsTextures().getCloudsWhiteBearTextureRegion(), clouds.getTextureRegions()[0]);
		assertTrue(host.find(Orb.class).isEmpty());
		// The stored string "30" must become the engine's frame rate.
		assertEquals(30, host.service.getEngine().getFramesPerSecond());
	}

	@Test
	public void scrollingEasesTheLayersNearerOnesFarther() {
		WallpaperHost host = WallpaperHost.start();
		// Two seconds first, so the scene's speed ramp after being shown is over and only the
		// scroll moves the layers.
		host.frames(2); // the scene is up to speed
		float[] centred = new float[5];
		for (int i = 0; i < 5; i++) {
			centred[i] = host.layer(i).getX();
		}

		// Offset 1 is the last page; every layer is expected to end at exactly twice the X it had
		// before.
		host.engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		host.frames(0.2);
		float midway = host.layer(4).getX();
		// Strictly between start and end after 0.2 s, so layer 4 eases rather than jumps. For both
		// bounds to hold, centred[4] must be negative, with twice it lying further left.
		assertTrue(midway < centred[4] && midway > 2 * centred[4]);

		host.frames(3);
		for (int i = 0; i < 5; i++) {
			assertEquals(2 * centred[i], host.layer(i).getX(), 0.001f); // the end of the scroll, reached exactly
			if (i > 0) {
				// Each nearer layer ends further left than the one behind it, so nearer layers
				// travel farther.
				assertTrue(host.layer(i).getX() < host.layer(i - 1).getX());
			}
		}
	}

	@Test
	public void tappedStarChangesToAnotherEnabledColour() {
		WallpaperHost host = startAt("2", "6");
		host.frames(2);
		// Picks the star with the smallest Y, one fixed choice among the twenty.
		Star star = host.find(Star.class).stream().min((a, b) -> Float.compare(a.getY(), b.getY())).get();
		Shape glow = (Shape) star.getChildren().get(0);
		float[] before = rgb(glow);

		// The glow is the star's tapped target; WallpaperHost converts its middle to screen
		// pixels.
		host.tap(glow);
		// The colour is compared only after four seconds of frames.
		host.frames(4);

		assertFalse(java.util.Arrays.equals(before, rgb(glow)));
		assertEquals(4, star.getColorQuantity()); // five enabled by default, the current one left out
	}

	@Test
	public void anOverriddenTextureStaysOnItsStarOrFruit() {
		WallpaperHost host = startAt("2", "6");
		TextureRegion moon = host.service.getTexturesLoader().getBackgroundTextures().getMoonTextureRegion();
		Star star = host.find(Star.class).get(0);
		Fruit fruit = host.find(Fruit.class).get(0);

		star.overrideTexture(moon, host.service.mWallpaperScene);
		fruit.overrideTexture(moon, host.service.mWallpaperScene);

		Sprite glow = (Sprite) star.getChildren().get(0);
		// The override replaces the glow's own region.
		assertSame(moon, glow.getTextureRegion());
		assertEquals(2, glow.getChildren().size()); // base and border
		assertSame(moon, ((Sprite) fruit.getChildren().get(0)).getTextureRegion());
	}

	@Test
	public void tappedFruitFallsAndComesBack() {
		WallpaperHost host = startAt("4", "3");
		// Two seconds first, so the scene is past its speed ramp when the tap lands.
		host.frames(2);
		List<Fruit> fruits = host.find(Fruit.class);
		// The last fruit found, in depth-first order; its first child is the sprite that moves.
		Shape fruit = (Shape) fruits.get(fruits.size() - 1).getChildren().get(0);

		host.tap(fruit);
		host.frames(2);
		// A falling fruit's Y has grown above its resting value of 0.
		assertTrue(fruit.getY() > 0);

		host.frames(10);
		// After twelve seconds in all, the fruit is back at Y 0 exactly, at full alpha.
		assertEquals(0, fruit.getY(), 0);
		assertEquals(1, fruit.getAlpha(), 0);
	}

	@Test
	public void tappedBuildingTogglesItsLight() {
		WallpaperHost host = startAt("3", "6"); // spring: no fruit trees in front of the temple
		host.frames(2);
		Shape building = (Shape) host.find(Temple.class).get(0).getChildren().get(0);
		Entity light = building.getChildren().get(0);
		assertEquals(1, light.getAlpha(), 0);

		// No frames run between the taps, so each toggle takes effect within the touch event
		// itself.
		host.tap(building);
		assertEquals(0, light.getAlpha(), 0);
		host.tap(building);
		assertEquals(1, light.getAlpha(), 0);
	}

	@Test
	public void theSceneLives() {
		WallpaperHost host = startAt("3", "1"); // spring morning: rainbow, butterflies, sheep and fox
		TexturesLoader textures = host.service.getTexturesLoader();
		Sprite butterfly = spritesOf(host.layer(2), textures.getCharactersTextures().getButterflyRedTextureRegion()).get(0);
		Sprite rainbow = spritesOf(host.layer(0), textures.getBackgroundTextures().getRainbowTextureRegion()).get(0);
		AnimatedSprite fox = WallpaperHost.find(WallpaperHost.find(host.layer(3), Fox.class).get(0), AnimatedSprite.class).get(0);
		AnimatedSprite crow = WallpaperHost.find(host.find(Crow.class).get(0), AnimatedSprite.class).get(0);
		float butterflyX = butterfly.getX(), rainbowAlpha = rainbow.getAlpha(), crowX = crow.getX();

		Set<Integer> foxTiles = new HashSet<Integer>();
		// At the awake fox's 75 ms per entry, 6 s covers 80 entries. Both day tables open with at
		// most 32 entries of frame 0, so the samples should reach moving frames and more than one
		// tile.
		for (int i = 0; i < 60; i++) {
			host.frames(0.1);
			foxTiles.add(fox.getCurrentTileIndex());
		}
		assertNotEquals(butterflyX, butterfly.getX(), 0.01f);
		assertNotEquals(rainbowAlpha, rainbow.getAlpha(), 0.01f);
		assertTrue(foxTiles.size() > 1);
		assertEquals(crowX, crow.getX(), 0); // the crow waits for its period, 30 s at least

		// Another 60 s, 66 s in all, before the crow is expected to have moved.
		host.frames(60);
		assertNotEquals(crowX, crow.getX(), 0.01f);
	}

	@Test
	public void changedSettingsWhileHiddenRebuildTheScene() {
		WallpaperHost host = startAt("4", "3");
		host.frames(1);
		Scene first = host.service.getEngine().getScene();

		host.engine.onVisibilityChanged(false);
		// Settings change while the wallpaper is hidden; showing it again must pick them up.
		WallpaperHost.settings().putString("world_daytime_list", "6").putString("system_setfps", "10").commit();
		host.engine.onVisibilityChanged(true);
		host.frames(0.5);

		assertNotSame(first, host.service.getEngine().getScene());
		// The service's scene field and the engine's scene must be the same new object.
		assertSame(host.service.mWallpaperScene, host.service.getEngine().getScene());
		assertEquals(20, host.find(Star.class).size());
		assertEquals(10, host.service.getEngine().getFramesPerSecond());
	}

	@Test
	public void shownAgainUnchangedTheSceneSpeedsUp() {
		WallpaperHost host = WallpaperHost.start();
		host.frames(3);
		Scene scene = host.service.getEngine().getScene();

		host.engine.onVisibilityChanged(false);
		host.engine.onVisibilityChanged(true);
		// Right after being shown again, the speed is below 0.1; it climbs to exactly 1 within
		// three seconds, while the scene object is kept.
		assertTrue(((WallpaperScene) scene).getSpeed() < 0.1f);
		host.frames(3);

		assertSame(scene, host.service.getEngine().getScene());
		assertEquals(1, ((WallpaperScene) scene).getSpeed(), 0);
	}

	@Test
	public void aNewDisplaySizeRebuildsMetricsCameraAndScene() {
		WallpaperHost host = WallpaperHost.start();
		host.frames(1);
		Camera camera = host.service.getEngine().getCamera();
		Scene scene = host.service.getEngine().getScene();
		assertTrue(host.service.mDisplayPortrait);

		// Switches to landscape qualifiers and calls onConfigurationChanged as the system would.
		// The service must then renew its display metrics, camera and scene.
		RuntimeEnvironment.setQualifiers("w470dp-h320dp-land");
		host.service.onConfigurationChanged(host.service.getResources().getConfiguration());
		host.frames(0.5);

		assertTrue(host.service.mDisplayLandscape);
		assertEquals(640, host.service.mDisplayWidth);
		assertNotSame(camera, host.service.getEngine().getCamera());
		assertEquals(640, host.service.getEngine().getCamera().getWidth(), 0);
		assertNotSame(scene, host.service.getEngine().getScene());
	}

	@Test
	public void hiddenNoFramesRunShownTheyRunAgain() {
		WallpaperHost host = startAt("3", "1");
		host.frames(1);
		Sprite rainbow = spritesOf(host.layer(0), host.service.getTexturesLoader().getBackgroundTextures().getRainbowTextureRegion()).get(0);

		host.engine.onVisibilityChanged(false);
		float alpha = rainbow.getAlpha();
		host.frames(3);
		// While hidden the engine does not run, so the rainbow's alpha stays where it was over
		// three seconds.
		assertFalse(host.service.getEngine().isRunning());
		assertEquals(alpha, rainbow.getAlpha(), 0);

		host.engine.onVisibilityChanged(true);
		host.frames(3);
		assertTrue(host.service.getEngine().isRunning());
		// Once shown again, frames run and the alpha moves.
		assertNotEquals(alpha, rainbow.getAlpha(), 0.01f);
	}

	@Test
	public void aChoiceOnTheSettingsScreenReachesTheWallpaper() {
		WallpaperHost host = WallpaperHost.start();
		MainWallpaperSettings settings = Robolectric.buildActivity(MainWallpaperSettings.class).setup().get();

		((ListPreference) settings.findPreference("world_daytime_list")).setValue("5");

		// The wallpaper is not hidden or shown in between, so the value reaches the running
		// service's container directly.
		assertEquals(5, host.service.mPreferencesContainer.world_daytime_list);
	}

	@Test
	public void colourPicksNeverRepeatAndFallBackToWhite() {
		WallpaperHost.settings().putBoolean("star_colorlist_orange", false).putBoolean("star_colorlist_yellow", false)
				.putBoolean("star_colorlist_blue", true).putBoolean("star_colorlist_white", false).putBoolean("star_colorlist_green", true)
				.putBoolean("world_hills_left_tree_fruitcolors_list_orange", false).putBoolean("world_hills_left_tree_fruitcolors_list_pink", false)
				.putBoolean("world_hills_left_tree_fruitcolors_list_red", false).commit();
		WallpaperHost host = startAt("2", "6");
		Star star = host.find(Star.class).get(0);
		Fruit fruit = WallpaperHost.find(host.layer(2), Fruit.class).get(0);
		boolean[] stars = host.service.mPreferencesContainer.world_objects_sky_star_colors;
		boolean[] fruits = host.service.mPreferencesContainer.world_hills_left_tree_fruitcolors;

		// last starts at -1, so the first pick is free; every later pick must differ from the one
		// before it.
		for (int pick = 0, last = -1; pick < 20; pick++) {
			int starColour = star.getRandomColorNumber(stars);
			assertTrue(starColour == 2 || starColour == 5); // blue or green
			assertNotEquals(last, starColour);
			last = starColour;
		}
		for (int pick = 0, last = -1; pick < 20; pick++) {
			int fruitColour = fruit.getRandomColorNumber(fruits);
			assertTrue(fruitColour == 1 || fruitColour == 5); // green or yellow
			assertNotEquals(last, fruitColour);
			last = fruitColour;
		}
		// With no colour enabled, both pickers return 4, the white fallback.
		boolean[] none = new boolean[6];
		assertEquals(4, star.getRandomColorNumber(none));
		assertEquals(4, fruit.getRandomColorNumber(none));
		boolean[] orangeAndYellow = { true, true, false, false, false, false }, purple = { false, false, false, true, false, false };
		assertTrue(star.getRandomColorNumber(orangeAndYellow) < 2); // white, the current colour, is not among them
		assertTrue(fruit.getRandomColorNumber(orangeAndYellow) < 2);
		assertEquals(3, star.getRandomColorNumber(purple)); // the only one left
		assertEquals(3, fruit.getRandomColorNumber(purple));
	}
}
