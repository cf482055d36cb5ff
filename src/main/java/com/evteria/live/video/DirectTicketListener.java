/*
 * Director-presenter view for the broadcaster screen that only records a ticket count; the
 * director-live callback is left empty.
 */
package com.evteria.live.video;

import com.mi.live.data.query.model.MessageRule;
import com.evteria.live.video.presenter.DirectorPresenter;

class DirectTicketListener implements DirectorPresenter.DirectorView {
    final DirectActivity activity;

    DirectTicketListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void showTicketCount(int ticketCount) {
        // Seeds the room's ticket count once. A positive value is stored only while roomData still
        // holds 0 or less, so later reports never replace it.
        if (ticketCount > 0 && this.activity.roomData.getTicket() <= 0) {
            this.activity.roomData.setTicket(ticketCount);
        }
    }

    @Override
    public void onDirectorLive(String liveId, String downStreamUrl, String coverUrl, int appType, MessageRule messageRule) {
    }
}
