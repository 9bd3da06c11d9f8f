/*
 * Pet setting IDs as bytes 0 to 5, each sleeping variant numbered directly after its awake one.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация духов на лицевом холме
public class PetsList {
	public static final byte NO = 0;
	public static final byte FOX = 1;
	public static final byte FOX_SLEEP = 2;
	public static final byte SHEEPS = 3;
	public static final byte SHEEPS_SLEEP = 4;
	public static final byte GIRL = 5;
}
