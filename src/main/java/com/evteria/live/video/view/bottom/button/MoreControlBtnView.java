package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.main.R;

/**
 * The more button; it stands for the message button inside the more panel, so it carries the
 * unread count too.
 */
public class MoreControlBtnView extends IconBtnView {
    private int msgUnreadCnt = 0;

    public MoreControlBtnView(Context context) {
        this(context, null);
    }

    public MoreControlBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.live_icon_more_bg);
    }

    public void setMsgUnreadCnt(int cnt) {
        msgUnreadCnt = Math.max(cnt, 0);
        setDotShown(msgUnreadCnt > 0);
    }

    public int getMsgUnreadCnt() {
        return msgUnreadCnt;
    }
}
