/*
 * Opens the profile of a user named in a text span. It takes the text between the first '(' and
 * the first ')' of the span's piece, removes the feeds_live_number string, and parses the rest as
 * the user id.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;

class UserInfoSpanClickListener implements View.OnClickListener {
    final TextElementViewHolder holder;
    final String userText;

    UserInfoSpanClickListener(TextElementViewHolder h, String str) {
        holder = h;
        userText = str;
    }

    @Override
    public void onClick(View v) {
        int mStart = userText.indexOf("(");
        int mEnd = userText.indexOf(")");
        // For example, "name(123)" yields 123. A non-numeric result throws, and the catch skips
        // opening the page.
        String numberStr = userText.substring(mStart + 1, mEnd).replace(ServiceLocator.getApplication().getString(R.string.feeds_live_number), "");
        try {
            long numberLong = Long.parseLong(numberStr);
            PersonInfoActivity.openUserPage(holder.activity, numberLong);
        } catch (Exception e) {
        }
    }
}
