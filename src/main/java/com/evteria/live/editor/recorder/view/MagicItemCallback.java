/*
 * Adds no members of its own to the filter panel's host interface.
 */
package com.evteria.live.editor.recorder.view;

public interface MagicItemCallback extends RecordFilterPanel.FilterPanelHost {
}
