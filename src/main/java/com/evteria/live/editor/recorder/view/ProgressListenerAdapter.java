/*
 * Sends progress bar events to the record panel. It updates the elapsed-time label, enables or
 * greys out the confirm control around the minimum length, stops recording when the bar fills, and
 * deletes the video file of a removed segment.
 */
package com.evteria.live.editor.recorder.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chatui.ChatTextUtils;
import com.evteria.live.main.R;

class ProgressListenerAdapter implements RecordProgressBar.RecordProgressListener {
    final RecordMainPanel panel;

    ProgressListenerAdapter(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(float progress, boolean belowMinProgress) {
        // Progress is a fraction of 60500 ms. For example, 0.5 becomes 30250 ms before
        // formatDuration turns it into the text shown with the seconds suffix.
        this.panel.timeText.setText(String.format("%s 秒", new Object[]{ChatTextUtils.formatDuration((long) (progress * 60500.0F))}));
        // Once progress reaches the bar's minimum, the confirm icon, the text colour and
        // clickability all switch together. Below it, all three revert.
        if (!belowMinProgress) {
            this.panel.confirmButton.setImageResource(R.drawable.video_editor_confirm);
            this.panel.rightButtonText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
            this.panel.confirmLayout.setClickable(true);
        } else {
            this.panel.confirmLayout.setClickable(false);
            this.panel.confirmButton.setImageResource(R.drawable.video_editor_confirm_grey);
            this.panel.rightButtonText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_tran_50));
        }
    }

    @Override
    public void onFull() {
        // This is called from the bar's switchToFull, after the bar has already stopped its own
        // ticks.
        this.panel.stopRecord(1);
    }

    @Override
    public void onSegmentDeleted(String videoPath) {
        this.panel.editorCallback.deleteVideoFile(videoPath);
    }
}
