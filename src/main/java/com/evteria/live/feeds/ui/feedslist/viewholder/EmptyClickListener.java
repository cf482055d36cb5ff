/*
 * Click handler that does nothing; attaching it makes a view consume taps without acting on them.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ReleaseFeedsViewHolder holder;

    EmptyClickListener(ReleaseFeedsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 仅拦截点击，不做处理
    }

}
