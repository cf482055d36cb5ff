package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

/**
 * Shares the video and releases the presenter, then closes the fragment after a 300 ms delay.
 */
class FloatShareDialogProcessor implements DialogUtils.DialogClickAction {
    final FloatShareFragment fragment;

    FloatShareDialogProcessor(FloatShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void process(DialogInterface dialogInterface, int i) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.shareVideo(this.fragment.shareUrl);
            this.fragment.presenter.release();
        }
        this.fragment.handler.postDelayed(new FloatShareDelayedTask(this), 300);
    }
}
