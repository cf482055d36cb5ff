/*
 * Builds user mention text. createSpan wraps the whole text in one UserLinkSpan that holds the
 * User passed as spanData, stores the result in the factory's span field and returns it. A click
 * passes that User to the factory's callback when one was given. RichEditText reads getUid for
 * delete events and getUser when parsing text into models.
 */
package com.evteria.live.view.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.mi.live.data.user.User;

public class UserLinkSpanFactory extends RichSpanFactory {

    public UserLinkSpanFactory(RichSpanCallback callback) {
        super(callback);
    }

    public UserLinkSpanFactory() {
    }

    @Override
    public SpannableString createSpan(Context context, String text, Object spanData) {
        SpannableString userSpan = new SpannableString(text);
        // spanData is cast to User, and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of
        // the mention.
        userSpan.setSpan(new UserLinkSpan(context, text, (User) spanData), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = userSpan;
        return span;
    }

    public class UserLinkSpan extends RichClickableSpan {
        private User user;

        public UserLinkSpan(Context context, String text, User user) {
            super(context, text);
            this.user = user;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                callback.onUserClick(user);
            }
        }

        public long getUid() {
            // A span with no user reports uid 0, and RichEditText passes that 0 on in its delete
            // event.
            return user == null ? 0 : user.getUid();
        }

        public User getUser() {
            return user;
        }
    }
}
