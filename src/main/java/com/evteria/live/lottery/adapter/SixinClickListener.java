/*
 * Opens a private chat with the winner shown in a header row of LotteryDetailAdapter, passing the
 * winner's uid, nickname and certification type to ChatMessageActivity.
 */
package com.evteria.live.lottery.adapter;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.lottery.model.LotteryWinnerItem;

class SixinClickListener implements View.OnClickListener{
    final LotteryDetailAdapter adapter;

    final LotteryWinnerItem item;

    SixinClickListener(LotteryDetailAdapter adapter, LotteryWinnerItem item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v){
        LotteryWinnerItem user = item;
        // A null item only logs an error; a uid of zero or below does nothing at all.
        if (user != null) {
            if (user.getUid() > 0) {
                ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
                dataHolder.uuid = user.getUid();
                dataHolder.toUserName = user.getNickname();
                dataHolder.certificationType = user.getCertificationType();
                ChatMessageActivity.open(dataHolder);
            }
        } else {
            Logger.logErrorTagged(LotteryDetailAdapter.TAG, "onClickSixinButton mUser is null");
        }
    }
}
