package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

/**
 * Giving up the recording deletes the video file and clears the share targets, then closes the
 * fragment after a 300 ms delay.
 */
class FloatShareDialogProcessor implements DialogUtils.DialogClickAction {
    final FloatShareFragment fragment;

    FloatShareDialogProcessor(FloatShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void process(DialogInterface dialogInterface, int i) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.deleteTempFile(this.fragment.shareUrl);
            this.fragment.presenter.clearShareSns();
        }
        this.fragment.handler.postDelayed(new FloatShareDelayedTask(this), 300);
    }
}
