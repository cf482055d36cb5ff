/*
 * Updates the pinned section label on every scroll: it looks up the section text of the first
 * visible row through the activity's adapter and shows it, or hides the label when that row has
 * none.
 */
package com.evteria.live.mifamily.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

class MiFamilyScrollListener extends RecyclerView.OnScrollListener {
    final MiFamilyActivity activity;

    MiFamilyScrollListener(MiFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Returns -1 when no row is visible; getSectionText maps that to null, so the label is
        // hidden.
        int firstVisiblePosition = activity.layoutManager.findFirstVisibleItemPosition();
        String text = activity.adapter.getSectionText(firstVisiblePosition);

        // Rows that are not info rows, such as the banner or search header, return null here, so
        // the label disappears while they are at the top.
        if (!TextUtils.isEmpty(text)) {
            activity.fixIndexTv.setVisibility(View.VISIBLE);
            activity.fixIndexTv.setText(text);
        } else {
            activity.fixIndexTv.setVisibility(View.GONE);
        }
    }
}
