/*
 * Opens the target of a link span. The text between the first '(' and the first ')' of the span
 * text becomes a URL, which is passed to SchemeActivity as intent data.
 */
package com.evteria.live.feeds.ui.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evteria.live.scheme.SchemeActivity;

class LinkSpanClickListener implements View.OnClickListener {
    final TextElementViewHolder textElementViewHolder;
    final String linkText;

    LinkSpanClickListener(TextElementViewHolder h, String str) {
        textElementViewHolder = h;
        linkText = str;
    }

    @Override
    public void onClick(View v) {
        String httpUrl = linkText.substring(linkText.indexOf("(") + 1, linkText.indexOf(")"));
        try {
            Intent intent = new Intent(textElementViewHolder.activity, SchemeActivity.class);
            if (!httpUrl.startsWith("http://") && !httpUrl.startsWith("https://")) {
                httpUrl = "http://" + httpUrl;
            }
            intent.setData(Uri.parse(httpUrl));
            textElementViewHolder.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
