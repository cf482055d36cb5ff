/*
 * Enum of report kinds with the single value STATISTICS, which prints as "statistics". fromInt
 * maps an ordinal back to the constant: fromInt(0) gives STATISTICS and any other value, such as
 * 1, throws IllegalArgumentException.
 */
package com.evteria.live.game.statistics;

public enum ReportType {
    STATISTICS;

    public static ReportType fromInt(int type) {
        if (type == STATISTICS.ordinal()) {
            return STATISTICS;
        }
        throw new IllegalArgumentException("Create ReportType Illegal value=" + type);
    }

    public String toString() {
        switch (this) {
            case STATISTICS:
                return "statistics";
            default:
                return "statistics";
        }
    }
}
