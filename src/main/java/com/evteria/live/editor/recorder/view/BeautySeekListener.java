/*
 * Turns seek bar moves into beauty values. The value goes to type 3 when the panel's switch is
 * checked and to type 4 otherwise, and each new value is saved as a preset if the overall state
 * changed.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.BeautySeekBarHelper;

class BeautySeekListener implements BeautySeekBar.BeautySeekBarListener {
    final BeautyStylePanel owner;

    BeautySeekListener(BeautyStylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(BeautySeekBar seekBar, float progress, boolean fromUser) {
        int type = owner.styleSwitch.isChecked() ? 3 : 4;

        progress = seekBar.formatFloat(progress);

        // The key joins the type and the rounded progress, for example "3:0.5", so repeated
        // callbacks with the same type and value do nothing.
        String key = type + ":" + progress;

        if (!key.equals(owner.seekKey)) {
            // The key is recorded before the menu check, so a value reached while beautyView is
            // null is remembered but not applied.
            owner.seekKey = key;
            if (owner.beautyView == null) {
                return;
            }

            owner.beautyManager.setBeautyValue(type, progress);
            owner.commitIfChanged();
        }
    }

    @Override
    public void onStartTracking(BeautySeekBar seekBar) {

    }

    @Override
    public void onStopTracking(BeautySeekBar seekBar) {
        BeautySeekBarHelper.notifyTouchStarted(this, seekBar);
    }
}
