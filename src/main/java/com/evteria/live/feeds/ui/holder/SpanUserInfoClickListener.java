/*
 * Opens a user page from the text of a span in a UserLinkFeedsHolder. The part between the first
 * '(' and the first ')' has the feeds_live_number string removed and is parsed as a user id for
 * PersonInfoActivity.
 */
package com.evteria.live.feeds.ui.holder;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;

class SpanUserInfoClickListener implements View.OnClickListener {
    final UserLinkFeedsHolder textHolder;
    final SpannableStringBuilder text;

    SpanUserInfoClickListener(UserLinkFeedsHolder textHolder, SpannableStringBuilder text) {
        this.textHolder = textHolder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        String tmp = text.toString();
        // For example, "name(123)" gives "123" when the removed string does not occur in it, and
        // opens user 123. Text that does not parse as a long is dropped by the catch.
        String numberStr = tmp.substring(tmp.indexOf("(") + 1, tmp.indexOf(")")).replace(ServiceLocator.getApplication().getString(R.string.feeds_live_number), "");
        try {
            long numberLong = Long.parseLong(numberStr);
            PersonInfoActivity.openUserPage(textHolder.activity, numberLong);
        } catch (Exception e) {
        }
    }
}
