/*
 * Drives the wallpaper through one scroll, one tap and five seconds of frames, then prints its
 * scene's entity tree and the settings screen's preference tree, one indented line per node.
 * Nothing is asserted; the test is run for what it prints.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import android.preference.Preference;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.shape.Shape;

/**
 * Starts the wallpaper as Android would, for the current season and time of day, and prints what
 * its scene holds and the settings screen's keys. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperExample {

	@Test
	public void run() {
		WallpaperHost host = WallpaperHost.start();
		// An x offset of 0.75 with a step of 0.25 is the fourth of five pages (0, 0.25, 0.5, 0.75,
		// 1).
		host.engine.onOffsetsChanged(0.75f, 0, 0.25f, 0, 0, 0);
		// Taps the first Shape in depth-first order, whichever entity that turns out to be.
		host.tap(WallpaperHost.find(host.service.mWallpaperScene, Shape.class).get(0));
		host.frames(5);
		print(host.service.mWallpaperScene, "");

		MainWallpaperSettings settings = Robolectric.buildActivity(MainWallpaperSettings.class).setup().get();
		print(settings.getPreferenceScreen(), "");
	}

	private static void print(Entity pEntity, String pIndent) {
		// Only a Shape has a width and height, so any other entity prints without a size.
		String size = pEntity instanceof Shape ? String.format(" size %.0fx%.0f", ((Shape) pEntity).getWidth(), ((Shape) pEntity).getHeight()) : "";
		// The regex drops everything up to the last dot, so a name ending in chars.Fox prints as
		// Fox.
		System.out.println(String.format("%s%s at %.1f,%.1f%s alpha %.2f", pIndent, pEntity.getClass().getName().replaceAll(".*\\.", ""),
				pEntity.getX(), pEntity.getY(), size, pEntity.getAlpha()));
		for (Entity child : pEntity.getChildren()) {
			print(child, pIndent + "  ");
		}
	}

	private static void print(Preference pPreference, String pIndent) {
		// A preference without a key, such as a category, prints an empty key before its title.
		System.out.println(pIndent + (pPreference.getKey() != null ? pPreference.getKey() : "") + " (" + pPreference.getTitle() + ")");
		if (pPreference instanceof PreferenceGroup) {
			for (int i = 0; i < ((PreferenceGroup) pPreference).getPreferenceCount(); i++) {
				print(((PreferenceGroup) pPreference).getPreference(i), pIndent + "  ");
			}
		}
	}
}
