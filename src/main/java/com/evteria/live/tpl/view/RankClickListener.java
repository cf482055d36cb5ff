/*
 * Opens a ranking row's target: it takes the item's link as a URI, resolves it through
 * SchemeUtils, adds the channel parameter, starts the activity and then sends a live_game report
 * with the item's cover as extra. An unbound row or an empty link makes the tap a no-op.
 */
package com.evteria.live.tpl.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.scheme.SchemeUtils;

class RankClickListener implements View.OnClickListener {
    final RankBannerViewHolder holder;

    RankClickListener(RankBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.item == null) {
            return;
        }
        String url = holder.item.getLink();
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

            // Only reached when the launch did not throw; any failure is logged in the catch and
            // no report is sent.
            new Report.ReportBuilder().setExtra(holder.item.getCover()).setPosition(holder.position + "")
                    .setType(holder.item.isLive() ? "live" : "replay")
                    .setTitle(holder.statInfo.title).setIconUrl(holder.statInfo.iconUrl)
                    .setDescription(holder.statInfo.description).setActionUrl(holder.statInfo.actionUrl).setModule("live_game").build().send();
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }
    }
}
