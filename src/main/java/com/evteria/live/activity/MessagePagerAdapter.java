/*
 * Feeds the message screen's pager from the activity's fragments and tabTitles lists. It reads
 * them on every call, so the pages follow whatever those lists hold at that moment.
 */
package com.evteria.live.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class MessagePagerAdapter extends FragmentStatePagerAdapter {
    final MessageActivity activity;

    MessagePagerAdapter(MessageActivity messageActivity, FragmentManager fm) {
        super(fm);
        this.activity = messageActivity;
    }

    public int getCount() {
        return this.activity.fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        // An out-of-range index returns an empty title rather than throwing, for example when
        // tabTitles is shorter than fragments.
        if (position < 0 || position >= this.activity.tabTitles.size()) {
            return "";
        }
        return (CharSequence) this.activity.tabTitles.get(position);
    }

    public Fragment getItem(int position) {
        // An out-of-range position returns null.
        if (position < 0 || position >= this.activity.fragments.size()) {
            return null;
        }
        return this.activity.fragments.get(position);
    }
}
