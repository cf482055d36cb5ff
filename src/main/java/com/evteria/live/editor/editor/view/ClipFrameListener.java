/*
 * Bridges the frame adapter to the clip panel: each frame seek event is forwarded as a frame
 * selection to the panel's listener, and is dropped while no listener is set.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.editor.editor.adapter.FrameAdapter;

class ClipFrameListener implements FrameAdapter.FrameSeekListener {
    final EditorClipPanel panel;

    ClipFrameListener(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFrameSeek(long timestamp, int index) {
        if (panel.panelListener != null) {
            panel.panelListener.onFrameSelected(timestamp, index);
        }
    }
}
