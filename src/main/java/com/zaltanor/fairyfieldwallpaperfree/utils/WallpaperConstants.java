/*
 * Holds a shared compile-time boolean flag for implementing classes.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

public interface WallpaperConstants {

	final static boolean GD_HELPERS = true;
	
}
