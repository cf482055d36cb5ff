/*
 * Opens a private chat with a winner from a non-header row of LotteryDetailAdapter, reporting a
 * statistics event on each tap before anything else.
 */
package com.evteria.live.lottery.adapter;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.lottery.model.LotteryWinnerItem;
import com.evteria.live.statistics.StatisticsManager2;

class WinnerChatClickListener implements View.OnClickListener{
    final LotteryDetailAdapter adapter;

    final LotteryWinnerItem item;

    WinnerChatClickListener(LotteryDetailAdapter adapter, LotteryWinnerItem item){
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        // Reported before the uid check, so a tap is counted even when no chat opens.
        StatisticsManager2.getInstance().report("ml_app","20160817_winnerlist_mes",1L);
        LotteryWinnerItem user = item;
        // Only a positive uid opens the chat; otherwise an error is logged under the adapter's
        // tag.
        if (user.getUid() > 0) {
            ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
            dataHolder.uuid = user.getUid();
            dataHolder.toUserName = user.getNickname();
            dataHolder.certificationType = user.getCertificationType();
            ChatMessageActivity.open(dataHolder);
        } else {
            Logger.logErrorTagged(LotteryDetailAdapter.TAG, "onClickSixinButton mUser is null");
        }
    }
}
