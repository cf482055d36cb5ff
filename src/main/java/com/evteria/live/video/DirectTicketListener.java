package com.evteria.live.video;

import com.mi.live.data.query.model.MessageRule;
import com.evteria.live.video.presenter.DirectorPresenter;

/**
 * Director view; only fills in the ticket count when the room has none yet.
 */
class DirectTicketListener implements DirectorPresenter.DirectorView {
    final DirectActivity activity;

    DirectTicketListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void showTicketCount(int i) {
        // A positive count never overwrites a ticket count already above 0.
        if (i > 0 && this.activity.roomData.getTicket() <= 0) {
            this.activity.roomData.setTicket(i);
        }
    }

    @Override
    public void onDirectorLive(String str, String str2, String str3, int i, MessageRule messageRule) {
    }
}
