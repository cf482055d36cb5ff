/*
 * Send-button handler that clears tip views, reads the chosen count from sendCountView and sends
 * the selected gift once or as a batch. It then records a GiftButtonClick tracking event with room
 * and gift details. Nothing is sent or tracked when no gift is selected.
 */
package com.evteria.live.gift.view;

import android.view.View;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.advanced.gift.TipsView;
import com.xiaomi.businesslib.statistic.TrackController;

class GiftButtonClickListener implements View.OnClickListener {
    final GiftMallView mallView;

    GiftButtonClickListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onClick(View v) {
        TipsView.instance.removeAll(true);
        if (mallView.selectedGiftItem != null) {
            // The text must hold an integer, or parseInt throws NumberFormatException.
            int packCount = Integer.parseInt(mallView.sendCountView.getText().toString());
            // A changed count resets the presenter's send state first: with last 1 and now 10, the
            // state is reset, 10 is stored and sendMultipleGifts receives 10.
            if (packCount != mallView.lastSendCount) {
                mallView.giftPresenter.resetSendState();
                mallView.lastSendCount = packCount;
            }
            if (1 == packCount) {
                mallView.singleGiftSender.send(mallView.selectedGiftItem.gift, mallView.sendTarget);
            } else {
                mallView.sendMultipleGifts(mallView.selectedGiftItem.gift, packCount);
            }
            // Without room data only the tracking is skipped; the gift has already been sent.
            RoomBaseDataModel myRoomDataSource = mallView.giftPresenter.getRoomDataModel();
            if (myRoomDataSource != null) {
                TrackController.INSTANCE.trackCustom("GiftButtonClick", new TrackParams().put("room_id", myRoomDataSource.getRoomId()).putString("anchor_id", myRoomDataSource.getUid() + "")
                        .put("room_type", myRoomDataSource.getRoomTypeForTrack())
                        .put("live_type", myRoomDataSource.getLiveTypeForTrack())
                        .putString("gift_code", mallView.selectedGiftItem.gift.getGiftId() + "").putString("gift_name", mallView.selectedGiftItem.gift.getName())
                        .putBoolean("is_PK", mallView.giftPresenter.isPkMode()));
            }
        }
    }
}
