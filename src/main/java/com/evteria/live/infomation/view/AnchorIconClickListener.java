/*
 * Forwards a click on the anchor icon to the header's own onClick first. It then reports a custom
 * AnchorIconClick event with the header user's nickname, a fixed main_page source and the uid
 * converted to text.
 */
package com.evteria.live.infomation.view;

import android.view.View;

import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

class AnchorIconClickListener implements View.OnClickListener {

    final PersonInfoHeader header;

    AnchorIconClickListener(PersonInfoHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.onClick(v);
        TrackController.INSTANCE.trackCustom("AnchorIconClick", new TrackParams()
                .putString("anchor_nick_name", header.user.getNickname())
                .putString("enter_source", "main_page")
                .putString("anchor_id", "" + header.user.getUid()));
    }
}
