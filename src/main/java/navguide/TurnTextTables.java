/*
 * Holds static lookup tables that turn numeric maneuver codes into string keys for turn, fork and
 * keep-lane phrases, plus two maps converting legacy two-digit codes to codes in the 600s and
 * back. The tables are filled once when the class loads and share no other state. The two getters
 * are plain lookups that return null for codes their table lacks. The first five maps are
 * read-only wrappers, while the rest are public HashMaps that any caller can change.
 */
package navguide;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All the lookup tables for turn names
 */
public final class TurnTextTables {

    /**
     * Keyed by turn codes 600 to 608. 607 and 608 both give TURN_U_TURN, so a name does not lead
     * back to one code. The wrapper makes put or remove throw UnsupportedOperationException.
     */
    public static final Map<Integer, String> turnNames =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(603, "TURN_SLIGHT_LEFT");
                    put(604, "TURN_SLIGHT_RIGHT");
                    put(605, "TURN_SHARP_LEFT");
                    put(606, "TURN_SHARP_RIGHT");
                    put(607, "TURN_U_TURN");
                    put(608, "TURN_U_TURN");
                    put(601, "TURN_LEFT");
                    put(602, "TURN_RIGHT");
                    put(600, "TURN_STRAIGHT");
                }
            });

    /**
     * Holds the same nine codes as turnNames, so a code found there is also found here, with the
     * ONTO_ROAD_NAME variant of its key.
     */
    public static final Map<Integer, String> turnOntoRoadNames =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(603, "TURN_SLIGHT_LEFT_ONTO_ROAD_NAME");
                    put(604, "TURN_SLIGHT_RIGHT_ONTO_ROAD_NAME");
                    put(605, "TURN_SHARP_LEFT_ONTO_ROAD_NAME");
                    put(606, "TURN_SHARP_RIGHT_ONTO_ROAD_NAME");
                    put(607, "TURN_U_TURN_ONTO_ROAD_NAME");
                    put(608, "TURN_U_TURN_ONTO_ROAD_NAME");
                    put(601, "TURN_LEFT_ONTO_ROAD_NAME");
                    put(602, "TURN_RIGHT_ONTO_ROAD_NAME");
                    put(600, "TURN_STRAIGHT_ONTO_ROAD_NAME");
                }
            });

    /**
     * Same nine codes with ramp variants; for example, 605 gives TURN_SHARP_LEFT_ONTO_RAMP.
     */
    public static final Map<Integer, String> turnOntoRampNames =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(603, "TURN_SLIGHT_LEFT_ONTO_RAMP");
                    put(604, "TURN_SLIGHT_RIGHT_ONTO_RAMP");
                    put(605, "TURN_SHARP_LEFT_ONTO_RAMP");
                    put(606, "TURN_SHARP_RIGHT_ONTO_RAMP");
                    put(607, "TURN_U_TURN_ONTO_RAMP");
                    put(608, "TURN_U_TURN_ONTO_RAMP");
                    put(601, "TURN_LEFT_ONTO_RAMP");
                    put(602, "TURN_RIGHT_ONTO_RAMP");
                    put(600, "TURN_STRAIGHT_ONTO_RAMP");
                }
            });

    /**
     * Same nine codes with intersection-name variants.
     */
    public static final Map<Integer, String> turnAtIntersectionNames =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(603, "TURN_SLIGHT_LEFT_AT_INTERSECTION_NAME");
                    put(604, "TURN_SLIGHT_RIGHT_AT_INTERSECTION_NAME");
                    put(605, "TURN_SHARP_LEFT_AT_INTERSECTION_NAME");
                    put(606, "TURN_SHARP_RIGHT_AT_INTERSECTION_NAME");
                    put(607, "TURN_U_TURN_AT_INTERSECTION_NAME");
                    put(608, "TURN_U_TURN_AT_INTERSECTION_NAME");
                    put(601, "TURN_LEFT_AT_INTERSECTION_NAME");
                    put(602, "TURN_RIGHT_AT_INTERSECTION_NAME");
                    put(600, "TURN_STRAIGHT_AT_INTERSECTION_NAME");
                }
            });

    /**
     * Only eight codes: 600 is absent, so a straight maneuver looked up here yields null rather
     * than a TURN_NEXT key.
     */
    public static final Map<Integer, String> nextTurnNames =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(607, "TURN_NEXT_U_TURN");
                    put(608, "TURN_NEXT_U_TURN");
                    put(601, "TURN_NEXT_LEFT");
                    put(602, "TURN_NEXT_RIGHT");
                    put(603, "TURN_NEXT_SLIGHT_LEFT");
                    put(605, "TURN_NEXT_SHARP_LEFT");
                    put(604, "TURN_NEXT_SLIGHT_RIGHT");
                    put(606, "TURN_NEXT_SHARP_RIGHT");
                }
            });

    /**
     * Short turn names keyed by legacy turn code
     */
    public static final HashMap<Integer, String> shortTurnNames = new HashMap<Integer, String>() {{
        // Legacy codes run 33 to 41. 36 and 40 both give TURN_U_TURN, matching 607 and 608 through
        // legacyToTurnCode. Unlike the wrapped maps above, this is a plain HashMap that callers
        // can change.
        put(33, "TURN_STRAIGHT");
        put(34, "TURN_SLIGHT_LEFT");
        put(35, "TURN_LEFT");
        put(37, "TURN_SHARP_LEFT");
        put(38, "TURN_SLIGHT_RIGHT");
        put(39, "TURN_RIGHT");
        put(41, "TURN_SHARP_RIGHT");
        put(36, "TURN_U_TURN");
        put(40, "TURN_U_TURN");
    }};

    /**
     * Use this map to get lookup keys for fork names
     */
    public static final HashMap<Integer, String> forkNames = new HashMap<Integer, String>() {{
        // Left exits use codes 44 to 48 and right exits 49 to 53. The trailing digit is the code
        // minus 43 on the left and minus 48 on the right; for example, 51 gives FORK_NOUT_RIGHT_3.
        put(44, "FORK_NOUT_LEFT_1");
        put(45, "FORK_NOUT_LEFT_2");
        put(46, "FORK_NOUT_LEFT_3");
        put(47, "FORK_NOUT_LEFT_4");
        put(48, "FORK_NOUT_LEFT_5");
        put(49, "FORK_NOUT_RIGHT_1");
        put(50, "FORK_NOUT_RIGHT_2");
        put(51, "FORK_NOUT_RIGHT_3");
        put(52, "FORK_NOUT_RIGHT_4");
        put(53, "FORK_NOUT_RIGHT_5");
    }};

    /**
     * Lookup keys for the phrases of a fork with two exits.
     */
    public static final HashMap<Integer, String> twoForkPhrases = new HashMap<Integer, String>() {{
        // Only the first code of each side, 44 and 49, is listed, so other fork codes such as 45
        // return null here.
        put(44, "FORK_2OUT_LEFT");
        put(49, "FORK_2OUT_RIGHT");
    }};

    /**
     * Lookup keys for the phrases of a fork with three exits.
     */
    public static final HashMap<Integer, String> threeForkPhrases = new HashMap<Integer, String>() {{
        put(44, "FORK_3OUT_LEFT");
        // 56 marks the middle exit. It appears in no fork table above, only here and in the
        // keep-lane tables.
        put(56, "FORK_3OUT_MIDDLE");
        put(49, "FORK_3OUT_RIGHT");
    }};

    public static final HashMap<Integer, String> keepLeftRightNames = new HashMap<Integer, String>() {{
        // Left and right only; 56 is absent, so a middle keep returns null here.
        put(44, "KEEP_LEFT");
        put(49, "KEEP_RIGHT");
    }};

    public static final HashMap<Integer, String> keepLanesWithMiddleNames = new HashMap<Integer, String>() {{
        // Same three entries as keepLanesAltNames, which is the table getKeepLaneName reads.
        put(44, "KEEP_LEFT");
        put(56, "KEEP_MIDDLE");
        put(49, "KEEP_RIGHT");
    }};

    public static final HashMap<Integer, String> keepLanesAltNames = new HashMap<Integer, String>() {{
        put(44, "KEEP_LEFT");
        put(56, "KEEP_MIDDLE");
        put(49, "KEEP_RIGHT");
    }};

    /**
     * Maps legacy turn codes to turn codes
     */
    public static final HashMap<Integer, Integer> legacyToTurnCode = new HashMap<Integer, Integer>() {{
        put(33, 600);
        put(38, 604);
        put(39, 602);
        put(41, 606);
        put(36, 607);
        put(37, 605);
        put(35, 601);
        put(34, 603);
        put(40, 608);
        // Besides the nine turn pairs, 59 maps to 616, a code no text table here lists, and 60
        // maps to 600, as 33 does.
        put(59, 616);
        put(60, 600);
    }};

    /**
     * the reverse mapping
     */
    public static final HashMap<Integer, Integer> turnCodeToLegacy = new HashMap<Integer, Integer>() {{
        // Not a full inverse: 616 has no entry, and 600 returns 33, so 60 converted forward and
        // back becomes 33.
        put(600, 33);
        put(604, 38);
        put(602, 39);
        put(606, 41);
        put(607, 36);
        put(605, 37);
        put(601, 35);
        put(603, 34);
        put(608, 40);
    }};

    static {
        new HashMap<String, String>() {
            {
                put(LanguageEnum.EN_US.getLanguage(), "Stay on");
                put(LanguageEnum.ZH_HANS_CN.getLanguage(), "\u8bf7\u6cbf\u7740");
            }
        };
    }

    /**
     * Looks up keepLanesAltNames, so 44, 56 and 49 give KEEP_LEFT, KEEP_MIDDLE and KEEP_RIGHT. Any
     * other code, or null, gives null.
     */
    public static String getKeepLaneName(Integer code) {
        return keepLanesAltNames.get(code);
    }

    /**
     * Reads the read-only turnNames table: 607 and 608 both give TURN_U_TURN, and codes outside
     * 600 to 608 give null.
     */
    public static String getTurnName(Integer code) {
        return turnNames.get(code);
    }
}
