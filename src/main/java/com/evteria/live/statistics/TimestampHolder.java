/*
 * Plain holder of three public, writable timestamps with getters, alongside three public status
 * codes numbered 100 to 102.
 */
package com.evteria.live.statistics;

public class TimestampHolder {
    //状态码
    public static int CODE_FIRST = 100;
    public static int CODE_SECOND = 101;
    public static int CODE_THIRD = 102;


    public long firstTime;
    public long secondTime;
    public long thirdTime;

    public long getFirstTime() {
        return firstTime;
    }

    public long getSecondTime() {
        return secondTime;
    }

    public long getThirdTime() {
        return thirdTime;
    }
}
