/*
 * Binds a cursor of labels and check states into the controller's list. The check state comes from
 * a numeric column and is set on the RecycleListView by position rather than on the row view.
 * Column names come from the params, and optional per-row text sizes are applied in pixels.
 */
package com.common.view.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import com.common.base.R;

class MultiChoiceCursorAdapter extends CursorAdapter {
    final MyAlertController.AlertParams builder;
    final MyAlertController controller;
    private final int checkedColumn;
    final MyAlertController.RecycleListView listView;
    private final int labelColumn;

    /**
     * The cursor must be non-null and have both named columns; getColumnIndexOrThrow throws
     * IllegalArgumentException otherwise, so a wrong name fails here rather than on bind.
     */
    MultiChoiceCursorAdapter(MyAlertController.AlertParams builder, Context context, Cursor cursor, boolean autoRequery, MyAlertController.RecycleListView listView, MyAlertController controller) {
        super(context, cursor, autoRequery);
        this.builder = builder;
        this.listView = listView;
        this.controller = controller;
        Cursor c = getCursor();
        this.labelColumn = c.getColumnIndexOrThrow(builder.labelColumn);
        this.checkedColumn = c.getColumnIndexOrThrow(builder.checkedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView checkbox = (CheckedTextView) view.findViewById(R.id.text1);
        checkbox.setText(cursor.getString(this.labelColumn));
        // Size unit 0 is COMPLEX_UNIT_PX; rows past the array reuse its last entry, e.g. sizes
        // {40, 30} give row 0 40px and rows 1 and 5 30px, so a non-null array needs at least one
        // entry.
        if (this.builder.textSizes != null) {
            int pos = cursor.getPosition();
            if (pos < this.builder.textSizes.length) {
                checkbox.setTextSize(0, this.builder.textSizes[pos]);
            } else {
                checkbox.setTextSize(0, this.builder.textSizes[this.builder.textSizes.length - 1]);
            }
        }
        // Only the integer 1 counts as checked; 0 or any other value unchecks the row.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedColumn) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Rows use the controller's listItemLayout, which bindView needs to hold a CheckedTextView
        // with id text1.
        return this.builder.inflater.inflate(this.controller.listItemLayout, parent, false);
    }
}
