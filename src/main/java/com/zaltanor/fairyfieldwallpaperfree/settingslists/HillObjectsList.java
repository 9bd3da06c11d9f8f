/*
 * Hill object IDs held as bytes rather than ints, values 0 to 2.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация объектов на холме
public class HillObjectsList {
	public static final byte NO = 0;
	public static final byte SCARECROW = 1;
	public static final byte SNOWMAN = 2;
}
