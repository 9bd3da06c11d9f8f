/*
 * Tree leaves setting IDs as consecutive ints, AUTO at 0 through PINE at 8; GREEN, BLUE and GOLD
 * share their numbers with GrassList.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация листвы и веточек на дереве
public class TreeLeavesList {
	public static final int AUTO = 0;
	public static final int TRUNK = 1;
	public static final int GREEN = 2;
	public static final int BLUE = 3;
	public static final int GOLD = 4;
	public static final int RED = 5;
	public static final int SNOW = 6;
	public static final int BUDS = 7;
	public static final int PINE = 8;
}
