/*
 * Cancel handler for the merge progress dialog: it stops the running merge and resets loadingShown
 * so a later showLoading shows the dialog again.
 */
package com.evteria.live.editor.editor;

import android.content.DialogInterface;

class MergeCancelListener implements DialogInterface.OnCancelListener {
    final EditorFragment fragment;

    MergeCancelListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.mergePresenter.stopMerge();
        this.fragment.loadingShown = false;
    }
}
