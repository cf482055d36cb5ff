/*
 * Lets the user drag the start of a fixed-length selection across a music progress bar. Each touch
 * first redraws the bar's section from the control view's current begin and selection times. A
 * move converts the finger's raw x into a begin time, clamped so the selection stays inside the
 * track. Lifting the finger reports the final begin time to the section change listener.
 */
package com.evteria.live.editor.music.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ProgressEditorTouchListener implements View.OnTouchListener {

    final MusicProgressControlView controlView;

    ProgressEditorTouchListener(MusicProgressControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Section ends are percentages of totalTime, e.g. begin 30, selection 15, total 120 give
        // 25 and 37.5.
        controlView.progressBar.setSection(controlView.beginTime * 100 / (controlView.totalTime*1.0f),
                (controlView.beginTime + controlView.selectionTime) * 100 / (controlView.totalTime*1.0f));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(MusicProgressControlView.TAG, "event.getRawX():" + event.getRawX() + " event.getX():" + event.getX());
                // Left of the button's first possible position, the button snaps to its offset and
                // the begin is 0.
                if (event.getRawX() < controlView.buttonCenterX + controlView.buttonOffsetX) {
                    controlView.selectButton.setTranslationX(controlView.buttonOffsetX);
                    controlView.setSectionBegin(0, false);
                } else {
                    // E.g. total 120, width 600, rawX 350, center 20, offset 30 give 120 * 300 /
                    // 600 = 60.
                    int beginTs = (int) (controlView.totalTime * (event.getRawX() - controlView.buttonCenterX - controlView.buttonOffsetX) /
                            controlView.progressBar.getWidth());
                    Log.d(MusicProgressControlView.TAG, "onTouch: beginTs:" + beginTs);
                    // With 60 left and a selection of 15 the whole selection fits, so the button
                    // follows the finger.
                    if (controlView.totalTime - beginTs > controlView.selectionTime) {
                        controlView.selectButton.setTranslationX(event.getRawX() - controlView.buttonCenterX);
                        controlView.setSectionBegin(beginTs, false);
                    } else {
                        // Otherwise the button is pinned where the selection ends at the track
                        // end: 600 - 15 * 600 / 120 = 525, and begin becomes 120 - 15 = 105. Both
                        // values clamp at 0 when the selection is longer than the track.
                        int s = controlView.progressBar.getWidth() - (controlView.selectionTime * controlView.progressBar.getWidth()
                                / controlView.totalTime);
                        if (s < 0) s = 0;
                        controlView.selectButton.setTranslationX(s + controlView.buttonOffsetX);
                        controlView.setSectionBegin(controlView.totalTime - controlView.selectionTime < 0 ? 0 : controlView
                                .totalTime - controlView.selectionTime, false);

                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (controlView.sectionChangeListener != null) {
                    controlView.sectionChangeListener.onSectionChanged(controlView.beginTime);
                }
                break;
            default:
                break;
        }
        // Returning true consumes the down event, which keeps the gesture's move and up events
        // coming to this listener.
        return true;
    }
}
