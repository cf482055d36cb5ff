/*
 * Adapts the presenter to the BeautyCallback interface that the effect handler calls back into. It
 * answers with the face menu's selected items and the style menu's checked item, and it forwards
 * reset, enable and makeup-item events to the panel, face menu and makeup menu. It stores only the
 * presenter and reads that presenter's fields on each call. Callbacks that touch a menu therefore
 * depend on buildPanelItems having created that menu first.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.evteria.live.video.view.bottom.beauty.listener.BeautyCallback;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class BeautyDataSourceImpl extends BeautyCallback {
    final BeautyPresenter presenter;

    BeautyDataSourceImpl(BeautyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Set<BeautyItem> getBeautyItems() {
        return presenter.faceSource.getSelectedItems();
    }

    @Override
    public void notifyChanged() {
        presenter.panel.updateResetButton();
    }

    @Override
    public void onReset() {
        // The seek bar is refreshed before the null check, so it updates even when the face menu
        // has not been built yet.
        presenter.panel.updateSeekBar();
        if (presenter.faceSource == null) {
            return;
        }

        // 重新收集有效的美颜项
        presenter.faceSource.getSelectedItems().clear();
        Map<String, List<BeautyItem>> map = presenter.beautyManager.getBeautyGroupMap();
        Iterator<Map.Entry<String, List<BeautyItem>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            List<BeautyItem> beautyItemList = iterator.next().getValue();
            for (BeautyItem beautyItem : beautyItemList) {
                // This rebuilds the selection from the handler's groups, keeping only items with a
                // nonzero value and a type other than -1. For example, an item whose value is 0 is
                // dropped even if it was selected before the reset.
                if (beautyItem.value != 0 && beautyItem.type != -1) {
                    presenter.faceSource.addSelectedItem(beautyItem);
                }
            }
        }
        // The menu is refreshed only after the set is rebuilt, so it redraws from the final
        // selection.
        presenter.faceSource.refresh();
    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
        // The makeup selection is cleared only when enabling; disabling keeps the selection, but
        // both cases refresh the adapters.
        if (isEnabled) {
            presenter.makeUpSource.getSelectedMakeups().clear();
        }
        presenter.makeUpSource.refreshAdapters();
    }

    @Override
    public void onItemChanged(BeautyItem beautyItem, MakeupItem item) {
        presenter.makeUpSource.selectMakeup(beautyItem, item);
    }

    @Override
    public FullBeautyItem getFullBeautyItem() {
        // Returns null until buildPanelItems has created the style menu.
        return presenter.mixStyleSource != null ? presenter.mixStyleSource.getCheckedItem() : null;
    }
}
