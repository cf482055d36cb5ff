/*
 * Link-span callback for sent text messages. It logs the tapped URL and wraps it in an intent with
 * a custom action. It starts an activity only if the package manager resolves one, so unmatched
 * links are dropped silently.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.span.LinkSpanUtils;

class LinkClickListener extends LinkSpanUtils.LinkClickCallback {
    final SendTextMessageViewHolder holder;

    LinkClickListener(SendTextMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLinkClick(String url, View v) {
        MyLog.w("SendTextChatMessageViewHolder", "onClick url=" + url + " v=" + v);
        Intent intent = new Intent();
        intent.setAction("walilive.view");
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no activity handles this action and data; calling
        // startActivity in that case would throw ActivityNotFoundException.
        if (intent.resolveActivity(ServiceLocator.getApplication().getPackageManager()) != null) {
            v.getContext().startActivity(intent);
        }
    }
}
