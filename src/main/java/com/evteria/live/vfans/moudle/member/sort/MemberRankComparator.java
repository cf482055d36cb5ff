/*
 * Orders MemberModel objects by member type, ascending, e.g. type 2 before type 4; equal types
 * compare as 0, and any other object type fails the cast.
 */
package com.evteria.live.vfans.moudle.member.sort;

import com.mi.live.data.repository.model.MemberModel;

import java.util.Comparator;

public class MemberRankComparator implements Comparator{
    @Override
    public int compare(Object object1, Object object2) {// 实现接口中的方法
        return compareByRank((MemberModel) object1, (MemberModel) object2);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public int compareByRank(MemberModel a, MemberModel b) {
        if (a.getMemType() < b.getMemType()){
            return -1;
        } else if (a.getMemType() > b.getMemType()){
            return 1;
        }
        return 0;
    }
}
