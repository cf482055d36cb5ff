/*
 * Handles the confirm dialog for AnchorChatActivity: confirming cancels the call through the
 * activity, and cancelling does nothing, so the call keeps running.
 */
package com.evteria.live.videochat.activity;

import com.evteria.live.videochat.util.DialogHelper;

/**
 * 对话框点击处理
 *
 * @description {@link #onConfirm()}为点击确认
 * {@link #onCancel()}为点击取消
 */
class AnchorChatPanelListener implements DialogHelper.ConfirmListener
{
    final AnchorChatActivity activity;

    AnchorChatPanelListener(AnchorChatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConfirm()
    {
        activity.cancelCall();
    }

    @Override
    public void onCancel()
    {

    }
}
