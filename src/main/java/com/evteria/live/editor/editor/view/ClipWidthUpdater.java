/*
 * Posted to the frame list so it runs after layout. It replaces the estimated static
 * MAX_DISPLAY_WIDTH with the list's real width and derives FRAME_WIDTH by integer division; for
 * example, 1014 px gives 13.
 */
package com.evteria.live.editor.editor.view;

import com.common.log.Logger;

class ClipWidthUpdater implements Runnable {
    final EditorClipPanel panel;

    ClipWidthUpdater(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        EditorClipPanel.MAX_DISPLAY_WIDTH = panel.frameList.getWidth();
        EditorClipPanel.FRAME_WIDTH = EditorClipPanel.MAX_DISPLAY_WIDTH / 78;
        Logger.logWarnTagged("EditorClipPanel", "run MAX_DISPLAY_WIDTH:" + EditorClipPanel.MAX_DISPLAY_WIDTH);
    }
}
