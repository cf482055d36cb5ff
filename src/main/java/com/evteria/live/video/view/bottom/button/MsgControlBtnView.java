package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.common.log.Logger;
import com.evteria.live.main.R;

/**
 * The private message button; a red dot while messages are unread.
 */
public class MsgControlBtnView extends IconBtnView {
    private static final String TAG = "MsgControlBtnView";
    private int msgUnreadCnt = 0;

    public MsgControlBtnView(Context context) {
        this(context, null);
    }

    public MsgControlBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.dynamic_message_icon);
    }

    /**
     * Starts with nothing unread.
     */
    public void init() {
        setMsgUnreadCnt(0);
    }

    public void setMsgUnreadCnt(int cnt) {
        Logger.logVerboseTagged(TAG, "setMsgUnreadCnt " + cnt);
        msgUnreadCnt = Math.max(cnt, 0);
        setDotShown(msgUnreadCnt > 0);
    }

    public int getMsgUnreadCnt() {
        return msgUnreadCnt;
    }
}
