/*
 * Sorts members by the numeric value of their member type, lowest first, and breaks ties with the
 * join-time order inherited from MemberOrderComparator.
 */
package com.evteria.live.sixingroup.comparator;

import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;

public class MemberTypeComparator extends MemberOrderComparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareSeq((FansGroupMember) o1, (FansGroupMember) o2);
    }

    @Override
    public int compareSeq(FansGroupMember item1, FansGroupMember item2) {
        if (item1 == null || item2 == null) {
            return 0;
        }
        FansGroupMemType memType1 = item1.getMemType();
        FansGroupMemType memType2 = item2.getMemType();
        if (memType1 == null || memType2 == null) {
            return 0;
        }
        if (memType1.getValue() < memType2.getValue()) {
            return -1;
        } else if (memType1.getValue() == memType2.getValue()) {
            return super.compareSeq(item1, item2);
        } else {
            return 1;
        }
    }
}
