package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * The bar above the video chat conversations that tells how many chats are still unhandled; it
 * shows only while there are some.
 */
public class VideoChatThreadTipsView extends TextView {

    public VideoChatThreadTipsView(Context context) {
        this(context, null);
    }

    public VideoChatThreadTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setUnHandleNum(int num) {
        if (num <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(getContext().getString(R.string.many_unread_messages, num));
        setVisibility(VISIBLE);
    }
}
