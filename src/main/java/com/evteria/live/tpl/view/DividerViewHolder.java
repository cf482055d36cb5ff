/*
 * Holder for a fixed divider row; it inflates the divider layout and binds nothing, since the row
 * carries no item data.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.TplItem;

public class DividerViewHolder extends BaseTplViewHolder {

    private DividerViewHolder(View itemView) {
        super(itemView);
    }

    public static DividerViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_rectangle_divider_layout, parentView, false);
        return new DividerViewHolder(itemView);
    }

    /**
     * Any item and position are ignored; the row looks the same for every item.
     */
    @Override
    public void bindData(TplItem item, int position) {

    }
}
