/*
 * Loads the wallpaper's scene settings from SharedPreferences into public fields, then derives
 * season- and time-dependent values from the clock and the stored choices. The constructor parses
 * every setting and resolves the season and daytime through calcCurrentSeasone and
 * calcCurrentDayTime. It replaces grass, leaves and foreground grass marked automatic, applies the
 * per-layer theme setters, and finally runs updateCharState for the pets. The calc methods and
 * updateCharState are public so a caller can refresh the derived fields later; each calc method
 * reruns the theme setter of every layer whose custom flag is false. getColor and
 * getColorCorection turn the resolved season, daytime and colour choices into ColorContainer
 * tints.
 */
package com.zaltanor.fairyfieldwallpaperfree.preferences;

import android.content.SharedPreferences;

import com.zaltanor.fairyfieldwallpaperfree.settingslists.BuildingsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.DayTimeList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.FruitsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.GrassList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.HillObjectsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.HillsColorsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.ObjectsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.PetsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.PetsStatesList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.SeasonesList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.TreeLeavesList;

import java.util.Calendar;

import ru.tallmouse.tmwengine.util.ColorContainer;

/**
 * Fields are public and updated in place with no locking. A refresh rewrites several related
 * fields one after another, so a reader sees a consistent scene only after the call returns.
 */
public class PreferencesContainer {
	// ///////////
	// ПАРАМЕТРЫ
	// ///////////
	public int system_setfps;
	/**
	 * Resolved season. When the stored choice is automatic north or south, this holds the season
	 * computed from the current month, never the automatic marker itself. Otherwise it holds the
	 * stored value as parsed.
	 */
	public int world_seasons_list;
	/**
	 * Resolved time of day, filled from the hour when the stored choice is DayTimeList.AUTO and
	 * copied from the preference otherwise.
	 */
	public int world_daytime_list;
	/**
	 * Set false by the constructor and never set true inside this class. While false, it makes the
	 * constructor clear all four themes_*_custom flags, and it makes each calc method reapply the
	 * foreground grass.
	 */
	public boolean world_overall_customizations;
	// sky
	public boolean themes_sky_custom;
	public boolean world_sky_color_custom;
	/**
	 * Read with getInt as a packed int, unlike most list settings here, which are stored as
	 * strings and parsed.
	 */
	public int world_sky_color_background;
	public boolean world_sky_objects_orb, world_sky_objects_rainbow, world_sky_objects_clouds;
	/**
	 * One flag per cloud slot. Readers index by position, so the slot order fixed in the
	 * constructor must stay the same in both arrays.
	 */
	public boolean[] world_sky_objects_clouds_white_list, world_sky_objects_clouds_blue_list;
	public boolean world_sky_stars_autoblink;
	/**
	 * Six star colour toggles, indexed in the order the constructor reads them: orange, yellow,
	 * blue, purple, white, green.
	 */
	public boolean[] world_objects_sky_star_colors;
	// hill far
	public boolean themes_hills_far_custom;
	/**
	 * Colour choice shared by the far and middle hill layers. getColor applies it to both
	 * FAR_HILLS and MID_HILLS when themes_hills_far_custom is true and the value isn't
	 * HillsColorsList.AUTO.
	 */
	public int world_hills_far_colors;
	/**
	 * Building id for the far hills. The far-hill theme setter replaces it with one building per
	 * season whenever that layer isn't custom.
	 */
	public int world_hills_far_buildings;
	public boolean world_hills_far_buildings_characters;
	// hill left
	public boolean themes_hills_left_custom;
	/**
	 * Parsed with Byte.parseByte although the field is an int, so the stored text must fit -128 to
	 * 127 or the constructor throws NumberFormatException.
	 */
	public int world_hills_left_object;
	public boolean world_hills_left_butterfly;
	/**
	 * Pet and pet state are bytes, so any stored text must parse within -128 to 127.
	 */
	public byte world_hills_left_pet;
	public byte world_hills_left_pet_state;
	/**
	 * Used by getColor only for LEFT_HILL, and only while themes_hills_left_custom is true and the
	 * value isn't HillsColorsList.AUTO.
	 */
	public int world_hills_left_colors;
	/**
	 * When the stored grass is GrassList.AUTO, the constructor replaces it with the season's
	 * grass. For one of the four handled seasons, the field therefore never keeps the automatic
	 * marker.
	 */
	public int world_hills_left_grass;
	public boolean world_hills_left_tree;
	/**
	 * The automatic leaf choice differs between the two trees only in autumn: setLeftTreeAuto
	 * picks RED and setRightTreeAuto picks GOLD.
	 */
	public int world_hills_left_tree_leaves;
	public int world_hills_left_tree_fruits;
	/**
	 * Six fruit colour toggles in the order blue, green, orange, pink, red, yellow. Blue defaults
	 * to off and the rest to on.
	 */
	public boolean[] world_hills_left_tree_fruitcolors;
	// hill right
	public boolean themes_hills_right_custom;
	/**
	 * Parsed with Byte.parseByte into an int field, with the same -128 to 127 limit as the left
	 * hill object.
	 */
	public int world_hills_right_object;
	public boolean world_hills_right_butterfly;
	public byte world_hills_right_pet;
	public byte world_hills_right_pet_state;
	public int world_hills_right_colors;
	/**
	 * Same automatic grass handling as the left hill, through the right-side setter.
	 */
	public int world_hills_right_grass;
	public boolean world_hills_right_tree;
	public int world_hills_right_tree_leaves;
	public int world_hills_right_tree_fruits;
	public boolean[] world_hills_right_tree_fruitcolors;
	// foreground objects
	public int world_foreground_grass;
	
	// ///////////////
	// ОБЩИЕ ПАРАМЕТРЫ
	// ///////////////
	private SharedPreferences mSharedPreferences;

	/**
	 * Reads settings in a fixed order. Season and daytime are resolved first because every theme
	 * setter and automatic grass or leaf choice branches on them. Those early theme passes write
	 * fields that the later preference reads then overwrite. The final theme pass near the end
	 * overwrites those reads again for every layer whose custom flag is false.
	 */
	public PreferencesContainer(final SharedPreferences pSharedPreferences) {
		// Kept so calcCurrentSeasone, calcCurrentDayTime and updateCharState can re-read the
		// stored choices each time they run, instead of relying on values cached at construction.
		mSharedPreferences = pSharedPreferences;

		// Общие настройки
		system_setfps = Integer.parseInt(mSharedPreferences.getString("system_setfps", "16"));
		// Season goes first. Its theme pass runs with every custom flag still false and with
		// world_daytime_list at its default 0, so the rainbow and pet states it sets are based on
		// 0 rather than the real time of day.
		calcCurrentSeasone();
		// Runs after the season, so its own pass over the theme setters sees both resolved values
		// and replaces what the season pass set.
		calcCurrentDayTime();
		// Assigned after both calc calls. During those calls the field still has its default
		// false, so both also applied the foreground grass.
		world_overall_customizations = false;

		// sky
		themes_sky_custom = mSharedPreferences.getBoolean("themes_sky_custom", false);
		world_sky_color_custom = mSharedPreferences.getBoolean("world_sky_color_custom", false);
		world_sky_color_background = mSharedPreferences.getInt("world_sky_color_background", 0xff66a2fc);
		// These three default to on. For a non-custom sky, the sky theme pass later forces clouds
		// on and recomputes the rainbow, so only the orb keeps its stored value.
		world_sky_objects_orb = mSharedPreferences.getBoolean("world_objects_sky_orb", true);
		world_sky_objects_rainbow = mSharedPreferences.getBoolean("world_sky_objects_rainbow", true);
		world_sky_objects_clouds = mSharedPreferences.getBoolean("world_sky_objects_clouds", true);
		world_sky_objects_clouds_white_list = new boolean[12];
		// Indices 0 to 3 all repeat the "_simple" lookup, so those four entries always hold the
		// same value and the plain cloud fills four of the twelve slots. Each shaped cloud has its
		// own key and slot. White clouds default to off.
		world_sky_objects_clouds_white_list[0] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_simple", false);
		world_sky_objects_clouds_white_list[1] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_simple", false);
		world_sky_objects_clouds_white_list[2] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_simple", false);
		world_sky_objects_clouds_white_list[3] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_simple", false);
		world_sky_objects_clouds_white_list[4] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_bear", false);
		world_sky_objects_clouds_white_list[5] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_carrot", false);
		world_sky_objects_clouds_white_list[6] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_fish", false);
		world_sky_objects_clouds_white_list[7] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_flower", false);
		world_sky_objects_clouds_white_list[8] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_kiwi", false);
		world_sky_objects_clouds_white_list[9] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_rabbit", false);
		world_sky_objects_clouds_white_list[10] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_sheep", false);
		world_sky_objects_clouds_white_list[11] = mSharedPreferences.getBoolean("world_sky_objects_clouds_white_list_star", false);
		world_sky_objects_clouds_blue_list = new boolean[12];
		// Blue clouds mirror the white layout but default the four plain slots to on. With no
		// stored choices, only the plain blue cloud slots are enabled.
		world_sky_objects_clouds_blue_list[0] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_simple", true);
		world_sky_objects_clouds_blue_list[1] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_simple", true);
		world_sky_objects_clouds_blue_list[2] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_simple", true);
		world_sky_objects_clouds_blue_list[3] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_simple", true);
		world_sky_objects_clouds_blue_list[4] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_bear", false);
		world_sky_objects_clouds_blue_list[5] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_carrot", false);
		world_sky_objects_clouds_blue_list[6] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_fish", false);
		world_sky_objects_clouds_blue_list[7] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_flower", false);
		world_sky_objects_clouds_blue_list[8] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_kiwi", false);
		world_sky_objects_clouds_blue_list[9] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_rabbit", false);
		world_sky_objects_clouds_blue_list[10] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_sheep", false);
		world_sky_objects_clouds_blue_list[11] = mSharedPreferences.getBoolean("world_sky_objects_clouds_blue_list_star", false);
		world_sky_stars_autoblink = mSharedPreferences.getBoolean("objects_star_autoblink", true);
		world_objects_sky_star_colors = new boolean[6];
		// Purple is the only star colour that defaults to off.
		world_objects_sky_star_colors[0] = mSharedPreferences.getBoolean("star_colorlist_orange", true);
		world_objects_sky_star_colors[1] = mSharedPreferences.getBoolean("star_colorlist_yellow", true);
		world_objects_sky_star_colors[2] = mSharedPreferences.getBoolean("star_colorlist_blue", true);
		world_objects_sky_star_colors[3] = mSharedPreferences.getBoolean("star_colorlist_purple", false);
		world_objects_sky_star_colors[4] = mSharedPreferences.getBoolean("star_colorlist_white", true);
		world_objects_sky_star_colors[5] = mSharedPreferences.getBoolean("star_colorlist_green", true);
		// hill far
		themes_hills_far_custom = mSharedPreferences.getBoolean("themes_hills_far_custom", false);
		// Far-hill colour and building are stored as strings. The building default "1" is replaced
		// by the far-hill theme whenever that layer isn't custom.
		world_hills_far_colors = Integer.parseInt(mSharedPreferences.getString("world_hills_far_colors", "0"));
		world_hills_far_buildings = Integer.parseInt(mSharedPreferences.getString("world_hills_far_buildings", "1"));
		world_hills_far_buildings_characters = mSharedPreferences.getBoolean("world_hills_far_buildings_characters", true);
		// hill left
		themes_hills_left_custom = mSharedPreferences.getBoolean("themes_hills_left_custom", false);
		world_hills_left_object = Byte.parseByte(mSharedPreferences.getString("world_hills_left_object", "0"));
		world_hills_left_butterfly = mSharedPreferences.getBoolean("world_hills_left_butterfly", true);
		world_hills_left_pet = Byte.parseByte(mSharedPreferences.getString("world_hills_left_pet", "0"));
		world_hills_left_pet_state = Byte.parseByte(mSharedPreferences.getString("world_hills_left_pet_state", "0"));
		world_hills_left_colors = Integer.parseInt(mSharedPreferences.getString("world_hills_left_colors", "0"));
		world_hills_left_grass = Integer.parseInt(mSharedPreferences.getString("world_hills_left_grass", "0"));
		// The same preference is parsed twice: once as an int for the field and once as a byte for
		// the AUTO test. A value outside the byte range passes the first parse and then throws on
		// the second.
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_left_grass", "0")) == GrassList.AUTO) {
			// Replaces the parsed grass with the season's grass; with the season resolved to
			// WINTER this gives GrassList.NO.
			setLeftHillGrassAuto();
		}
		world_hills_left_tree = mSharedPreferences.getBoolean("world_hills_left_tree", true);
		world_hills_left_tree_leaves = Integer.parseInt(mSharedPreferences.getString("world_hills_left_tree_leaves", "0"));
		// Same double parse for the leaves. On AUTO in autumn, the left tree gets RED leaves.
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_left_tree_leaves", "0")) == TreeLeavesList.AUTO) {
			setLeftTreeAuto();
		}
		world_hills_left_tree_fruits = Integer.parseInt(mSharedPreferences.getString("world_hills_left_tree_fruits", "0"));
		world_hills_left_tree_fruitcolors = new boolean[6];
		world_hills_left_tree_fruitcolors[0] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_blue", false);
		world_hills_left_tree_fruitcolors[1] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_green", true);
		world_hills_left_tree_fruitcolors[2] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_orange", true);
		world_hills_left_tree_fruitcolors[3] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_pink", true);
		world_hills_left_tree_fruitcolors[4] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_red", true);
		world_hills_left_tree_fruitcolors[5] = mSharedPreferences.getBoolean("world_hills_left_tree_fruitcolors_list_yellow", true);
		
		// hill right
		themes_hills_right_custom = mSharedPreferences.getBoolean("themes_hills_right_custom", false);
		world_hills_right_object = Byte.parseByte(mSharedPreferences.getString("world_hills_right_object", "0"));
		world_hills_right_butterfly = mSharedPreferences.getBoolean("world_hills_right_butterfly", false);
		world_hills_right_pet = Byte.parseByte(mSharedPreferences.getString("world_hills_right_pet", "1"));
		world_hills_right_pet_state = Byte.parseByte(mSharedPreferences.getString("world_hills_right_pet_state", "0"));
		world_hills_right_colors = Integer.parseInt(mSharedPreferences.getString("world_hills_right_colors", "0"));
		world_hills_right_grass = Integer.parseInt(mSharedPreferences.getString("world_hills_right_grass", "0"));
		// Same double parse and automatic replacement as the left hill; in spring this gives
		// GrassList.FLOWERS.
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_right_grass", "0")) == GrassList.AUTO) {
			setRightHillGrassAuto();
		}
		world_hills_right_tree = mSharedPreferences.getBoolean("world_hills_right_tree", true);
		world_hills_right_tree_leaves = Integer.parseInt(mSharedPreferences.getString("world_hills_right_tree_leaves", "0"));
		// On AUTO in autumn, the right tree gets GOLD leaves, not the left tree's RED.
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_right_tree_leaves", "0")) == TreeLeavesList.AUTO) {
			setRightTreeAuto();
		}
		world_hills_right_tree_fruits = Integer.parseInt(mSharedPreferences.getString("world_hills_right_tree_fruits", "0"));
		world_hills_right_tree_fruitcolors = new boolean[6];
		world_hills_right_tree_fruitcolors[0] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_blue", false);
		world_hills_right_tree_fruitcolors[1] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_green", true);
		world_hills_right_tree_fruitcolors[2] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_orange", true);
		world_hills_right_tree_fruitcolors[3] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_pink", true);
		world_hills_right_tree_fruitcolors[4] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_red", true);
		world_hills_right_tree_fruitcolors[5] = mSharedPreferences.getBoolean("world_hills_right_tree_fruitcolors_list_yellow", true);
		// foreground objects
		world_foreground_grass = Integer.parseInt(mSharedPreferences.getString("world_foreground_grass", "0"));		
		// Foreground grass only has an automatic season path. Winter turns it into GrassList.SNOW,
		// and spring and summer into GREEN.
		if (Byte.parseByte(mSharedPreferences.getString("world_foreground_grass", "0")) == GrassList.AUTO) {
			setThemeForegroundSettings();
		}
		
		// world_overall_customizations is still the false set earlier in the constructor, so this
		// block always runs here and discards the four custom flags read from preferences.
		if (world_overall_customizations == false) {
			themes_sky_custom = false;
			themes_hills_far_custom = false;
			themes_hills_left_custom = false;
			themes_hills_right_custom = false;
		}
		
		// With every custom flag now false, all four theme setters run. For any of the four
		// handled seasons, they overwrite the stored building, object, tree, fruit and pet choices
		// with the season's defaults.
		if (themes_sky_custom==false){
			setThemeSkySettings();
		}
		if (themes_hills_far_custom==false){
			setThemeFarHillSettings();
		}
		if (themes_hills_left_custom==false){
			setThemeLeftHillSettings();
		}
		if (themes_hills_right_custom==false){
			setThemeRightHillSettings();
		}
		
		// Runs last so pet states reflect the final daytime. It changes only a pet state whose
		// stored preference is PetsStatesList.AUTO, although the left and right hill theme setters
		// above already set both states from the daytime.
		updateCharState();
		
	}

	/**
	 * Re-reads the two pet-state preferences on every call, so a caller can refresh sleeping or
	 * awake pets after world_daytime_list changes without rerunning the theme setters. A stored
	 * state other than AUTO leaves its field unchanged.
	 */
	public void updateCharState(){
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_right_pet_state", "0"))==PetsStatesList.AUTO){
			setRightPetState();
		}
		if (Byte.parseByte(mSharedPreferences.getString("world_hills_left_pet_state", "0"))==PetsStatesList.AUTO){
			setLeftPetState();
		}
	}
	
	/**
	 * Reads the season preference up to three times, so each call sees the latest stored choice.
	 * The automatic branches use Calendar in the device's default time zone. For example, October
	 * has MONTH 9, so month is 10; that falls in 9 to 11 and resolves to AUTUMN in the north
	 * branch.
	 */
	public void calcCurrentSeasone() {
		if (Integer.parseInt(mSharedPreferences.getString("world_seasons_list", "0"))==SeasonesList.AUTO_NORTH) {
			Calendar c = Calendar.getInstance();
			// Calendar.MONTH is zero-based, so adding 1 yields 1 for January through 12 for
			// December, matching the bounds below.
			int month = c.get(Calendar.MONTH) + 1;
			//winter
			if (month<3){
				world_seasons_list = SeasonesList.WINTER;
			} else if ( (month>=3) && (month<6)) {
				world_seasons_list = SeasonesList.SPRING;
			} else if ( (month>=6) && (month<9)) {
				world_seasons_list = SeasonesList.SUMMER;
			} else if ( (month>=9) && (month<12)) {
				world_seasons_list = SeasonesList.AUTUMN;
			} else if ( month>=12) {
				world_seasons_list = SeasonesList.WINTER;
			}			
		} else if (Integer.parseInt(mSharedPreferences.getString("world_seasons_list", "0"))==SeasonesList.AUTO_SOUTH) {
			// The southern seasons are the opposite of the northern ones: December to February
			// give 4, March to May give 5, June to August give 2, and September to November give
			// 3.
			Calendar c = Calendar.getInstance();
			// Same month arithmetic and band bounds as the northern branch; only the season
			// assigned to each band changes.
			int month = c.get(Calendar.MONTH) + 1;
			if (month<3){
				world_seasons_list = SeasonesList.SUMMER;
			} else if ( (month>=3) && (month<6)) {
				world_seasons_list = SeasonesList.AUTUMN;
			} else if ( (month>=6) && (month<9)) {
				world_seasons_list = SeasonesList.WINTER;
			} else if ( (month>=9) && (month<12)) {
				world_seasons_list = SeasonesList.SPRING;
			} else if ( month>=12) {
				world_seasons_list = SeasonesList.SUMMER;
			}				
		} else {
			// A manual choice is copied as parsed, with no check that it is one of the four
			// seasons. An unknown value matches none of the theme setters' season branches, so
			// most fields they set keep their previous values.
			world_seasons_list = Integer.parseInt(mSharedPreferences.getString("world_seasons_list", "0"));
		}
		// Reapplies every non-custom layer so a season change takes effect immediately. The custom
		// flags are read as they stand at call time; inside the constructor they are still their
		// default false.
		if (themes_sky_custom==false){
			setThemeSkySettings();
		}
		if (themes_hills_far_custom==false){
			setThemeFarHillSettings();
		}
		if (themes_hills_left_custom==false){
			setThemeLeftHillSettings();
		}
		if (themes_hills_right_custom==false){
			setThemeRightHillSettings();
		}
		// Foreground grass is tied to the overall flag, not to a per-layer custom flag.
		if (world_overall_customizations==false){
			setThemeForegroundSettings();
		}
	}
	/**
	 * Maps HOUR_OF_DAY (0 to 23, local time) to bands: 0–6 NIGHT, 7–8 MORNING, 9–18 DAY, 19–20
	 * EVENING, 21 EVENING_LATE, 22–23 NIGHT. For example, 20:30 gives hour 20, which lies in 19 to
	 * 20 and yields EVENING. This path never produces MORNING_LATE; that value only appears when
	 * stored directly.
	 */
	public void calcCurrentDayTime() {
		if (Integer.parseInt(mSharedPreferences.getString("world_daytime_list", "0"))==DayTimeList.AUTO) {
			Calendar c = Calendar.getInstance();
			int hour  = c.get(Calendar.HOUR_OF_DAY);
			
			if (hour<7){
				world_daytime_list = DayTimeList.NIGHT;
			} else if ( (hour>=7) && (hour<9)) {
				world_daytime_list = DayTimeList.MORNING;
			} else if ( (hour>=9) && (hour<19)) {
				world_daytime_list = DayTimeList.DAY;
			} else if ( (hour>=19) && (hour<21)) {
				world_daytime_list = DayTimeList.EVENING;
			} else if ( (hour>=21) && (hour<22)) {
				world_daytime_list = DayTimeList.EVENING_LATE;
			} else if ( hour>=22) {
				// Night needs a second branch because its band wraps past midnight into the first
				// branch.
				world_daytime_list = DayTimeList.NIGHT;
			}			
		} else {
			// A manual daytime is copied unchecked. getColor and getColorCorection fall back to
			// white for a value they don't list.
			world_daytime_list = Integer.parseInt(mSharedPreferences.getString("world_daytime_list", "0"));
		}
		// The theme setters rerun because the rainbow and the pet states depend on the time of
		// day. The building, object, grass and leaf choices depend only on the season and come out
		// the same as before.
		if (themes_sky_custom==false){
			setThemeSkySettings();
		}
		if (themes_hills_far_custom==false){
			setThemeFarHillSettings();
		}
		if (themes_hills_left_custom==false){
			setThemeLeftHillSettings();
		}
		if (themes_hills_right_custom==false){
			setThemeRightHillSettings();
		}
		if (world_overall_customizations==false){
			setThemeForegroundSettings();
		}
	}
	
	/**
	 * Pets are awake in MORNING, MORNING_LATE, DAY and EVENING. EVENING_LATE, NIGHT and any other
	 * value fall to the else branch, so the pet sleeps. With automatic daytime at 21:00, the
	 * daytime is EVENING_LATE and the pet sleeps.
	 */
	private void setRightPetState() {
		if ((world_daytime_list == DayTimeList.DAY) || (world_daytime_list == DayTimeList.MORNING)
				|| (world_daytime_list == DayTimeList.MORNING_LATE) || (world_daytime_list == DayTimeList.EVENING)) {
			world_hills_right_pet_state = PetsStatesList.AWAKE;
		} else {
			world_hills_right_pet_state = PetsStatesList.SLEEP;
		}
	}
	
	/**
	 * Same daytime rule as the right pet, writing the left field. The two are separate copies, so
	 * changing one rule doesn't reach the other.
	 */
	private void setLeftPetState() {
		if ((world_daytime_list == DayTimeList.DAY) || (world_daytime_list == DayTimeList.MORNING)
				|| (world_daytime_list == DayTimeList.MORNING_LATE) || (world_daytime_list == DayTimeList.EVENING)) {
			world_hills_left_pet_state = PetsStatesList.AWAKE;
		} else {
			world_hills_left_pet_state = PetsStatesList.SLEEP;
		}
	}	
	
	/**
	 * Turns clouds on unconditionally and decides only the rainbow. There is none in winter; in
	 * spring and autumn it shows during MORNING, MORNING_LATE and DAY; in summer only during
	 * MORNING and MORNING_LATE. A season outside the four leaves the rainbow as it was. Orb, sky
	 * colour and star settings are not touched.
	 */
	private void setThemeSkySettings() {
		world_sky_objects_clouds = true;
		if (world_seasons_list==SeasonesList.WINTER){
			world_sky_objects_rainbow = false;
		} else if (world_seasons_list==SeasonesList.SPRING){
			if ( (world_daytime_list==DayTimeList.DAY) ||
					(world_daytime_list==DayTimeList.MORNING) || (world_daytime_list==DayTimeList.MORNING_LATE)) {
				world_sky_objects_rainbow = true;
			} else {
				world_sky_objects_rainbow = false;
			}
		} else if (world_seasons_list==SeasonesList.SUMMER){
			if ( (world_daytime_list==DayTimeList.MORNING) || (world_daytime_list==DayTimeList.MORNING_LATE)) {
				world_sky_objects_rainbow = true;
			} else {
				world_sky_objects_rainbow = false;
			}
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			if ( (world_daytime_list==DayTimeList.DAY) ||
					(world_daytime_list==DayTimeList.MORNING) || (world_daytime_list==DayTimeList.MORNING_LATE)) {
				world_sky_objects_rainbow = true;
			} else {
				world_sky_objects_rainbow = false;
			}
		}
	}

	/**
	 * Picks one building per season and turns the building characters on in all four seasons; an
	 * unhandled season changes neither field. Far-hill colours are not set here; getColor handles
	 * them separately.
	 */
	private void setThemeFarHillSettings() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_far_buildings = BuildingsList.BUILDINGS_STRONGHOLD_ID;
			world_hills_far_buildings_characters = true;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_far_buildings = BuildingsList.BUILDINGS_TEMPLE_ID;
			world_hills_far_buildings_characters = true;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_far_buildings = BuildingsList.BUILDINGS_CASTLE_ID;
			world_hills_far_buildings_characters = true;	
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_far_buildings = BuildingsList.BUILDINGS_MILL_ID;
			world_hills_far_buildings_characters = true;		
		}
	}
	
	/**
	 * Sets the left hill's object, butterfly, tree, fruit and pet for the season, then hands
	 * grass, leaves and pet state to the helpers. setLeftTreeAuto runs after the branch, so its
	 * leaf choice wins. In autumn the leaves end as RED, not the GOLD assigned in the branch; in
	 * the other seasons the two agree.
	 */
	private void setThemeLeftHillSettings() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_left_object = HillObjectsList.SNOWMAN;
			world_hills_left_butterfly = false;
			world_hills_left_tree = true;
			world_hills_left_tree_leaves = TreeLeavesList.SNOW;
			world_hills_left_tree_fruits = FruitsList.CANDY;
			world_hills_left_pet = PetsList.NO;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_left_object = HillObjectsList.NO;
			world_hills_left_butterfly = true;
			world_hills_left_tree = true;
			world_hills_left_tree_leaves = TreeLeavesList.BUDS;
			world_hills_left_tree_fruits = FruitsList.NO;
			world_hills_left_pet = PetsList.SHEEPS;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_left_object = HillObjectsList.NO;
			world_hills_left_butterfly = true;
			world_hills_left_tree = true;
			world_hills_left_tree_leaves = TreeLeavesList.GREEN;
			world_hills_left_tree_fruits = FruitsList.PEAR;
			world_hills_left_pet = PetsList.SHEEPS;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_left_object = HillObjectsList.SCARECROW;
			world_hills_left_butterfly = false;
			world_hills_left_tree = true;
			world_hills_left_tree_leaves = TreeLeavesList.GOLD;
			world_hills_left_tree_fruits = FruitsList.PEAR;
			world_hills_left_pet = PetsList.SHEEPS;
		}
		// Grass, leaves and pet state are set here whether or not their own preferences are AUTO,
		// so a non-custom left hill takes them from the season and daytime.
		setLeftHillGrassAuto();
		setLeftTreeAuto();
		setLeftPetState();
	}

	/**
	 * Maps season to grass: WINTER gives NO, SPRING FLOWERS, SUMMER GREEN, AUTUMN RYE. Any other
	 * season leaves the field unchanged, so after an AUTO read it keeps the AUTO value.
	 */
	private void setLeftHillGrassAuto() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_left_grass = GrassList.NO;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_left_grass = GrassList.FLOWERS;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_left_grass = GrassList.GREEN;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_left_grass = GrassList.RYE;
		}
	}

	/**
	 * Called from the constructor when the leaves preference is AUTO and from the left-hill theme.
	 * In both paths it is the last write to the leaf style.
	 */
	private void setLeftTreeAuto() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_left_tree_leaves = TreeLeavesList.SNOW;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_left_tree_leaves = TreeLeavesList.BUDS;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_left_tree_leaves = TreeLeavesList.GREEN;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_left_tree_leaves = TreeLeavesList.RED;
		}
	}	
	
	/**
	 * No object is ever placed on the right hill: every season sets HillObjectsList.NO. Leaves
	 * come only from setRightTreeAuto. The pet is FOX except in summer, when it is GIRL. Fruit is
	 * CANDY in winter, none in spring, and APPLE in summer and autumn.
	 */
	private void setThemeRightHillSettings() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_right_object = HillObjectsList.NO;
			world_hills_right_butterfly = false;
			world_hills_right_tree = true;
			world_hills_right_tree_fruits = FruitsList.CANDY;
			world_hills_right_pet = PetsList.FOX;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_right_object = HillObjectsList.NO;
			world_hills_right_butterfly = true;
			world_hills_right_tree = true;
			world_hills_right_tree_fruits = FruitsList.NO;
			world_hills_right_pet = PetsList.FOX;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_right_object = HillObjectsList.NO;
			world_hills_right_butterfly = true;
			world_hills_right_tree = true;
			world_hills_right_tree_fruits = FruitsList.APPLE;
			world_hills_right_pet = PetsList.GIRL;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_right_object = HillObjectsList.NO;
			world_hills_right_butterfly = false;
			world_hills_right_tree = true;
			world_hills_right_tree_fruits = FruitsList.APPLE;
			world_hills_right_pet = PetsList.FOX;
		}
		setRightHillGrassAuto();
		setRightTreeAuto();
		setRightPetState();
	}

	/**
	 * Same season-to-grass mapping as setLeftHillGrassAuto, written as a separate copy for the
	 * right field.
	 */
	private void setRightHillGrassAuto() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_right_grass = GrassList.NO;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_right_grass = GrassList.FLOWERS;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_right_grass = GrassList.GREEN;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_right_grass = GrassList.RYE;
		}
	}

	/**
	 * Mirrors setLeftTreeAuto except in autumn, which gives GOLD here.
	 */
	private void setRightTreeAuto() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_hills_right_tree_leaves = TreeLeavesList.SNOW;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_hills_right_tree_leaves = TreeLeavesList.BUDS;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_hills_right_tree_leaves = TreeLeavesList.GREEN;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_hills_right_tree_leaves = TreeLeavesList.GOLD;
		}
	}	
	
	/**
	 * Spring and summer share GREEN. Winter uses SNOW, a grass style that neither hill grass
	 * helper picks.
	 */
	private void setThemeForegroundSettings() {
		if (world_seasons_list==SeasonesList.WINTER){
			world_foreground_grass = GrassList.SNOW;
		} else if (world_seasons_list==SeasonesList.SPRING){
			world_foreground_grass = GrassList.GREEN;
		} else if (world_seasons_list==SeasonesList.SUMMER){
			world_foreground_grass = GrassList.GREEN;
		} else if (world_seasons_list==SeasonesList.AUTUMN){
			world_foreground_grass = GrassList.RYE;
		}
	}
	
	
	/**
	 * pObject selects a scene layer from 1 to 4. A season, daytime or layer outside the handled
	 * cases returns white (1,1,1), and that includes ObjectsList.BACKGROUND_SKY (0).
	 */
	public ColorContainer getColor(int pObject){
		// Every call builds new ColorContainer instances, so a caller may change the returned
		// object without affecting later results.
		ColorContainer color = new ColorContainer(1.0f,1.0f,1.0f);
		// tint by season, then by time of day, then by scene layer
		switch (world_seasons_list) {
		// Winter tints stay close to white, with blue kept highest in late evening and at night.
		// For example, winter NIGHT gives FAR_HILLS (0.7,0.7,0.9) and RIGHT_HILL (0.75,0.75,0.9).
		case SeasonesList.WINTER:
		{
			switch (world_daytime_list) {
			// Winter MORNING and EVENING use the same numbers for the first three layers and
			// differ only for RIGHT_HILL (0.98 against 0.95).
			case DayTimeList.MORNING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(1,0.85f,0.85f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(1,0.88f,0.88f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(1,0.92f,0.92f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(1,0.98f,0.98f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.MORNING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.85f,0.82f,0.82f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.85f,0.85f,0.85f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.9f,0.89f,0.89f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.92f,0.9f,0.9f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.DAY:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(0.9f,0.9f,0.99f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(0.95f,0.95f,0.99f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.93f,0.93f,1);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.95f,0.95f,1.0f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(1,0.85f,0.85f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(1,0.88f,0.88f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(1,0.92f,0.92f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(1,0.95f,0.95f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.8f,0.8f,0.95f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.85f,0.85f,0.95f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.82f,0.82f,0.97f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.85f,0.85f,0.97f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.NIGHT:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.7f,0.7f,0.9f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.75f,0.75f,0.9f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.72f,0.72f,0.9f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.75f,0.75f,0.9f);
					break;
				}						
				}
				break;				
			}				
			}
			break;
		}
		// Spring and summer use identical numbers for every daytime and layer. They are separate
		// copies, so editing one season doesn't change the other.
		case SeasonesList.SPRING:
		{
			switch (world_daytime_list) {
			case DayTimeList.MORNING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.35f,0.45f,0.15f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.45f,0.55f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.55f,0.65f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.6f,0.7f,0.4f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.MORNING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.3f,0.49f,0.15f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.4f,0.59f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.5f,0.69f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.55f,0.74f,0.4f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.DAY:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(0.4f,0.7f,0.4f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(0.4f,0.8f,0.4f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.95f,0.4f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.45f,1.0f,0.45f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(0.2f,0.6f,0.1f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(0.35f,0.7f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.5f,0.8f,0.4f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.6f,0.85f,0.5f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.25f,0.4f,0.1f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.35f,0.5f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.6f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.45f,0.7f,0.4f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.NIGHT:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.1f,0.5f,0.4f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.3f,0.6f,0.5f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.8f,0.6f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.5f,0.9f,0.7f);
					break;
				}						
				}
				break;				
			}				
			}
			break;
		}
		// Value-for-value copy of the spring table.
		case SeasonesList.SUMMER:
		{
			switch (world_daytime_list) {
			case DayTimeList.MORNING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.35f,0.45f,0.15f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.45f,0.55f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.55f,0.65f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.6f,0.7f,0.4f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.MORNING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.3f,0.49f,0.15f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.4f,0.59f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.5f,0.69f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.55f,0.74f,0.4f);
					break;
				}						
				}
				break;
			}
			case DayTimeList.DAY:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(0.4f,0.7f,0.4f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(0.4f,0.8f,0.4f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.95f,0.4f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.45f,1.0f,0.45f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(0.2f,0.6f,0.1f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(0.35f,0.7f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.5f,0.8f,0.4f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.6f,0.85f,0.5f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.25f,0.4f,0.1f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.35f,0.5f,0.25f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.6f,0.35f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.45f,0.7f,0.4f);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.NIGHT:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.1f,0.5f,0.4f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.3f,0.6f,0.5f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(0.4f,0.8f,0.6f);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(0.5f,0.9f,0.7f);
					break;
				}						
				}
				break;				
			}				
			}
			break;
		}
		// Autumn mostly passes whole numbers such as (163,95,69) where the other seasons pass
		// fractions between 0 and 1; only the first two NIGHT layers use fractions. How those
		// numbers become a tint is decided by the ColorContainer constructor that receives them.
		case SeasonesList.AUTUMN:
		{
			switch (world_daytime_list) {
			// MORNING, MORNING_LATE, EVENING and EVENING_LATE all use the same four autumn values;
			// only DAY and NIGHT differ.
			case DayTimeList.MORNING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(134,79,57);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(141,83,61);
					break;
				}						
				}
				break;
			}
			case DayTimeList.MORNING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(134,79,57);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(141,83,61);
					break;
				}						
				}
				break;
			}
			// DAY uses (174,115,89) for the far and middle layers and (163,95,69) for the two side
			// hills.
			case DayTimeList.DAY:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(174,115,89);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(174,115,89);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =   new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(134,79,57);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(141,83,61);
					break;
				}						
				}
				break;				
			}
			case DayTimeList.EVENING_LATE:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(134,79,57);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(141,83,61);
					break;
				}						
				}
				break;				
			}
			// NIGHT mixes fractions for FAR_HILLS and MID_HILLS with whole numbers for the two
			// side hills.
			case DayTimeList.NIGHT:
			{
				switch (pObject) {
				case ObjectsList.FAR_HILLS:
				{
					color = new ColorContainer(0.38f,0.17f,0.07f);
					break;
				}
				case ObjectsList.MID_HILLS:
				{
					color =  new ColorContainer(0.46f,0.22f,0.12f);
					break;
				}
				case ObjectsList.LEFT_HILL:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}
				case ObjectsList.RIGHT_HILL:
				{
					color =  new ColorContainer(163,95,69);
					break;
				}						
				}
				break;				
			}				
			}
			break;
		}			
		}
		
		// The override runs after the seasonal lookup so a custom hill colour replaces the
		// seasonal tint. Each condition tests a different pObject, so at most one branch applies
		// per call. After the constructor these custom flags are false, so the override takes
		// effect only once a caller sets one of them true.
		if ( (themes_hills_far_custom==true)&&(pObject==ObjectsList.FAR_HILLS)&&(world_hills_far_colors!=HillsColorsList.AUTO)){
			// A colour value other than the five listed leaves the seasonal tint in place.
			if (world_hills_far_colors==HillsColorsList.WHITE){
				color = new ColorContainer(1.0f,1.0f,1.0f);
			} else if (world_hills_far_colors==HillsColorsList.GREEN){//green
				color = new ColorContainer(0.45f,1.0f,0.45f);
			} else if (world_hills_far_colors==HillsColorsList.BLUE){//blue
				color = new ColorContainer(0.45f,0.9f,0.75f);
			} else if (world_hills_far_colors==HillsColorsList.GOLD){//yellow
				color = new ColorContainer(0.9f,0.8f,0.3f);
			} else if (world_hills_far_colors==HillsColorsList.BROWN){//brown
				// Brown for the far and middle layers is (174,115,89), while the side hills use
				// (163,95,69).
				color = new ColorContainer(174,115,89);
			}
		} else if ( (themes_hills_far_custom==true)&&(pObject==ObjectsList.MID_HILLS)&&(world_hills_far_colors!=HillsColorsList.AUTO)){
			if (world_hills_far_colors==HillsColorsList.WHITE){
				color = new ColorContainer(1.0f,1.0f,1.0f);
			} else if (world_hills_far_colors==HillsColorsList.GREEN){//green
				color = new ColorContainer(0.45f,1.0f,0.45f);
			} else if (world_hills_far_colors==HillsColorsList.BLUE){//blue
				color = new ColorContainer(0.45f,0.9f,0.75f);
			} else if (world_hills_far_colors==HillsColorsList.GOLD){//yellow
				color = new ColorContainer(0.9f,0.8f,0.3f);
			} else if (world_hills_far_colors==HillsColorsList.BROWN){//brown
				color = new ColorContainer(174,115,89);
			}			
		} else if ( (themes_hills_left_custom==true)&&(pObject==ObjectsList.LEFT_HILL)&&(world_hills_left_colors!=HillsColorsList.AUTO)){
			if (world_hills_left_colors==HillsColorsList.WHITE){
				color = new ColorContainer(1.0f,1.0f,1.0f);
			} else if (world_hills_left_colors==HillsColorsList.GREEN){//green
				color = new ColorContainer(0.45f,1.0f,0.45f);
			} else if (world_hills_left_colors==HillsColorsList.BLUE){//blue
				color = new ColorContainer(0.45f,0.9f,0.75f);
			} else if (world_hills_left_colors==HillsColorsList.GOLD){//yellow
				color = new ColorContainer(0.9f,0.8f,0.3f);
			} else if (world_hills_left_colors==HillsColorsList.BROWN){//brown
				color = new ColorContainer(163,95,69);
			}			
		}else if ( (themes_hills_right_custom==true)&&(pObject==ObjectsList.RIGHT_HILL)&&(world_hills_right_colors!=HillsColorsList.AUTO)){
			if (world_hills_right_colors==HillsColorsList.WHITE){
				color = new ColorContainer(1.0f,1.0f,1.0f);
			} else if (world_hills_right_colors==HillsColorsList.GREEN){//green
				color = new ColorContainer(0.45f,1.0f,0.45f);
			} else if (world_hills_right_colors==HillsColorsList.BLUE){//blue
				color = new ColorContainer(0.45f,0.9f,0.75f);
			} else if (world_hills_right_colors==HillsColorsList.GOLD){//yellow
				color = new ColorContainer(0.9f,0.8f,0.3f);
			} else if (world_hills_right_colors==HillsColorsList.BROWN){//brown
				color = new ColorContainer(163,95,69);
			}
		}
		
		
		return color;
	}

	/**
	 * Returns one whole-scene tint chosen by daytime alone, with no part played by season or
	 * layer. Values are written as whole numbers, such as (220,190,170) for MORNING and
	 * (255,255,255) for DAY. A daytime not listed keeps the float white (1,1,1) set first.
	 */
	public ColorContainer getColorCorection(){
		ColorContainer color = new ColorContainer(1.0f,1.0f,1.0f);
		switch (world_daytime_list) {
		case DayTimeList.MORNING:
		{
			color = new ColorContainer(220,190,170);
			break;
		}
		case DayTimeList.MORNING_LATE:
		{
			color = new ColorContainer(240,240,220);
			break;
		}
		case DayTimeList.DAY:
		{
			color =  new ColorContainer(255,255,255);
			break;			
		}
		case DayTimeList.EVENING:
		{
			color =  new ColorContainer(230,180,150);
			break;			
		}
		case DayTimeList.EVENING_LATE:
		{
			color =  new ColorContainer(210,210,200);
			break;			
		}
		case DayTimeList.NIGHT:
		{
			color =  new ColorContainer(180,180,190);
			break;			
		}				
		}
		return color;
	}	
}
