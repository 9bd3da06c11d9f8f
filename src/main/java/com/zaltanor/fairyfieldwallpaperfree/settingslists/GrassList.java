/*
 * Grass setting IDs as consecutive ints from AUTO at 0 to SNOW at 7, with NO at 1 rather than 0.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация травы, собственно
public class GrassList {
	public static final int AUTO = 0;
	public static final int NO = 1;
	public static final int GREEN = 2;
	public static final int BLUE = 3;
	public static final int GOLD = 4;
	public static final int RYE = 5;
	public static final int FLOWERS = 6;
	public static final int SNOW = 7;
}
