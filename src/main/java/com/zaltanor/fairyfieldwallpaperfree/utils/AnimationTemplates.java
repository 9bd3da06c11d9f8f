/*
 * Finds the position of a string in an array by exact equals() match, failing loudly instead of
 * returning a sentinel when the item is absent.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import android.util.Log;

public final class AnimationTemplates {
	


    static final String LOG_TAG = "AnimationTemplates";


	
	public final static int getArrayNumber(final String[] pArray, final String pItem) {
		int number = 0;
		boolean isFound = false;
		for(int i = 0; i < pArray.length; i++) {
			if(pArray[i].equals(pItem)) {
				number = i;
				isFound = true;
				break;
			}			
		}
		// Only the first match is kept, and any other outcome throws IllegalArgumentException
		// after logging, so a returned index always points at an equal entry.
		if (isFound == false ) { 
			Log.e(LOG_TAG, "Unexpected item: '" + pItem + "'.");
			throw new IllegalArgumentException("ArraySearchUtils -> Unexpected item: '" + pItem + "'.");
		}	
		return number;
	}


	
}
