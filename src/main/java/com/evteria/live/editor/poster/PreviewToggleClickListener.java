/*
 * Toggles the posting fragment's sendLocation flag. Turning it on starts a location permission
 * check, and turning it off clears the label's icon and resets its text.
 */
package com.evteria.live.editor.poster;

import android.view.View;

class PreviewToggleClickListener implements View.OnClickListener {
    final PostVideoFragment postFragment;

    PreviewToggleClickListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {
        if (!this.postFragment.sendLocation) {
            this.postFragment.checkLocationPermission();
        } else {
            this.postFragment.locationView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.postFragment.locationView.setText("  显示  ");

        }
        // The flag flips after either branch, whatever checkLocationPermission did; for example,
        // false runs the check and then becomes true.
        this.postFragment.sendLocation = !this.postFragment.sendLocation;
    }
}
