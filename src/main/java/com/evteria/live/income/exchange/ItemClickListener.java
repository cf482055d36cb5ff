/*
 * Row click handler that makes the clicked row the adapter's selection and redraws the list.
 */
package com.evteria.live.income.exchange;

import android.view.View;

/**
 * 点击监听类
 */
class ItemClickListener implements View.OnClickListener {

    final ExchangeAdapter adapter;

    ItemClickListener(ExchangeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        // A click on the row that is already selected does nothing.
        if (adapter.selectedIndex != index) {
            adapter.selectedIndex = index;
            adapter.refreshList();
        }
    }
}
