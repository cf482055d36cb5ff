/*
 * Lets the user drag the start of a fixed-length selection across a music progress bar, like the
 * editor listener but without redrawing the bar's section on each event. A move maps the finger's
 * raw x to a begin time, limited so the selection fits before totalTime. Lifting the finger passes
 * the resulting begin time to the section change listener.
 */
package com.evteria.live.editor.music.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ProgressTouchListener implements View.OnTouchListener {

    final MusicProgressControlView controlView;

    ProgressTouchListener(MusicProgressControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(MusicProgressControlView.TAG, "event.getRawX():" + event.getRawX() + " event.getX():" + event.getX());
                // Touches before the button's leftmost position pin it at its offset with begin
                // time 0.
                if (event.getRawX() < controlView.buttonCenterX + controlView.buttonOffsetX) {
                    controlView.selectButton.setTranslationX(controlView.buttonOffsetX);
                    controlView.setSectionBegin(0, false);
                } else {
                    // The begin time scales the finger's distance from the leftmost position by
                    // totalTime over the bar width. E.g. total 200, width 400, rawX 150, center
                    // 10, offset 40 give 200 * 100 / 400 = 50.
                    int beginTs = (int) (controlView.totalTime * (event.getRawX() - controlView.buttonCenterX - controlView.buttonOffsetX) /
                            controlView.progressBar.getWidth());
                    Log.d(MusicProgressControlView.TAG, "onTouch: beginTs:" + beginTs);
                    // The finger is followed only while more than selectionTime remains after the
                    // begin, here 150 against a selection of, say, 30.
                    if (controlView.totalTime - beginTs > controlView.selectionTime) {
                        controlView.selectButton.setTranslationX(event.getRawX() - controlView.buttonCenterX);
                        controlView.setSectionBegin(beginTs, false);
                    } else {
                        // Past that point the button sits where the selection ends at the track
                        // end, 400 - 30 * 400 / 200 = 340, and begin is 200 - 30 = 170. Each value
                        // clamps at 0 when the selection exceeds the track.
                        int s = controlView.progressBar.getWidth() - (controlView.selectionTime * controlView.progressBar.getWidth()
                                / controlView.totalTime);
                        if (s < 0) s = 0;
                        controlView.selectButton.setTranslationX(s + controlView.buttonOffsetX);
                        controlView.setSectionBegin(controlView.totalTime - controlView.selectionTime < 0 ? 0 :
                                controlView.totalTime - controlView.selectionTime, false);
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
        // Consuming every event keeps the rest of the gesture coming here.
        return true;
    }
}
