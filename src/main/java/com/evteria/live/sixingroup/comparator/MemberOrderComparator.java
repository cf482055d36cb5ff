/*
 * Orders group members by join timestamp, earliest first; the raw compare casts both arguments to
 * FansGroupMember and hands them to compareSeq, which subclasses override to change the order.
 */
package com.evteria.live.sixingroup.comparator;

import com.mi.live.data.sixingroup.model.FansGroupMember;

import java.util.Comparator;

public class MemberOrderComparator implements Comparator{

    @Override
    public int compare(Object o1, Object o2) {
        return compareSeq((FansGroupMember) o1, (FansGroupMember) o2);
    }

    /**
     * Either argument null yields 0; otherwise, e.g., joinTs 5 against 9 gives -1, 9 against 5
     * gives 1, and equal stamps give 0.
     */
    public int compareSeq(FansGroupMember item1, FansGroupMember item2) {
        if (item1 == null || item2 == null) {
            return 0;
        }
        if (item1.getJoinTs() < item2.getJoinTs()) {
            return -1;
        } else if (item1.getJoinTs() == item2.getJoinTs()) {
            return 0;
        } else {
            return 1;
        }
    }
}
