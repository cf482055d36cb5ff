/*
 * Records a click event on every tap. It then opens the single-picture viewer only if the holder's
 * activity is a BaseActivity and the element has a non-empty URL.
 */
package com.evteria.live.feeds.ui.holder;

import android.text.TextUtils;
import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.feeds.data.journal.TextElement;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.statistics.StatisticsManager2;

class PicClickListener implements View.OnClickListener {
    final TextElement element;
    final LongTextPicHolder holder;

    PicClickListener(LongTextPicHolder holder, TextElement element) {
        this.holder = holder;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        //点击统计
        StatisticsManager2.getInstance().recordEvent(
                "ml_app",
                "feeds_click_picture_main",
                1L
        );
        // The activity is read from the holder at tap time, so one set after binding is used.
        if (holder.activity != null && holder.activity instanceof BaseActivity && !TextUtils.isEmpty(element.imageUrl)) {
            PicViewFragment.openBySinglePic(((BaseActivity) holder.activity), element.imageUrl);
        }
    }
}
