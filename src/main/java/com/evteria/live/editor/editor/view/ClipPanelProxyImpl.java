/*
 * Implements the clip panel's view proxy by writing straight into the owning EditorClipPanel. A
 * video duration sizes the frame adapter, the range view and the tip text, and each loaded frame
 * bitmap is appended to the adapter.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.main.R;

class ClipPanelProxyImpl implements EditorClipPanel.ClipPanelProxy {
    final EditorClipPanel panel;

    ClipPanelProxyImpl(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    @Nullable
    public <T extends View> T findView() {
        // Unchecked cast of the panel root; a caller that asks for another view type fails with
        // ClassCastException at its own assignment.
        return (T) panel.rootView;
    }

    @Override
    public void onVideoDuration(long duration) {
        Logger.logWarnTagged("EditorClipPanel", "onVideoInfo duration=" + duration);
        panel.totalDuration = duration;
        panel.frameAdapter.setDuration(panel.totalDuration);
        panel.rangeView.setIntervalTime(panel.totalDuration);
        // Runs after setIntervalTime so the tip reads the freshly clamped range; for example, 0 to
        // 15000 ms shows 15.0.
        panel.tipsText.setText(panel.rootView.getContext().getString(R.string.select_tips, String.format("%.1f", (float) (panel.rangeView.getRightTs() - panel.rangeView.getLeftTs()) / 1000f)));
    }

    @Override
    public void onFrameLoaded(FrameAdapter.BitmapFrameItem frameItem) {
        Logger.logWarnTagged("EditorClipPanel", "onFrameData item=" + frameItem);
        panel.frameAdapter.addFrameItem(frameItem);
    }
}
