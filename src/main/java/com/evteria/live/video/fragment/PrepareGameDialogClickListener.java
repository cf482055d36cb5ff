package com.evteria.live.video.fragment;

import android.content.DialogInterface;

final class PrepareGameDialogClickListener implements DialogInterface.OnClickListener {
    final PrepareGameLiveFragment fragment;

    PrepareGameDialogClickListener(PrepareGameLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the chosen list index and must lie within qualityNames.
        fragment.selectedClarity = which;
        fragment.clarityText.setText(fragment.qualityNames[fragment.selectedClarity]);
    }
}
