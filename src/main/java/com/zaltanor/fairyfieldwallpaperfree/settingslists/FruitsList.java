package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация фруктов в корзине и на дереве
public class FruitsList {
	/**
	 * Here NO is 0, so a zero value means no fruit. Values run 0 to 6.
	 */
	public static final int NO = 0;
	public static final int APPLE = 1;
	public static final int CHERRY = 2;
	public static final int CANDY = 3;
	public static final int ORANGE = 4;
	public static final int PEAR = 5;
	public static final int TOYS = 6;
}
