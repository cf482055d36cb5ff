/*
 * UI-thread step after NicknameLoader that sets the loader's name view to the fetched user's
 * nickname.
 */
package com.evteria.live.adapter;

import com.mi.live.data.user.User;

class NicknameUpdater implements Runnable {

    final NicknameLoader loader;
    final User user;

    NicknameUpdater(NicknameLoader loader, User user) {
        this.loader = loader;
        this.user = user;
    }

    @Override
    public void run() {
        loader.nameView.setText(user.getNickname());
    }
}
