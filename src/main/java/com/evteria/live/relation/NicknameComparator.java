/*
 * Comparator that orders user list entries by nickname through AppCommonUtils.compareSectionKeys;
 * every compared element must be a UserListData, or the cast throws ClassCastException.
 */
package com.evteria.live.relation;

import com.evteria.live.data.UserListData;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Comparator;

class NicknameComparator implements Comparator<Object> {
    final UserListAdapter host;

    NicknameComparator(UserListAdapter host) {
        this.host = host;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareNicknames((UserListData) lhs, (UserListData) rhs);
    }

    public int compareNicknames(UserListData lhs, UserListData rhs) {
        return AppCommonUtils.compareSectionKeys(lhs.userNickname, rhs.userNickname);
    }
}
