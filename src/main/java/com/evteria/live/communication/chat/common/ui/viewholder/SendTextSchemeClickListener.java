/*
 * Handles taps on links in sent text messages. The tapped URL goes out as the data of an Intent
 * with a custom action. Each tap is logged under the sent text holder's tag.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.span.LinkSpanUtils;

/**
 * Opens a scheme link from sent text with action "walilive.view"; if no activity resolves, the tap
 * does nothing.
 */
class SendTextSchemeClickListener extends LinkSpanUtils.LinkClickCallback {
    final SendTextMessageViewHolder viewHolder;

    SendTextSchemeClickListener(SendTextMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onLinkClick(String url, View v) {
        Logger.logWarnTagged("SendTextChatMessageViewHolder", "onClick url=" + url + " v=" + v);
        Intent intent = new Intent();
        intent.setAction("walilive.view");
        intent.setData(Uri.parse(url));
        PackageManager pm = ServiceLocator.getApplication().getPackageManager();
        // The intent is resolved against the application's package manager first, because
        // startActivity throws when no activity matches.
        if (intent.resolveActivity(pm) != null) {
            // Starting from the activity that holds the tapped view avoids the new-task flag a
            // non-activity context would need.
            ServiceLocator.getIntentUtils().getActivity(v).startActivity(intent);
        }
    }
}
