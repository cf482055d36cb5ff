/*
 * Publish stream modes with numeric codes; toString yields the code, e.g. "1" for
 * kPublisherStreamMode.
 */
package com.xiaomi.broadcaster.enums;

public enum PublishStreamMode {
    kRtmpStreamMode(0),
    kPublisherStreamMode(1);

    private int nCode;

    private PublishStreamMode(int nCode) {
        this.nCode = nCode;
    }

    @Override
    public String toString() {
        return String.valueOf(this.nCode);
    }

    /**
     * Looks up by ordinal; any i without a match, such as 2, returns kRtmpStreamMode.
     */
    public static PublishStreamMode int2enum(int i){
        PublishStreamMode res = kRtmpStreamMode;
        for (PublishStreamMode x :PublishStreamMode.values()){
            if (x.ordinal() == i){
                res = x;
            }
        }
        return res;
    }
}
