/*
 * Settings screen that edits the same preferences file the wallpaper service listens to and
 * attaches view intents to three store entries.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class MainWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener 
{
	private static final String PREFERENCE_KEY = "seekBarPreference";
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
				
	    // The service's file, set before the preferences load. Otherwise values go to a file the
	    // service never listens to.
	    getPreferenceManager().setSharedPreferencesName(MainWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);
		// Paired with the unregister in onDestroy so that a closed screen holds no listener.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
				
		Preference preferecesBuyFull  = findPreference("tallmouse_buy_key");
		// With this intent set, tapping the entry opens the store page for the paid build rather
		// than running any handler here.
		preferecesBuyFull.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zaltanor.fairyfieldwallpaper")));	
		
		Preference preferecesRate  = findPreference("tallmouse_rate_key");
		preferecesRate.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zaltanor.fairyfieldwallpaperfree")));
		
		Preference preferecesTallMouseOther  = findPreference("tallmouse_other_apps_key");																										
		preferecesTallMouseOther.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Tall Mouse Games")));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// Only the seek-bar key is checked, and that branch does nothing; the service reacts to
		// the change on its own.
		if (key.equals(PREFERENCE_KEY))
		{
					
		}
	}

	@Override
	protected void onDestroy()
	{
		// Unregisters before the superclass tears the activity down, while the preference manager
		// is still in place.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();		
	}

}
