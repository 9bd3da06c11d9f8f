package com.zaltanor.fairyfieldwallpaperfree;

public final class R {
    public static final class array {
        public static final int system_fps_data=0x7f050001;
        public static final int system_fps_names=0x7f050000;
        public static final int world_daytime_list_data=0x7f050005;
        public static final int world_daytime_list_names=0x7f050004;
        public static final int world_grass_data=0x7f050015;
        public static final int world_grass_names=0x7f050014;
        public static final int world_hills_colors_data=0x7f050007;
        public static final int world_hills_colors_names=0x7f050006;
        public static final int world_hills_far_buildings_data=0x7f050009;
        public static final int world_hills_far_buildings_names=0x7f050008;
        public static final int world_hills_object_data=0x7f05000f;
        public static final int world_hills_object_names=0x7f05000e;
        public static final int world_hills_pet_data=0x7f05000b;
        public static final int world_hills_pet_names=0x7f05000a;
        public static final int world_hills_pet_state_data=0x7f05000d;
        public static final int world_hills_pet_state_names=0x7f05000c;
        public static final int world_hills_tree_fruits_data=0x7f050013;
        public static final int world_hills_tree_fruits_names=0x7f050012;
        public static final int world_hills_tree_leaves_data=0x7f050011;
        public static final int world_hills_tree_leaves_names=0x7f050010;
        public static final int world_seasons_list_data=0x7f050003;
        public static final int world_seasons_list_names=0x7f050002;
    }
    public static final class attr {

        /**  Defines min & max values for a seekbar 
         */
        public static final int maxValue=0x7f010001;
        public static final int minValue=0x7f010000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int tallmouse_buy_logo=0x7f020001;
        public static final int tallmouse_logo=0x7f020002;
        public static final int tallmouse_other_logo=0x7f020003;
        public static final int tallmouse_rate_logo=0x7f020004;
    }
    public static final class id {
        public static final int color_picker_view=0x7f070000;
        public static final int current_value=0x7f070003;
        public static final int max_value=0x7f070006;
        public static final int min_value=0x7f070005;
        public static final int new_color_panel=0x7f070002;
        public static final int old_color_panel=0x7f070001;
        public static final int seek_bar=0x7f070004;
    }
    public static final class layout {
        public static final int dialog_color_picker=0x7f030000;
        public static final int dialog_slider=0x7f030001;
    }
    public static final class string {
        public static final int about_summary=0x7f060004;
        public static final int about_title=0x7f060003;
        public static final int available_in_full_version=0x7f0600bf;
        public static final int dialog_color_picker=0x7f0600bd;
        public static final int objects_island_position_summary=0x7f0600bc;
        public static final int objects_island_position_title=0x7f0600bb;
        public static final int press_color_to_apply=0x7f0600be;
        public static final int system_fps_names_balanced=0x7f06007f;
        public static final int system_fps_names_saving=0x7f06007e;
        public static final int system_fps_names_smooth=0x7f060080;
        public static final int system_setfps_summary=0x7f06000d;
        public static final int system_setfps_title=0x7f06000c;
        public static final int system_settings_block=0x7f06000b;
        public static final int tallmouse_buy_header=0x7f060005;
        public static final int tallmouse_buy_text=0x7f060006;
        public static final int tallmouse_other_apps_header=0x7f060009;
        public static final int tallmouse_other_apps_text=0x7f06000a;
        public static final int tallmouse_rate_header=0x7f060007;
        public static final int tallmouse_rate_text=0x7f060008;
        public static final int theme_settings_block=0x7f06000e;
        public static final int themes_hills_custom_summary=0x7f060056;
        public static final int themes_hills_custom_title=0x7f060055;
        public static final int themes_sky_custom_summary=0x7f06001a;
        public static final int themes_sky_custom_title=0x7f060019;
        public static final int universal_auto=0x7f06007c;
        public static final int universal_no=0x7f06007d;
        public static final int wallpaper_name_free=0x7f060001;
        public static final int wallpaper_name_paid=0x7f060000;
        public static final int wallpaper_settings=0x7f060002;
        public static final int world_daytime_list_names_auto=0x7f060087;
        public static final int world_daytime_list_names_day=0x7f06008a;
        public static final int world_daytime_list_names_evening=0x7f06008b;
        public static final int world_daytime_list_names_late_evening=0x7f06008c;
        public static final int world_daytime_list_names_late_morning=0x7f060089;
        public static final int world_daytime_list_names_morning=0x7f060088;
        public static final int world_daytime_list_names_night=0x7f06008d;
        public static final int world_daytime_list_summary=0x7f060012;
        public static final int world_daytime_list_title=0x7f060011;
        public static final int world_foreground_grass_list_summary=0x7f06007b;
        public static final int world_foreground_grass_list_title=0x7f06007a;
        public static final int world_grass_names_auto=0x7f0600b4;
        public static final int world_grass_names_blue=0x7f0600b7;
        public static final int world_grass_names_flowers=0x7f0600ba;
        public static final int world_grass_names_gold=0x7f0600b8;
        public static final int world_grass_names_green=0x7f0600b6;
        public static final int world_grass_names_no=0x7f0600b5;
        public static final int world_grass_names_rye=0x7f0600b9;
        public static final int world_hills_colors_list_summary=0x7f060054;
        public static final int world_hills_colors_list_title=0x7f060053;
        public static final int world_hills_colors_names_auto=0x7f06008e;
        public static final int world_hills_colors_names_blue=0x7f060091;
        public static final int world_hills_colors_names_brown=0x7f060093;
        public static final int world_hills_colors_names_gold=0x7f060092;
        public static final int world_hills_colors_names_green=0x7f06008f;
        public static final int world_hills_colors_names_white=0x7f060090;
        public static final int world_hills_far_buildings_characters_summary=0x7f06005c;
        public static final int world_hills_far_buildings_characters_title=0x7f06005b;
        public static final int world_hills_far_buildings_list_summary=0x7f06005a;
        public static final int world_hills_far_buildings_list_title=0x7f060059;
        public static final int world_hills_far_buildings_names_castle=0x7f060095;
        public static final int world_hills_far_buildings_names_circus=0x7f060099;
        public static final int world_hills_far_buildings_names_mill=0x7f060096;
        public static final int world_hills_far_buildings_names_no=0x7f060094;
        public static final int world_hills_far_buildings_names_stronghold=0x7f060097;
        public static final int world_hills_far_buildings_names_temple=0x7f060098;
        public static final int world_hills_far_screen_summary=0x7f060058;
        public static final int world_hills_far_screen_title=0x7f060057;
        public static final int world_hills_near_butterfly_summary=0x7f060064;
        public static final int world_hills_near_butterfly_title=0x7f060063;
        public static final int world_hills_near_grass_list_summary=0x7f06006a;
        public static final int world_hills_near_grass_list_title=0x7f060069;
        public static final int world_hills_near_left_screen_summary=0x7f06005e;
        public static final int world_hills_near_left_screen_title=0x7f06005d;
        public static final int world_hills_near_object_summary=0x7f060062;
        public static final int world_hills_near_object_title=0x7f060061;
        public static final int world_hills_near_pet_list_summary=0x7f060066;
        public static final int world_hills_near_pet_list_title=0x7f060065;
        public static final int world_hills_near_pet_state_list_summary=0x7f060068;
        public static final int world_hills_near_pet_state_list_title=0x7f060067;
        public static final int world_hills_near_right_screen_summary=0x7f060060;
        public static final int world_hills_near_right_screen_title=0x7f06005f;
        public static final int world_hills_near_tree_category_summary=0x7f06006c;
        public static final int world_hills_near_tree_category_title=0x7f06006b;
        public static final int world_hills_near_tree_fruitcolors=0x7f060073;
        public static final int world_hills_near_tree_fruitcolors_list_blue_title=0x7f060074;
        public static final int world_hills_near_tree_fruitcolors_list_green_title=0x7f060075;
        public static final int world_hills_near_tree_fruitcolors_list_orange_title=0x7f060076;
        public static final int world_hills_near_tree_fruitcolors_list_pink_title=0x7f060077;
        public static final int world_hills_near_tree_fruitcolors_list_red_title=0x7f060078;
        public static final int world_hills_near_tree_fruitcolors_list_yellow_title=0x7f060079;
        public static final int world_hills_near_tree_fruits_list_summary=0x7f060072;
        public static final int world_hills_near_tree_fruits_list_title=0x7f060071;
        public static final int world_hills_near_tree_leaves_list_summary=0x7f060070;
        public static final int world_hills_near_tree_leaves_list_title=0x7f06006f;
        public static final int world_hills_near_tree_summary=0x7f06006e;
        public static final int world_hills_near_tree_title=0x7f06006d;
        public static final int world_hills_object_names_no=0x7f0600a1;
        public static final int world_hills_object_names_scarecrow=0x7f0600a2;
        public static final int world_hills_object_names_snowman=0x7f0600a3;
        public static final int world_hills_pet_names_fox=0x7f06009b;
        public static final int world_hills_pet_names_girl=0x7f06009d;
        public static final int world_hills_pet_names_no=0x7f06009a;
        public static final int world_hills_pet_names_sheeps=0x7f06009c;
        public static final int world_hills_pet_state_names_auto=0x7f06009e;
        public static final int world_hills_pet_state_names_sleep=0x7f0600a0;
        public static final int world_hills_pet_state_names_wake=0x7f06009f;
        public static final int world_hills_screen_summary=0x7f060052;
        public static final int world_hills_screen_title=0x7f060051;
        public static final int world_hills_tree_fruits_names_apples=0x7f0600ae;
        public static final int world_hills_tree_fruits_names_candys=0x7f0600b0;
        public static final int world_hills_tree_fruits_names_cherries=0x7f0600af;
        public static final int world_hills_tree_fruits_names_no=0x7f0600ad;
        public static final int world_hills_tree_fruits_names_oranges=0x7f0600b1;
        public static final int world_hills_tree_fruits_names_pears=0x7f0600b2;
        public static final int world_hills_tree_fruits_names_toys=0x7f0600b3;
        public static final int world_hills_tree_leaves_names_auto=0x7f0600a4;
        public static final int world_hills_tree_leaves_names_bare=0x7f0600a5;
        public static final int world_hills_tree_leaves_names_blue=0x7f0600a7;
        public static final int world_hills_tree_leaves_names_buds=0x7f0600ab;
        public static final int world_hills_tree_leaves_names_gold=0x7f0600a8;
        public static final int world_hills_tree_leaves_names_green=0x7f0600a6;
        public static final int world_hills_tree_leaves_names_pine=0x7f0600ac;
        public static final int world_hills_tree_leaves_names_red=0x7f0600a9;
        public static final int world_hills_tree_leaves_names_snow=0x7f0600aa;
        public static final int world_overall_customizations_summary_off=0x7f060015;
        public static final int world_overall_customizations_summary_on=0x7f060014;
        public static final int world_overall_customizations_title=0x7f060013;
        public static final int world_seasons_list_names_auto_north=0x7f060081;
        public static final int world_seasons_list_names_auto_south=0x7f060082;
        public static final int world_seasons_list_names_autumn=0x7f060086;
        public static final int world_seasons_list_names_spring=0x7f060084;
        public static final int world_seasons_list_names_summer=0x7f060085;
        public static final int world_seasons_list_names_winter=0x7f060083;
        public static final int world_seasons_list_summary=0x7f060010;
        public static final int world_seasons_list_title=0x7f06000f;
        public static final int world_settings_category=0x7f060016;
        public static final int world_sky_color_background_summary=0x7f06001f;
        public static final int world_sky_color_background_title=0x7f06001e;
        public static final int world_sky_color_custom_settings_category=0x7f06001b;
        public static final int world_sky_color_custom_summary=0x7f06001d;
        public static final int world_sky_color_custom_title=0x7f06001c;
        public static final int world_sky_objects_clouds_blue_list_screen_summary=0x7f060029;
        public static final int world_sky_objects_clouds_blue_list_screen_title=0x7f060028;
        public static final int world_sky_objects_clouds_list_bear_summary=0x7f06002d;
        public static final int world_sky_objects_clouds_list_bear_title=0x7f06002c;
        public static final int world_sky_objects_clouds_list_carrot_summary=0x7f06002f;
        public static final int world_sky_objects_clouds_list_carrot_title=0x7f06002e;
        public static final int world_sky_objects_clouds_list_crown_summary=0x7f060031;
        public static final int world_sky_objects_clouds_list_crown_title=0x7f060030;
        public static final int world_sky_objects_clouds_list_fish_summary=0x7f060033;
        public static final int world_sky_objects_clouds_list_fish_title=0x7f060032;
        public static final int world_sky_objects_clouds_list_flower_summary=0x7f060035;
        public static final int world_sky_objects_clouds_list_flower_title=0x7f060034;
        public static final int world_sky_objects_clouds_list_kiwi_summary=0x7f060037;
        public static final int world_sky_objects_clouds_list_kiwi_title=0x7f060036;
        public static final int world_sky_objects_clouds_list_rabbit_summary=0x7f060039;
        public static final int world_sky_objects_clouds_list_rabbit_title=0x7f060038;
        public static final int world_sky_objects_clouds_list_sheep_summary=0x7f06003b;
        public static final int world_sky_objects_clouds_list_sheep_title=0x7f06003a;
        public static final int world_sky_objects_clouds_list_simple_summary=0x7f06002b;
        public static final int world_sky_objects_clouds_list_simple_title=0x7f06002a;
        public static final int world_sky_objects_clouds_list_star_summary=0x7f06003d;
        public static final int world_sky_objects_clouds_list_star_title=0x7f06003c;
        public static final int world_sky_objects_clouds_summary_off=0x7f060025;
        public static final int world_sky_objects_clouds_summary_on=0x7f060024;
        public static final int world_sky_objects_clouds_title=0x7f060023;
        public static final int world_sky_objects_clouds_white_list_screen_summary=0x7f060027;
        public static final int world_sky_objects_clouds_white_list_screen_title=0x7f060026;
        public static final int world_sky_objects_rainbow_summary=0x7f06003f;
        public static final int world_sky_objects_rainbow_title=0x7f06003e;
        public static final int world_sky_objects_settings_category_title=0x7f060020;
        public static final int world_sky_orb_summary=0x7f060022;
        public static final int world_sky_orb_title=0x7f060021;
        public static final int world_sky_screen_summary=0x7f060018;
        public static final int world_sky_screen_title=0x7f060017;
        public static final int world_sky_stars_autoblink_summary=0x7f060042;
        public static final int world_sky_stars_autoblink_title=0x7f060041;
        public static final int world_sky_stars_colorlist_blue_summary=0x7f06004a;
        public static final int world_sky_stars_colorlist_blue_title=0x7f060049;
        public static final int world_sky_stars_colorlist_green_summary=0x7f060050;
        public static final int world_sky_stars_colorlist_green_title=0x7f06004f;
        public static final int world_sky_stars_colorlist_orange_summary=0x7f060046;
        public static final int world_sky_stars_colorlist_orange_title=0x7f060045;
        public static final int world_sky_stars_colorlist_purple_summary=0x7f06004c;
        public static final int world_sky_stars_colorlist_purple_title=0x7f06004b;
        public static final int world_sky_stars_colorlist_screen_summary=0x7f060044;
        public static final int world_sky_stars_colorlist_screen_title=0x7f060043;
        public static final int world_sky_stars_colorlist_white_summary=0x7f06004e;
        public static final int world_sky_stars_colorlist_white_title=0x7f06004d;
        public static final int world_sky_stars_colorlist_yellow_summary=0x7f060048;
        public static final int world_sky_stars_colorlist_yellow_title=0x7f060047;
        public static final int world_sky_stars_settings_category_title=0x7f060040;
    }
    public static final class styleable {
        public static final int com_mnm_seekbarpreference_SeekBarPreference_maxValue=1;
        public static final int com_mnm_seekbarpreference_SeekBarPreference_minValue=0;
        public static final int[] com_mnm_seekbarpreference_SeekBarPreference={
            0x7f010000,

            /**  Defines min & max values for a seekbar 
         */

            0x7f010001
        };
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
