/*
 * Gives the presenter a CoverSelectView that drives CoverSelectPanel by writing its
 * package-private fields directly. showIndex moves the selection and setCovers replaces the cover
 * list; neither one calls the panel's listener back.
 */
package com.evteria.live.editor.cover.panel;

import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.cover.EditorCoverFragment;

import java.util.ArrayList;

class CoverSelectViewImpl implements CoverSelectPanel.CoverSelectView {
    final CoverSelectPanel panel;

    CoverSelectViewImpl(CoverSelectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void showIndex(int index) {
        // index must be a valid position in coverList, because it is passed to get before any
        // range check.
        this.panel.currentSelectView.setVisibility(View.GONE);
        this.panel.selectedIndex = index;
        this.panel.adapter.setSelected(this.panel.coverList.get(this.panel.selectedIndex));
        this.panel.refreshSelection();
    }

    @Override
    public void setCovers(ArrayList<EditorCoverFragment.CoverItem> coverList) {
        this.panel.coverList.clear();
        this.panel.coverList.addAll(coverList);
        // adapter is created only in initViews. Covers set before that stay in coverList and are
        // handed to the adapter there.
        if (this.panel.adapter != null) {
            this.panel.adapter.setData(this.panel.coverList);
        }
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        return null;
    }
}
