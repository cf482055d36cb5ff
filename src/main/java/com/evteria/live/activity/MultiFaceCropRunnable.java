/*
 * Applies face detection results from its CropFaceDetectTask to the crop screen: it marks each
 * detected face, or the center when none was found, redraws the overlay and sets the activity's
 * multi-face flag.
 */
package com.evteria.live.activity;

import android.widget.Toast;

class MultiFaceCropRunnable implements Runnable {
    MultiFaceCropRunnable(CropFaceDetectTask cropFaceDetectTask) {
        this.owner = cropFaceDetectTask;
    }

    @Override
    public void run() {
        owner.activity.multiFace = owner.faceCount > 1;
        if (owner.faceCount > 0) {
            for (int i = 0; i < owner.faceCount; i++) {
                owner.highlightFace(owner.faces[i]);
            }
        } else
            owner.highlightCenter();
        owner.activity.faceOverlay.invalidate();

        // When the overlay ends up holding exactly one face, that face is preselected; with more
        // than one, none is preselected and a help toast appears.
        if (owner.activity.faceOverlay.faces.size() == 1) {
            owner.activity.selectedFace = owner.activity.faceOverlay.faces.get(0);
            owner.activity.selectedFace.setSelected(true);
        }

        if (owner.faceCount > 1) {
            Toast.makeText(owner.activity, "Multi face crop help", Toast.LENGTH_SHORT).show();
        }
    }

    final CropFaceDetectTask owner;
}
