/*
 * Integer building IDs chained so each is the previous plus one, giving NO 0 through TENT 5.
 */
package com.zaltanor.fairyfieldwallpaperfree.settingslists;

public class BuildingsList {
    public static final int BUILDINGS_NO_ID = 0;
    /**
     * Inserting a constant mid-chain shifts every later ID by one.
     */
    public static final int BUILDINGS_CASTLE_ID = BUILDINGS_NO_ID+1;
    public static final int BUILDINGS_MILL_ID = BUILDINGS_CASTLE_ID+1;
    public static final int BUILDINGS_STRONGHOLD_ID = BUILDINGS_MILL_ID+1;
    public static final int BUILDINGS_TEMPLE_ID = BUILDINGS_STRONGHOLD_ID+1;
    public static final int BUILDINGS_TENT_ID = BUILDINGS_TEMPLE_ID+1;
}
