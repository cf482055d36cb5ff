/*
 * Button-strip adapter for the editor that inflates editor_btn_item views and lets callers change
 * a button's value or icon by its key after the list is shown.
 */
package com.evteria.live.editor.editor.adapter;

import android.view.View;

import com.evteria.live.editor.recorder.adapter.BaseBtnAdapter;
import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;
import com.evteria.live.main.R;

public class EditorBtnAdapter extends BaseBtnAdapter {

    public EditorBtnAdapter(int layout) {
        super(layout);
    }

    public EditorBtnAdapter() {
    }

    @Override
    public BaseBtnAdapter.BtnViewHolder createButtonViewHolder(int viewType) {
        // Inflated without a parent, so the layout_* attributes on the XML root are not applied to
        // the item.
        View view = inflater.inflate(R.layout.editor_btn_item, null);
        return new BaseBtnAdapter.BtnViewHolder(view, clickListener, selectListener);
    }

    public void updateItemValue(int key, int value) {
        int position = -1;
        // Every button sharing the key gets the new value and its own redraw; if no key matches,
        // nothing changes.
        for (int i = 0; i < items.size(); i++) {
            BaseBtnAdapter.BtnItem btn = items.get(i);
            if (btn.key == key) {
                position = i;
                btn.value = value;
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Swaps the icon of the buttons with the given key, keeping their name and value, and redraws
     * them.
     */
    public void updateIcon(int key, int iconRes) {
        for (int i = 0; i < items.size(); i++) {
            BaseBtnAdapter.BtnItem btn = items.get(i);
            if (btn.key == key && btn instanceof EditorBtnItem) {
                // A new EditorBtnItem replaces the old one because the icon is only set through
                // the constructor, and the value is copied across so it survives. Items with the
                // same key that are not EditorBtnItem are left as they are.
                EditorBtnItem updated = new EditorBtnItem(key, ((EditorBtnItem) btn).textRes, iconRes);
                updated.value = btn.value;
                items.set(i, updated);
                notifyItemChanged(i);
            }
        }
    }
}
