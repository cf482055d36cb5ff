/*
 * A CommentInputWatcher subclass created with a PopCommentFragment. Its afterTextChanged only
 * delegates to the base update of the hint and send button.
 */
package com.evteria.live.video.smallvideo;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

class PopCommentInputWatcher extends CommentInputWatcher {
    final PopCommentFragment fragment;
    PopCommentInputWatcher(PopCommentFragment fragment, EditText editText, TextView sendButton, String hint) {
        super(editText, sendButton, hint);
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
}
