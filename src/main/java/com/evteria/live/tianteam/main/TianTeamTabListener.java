/*
 * Styles the tabs of a TabLayoutExt: selecting a tab makes its label bold and reports the tab's
 * position to the activity through trackListView, and unselecting a tab sets its label back to
 * normal.
 */
package com.evteria.live.tianteam.main;

import android.graphics.Typeface;
import android.widget.TextView;

import com.xiaomi.views.tablayoutext.TabLayoutExt;

class TianTeamTabListener implements TabLayoutExt.OnTabSelectedListener {
    final TianTeamActivity activity;

    TianTeamTabListener(TianTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayoutExt.Tab tab) {
        // The label TextView is kept as the tag of the tab's custom view, so every tab needs a
        // custom view. A tag that is not a TextView is skipped.
        Object tagView = tab.getCustomView().getTag();
        if(tagView instanceof TextView) {
            ((TextView) tagView).setTypeface(Typeface.DEFAULT_BOLD);
        }

        activity.trackListView(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayoutExt.Tab tab) {
        Object tagView = tab.getCustomView().getTag();
        if(tagView instanceof TextView) {
            ((TextView) tagView).setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onTabReselected(TabLayoutExt.Tab tab) {

    }
}
