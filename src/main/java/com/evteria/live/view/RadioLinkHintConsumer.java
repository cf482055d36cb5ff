/*
 * Rx consumer that, on each emitted tick, formats the time elapsed since the holder's joinTime. It
 * inserts that time into the link_online_hint string and shows the result in the holder's hintTv.
 */
package com.evteria.live.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.functions.Consumer;

class RadioLinkHintConsumer implements Consumer {
    final RadioControlPanelView.ApplyMicHolder linkHolder;

    RadioLinkHintConsumer(RadioControlPanelView.ApplyMicHolder holder) {
        this.linkHolder = holder;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The emitted value is not used; each arrival only triggers a refresh of the hint.
        updateOnlineHint((Long) value);
    }

    public void updateOnlineHint(Long aLong) throws Exception {
        String onlineHint = TimeUtils.formatElapsedTime(System.currentTimeMillis(), this.linkHolder.joinTime);
        onlineHint = String.format(ServiceLocator.getApplication().getResources().getString(R.string.link_online_hint), onlineHint);
        this.linkHolder.hintTv.setText(onlineHint);
    }
}
