/*
 * Runs the settings activity and the package manager under Robolectric to check four things: the
 * settings screen offers every preference key the wallpaper reads, its defaults and writes land in
 * the shared preferences file, its link preferences carry view intents, and the wallpaper service
 * is registered together with its settings activity. Each test builds its own activity, so nothing
 * carries over from one test to the next.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the application, resources and package manager that these tests
 * query, all built from the app's manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWallpaperSettingsTest {

	/** Every key that PreferencesContainer reads. */
	static final String[] KEYS = { "system_setfps", "world_seasons_list", "world_daytime_list", "themes_sky_custom",
			"world_sky_color_custom", "world_sky_color_background", "world_objects_sky_orb", "world_sky_objects_rainbow",
			"world_sky_objects_clouds", "objects_star_autoblink", "themes_hills_far_custom", "world_hills_far_colors",
			"world_hills_far_buildings", "world_hills_far_buildings_characters", "world_foreground_grass" };
	/**
	 * Nine cloud shapes, each checked in both cloud colours: 18 keys of the form
	 * world_sky_objects_clouds_<colour>_list_<shape>.
	 */
	static final String[] CLOUDS = { "simple", "bear", "carrot", "fish", "flower", "kiwi", "rabbit", "sheep", "star" };
	/**
	 * Six star colours, one key star_colorlist_<colour> for each.
	 */
	static final String[] STARS = { "orange", "yellow", "blue", "purple", "white", "green" };
	/**
	 * Templates for each hill: String.format fills %s with left, then right, so these ten
	 * templates give twenty keys, e.g. world_hills_left_pet.
	 */
	static final String[] HILL_KEYS = { "themes_hills_%s_custom", "world_hills_%s_object", "world_hills_%s_butterfly",
			"world_hills_%s_pet", "world_hills_%s_pet_state", "world_hills_%s_colors", "world_hills_%s_grass",
			"world_hills_%s_tree", "world_hills_%s_tree_leaves", "world_hills_%s_tree_fruits" };
	/**
	 * Six fruit colours per hill, which makes 12 keys across both hills.
	 */
	static final String[] FRUIT_COLOURS = { "blue", "green", "orange", "pink", "red", "yellow" };

	@Test
	public void everySettingTheWallpaperReadsIsOnTheScreenAndSaved() {
		// setup() takes the activity through create, start and resume, so the preference screen is
		// inflated before findPreference is called.
		MainWallpaperSettings settings = Robolectric.buildActivity(MainWallpaperSettings.class).setup().get();

		for (String key : KEYS) {
			// The key is passed as the failure message, so a missing preference names itself.
			assertNotNull(key, settings.findPreference(key));
		}
		for (String colour : new String[] { "white", "blue" }) {
			for (String cloud : CLOUDS) {
				assertNotNull(cloud, settings.findPreference("world_sky_objects_clouds_" + colour + "_list_" + cloud));
			}
		}
		for (String star : STARS) {
			assertNotNull(star, settings.findPreference("star_colorlist_" + star));
		}
		for (String side : new String[] { "left", "right" }) {
			for (String key : HILL_KEYS) {
				assertNotNull(String.format(key, side), settings.findPreference(String.format(key, side)));
			}
			for (String colour : FRUIT_COLOURS) {
				assertNotNull(colour, settings.findPreference("world_hills_" + side + "_tree_fruitcolors_list_" + colour));
			}
		}
		// The defaults on the screen are the ones the wallpaper uses.
		assertEquals("16", ((ListPreference) settings.findPreference("system_setfps")).getValue());
		assertEquals("1", ((ListPreference) settings.findPreference("world_hills_right_pet")).getValue());
		assertTrue(((CheckBoxPreference) settings.findPreference("world_sky_objects_clouds_blue_list_simple")).isChecked());

		ListPreference daytime = (ListPreference) settings.findPreference("world_daytime_list");
		// The count of seven entries is pinned here; a new or removed time of day fails this line.
		assertEquals(7, daytime.getEntries().length);
		// setValue persists the value, and reading the named file directly shows it landed in
		// storage and not only in the preference object.
		daytime.setValue("6");
		assertEquals("6", RuntimeEnvironment.getApplication().getSharedPreferences("wallpapersettings", 0).getString("world_daytime_list", null));
	}

	@Test
	public void linksCarryTheirMarketAddresses() {
		MainWallpaperSettings settings = Robolectric.buildActivity(MainWallpaperSettings.class).setup().get();

		// Only each link's data string is compared, taken from the intent the screen definition
		// attaches to the preference.
		assertEquals("market://details?id=com.zaltanor.fairyfieldwallpaper", settings.findPreference("tallmouse_buy_key").getIntent().getDataString());
		assertEquals("market://details?id=com.zaltanor.fairyfieldwallpaperfree", settings.findPreference("tallmouse_rate_key").getIntent().getDataString());
		Intent other = settings.findPreference("tallmouse_other_apps_key").getIntent();
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertEquals("market://search?q=pub:Tall Mouse Games", other.getDataString());
	}

	@Test
	public void theSystemFindsTheWallpaperAndItsSettings() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// GET_META_DATA makes serviceInfo carry the service's meta-data, which WallpaperInfo
		// parses below.
		List<ResolveInfo> found = pm.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);

		// Exactly one service in the package answers the wallpaper action.
		assertEquals(1, found.size());
		assertEquals(MainWallpaperService.class.getName(), found.get(0).serviceInfo.name);
		// The bind permission on the service means only the system can bind to it.
		assertEquals("android.permission.BIND_WALLPAPER", found.get(0).serviceInfo.permission);
		// The WallpaperInfo constructor parses the wallpaper XML named in the meta-data and throws
		// when it is missing or malformed, which is why the method declares throws Exception.
		WallpaperInfo info = new WallpaperInfo(RuntimeEnvironment.getApplication(), found.get(0));
		assertEquals(MainWallpaperSettings.class.getName(), info.getSettingsActivity());
		// getActivityInfo throws NameNotFoundException for an undeclared activity, so this checks
		// that the settings activity is declared in the manifest, not merely named.
		assertNotNull(pm.getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainWallpaperSettings.class), 0));
	}
}
