package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация, более точной пропорции сторон экрана
public class ScreenOrientationList {
	/**
	 * Orientation is a boolean here: true means landscape and false means portrait.
	 */
	public static final boolean PORTRAIT = false;
	public static final boolean LANDSCAPE = true;
}
