/*
 * Static array helpers: getArrayNumber returns the index of the first string equal to an item and
 * throws IllegalArgumentException when none matches, and getRandomNumber picks a uniformly random
 * index among the true entries of a boolean array.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import android.util.Log;

import java.util.Random;

public final class ArraySearchUtils {
	


    static final String LOG_TAG = "ArraySearchUtils";


	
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
		if (isFound == false ) { 
			Log.e(LOG_TAG, "Unexpected item: '" + pItem + "'.");
			throw new IllegalArgumentException("ArraySearchUtils -> Unexpected item: '" + pItem + "'.");
		}	
		return number;
	}


	/**
	 * Returns -1 when no entry is true, including for an empty array; example: {false, true, true}
	 * collects indices [1, 2] and returns 1 or 2 with equal odds.
	 */
	public static int getRandomNumber(boolean[] prefList){
		int quantity = 0;
		int array_length = prefList.length;

		for(int i = 0; i < array_length; i++) {
			if (prefList[i])
				quantity++;
		}

		if (quantity > 0){


			int[] listArray = new int[quantity];

			int n = 0;
			for(int i = 0; i < array_length; i++) {
				if (prefList[i]){
					listArray[n] = i;
					n++;
				}
			}

			Random randomSrcColor = new Random();

			int number = randomSrcColor.nextInt(quantity);

			number = listArray[number];

			return number;

		}else return -1;




	}

	
}
