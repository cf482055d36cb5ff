/*
 * One page of the smiley grid. Entries are queued with addItem. fillPage later lays out
 * columns*rows cells in equal-weight horizontal rows, reusing SmileyItem views from the picker's
 * cache. The last cell is a delete button, cells with an entry insert that smiley, and cells past
 * the entries stay blank. recycleItems hands all cells back to the cache and clears loaded so
 * fillPage can rebuild the page.
 */
package com.evteria.live.common.smiley;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.live.module.common.R;

import java.util.ArrayList;
import java.util.List;

public class SmileyPage extends LinearLayout {

    SmileyPicker picker;
    public int pageIndex;
    public int pageSize;
    private List<SmileyPicker.SmileyEntry> items;
    private int columns;
    private int rows;
    /**
     * Counts queued entries in addItem, but fillPage resets it and reuses it as the count of
     * placed cells.
     */
    private int itemCount = 0;
    private LinearLayout currentRow;
    /**
     * Set true only when fillPage finishes; PagePreloadTask checks it before filling.
     */
    public boolean loaded = false;

    public SmileyPage(Context context, int columns, int rows, int page, int pageSize, SmileyPicker picker) {
        super(context);
        this.items = new ArrayList<SmileyPicker.SmileyEntry>();
        this.columns = columns;
        this.rows = rows;
        setOrientation(VERTICAL);
        this.pageIndex = page;
        this.pageSize = pageSize;
        this.picker = picker;
    }

    public void addItem(SmileyPicker.SmileyEntry smiley) {
        items.add(smiley);
        itemCount++;
    }

    private boolean addItemView(View item) {
        // Refuses cells beyond the grid's capacity; fillPage adds exactly columns*rows cells, so
        // none are refused there.
        if (itemCount >= columns * rows) {
            return false;
        }
        // A row starts at each multiple of columns: an existing row at that index is reused,
        // otherwise a full-width row of weight 1 is appended. With 7 columns, cell 14 opens row 2.
        if (itemCount % columns == 0) {
            int rowItems = getChildCount();
            int rowIndex = itemCount / columns;
            if (rowIndex >= rowItems) {
                currentRow = new LinearLayout(getContext());
                currentRow.setOrientation(HORIZONTAL);
                addView(currentRow);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, 0);
                param.weight = 1.0f;
                currentRow.setLayoutParams(param);
            } else {
                currentRow = (LinearLayout) getChildAt(rowIndex);
            }
        }
        currentRow.addView(item);
        // Width 0 with weight 1 shares the row equally among its cells.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, -1);
        param.weight = 1.0f;
        item.setLayoutParams(param);
        itemCount++;
        return true;
    }

    private SmileyItem obtainItem() {
        SmileyItem item = null;
        if (picker.getSmileyItemCaches() != null) {
            if (picker.getSmileyItemCaches().size() > 0) {
                // Takes cells from the front of the shared cache, inflating a new one only when
                // the cache is empty or absent.
                item = picker.getSmileyItemCaches().remove(0);
            }
        }
        if (item == null) {
            item = new SmileyItem(getContext(), R.layout.smiley_item);
        }
        return item;
    }

    public void fillPage() {
        try {
            itemCount = 0;
            // Fills all but the last slot. With 3 rows of 7 and 5 entries, cells 0..4 show
            // smileys, 5..19 stay blank, and cell 20 is delete.
            for (int i = 0; i < columns * rows - 1; i++) {
                SmileyItem item = obtainItem();
                if (i < items.size()) {
                    item.setImageDrawableResId(items.get(i).drawableResId);
                    String smileyText = items.get(i).text;
                    item.setOnClickListener(new SmileyClickListener(this,smileyText));
                }
                addItemView(item);
            }
            //add last delete item
            SmileyItem item = obtainItem();
            item.setImageDrawableResId(R.drawable.smilies_bottom_icon_delete);
            item.setOnClickListener(new DeleteClickListener(this));
            addItemView(item);
            loaded = true;
        } catch (OutOfMemoryError ignore) {
            //ignore
        }
    }

    final void deleteBackward() {
        // The picker's EditText must be set first, or this throws IllegalStateException.
        if (picker.getEditText() == null) {
            throw new IllegalStateException("EditText must be set.(use setEditText())");
        }
        try {
            Editable editable = picker.getEditText().getText();
            int index = picker.getEditText().getSelectionStart() - 1;
            // With the cursor at position 0 there is nothing before it, so no key is sent.
            if (0 > index) {
                return;
            }
            String tmp = "】";
            if (tmp.equals(editable.subSequence(index, index + 1).toString())) {
                tmp = "【";
                while (--index >= 0 && !tmp.equals(editable.subSequence(index, index + 1).toString())) {
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Deletes by sending a DEL key event, so the EditText applies its normal backspace
        // handling.
        picker.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void recycleItems(List<SmileyItem> itemCaches) {
        // Cleared even when itemCaches is null; in that case the cells stay attached.
        loaded = false;
        if (itemCaches == null) {
            return;
        }
        // Each child is treated as a row of SmileyItem cells as built by addItemView; each cell is
        // reset before being cached, and the rows are then detached.
        int count = getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                LinearLayout row = (LinearLayout) getChildAt(i);
                if (row != null) {
                    int rowCount = row.getChildCount();
                    if (rowCount > 0) {
                        for (int j = 0; j < rowCount; j++) {
                            SmileyItem item = (SmileyItem) row.getChildAt(j);
                            if (item != null) {
                                item.reset();
                                itemCaches.add(item);
                            }
                        }
                    }
                    row.removeAllViews();
                }
            }
            removeAllViews();
        }
    }

}
