/*
 * Resolves the guidance direction for a maneuver from three integer codes. The constructor turns
 * them into TurnType, DriveAssistType and ManeuverType. getRoadDir looks them up in three fixed
 * maps, then falls back to ramp and roundabout-exit switches. The first lookup depends on the
 * vehicle type read from NaviContext at call time, so one resolver can answer differently if that
 * setting changes between calls.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.TurnType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.navi.navibase.data.enums.TurnRoadDir;

import java.util.HashMap;

public final class TurnRoadDirResolver {
    public TurnType turnType;
    public DriveAssistType driveAssistType;
    public ManeuverType maneuverType;

    /**
     * Several turn types share a direction: both U-turns give GRD_UTURN, FERRY and FERRY_TRAIN
     * give GRD_FERRY, and STRAIGHT and STRONG_FORWARD give GRD_CONTINUE_STRAIGHT. RAMP_LEFT and
     * RAMP_RIGHT are absent, which is what lets getRoadDir reach its ramp switch for them.
     */
    public static final HashMap<TurnType, TurnRoadDir> turnMap = new HashMap<TurnType, TurnRoadDir>() {
        {
            put(TurnType.COMMON_TURN_END, TurnRoadDir.GRD_DESTINATION);
            put(TurnType.COMMON_TURN_WAYPOINT, TurnRoadDir.GRD_BYPASS);
            put(TurnType.STRAIGHT, TurnRoadDir.GRD_CONTINUE_STRAIGHT);
            put(TurnType.STRONG_FORWARD, TurnRoadDir.GRD_CONTINUE_STRAIGHT);
            put(TurnType.TURN_LEFT, TurnRoadDir.GRD_LEFT);
            put(TurnType.TURN_RIGHT, TurnRoadDir.GRD_RIGHT);
            put(TurnType.TURN_SLIGHT_LEFT, TurnRoadDir.GRD_SLIGHT_LEFT);
            put(TurnType.TURN_SLIGHT_RIGHT, TurnRoadDir.GRD_SLIGHT_RIGHT);
            put(TurnType.TURN_SHARP_LEFT, TurnRoadDir.GRD_SHARP_LEFT);
            put(TurnType.TURN_SHARP_RIGHT, TurnRoadDir.GRD_SHARP_RIGHT);
            put(TurnType.UTURN_LEFT, TurnRoadDir.GRD_UTURN);
            put(TurnType.UTURN_RIGHT, TurnRoadDir.GRD_UTURN);
            put(TurnType.FORK_LEFT, TurnRoadDir.GRD_KEEP_LEFT);
            put(TurnType.FORK_RIGHT, TurnRoadDir.GRD_KEEP_RIGHT);
            put(TurnType.MERGE, TurnRoadDir.GRD_TAKE_THE_RAMP);
            put(TurnType.FERRY, TurnRoadDir.GRD_FERRY);
            put(TurnType.FERRY_TRAIN, TurnRoadDir.GRD_FERRY);

        }
    };

    /**
     * Consulted only for driving vehicles, ahead of turnMap.
     */
    public static final HashMap<DriveAssistType, TurnRoadDir> driveAssistMap = new HashMap<DriveAssistType, TurnRoadDir>() {
        {
            put(DriveAssistType.DRIVE_ASSIST_FORK_LEFT, TurnRoadDir.GRD_KEEP_LEFT);
            put(DriveAssistType.DRIVE_ASSIST_FORK_RIGHT, TurnRoadDir.GRD_KEEP_RIGHT);
            put(DriveAssistType.DRIVE_ASSIST_ENTER_HIGHWAY_RAMP, TurnRoadDir.GRD_TAKE_THE_RAMP);
            put(DriveAssistType.DRIVE_ASSIST_EXIT_HIGHWAY_RAMP, TurnRoadDir.GRD_TAKE_THE_EXIT);
        }
    };

    /**
     * Consulted only for non-driving vehicles, ahead of turnMap; its two fork entries give the
     * same directions as the fork entries of driveAssistMap.
     */
    public static final HashMap<ManeuverType, TurnRoadDir> maneuverMap = new HashMap<ManeuverType, TurnRoadDir>() {
        {
            put(ManeuverType.WC_ROUNDABOUT, TurnRoadDir.GRD_ROUNDABOUT);
            put(ManeuverType.WC_FERRY, TurnRoadDir.GRD_FERRY);
            put(ManeuverType.WC_BRIDGE, TurnRoadDir.GRD_BRIDGE);
            put(ManeuverType.WC_STEPS, TurnRoadDir.GRD_STAIRS);
            put(ManeuverType.WC_UNDERPASS, TurnRoadDir.GRD_UNDERGROUND_PASSAGE);
            put(ManeuverType.WC_OVERPASS, TurnRoadDir.GRD_FLYOVER);
            put(ManeuverType.WC_DRIVE_ASSIST_FORK_LEFT, TurnRoadDir.GRD_KEEP_LEFT);
            put(ManeuverType.WC_DRIVE_ASSIST_FORK_RIGHT, TurnRoadDir.GRD_KEEP_RIGHT);
        }
    };

    /**
     * The defaults set first are overwritten by whatever each enum's getValue returns for its
     * code.
     */
    public TurnRoadDirResolver(int turnTypeValue, int assistTypeValue, int maneuverTypeValue) {
        this.turnType = TurnType.COMMON_TURN_UNKNOWN;
        this.driveAssistType = DriveAssistType.DRIVE_ASSIST_NONE;
        this.maneuverType = ManeuverType.MANEUVER_NONE;
        maneuverType = ManeuverType.getValue(maneuverTypeValue);
        driveAssistType = DriveAssistType.getValue(assistTypeValue);
        turnType = TurnType.getValue(turnTypeValue);
    }

    /**
     * Example: for a non-driving vehicle, WC_BRIDGE gives GRD_BRIDGE even when turnType is
     * TURN_LEFT. A driving vehicle with the same codes skips maneuverMap and, with an assist type
     * not in driveAssistMap, gets GRD_LEFT from turnMap.
     */
    public final TurnRoadDir getRoadDir() {
        if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
            if (maneuverMap.containsKey(maneuverType)) {
                return maneuverMap.get(maneuverType);
            }
        } else if (driveAssistMap.containsKey(driveAssistType)) {
            return driveAssistMap.get(driveAssistType);
        }

        if (turnMap.containsKey(turnType)) {
            return turnMap.get(turnType);
        }
        // Only turn types missing from turnMap reach this switch.
        switch (turnType) {
            case RAMP_LEFT:
            case RAMP_RIGHT:
                // For a driving vehicle the enter and exit ramp assist types were already returned
                // from driveAssistMap, so these two cases are reached only for other vehicles
                // whose maneuver type is not in maneuverMap.
                switch (driveAssistType) {
                    case DRIVE_ASSIST_ENTER_HIGHWAY_RAMP:
                        return TurnRoadDir.GRD_TAKE_THE_RAMP;
                    case DRIVE_ASSIST_EXIT_HIGHWAY_RAMP:
                        return TurnRoadDir.GRD_TAKE_THE_EXIT;
                    default:
                        return TurnRoadDir.GRD_UNKNOW;
                }
            default:
                // Any other unmapped turn type, such as COMMON_TURN_UNKNOWN, is resolved by
                // roundabout exit. DRIVE_RA_EXIT_3 gives GRD_ROUNDABOUT_THIRD, exits 1 to 16 map
                // in order, and DRIVE_RA_EXIT gives ROUNDABOUT_EXIT_SPE.
                switch (driveAssistType) {
                    case DRIVE_RA_EXIT_1:
                        return TurnRoadDir.GRD_ROUNDABOUT_FIRST;
                    case DRIVE_RA_EXIT_2:
                        return TurnRoadDir.GRD_ROUNDABOUT_SECOND;
                    case DRIVE_RA_EXIT_3:
                        return TurnRoadDir.GRD_ROUNDABOUT_THIRD;
                    case DRIVE_RA_EXIT_4:
                        return TurnRoadDir.GRD_ROUNDABOUT_FORTH;
                    case DRIVE_RA_EXIT_5:
                        return TurnRoadDir.GRD_ROUNDABOUT_FIFTH;
                    case DRIVE_RA_EXIT_6:
                        return TurnRoadDir.GRD_ROUNDABOUT_SIXTH;
                    case DRIVE_RA_EXIT_7:
                        return TurnRoadDir.GRD_ROUNDABOUT_SEVENTH;
                    case DRIVE_RA_EXIT_8:
                        return TurnRoadDir.GRD_ROUNDABOUT_EIGHTH;
                    case DRIVE_RA_EXIT_9:
                        return TurnRoadDir.GRD_ROUNDABOUT_NINTH;
                    case DRIVE_RA_EXIT_10:
                        return TurnRoadDir.GRD_ROUNDABOUT_TENTH;
                    case DRIVE_RA_EXIT_11:
                        return TurnRoadDir.GRD_ROUNDABOUT_ELEVEN;
                    case DRIVE_RA_EXIT_12:
                        return TurnRoadDir.GRD_ROUNDABOUT_TWELVE;
                    case DRIVE_RA_EXIT_13:
                        return TurnRoadDir.GRD_ROUNDABOUT_THIRTEEN;
                    case DRIVE_RA_EXIT_14:
                        return TurnRoadDir.GRD_ROUNDABOUT_FOURTEEN;
                    case DRIVE_RA_EXIT_15:
                        return TurnRoadDir.GRD_ROUNDABOUT_FIFTEEN;
                    case DRIVE_RA_EXIT_16:
                        return TurnRoadDir.GRD_ROUNDABOUT_SIXTEEN;
                    case DRIVE_RA_EXIT:
                        return TurnRoadDir.ROUNDABOUT_EXIT_SPE;

                }

                // Assist types with no case above, including DRIVE_ASSIST_NONE, end here.
                return TurnRoadDir.GRD_UNKNOW;
        }
    }
}
