/*
 * Hill color setting IDs as consecutive ints, from AUTO at 0 to BROWN at 5.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация цветов холмов
public class HillsColorsList {
	public static final int AUTO = 0;
	public static final int GREEN = 1;
	public static final int WHITE = 2;
	public static final int BLUE = 3;
	public static final int GOLD = 4;
	public static final int BROWN = 5;
}
