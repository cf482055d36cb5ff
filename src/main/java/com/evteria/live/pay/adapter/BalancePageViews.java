/*
 * Looks up the views of one inflated balance_pager page. The adapter uses them to fill the gem and
 * backpack containers and to toggle the titles, tip rows and empty-state section.
 */
package com.evteria.live.pay.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 钱包页面View
 */
class BalancePageViews {
    View noEmptySection;
    View emptySection;
    View gemTitle;
    LinearLayout gemContainer;
    View backpackTitle;
    LinearLayout backpackContainer;
    TextView emptyTipText;
    LinearLayout tipContainer;
    TextView pktTipText;

    BalancePageViews(@NonNull View container) {
        noEmptySection = container.findViewById(R.id.no_empty_section);
        emptySection = container.findViewById(R.id.empty_tip_section);
        // Titles and containers are searched inside noEmptySection, and the empty tip text inside
        // emptySection. Both sections must exist in the layout, or these lookups throw a
        // NullPointerException.
        gemTitle = noEmptySection.findViewById(R.id.gem_title);
        gemContainer = (LinearLayout) noEmptySection.findViewById(R.id.gem_container);
        backpackTitle = noEmptySection.findViewById(R.id.backpack_title);
        backpackContainer = (LinearLayout) noEmptySection.findViewById(R.id.backpack_container);
        emptyTipText = (TextView) emptySection.findViewById(R.id.empty_tip_tv);
        tipContainer = (LinearLayout) container.findViewById(R.id.ll_tip_container);
        pktTipText = (TextView) container.findViewById(R.id.tv_pkt_tip1);
    }
}
