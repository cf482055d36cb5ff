/*
 * Names three member sort orders by the numbers 1 to 3 and maps each one to the proto sort type of
 * the same name.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFansComm.MemRankType;

public enum MemberRankType {
    ORDER_BY_MEMTYPE(1),
    ORDER_BY_EXP(2),
    ORDER_BY_JOINTIME(3);

    int value;

    MemberRankType(int type) {
        value = type;
    }

    /**
     * Switches on the stored number, and each constant maps to the proto value with its name. None
     * of the three constants reaches the null default.
     */
    public MemRankType toPb() {
        MemRankType pb;
        switch (value) {
            case 1:
                pb = MemRankType.ORDER_BY_MEMTYPE;
                break;
            case 2:
                pb = MemRankType.ORDER_BY_EXP;
                break;
            case 3:
                pb = MemRankType.ORDER_BY_JOINTIME;
                break;
            default:
                pb = null;
        }
        return pb;
    }
}
