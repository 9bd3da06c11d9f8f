/*
 * Byte IDs for scene layers numbered 0 to 8, running from sky through far and mid hills to the two
 * trees, each trunk numbered just before its leaves.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация объектов сцены
public class ObjectsList {
	public static final byte BACKGROUND_SKY = 0;
	
	public static final byte FAR_HILLS = 1;
	
	public static final byte MID_HILLS = 2;
	public static final byte LEFT_HILL = 3;
	public static final byte RIGHT_HILL = 4;
	public static final byte LEFT_TREE_TRUNK = 5;
	public static final byte LEFT_TREE_LEAVES = 6;
	public static final byte RIGHT_TREE_TRUNK = 7;
	public static final byte RIGHT_TREE_LEAVES = 8;
}
