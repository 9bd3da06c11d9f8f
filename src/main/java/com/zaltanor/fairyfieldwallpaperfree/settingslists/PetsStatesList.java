package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация исходного состояния петов на лицевом холме
public class PetsStatesList {
	/**
	 * AUTO is 0, and the fixed states AWAKE and SLEEP are 1 and 2.
	 */
	public static final byte AUTO = 0;
	public static final byte AWAKE = 1;
	public static final byte SLEEP = 2;
}
