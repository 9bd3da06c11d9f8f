package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация планет (Солнца и Луны)
public class OrbsList {
	/**
	 * Only two values: 0 for the sun and 1 for the moon.
	 */
	public static final int SUN = 0;
	public static final int MOON = 1;
}
