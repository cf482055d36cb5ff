/*
 * Publish-session error kinds, each carrying a numeric code that toString returns as text.
 */
package com.xiaomi.broadcaster.enums;

public enum PublishSessionErrType {
    kErrPublisherJoinFailed(0),
    kErrPublisherDisconnected(1);

    private int nCode;

    private PublishSessionErrType(int nCode) {
        this.nCode = nCode;
    }

    @Override
    public String toString() {
        return String.valueOf(this.nCode);
    }

    /**
     * Matches i against ordinal, not nCode; an unmatched value such as 5 or -1 falls back to
     * kErrPublisherJoinFailed.
     */
    public static PublishSessionErrType int2enum(int i){
        PublishSessionErrType res = kErrPublisherJoinFailed;
        for (PublishSessionErrType x :PublishSessionErrType.values()){
            if (x.ordinal() == i){
                res = x;
            }
        }
        return res;
    }
}
