/*
 * Passes a hot-user click on to the owning adapter's listener as onUserFollow. Clicks that the
 * intent utilities flag as a fast double click are dropped, and nothing happens while no listener
 * is set.
 */
package com.evteria.live.search.adapter;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;

class HotUserClickListener implements FuzzySearchAdapter.HotUserAdapter.OnUserClickListener {

    final FuzzySearchAdapter owner;

    HotUserClickListener(FuzzySearchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onUserClick(User user) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (owner.listener == null) {
            return;
        }
        owner.listener.onUserFollow(user);
    }
}
