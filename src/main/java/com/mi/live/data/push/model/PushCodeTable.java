/*
 * Keeps a table of known numeric codes and a separate fixed set of codes that isSpecialCode checks
 * for membership. The static block runs once when the class loads. It first sorts knownCodes in
 * place, then builds the set, so nothing has to be called in any order before use.
 */
package com.mi.live.data.push.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PushCodeTable {
    /**
     * Listed out of order but sorted ascending at class load, so any read after loading sees
     * ascending values. For example, 345 ends up between 344 and 346. Repeated entries such as 903
     * and 902 stay in the array and end up next to each other.
     */
    public static int[] knownCodes = {
            200,
            201,
            202,
            203,
            204,
            205,
            206,
            302,
            303,
            304,
            305,
            306,
            307,
            308,
            309,
            310,
            311,
            312,
            320,
            321,
            322,
            323,
            325,
            330,
            331,
            335,
            336,
            337,
            338,
            344,
            339,
            340,
            341,
            342,
            347,
            350,
            400,
            401,
            402,
            345,
            502,
            403,
            500,
            406,
            407,
            346,
            409,
            351,
            352,
            353,
            356,
            357,
            354, 355, 903,
            902,  904, 903, 902, 358, 359, 801, 802, 901, 501, 905, 1002
    };

    /**
     * Assigned only in the static block below and read only by isSpecialCode.
     */
    private static Set<Integer> retryableCodes;

    static {
        Arrays.sort(knownCodes);

        // This list is independent of knownCodes. For example, 130, 412 and 413 appear here but
        // not in the table, so membership in one does not imply membership in the other.
        Integer[] codes = new Integer[]{
                400, 406, 403, 409,
                351, 356, 357, 354,
                355, 903, 902,
                130,
                412, 413
        };
        // Wrapped as unmodifiable, so calling add or remove on this set throws
        // UnsupportedOperationException.
        retryableCodes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(codes)));
    }

    /**
     * Autoboxes the code and looks it up in the set: 903 gives true and 200 gives false.
     */
    public static boolean isSpecialCode(int code) {
        return retryableCodes.contains(code);
    }
}
