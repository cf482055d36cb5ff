/*
 * Translates SelectRangeView gestures into clip panel actions. When a handle or the playhead
 * stops, the length tip is refreshed and the new position is reported to the panel callback. Long
 * presses scroll the frame strip, and drag start and end toggle selection mode.
 */
package com.evteria.live.editor.editor.view;

import com.common.log.Logger;
import com.evteria.live.main.R;

class RangeSelectListener implements SelectRangeView.StatusListener {
    final EditorClipPanel panel;

    RangeSelectListener(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onLeftRatioStopped(long timestamp) {
        Logger.logWarnTagged("EditorClipPanel", "onLeftRatioStopped ts=" + timestamp);
        panel.tipsText.setText(panel.rootView.getContext().getString(R.string.select_tips, String.format("%.1f", (float) (panel.rangeView.getRightTs() - panel.rangeView.getLeftTs()) / 1000f)));
        // Seeks to the range view's stored left edge rather than to the timestamp argument.
        panel.callback.onSeekTo(panel.rangeView.getLeftTs());
    }

    @Override
    public void onRightRatioStopped(long timestamp) {
        Logger.logWarnTagged("EditorClipPanel", "onRightRatioStopped ts=" + timestamp);
        panel.tipsText.setText(panel.rootView.getContext().getString(R.string.select_tips, String.format("%.1f", (float) (panel.rangeView.getRightTs() - panel.rangeView.getLeftTs()) / 1000f)));
        // The value sent is the range view's stored right edge, not the timestamp argument.
        panel.callback.onLeftRangeChanged(panel.rangeView.getRightTs());
    }

    @Override
    public void onPlayheadStopped(long timestamp) {
        panel.tipsText.setText(panel.rootView.getContext().getString(R.string.select_tips, String.format("%.1f", (float) (panel.rangeView.getRightTs() - panel.rangeView.getLeftTs()) / 1000f)));
        // Here the raw timestamp argument is forwarded instead of a stored range value.
        panel.callback.onRightRangeChanged(timestamp);
    }

    @Override
    public void onLongPressPosition(float position) {
        Logger.logWarnTagged("EditorClipPanel", "onLongPressPosition");
        // Shifts the press position by one display width to form an absolute scroll offset; for
        // example, position 200 with a width of 1000 scrolls the strip to offset 1200.
        float offset = position + EditorClipPanel.MAX_DISPLAY_WIDTH;
        panel.frameList.scrollToOffset(offset);
    }

    @Override
    public void onExitLongPress() {
        Logger.logWarnTagged("EditorClipPanel", "onExitFromLongPress");
        // Scrolls the strip back to offset 0.
        panel.frameList.scrollToOffset(0);
    }

    @Override
    public void onDragFinished() {
        panel.callback.onSelectionModeChanged(false);
    }

    @Override
    public void onDragStarted() {
        panel.callback.onSelectionModeChanged(true);
    }
}
