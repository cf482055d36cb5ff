package com.evteria.live.video.fragment;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the fragment is not touched.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    final NewPrepareLiveFragment fragment;

    DismissClickListener(NewPrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
