/*
 * Handles the confirm button of a feed delete dialog by passing the captured feed to the works
 * adapter's mListener.onFeedsDelete and then closing the dialog.
 */
package com.evteria.live.feeds.adapter;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsInfo;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final WorksRecyclerViewAdapter adapter;
    final FeedsInfo feedsInfo;

    DeleteConfirmListener(WorksRecyclerViewAdapter adapter_, FeedsInfo feedsInfo_) {
        adapter = adapter_;
        feedsInfo = feedsInfo_;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no mListener set, the dialog is left open.
        if (adapter.mListener != null) {
            adapter.mListener.onFeedsDelete(feedsInfo);
            dialog.dismiss();
        }
    }
}
