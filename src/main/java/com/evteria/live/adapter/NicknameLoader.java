/*
 * Runnable that fetches a user by the numeric uuid of a stored UserDevice and copies the nickname
 * into the device's email field. It then writes the device back through
 * AccountManager2.replaceAccount at the given position and posts a NicknameUpdater to the UI
 * thread to show the name. Nothing changes when the fetch returns null, and a non-numeric uuid
 * throws NumberFormatException.
 */
package com.evteria.live.adapter;

import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.dao.UserDevice;

class NicknameLoader implements Runnable {

    final AccountListAdapter holder;
    final UserDevice history;
    final int position;
    final TextView nameView;

    NicknameLoader(AccountListAdapter holder, UserDevice history, int position, TextView nameView) {
        this.holder = holder;
        this.history = history;
        this.position = position;
        this.nameView = nameView;
    }

    @Override
    public void run() {
        User user = UserRepository.fetchUser(Long.parseLong(history.getUuid()));
        if (user != null) {
            history.setEmail(user.getNickname());
            AccountManager2.getInstance().replaceAccount(history, position);
            MainThreadHandler.runOnUiThread(new NicknameUpdater(this, user));
        }
    }
}
