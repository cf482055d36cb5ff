/*
 * Fills the notice holder's two scroll pages from its noticeItems as the scroll position changes;
 * onReset shows the first notice on the first page.
 */
package com.evteria.live.michannel.holder;

import com.evteria.live.michannel.view.SelectionListener;
import com.evteria.live.michannel.viewmodel.ChannelNoticeViewModel;

class NoticeScrollListener implements SelectionListener {
    final ChannelNoticeHolder holder;

    NoticeScrollListener(ChannelNoticeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReset() {
        this.holder.showFirstNotice(this.holder.noticeItems.get(0));
    }

    @Override
    public void onIndexChanged(int index) {
        // Indexes wrap by the list size: with 3 notices and index 2, the first page shows notice 2
        // and the second shows notice 0.
        this.holder.showFirstNotice(this.holder.noticeItems.get(index % this.holder.noticeItems.size()));
        this.holder.showSecondNotice(this.holder.noticeItems.get((index + 1) % this.holder.noticeItems.size()));
    }
}
