/*
 * Orders UserListData rows for SortedUserListPresenter.sortUsers by passing both nicknames to
 * AppCommonUtils.compareSectionKeys. The raw Comparator casts each argument, so only lists holding
 * UserListData can be sorted with it.
 */
package com.evteria.live.infomation.personinfo;

import com.evteria.live.data.UserListData;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Comparator;

class UserNicknameComparator implements Comparator{
    final SortedUserListPresenter presenter;
    UserNicknameComparator(SortedUserListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public int compare(Object o1, Object o2) {
        return compareByNickname((UserListData) o1, (UserListData) o2);
    }
    public int compareByNickname(UserListData data1, UserListData data2){
        return AppCommonUtils.compareSectionKeys(data1.userNickname, data2.userNickname);
    }
}
