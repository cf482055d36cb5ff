/*
 * Array adapter for multi-choice item lists: it applies per-row pixel text sizes from the params
 * and marks rows checked on the RecycleListView when the params' checkedItems say so.
 */
package com.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.common.base.R;

class TextSizeArrayAdapter extends ArrayAdapter<CharSequence> {
    final MyAlertController.AlertParams builder;
    final MyAlertController.RecycleListView listView;

    TextSizeArrayAdapter(MyAlertController.AlertParams builder, Context context, int resource, int textViewResourceId, CharSequence[] objects, MyAlertController.RecycleListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.builder = builder;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Rows past the sizes array reuse its last entry, so a non-null array needs at least one
        // entry.
        if (this.builder.textSizes != null) {
            TextView tv = (TextView) v.findViewById(R.id.text1);
            if (position < this.builder.textSizes.length) {
                tv.setTextSize(0, this.builder.textSizes[position]);
            } else {
                tv.setTextSize(0, this.builder.textSizes[this.builder.textSizes.length - 1]);
            }
        }
        // Only sets checks and never clears them; checkedItems is read with no bounds check, so it
        // must cover every position, e.g. three items need length three or more.
        if (this.builder.checkedItems != null && this.builder.checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return v;
    }
}
