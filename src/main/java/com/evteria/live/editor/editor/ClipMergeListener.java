/*
 * Drives a blocking loading dialog around a merge step of ClipVideoFragment through its
 * PlayCallback methods. onStart builds the dialog, shows it and pauses playback. onError and
 * onProgress dismiss the dialog and report to the fragment's result callback, and both return at
 * once once the fragment is destroyed.
 */
package com.evteria.live.editor.editor;

import android.app.Activity;

import com.common.view.dialog.LoadingDialog;
import com.evteria.live.main.R;

class ClipMergeListener implements ClipVideoFragment.PlayCallback {
    final ClipVideoFragment fragment;

    LoadingDialog dialog;

    ClipMergeListener(ClipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (this.dialog == null && this.dialog == null) {
            this.dialog = LoadingDialog.create(this.fragment.getContext(), null, this.fragment.getContext().getString(R.string.merging));
            this.dialog.setCancelable(false);
            this.dialog.setIndeterminate(true);
            this.dialog.setCanceledOnTouchOutside(false);
            // The dialog starts uncancelable; after 5000 ms DialogEnableCancelTask, posted on the
            // fragment's handler, makes it cancelable.
            this.fragment.handler.postDelayed(new DialogEnableCancelTask(this), 5000L);
        }
        // Later calls reuse the same dialog and only show it again if it was dismissed.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
        this.fragment.pausePlay();
    }

    @Override
    public void onError(String path) {
        if (this.fragment.destroyed) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.fragment.resultCallback != null) {
            // onError stores the given path as the video source before reporting RESULT_OK with no
            // data.
            this.fragment.videoSource.setVideoPath(path);
            this.fragment.resultCallback.onResult(this.fragment.requestCode, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (this.fragment.destroyed) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.fragment.resultCallback != null) {
            // Reports result code 1 rather than RESULT_OK, then resumes the preview that onStart
            // paused.
            this.fragment.resultCallback.onResult(this.fragment.requestCode, 1, null);
        }
        this.fragment.resumePlay();
    }
}
