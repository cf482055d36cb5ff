/*
 * Handles the card's settings button: before start and not yet subscribed, it subscribes to the
 * card's badge topic and locks the button; for a replay it behaves like a tap on the card.
 */
package com.evteria.live.tpl.view;

import android.view.View;

import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.push.PushTopicHelper;

class CardSettingsClickListener implements View.OnClickListener {
    final LiveCardViewHolder holder;

    CardSettingsClickListener(LiveCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (LiveCardViewHolder.CardState.BEGORE_UNREGISTER == holder.state) {
            PushTopicHelper.subscribeTopic(holder.itemView.getContext(), holder.item.getBadge());
            // Moving to BEFORE_REGISTER and disabling the button matches what bindData shows for
            // an already subscribed topic, so a second tap cannot subscribe again.
            holder.state = LiveCardViewHolder.CardState.BEFORE_REGISTER;
            holder.settingsButton.setText(R.string.tpl_card_setted);
            holder.settingsButton.setEnabled(false);
            new Report.ReportBuilder().setModule("live_game").setType("set_topic")
                    .setExtra(holder.item.getBadge())
                    .setTitle(holder.statInfo.title).setActionUrl(holder.statInfo.actionUrl).setIconUrl(holder.statInfo.iconUrl)
                    .setDescription(holder.statInfo.description).build().send();
        } else if (LiveCardViewHolder.CardState.REPLAY == holder.state) {
            holder.itemClickListener.onClick(view);
        }
    }
}
