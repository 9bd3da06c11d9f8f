/*
 * Time-of-day setting IDs 0 through 6.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

//Конфигурация времени суток
public class DayTimeList {
	public static final int AUTO = 0;
	public static final int MORNING = 1;
	/**
	 * AUTO+2 equals 2, continuing right after MORNING's literal 1; later values keep counting from
	 * AUTO.
	 */
	public static final int MORNING_LATE = AUTO+2;
	public static final int DAY = AUTO+3;
	public static final int EVENING = AUTO+4;
	public static final int EVENING_LATE = AUTO+5;
	public static final int NIGHT = AUTO+6;
}
