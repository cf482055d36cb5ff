/*
 * Holds integer error code constants as public static fields, each named after its own value.
 */
package com.mi.live.data.liveconst;

public class LiveErrorCodes {

    public static int ERROR_CODE_24001 = 24001;

    public static int ERROR_CODE_24002 = 24002;

    public static int ERROR_CODE_24003 = 24003;

    public static int ERROR_CODE_24005 = 24005;

    public static int ERROR_CODE_24006 = 24006;
}
