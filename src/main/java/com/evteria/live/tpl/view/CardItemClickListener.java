/*
 * Opens a live card's target when the card is live or a replay: it builds a scheme URL from the
 * card fields, resolves it through SchemeUtils, adds the channel parameter, starts the activity
 * and sends a live_game report. Any other card state, an unbound holder or an empty URL leaves the
 * tap without effect.
 */
package com.evteria.live.tpl.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.SchemeUrlBuilder;

class CardItemClickListener implements View.OnClickListener {
    final LiveCardViewHolder holder;

    CardItemClickListener(LiveCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.item == null) {
            return;
        }
        // Cards before their start time are not opened; bindData also disables the item view for
        // them.
        if (LiveCardViewHolder.CardState.LIVING != holder.state && LiveCardViewHolder.CardState.REPLAY != holder.state) {
            return;
        }

        // The first argument is true only while living, so the same card fields yield either the
        // live or the replay URL.
        String url = SchemeUrlBuilder.buildSchemeUrl(LiveCardViewHolder.CardState.LIVING == holder.state, holder.item.getShareUrl(), holder.item.getLocation(),
                holder.item.getLabel(), holder.item.getTip(), holder.item.getNote());
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent gotoIntent = new Intent(Intent.ACTION_VIEW);
        Intent intent = null;
        try {
            gotoIntent.setData(Uri.parse(url));
            intent = SchemeUtils.resolveIntent(Uri.parse(url), holder.itemView.getContext(), gotoIntent);
            intent.putExtra("extra_channel_param", holder.statInfo.channelParam);

            holder.itemView.getContext().startActivity(intent);

            // Reached only when startActivity did not throw; the card's location is sent as the
            // report extra.
            new Report.ReportBuilder().setExtra(holder.item.getLocation()).setPosition(holder.position + "")
                    .setType(holder.state == LiveCardViewHolder.CardState.LIVING ? "live" : "replay")
                    .setTitle(holder.statInfo.title).setIconUrl(holder.statInfo.iconUrl)
                    .setDescription(holder.statInfo.description).setActionUrl(holder.statInfo.actionUrl).setModule("live_game").build().send();
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }
    }
}
