/*
 * Season setting IDs 0 to 5, with the northern and southern automatic choices first, then four
 * fixed seasons.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация указателя времени года
public class SeasonesList {
	public static final int AUTO_NORTH = 0;
	public static final int AUTO_SOUTH = 1;
	public static final int WINTER = 2;
	public static final int SPRING = 3;
	public static final int SUMMER = 4;
	public static final int AUTUMN = 5;
}
