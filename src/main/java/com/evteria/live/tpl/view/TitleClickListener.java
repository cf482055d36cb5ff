/*
 * Handles the title row's more button: it opens the item's image URL value through SchemeUtils and
 * passes the row's report fields and position as intent extras instead of sending a report itself.
 */
package com.evteria.live.tpl.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.scheme.SchemeUtils;

class TitleClickListener implements View.OnClickListener {

    final TitleViewHolder holder;

    TitleClickListener(TitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // No item or an empty URL only logs and returns.
        if (holder.item == null || TextUtils.isEmpty(holder.item.getImageUrl())) {
            Logger.logVerboseTagged(TitleViewHolder.class.getSimpleName(), "actionUrl is null");
            return;
        }
        Intent gotoIntent = new Intent(Intent.ACTION_VIEW);
        Intent intent;
        try {
            gotoIntent.setData(Uri.parse(holder.item.getImageUrl()));
            intent = SchemeUtils.resolveIntent(Uri.parse(holder.item.getImageUrl()), holder.itemView.getContext(), gotoIntent);
            // statInfo fields go under report keys: title as report_from, actionUrl as
            // report_module, iconUrl as report_fromId, description as report_label.
            intent.putExtra("report_from", holder.statInfo.title);
            intent.putExtra("report_module", holder.statInfo.actionUrl);
            intent.putExtra("report_fromId", holder.statInfo.iconUrl);
            intent.putExtra("report_label", holder.statInfo.description);
            intent.putExtra("report_position", holder.position);
            // The channel parameter is added only when it is present.
            if (holder.statInfo.channelParam != null) {
                intent.putExtra("extra_channel_param", holder.statInfo.channelParam);
            }
            holder.itemView.getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }

    }
}
