/* Stand-in for the maker's engine, which cannot be had: only what the wallpaper calls, and nothing is rendered. */
package ru.tallmouse.tmwengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {
	public static String getAttributeOrThrow(final Attributes pAttributes, final String pName) {
		final String value = pAttributes.getValue("", pName);
		if (value == null) {
			throw new IllegalArgumentException("No value for attribute: '" + pName + "'");
		}
		return value;
	}

	public static int getIntAttribute(final Attributes pAttributes, final String pName, final int pDefault) {
		final String value = pAttributes.getValue("", pName);
		return value != null ? Integer.parseInt(value) : pDefault;
	}

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pName) {
		return Integer.parseInt(getAttributeOrThrow(pAttributes, pName));
	}
}
