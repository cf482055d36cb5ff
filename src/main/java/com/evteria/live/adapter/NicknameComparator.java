/*
 * Orders UserListData entries by comparing their nicknames with AppCommonUtils.compareSectionKeys;
 * UserListAdapter2.sortUsers sorts each loaded page with it. Both arguments must be UserListData,
 * or the casts throw ClassCastException.
 */
package com.evteria.live.adapter;

import com.evteria.live.data.UserListData;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Comparator;

class NicknameComparator implements Comparator {
    final UserListAdapter2 adapter;

    NicknameComparator(UserListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        UserListData data1 = (UserListData) lhs;
        UserListData data2 = (UserListData) rhs;
        return compareNickname(data1, data2);
    }

    public int compareNickname(UserListData entry1, UserListData entry2) {
        return AppCommonUtils.compareSectionKeys(entry1.userNickname, entry2.userNickname);
    }
}
