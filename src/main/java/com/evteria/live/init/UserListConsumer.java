/*
 * RxJava consumer that appends a received user list to KickManager's users and records the current
 * epoch time in milliseconds for each added uid in userTimes.
 */
package com.evteria.live.init;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class UserListConsumer implements Consumer {
    final KickManager owner;

    UserListConsumer(KickManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        addUsers((List) o);
    }

    /**
     * 添加一堆用户，并将当前日期时间保存到map中
     */
    public void addUsers(List<User> userList) throws Exception {
        // A new list replaces owner.users instead of mutating it, so anyone holding the old list
        // keeps an unchanged snapshot. A uid seen again has its time overwritten.
        List<User> list = new ArrayList<>(owner.users);
        list.addAll(userList);
        owner.users = list;
        for (User user : userList) {
            owner.userTimes.put(user.getUid(), new Date().getTime());
        }
    }
}
