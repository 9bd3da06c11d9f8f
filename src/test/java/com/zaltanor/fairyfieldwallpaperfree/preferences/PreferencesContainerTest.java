/*
 * Tests how PreferencesContainer turns the string codes stored in the wallpapersettings
 * preferences into theme fields for each layer. The codes follow the test data: season 2, 3, 4 and
 * 5 come from the northern month table below (winter to autumn), and daytime 1, 3, 4, 5 and 6 from
 * the hour table (7, 12, 19, 21 and 3 or 23). The container helper writes the key/value pairs,
 * then constructs the container, whose fields are read at once. atLocalHour moves the default time
 * zone so that automatic time of day sees a chosen hour, and restoreTimeZone puts back the zone
 * captured when the test instance was made.
 */
package com.zaltanor.fairyfieldwallpaperfree.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesContainerTest {

	/**
	 * JUnit makes a new instance for each test method, so this holds the zone from before that
	 * test changed it.
	 */
	private final TimeZone mTimeZone = TimeZone.getDefault();

	@After
	public void restoreTimeZone() {
		TimeZone.setDefault(mTimeZone);
	}

	/**
	 * Arguments alternate key and value; an odd count throws at pStrings[i + 1]. Values are stored
	 * as strings.
	 */
	private static PreferencesContainer container(String... pStrings) {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("wallpapersettings", 0);
		SharedPreferences.Editor editor = prefs.edit();
		for (int i = 0; i < pStrings.length; i += 2) {
			editor.putString(pStrings[i], pStrings[i + 1]);
		}
		// commit writes synchronously, so the container built next sees these values.
		editor.commit();
		return new PreferencesContainer(prefs);
	}

	@Test
	public void winterNightThemesEveryLayer() {
		// Season 2 is winter (December to February in northByMonth) and daytime 6 is night (hours
		// 3 and 23 map to it).
		PreferencesContainer c = container("world_seasons_list", "2", "world_daytime_list", "6");

		assertEquals(3, c.world_hills_far_buildings); // stronghold
		assertTrue(c.world_hills_far_buildings_characters);
		assertEquals(2, c.world_hills_left_object); // snowman
		assertEquals(0, c.world_hills_left_pet);
		assertEquals(1, c.world_hills_right_pet); // fox
		assertEquals(2, c.world_hills_left_pet_state); // asleep at night
		assertEquals(2, c.world_hills_right_pet_state);
		assertEquals(1, c.world_hills_left_grass);
		assertEquals(6, c.world_hills_left_tree_leaves); // snow
		assertEquals(6, c.world_hills_right_tree_leaves);
		assertEquals(3, c.world_hills_left_tree_fruits); // candies
		assertFalse(c.world_sky_objects_rainbow);
		assertEquals(7, c.world_foreground_grass);
	}

	@Test
	public void freeEditionIgnoresStoredCustomThemes() {
		// The custom-theme flags are written as booleans into the same file before the container
		// reads it.
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("wallpapersettings", 0).edit();
		editor.putBoolean("themes_hills_far_custom", true).putBoolean("themes_hills_left_custom", true)
				.putBoolean("themes_hills_right_custom", true).putBoolean("themes_sky_custom", true).commit();
		// Season 4 is summer (June to August) and daytime 3 is noon; the stored picks, such as
		// buildings 5 and leaves 8, are replaced by the season's values.
		PreferencesContainer c = container("world_seasons_list", "4", "world_daytime_list", "3",
				"world_hills_far_buildings", "5", "world_hills_left_pet", "1", "world_hills_right_pet", "3",
				"world_hills_left_grass", "3", "world_hills_left_tree_leaves", "8", "world_hills_right_tree_fruits", "6");

		assertFalse(c.world_overall_customizations);
		assertEquals(1, c.world_hills_far_buildings); // castle
		assertEquals(3, c.world_hills_left_pet); // sheep
		assertEquals(5, c.world_hills_right_pet); // girl
		assertEquals(1, c.world_hills_left_pet_state); // awake by day
		assertEquals(2, c.world_hills_left_grass);
		assertEquals(2, c.world_hills_left_tree_leaves);
		assertEquals(5, c.world_hills_left_tree_fruits); // pears
		assertEquals(1, c.world_hills_right_tree_fruits); // apples
		assertFalse(c.world_sky_objects_rainbow); // summer: only in the morning
	}

	@Test
	public void seasonRulesForRainbowAndLeaves() {
		// Season 3 is spring with daytime 1 (morning), then season 5 is autumn with daytime 4
		// (evening).
		PreferencesContainer spring = container("world_seasons_list", "3", "world_daytime_list", "1");
		assertTrue(spring.world_sky_objects_rainbow);
		assertEquals(7, spring.world_hills_left_tree_leaves); // buds
		assertEquals(6, spring.world_hills_left_grass); // flowers

		PreferencesContainer autumn = container("world_seasons_list", "5", "world_daytime_list", "4");
		assertFalse(autumn.world_sky_objects_rainbow);
		assertEquals(5, autumn.world_hills_left_tree_leaves); // the left tree turns red
		assertEquals(4, autumn.world_hills_right_tree_leaves); // the right one gold
		assertEquals(1, autumn.world_hills_left_pet_state); // still awake in the evening
	}

	@Test
	public void automaticTimeOfDayFollowsTheClock() {
		// Each pair is a local hour and the daytime code expected when daytime is stored as 0,
		// which makes the container read the clock.
		int[][] hourToDaytime = { { 3, 6 }, { 7, 1 }, { 12, 3 }, { 19, 4 }, { 21, 5 }, { 23, 6 } };
		for (int[] pair : hourToDaytime) {
			// The zone is set before the container is built, because the daytime is worked out at
			// construction.
			atLocalHour(pair[0]);
			assertEquals("hour " + pair[0], pair[1], container("world_seasons_list", "2", "world_daytime_list", "0").world_daytime_list);
		}
		// Built at 22 and then moved to 8: calcCurrentDayTime rereads the clock, and the test
		// calls updateCharState before reading the pet state.
		atLocalHour(22);
		PreferencesContainer c = container("world_seasons_list", "2", "world_daytime_list", "0");
		atLocalHour(8);
		c.calcCurrentDayTime();
		assertEquals(1, c.world_daytime_list);
		c.updateCharState();
		assertEquals(1, c.world_hills_right_pet_state); // the fox wakes up in the morning
	}

	@Test
	public void automaticSeasonsAreOppositeInTheSouth() {
		// Calendar.MONTH counts from 0, so this gives 1 to 12.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		// Season code 0 asks for the northern automatic season and 1 for the southern.
		int north = container("world_seasons_list", "0", "world_daytime_list", "3").world_seasons_list;
		int south = container("world_seasons_list", "1", "world_daytime_list", "3").world_seasons_list;

		// Indexed by month minus 1; December maps back to 2, as January and February do.
		int[] northByMonth = { 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 2 };
		assertEquals(northByMonth[month - 1], north);
		// The southern season is two steps away within codes 2 to 5: for example July gives north
		// 4 and south 2, and October gives north 5 and south 3.
		assertEquals(north <= 3 ? north + 2 : north - 2, south);
	}

	/** Sets the default time zone so that the local hour is the one given. */
	private static void atLocalHour(int pHour) {
		// The current UTC hour is the base that the offset is measured from.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The double modulo keeps the offset within 0 to 23 even when pHour is below utcHour: for
		// hour 3 at 20 UTC, (3 - 20) % 24 is -17, and adding 24 then taking % 24 gives 7.
		int offset = ((pHour - utcHour) % 24 + 24) % 24;
		// Offsets above 12 are folded to negative ones, so 20 becomes -4; both give the same local
		// hour, and the result stays within GMT-11 to GMT+12.
		if (offset > 12) {
			offset -= 24;
		}
		// %+03d writes the sign and two digits, so an offset of 7 gives GMT+07:00 and -4 gives
		// GMT-04:00.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
	}
}
