/*
 * A LyricPanel subclass that adds nothing of its own; each of its three constructors passes its
 * arguments straight to LyricPanel.
 */
package com.evteria.live.video.karaok.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播间音乐面板中的歌词条
 */
public class LyricBar extends LyricPanel {
    public LyricBar(Context context) {
        super(context);
    }

    public LyricBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
