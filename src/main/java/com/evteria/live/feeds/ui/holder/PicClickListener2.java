/*
 * Click handler for a feed picture. Each click is counted in statistics, and then the picture URL
 * is opened in a single-picture viewer on the holder's activity.
 */
package com.evteria.live.feeds.ui.holder;

import android.text.TextUtils;
import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.statistics.StatisticsManager2;

class PicClickListener2 implements View.OnClickListener {

    final PicElementViewHolder holder;
    final PicElement element;

    PicClickListener2(PicElementViewHolder h, PicElement j) {
        holder = h;
        element = j;
    }

    @Override
    public void onClick(View v) {
        // The count is recorded before any checks, so clicks that end up opening nothing are
        // counted too.
        StatisticsManager2.getInstance().recordCount("ml_app", "feeds_click_picture_main", 1L);

        // The viewer needs a BaseActivity. A missing activity, a plain Activity or an empty URL
        // opens nothing.
        if (null != holder.activity && holder.activity instanceof BaseActivity) {
            if (!TextUtils.isEmpty(element.picUrl)) {
                PicViewFragment.openBySinglePic((BaseActivity) holder.activity, element.picUrl);
            }

        }
    }
}
