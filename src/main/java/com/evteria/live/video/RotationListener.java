/*
 * Turns raw sensor angles into screen-orientation changes for a rotating activity. Each angle is
 * mapped through getOrientationForAngle. When the mapped orientation differs from the stored one,
 * the activity either forces portrait from fixed landscape or queues its orientation or
 * force-rotate runnable on mainHandler.
 */
package com.evteria.live.video;

import android.content.Context;
import android.view.OrientationEventListener;

class RotationListener extends OrientationEventListener {
    final BaseRotateActivity activity;

    RotationListener(BaseRotateActivity baseRotateActivity, Context context, int i) {
        super(context, i);
        this.activity = baseRotateActivity;
    }

    @Override
    public void onOrientationChanged(int i) {
        int orientationForAngle = this.activity.getOrientationForAngle(i);
        // A result of -1 means the angle maps to no orientation and leaves the previous and
        // current orientation untouched.
        if (orientationForAngle != -1) {
            this.activity.previousOrientation = this.activity.screenOrientation;
            this.activity.screenOrientation = orientationForAngle;
            if (this.activity.screenOrientation != this.activity.previousOrientation) {
                if (!this.activity.isAutoRotateAllowed()) {
                    if (this.activity.isFixedLandscape()) {
                        this.activity.rotateToPortrait();
                    }
                } else if (this.activity.isAccelerometerRotationOn()) {
                    // Both runnables are removed first so that only the newest change is pending.
                    // Right after a resume, the runnable runs at once instead of waiting
                    // portraitDelay, and resumed is cleared so that shortcut applies only once.
                    this.activity.mainHandler.removeCallbacks(this.activity.orientationRunnable);
                    this.activity.mainHandler.removeCallbacks(this.activity.forceRotateRunnable);
                    if (this.activity.resumed) {
                        this.activity.resumed = false;
                        this.activity.orientationRunnable.run();
                        return;
                    }
                    this.activity.mainHandler.postDelayed(this.activity.orientationRunnable, this.activity.portraitDelay);
                } else {
                    // With accelerometer rotation off, the scheduling is the same but uses
                    // forceRotateRunnable.
                    this.activity.mainHandler.removeCallbacks(this.activity.orientationRunnable);
                    this.activity.mainHandler.removeCallbacks(this.activity.forceRotateRunnable);
                    if (this.activity.resumed) {
                        this.activity.resumed = false;
                        this.activity.forceRotateRunnable.run();
                        return;
                    }
                    this.activity.mainHandler.postDelayed(this.activity.forceRotateRunnable, this.activity.portraitDelay);
                }
            }
        }
    }
}
