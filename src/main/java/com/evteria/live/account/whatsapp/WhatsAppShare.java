/*
 * Builds a text/plain send intent for the WhatsApp app holding the description, then the link.
 */
package com.evteria.live.account.whatsapp;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Text sharing to WhatsApp: the description followed by the link.
 */
public class WhatsAppShare {

    public Intent createShareIntent(String description, String url) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(description)) {
            text.append(description);
        }
        if (!TextUtils.isEmpty(url)) {
            // The space goes in only when both parts are present. "Live now" with "u" gives "Live
            // now u"; the link alone gives "u"; both empty give "".
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage("com.whatsapp");
        return intent;
    }
}
