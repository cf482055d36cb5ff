/*
 * Orders User objects by nickname through AppCommonUtils.compareSectionKeys. compare casts both
 * arguments to User, so any other element type throws ClassCastException.
 */
package com.evteria.live.token_live;

import com.mi.live.data.user.User;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Comparator;

class NicknameComparator implements Comparator {
    final InviteeAdapter adapter;

    NicknameComparator(InviteeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object ob1, Object ob2) {
        return compareNickname((User) ob1, (User) ob2);
    }

    public int compareNickname(User user1, User user2) {
        return AppCommonUtils.compareSectionKeys(user1.getNickname(), user2.getNickname());
    }
}
