package com.zaltanor.fairyfieldwallpaperfree.preferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

// Dialog preference with no custom behaviour of its own
public final class ColorSelectorPreference extends DialogPreference {
	/**
	 * Preferences declared in XML are inflated through this (Context, AttributeSet) constructor.
	 */
	public ColorSelectorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
