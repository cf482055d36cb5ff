/*
 * Updates a DetailReplayView's list and its empty placeholder. showReplays and showEmptyView
 * switch between them, and notifyDataChanged tells the adapter to redraw.
 */
package com.evteria.live.videodetail.view;

import android.view.View;

import com.evteria.live.videodetail.adapter.ReplayAdapter.ReplayInfo;

import java.util.List;

class ReplayListBinder implements DetailReplayView.Binder {
	final DetailReplayView view;

	ReplayListBinder(DetailReplayView view) {
		this.view = view;
	}

	@Override
	public <T extends View> T findView() {
		return (T) view;
	}

	@Override
	public void showReplays(List<ReplayInfo> replays) {
		// A null or empty list only shows the placeholder and leaves the adapter's earlier replays
		// in place.
		if(replays != null && replays.size() > 0) {
			view.emptyView.setVisibility(View.GONE);
			view.adapter.setReplays(replays);
		} else {
			view.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showEmptyView() {
		view.emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void notifyDataChanged() {
		view.adapter.notifyDataSetChanged();
	}
}
