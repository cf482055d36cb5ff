/*
 * Binds cursor columns through SimpleCursorAdapter, then applies per-row pixel text sizes from the
 * params to the CheckedTextView with id text1.
 */
package com.common.view.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.SimpleCursorAdapter;

import com.common.base.R;

class SizedCursorAdapter extends SimpleCursorAdapter {
    final MyAlertController.AlertParams builder;

    SizedCursorAdapter(MyAlertController.AlertParams builder, Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to);
        this.builder = builder;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The base binding fills the row first, so the size set below applies to the bound text.
        super.bindView(view, context, cursor);
        CheckedTextView tv = (CheckedTextView) view.findViewById(R.id.text1);
        if (this.builder.textSizes != null) {
            int pos = cursor.getPosition();
            // Rows within textSizes get their own size plus the single-button background and
            // return early; later rows take the last size and keep their current background, e.g.
            // with two sizes row 1 gets the background and row 2 does not.
            if (pos < this.builder.textSizes.length) {
                tv.setTextSize(0, this.builder.textSizes[pos]);
                view.setBackgroundResource(R.drawable.bottom_button_single);
                return;
            }
            tv.setTextSize(0, this.builder.textSizes[this.builder.textSizes.length - 1]);
        }
    }
}
