/*
 * Handles taps on a list banner: it reads the holder's banner data, opens its cover value as a URI
 * through SchemeUtils, tags the launch with the channel parameter and sends a live_game click
 * report. All state comes from the holder, so a tap does nothing useful until the holder has
 * banner data.
 */
package com.evteria.live.tpl.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.scheme.SchemeUtils;

class BannerClickListener implements View.OnClickListener {
    final ListBannerViewHolder holder;

    BannerClickListener(ListBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // An unbound holder or a banner with no cover URL makes the tap a no-op.
        if (holder.bannerData == null) {
            return;
        }
        String url = holder.bannerData.getCover();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.logVerboseTagged(holder.tag, "actionUrl =" + url);

        Intent gotoIntent = new Intent(Intent.ACTION_VIEW);
        Intent intent = null;
        try {
            gotoIntent.setData(Uri.parse(url));
            intent = SchemeUtils.resolveIntent(Uri.parse(url), holder.itemView.getContext(), gotoIntent);
            intent.putExtra("extra_channel_param", holder.reportData.channelParam);
            holder.itemView.getContext().startActivity(intent);
            // Reached only when startActivity did not throw, so failed launches are logged below
            // and never reported; the type is live or replay from the banner's own flag.
            new Report.ReportBuilder().setExtra(holder.bannerData.getExtra()).setPosition(holder.position2 + "")
                    .setType(holder.bannerData.isLive() ? "live" : "replay")
                    .setTitle(holder.reportData.title).setIconUrl(holder.reportData.iconUrl).setDescription(holder.reportData.description)
                    .setActionUrl(holder.reportData.actionUrl).setModule("live_game").build().send();
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }
    }
}
