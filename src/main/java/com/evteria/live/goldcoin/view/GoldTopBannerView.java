/*
 * Inflates a fixed banner layout and holds no data or behaviour of its own.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.evteria.live.main.R;

public class GoldTopBannerView extends FrameLayout {
    public GoldTopBannerView(@NonNull Context context) {
        super(context, null, 0);
        inflate(context, R.layout.gold_top_banner_view_layout, this);
    }
}
