package com.evteria.live.editor.recorder.engine;

import android.content.Context;
import android.view.OrientationEventListener;

import com.evteria.live.editor.recorder.RecordComponentController;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows how the phone is held while recording: each time the rotation moves to another quarter
 * turn, an OrientEvent with the new angle (0, 90, 180 or 270) is posted for the recorder, which
 * records in that direction.
 */
public class RecordStateHelper {
    private final OrientationEventListener orientationListener;
    private int orientation = -1;

    public RecordStateHelper(RecordComponentController controller, Context context) {
        this.orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                updateOrientation(((degrees + 45) / 90 * 90) % 360);
            }
        };
    }

    public void init() {
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    void updateOrientation(int value) {
        if (value == orientation) {
            return;
        }
        orientation = value;
        EventBus.getDefault().post(new EventClass.OrientEvent(value % 180 != 0, value));
    }

    public void onDestroy() {
        orientationListener.disable();
    }
}
