/*
 * Shows a fixed divider line inflated from its layout; binding ignores the item and index, so
 * every row looks the same.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.TplItem;

public class DividerViewHolder2 extends BaseTplViewHolder {

    public static DividerViewHolder2 create(LayoutInflater inflater, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.tpl_line_divider_layout, parent, false);
        return new DividerViewHolder2(convertView);
    }

    private DividerViewHolder2(View view) {
        super(view);
    }

    /**
     * Nothing depends on the data, so rebinding needs no work.
     */
    @Override
    public void bindData(TplItem data, int index){
    }
}
