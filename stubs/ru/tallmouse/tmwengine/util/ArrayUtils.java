/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util;

public class ArrayUtils {
	/** Joins the rows into one array, in order. */
	public static short[] compound(final short[][] pArrays) {
		int length = 0;
		for (final short[] array : pArrays) {
			length += array.length;
		}
		final short[] result = new short[length];
		int offset = 0;
		for (final short[] array : pArrays) {
			System.arraycopy(array, 0, result, offset, array.length);
			offset += array.length;
		}
		return result;
	}
}
