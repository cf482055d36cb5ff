/*
 * A ViewGroup tied to its owning AnchorChatActivity. Its onLayout places no children, so any child
 * added here is never laid out by this group.
 */
package com.evteria.live.videochat.activity;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 布局管理
 */
class AnchorChatLayout extends ViewGroup
{
    final AnchorChatActivity activity;

    AnchorChatLayout(AnchorChatActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // do nothing
    }
}
