/*
 * Click listener bound to one row of the area code adapter, capturing that row's position when it
 * is created.
 */
package com.evteria.live.fragment;

import android.view.View;

class AreaCodeViewClickListener implements View.OnClickListener {
    final AreaCodeFragment.AreaCodeAdapter adapter;
    final int position;

    AreaCodeViewClickListener(AreaCodeFragment.AreaCodeAdapter areaCodeAdapter, int i) {
        this.adapter = areaCodeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The adapter's item listener may be null, in which case the click is dropped.
        if (this.adapter.itemListener != null) {
            this.adapter.itemListener.onItemClick(view, this.position);
        }
    }
}
