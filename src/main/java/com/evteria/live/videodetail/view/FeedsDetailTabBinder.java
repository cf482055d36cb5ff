/*
 * Carries out tab changes for FeedsDetailTabView by editing its adapter, pager, tab strip and app
 * bar directly. It refreshes the tab strip after each page or title change.
 */
package com.evteria.live.videodetail.view;

import android.util.Pair;
import android.view.View;

import com.evteria.live.main.R;

import java.util.List;

class FeedsDetailTabBinder implements FeedsDetailTabView.TabView {
	final FeedsDetailTabView owner;

	FeedsDetailTabBinder(FeedsDetailTabView owner) {
		this.owner = owner;
	}

	@Override
	public <T extends View> T findView() {
		return (T) owner.rootView;
	}

	@Override
	public void setTabs(List<Pair<String, ? extends View>> list) {
		// Old pages and pager child views are cleared first, so a repeated call replaces the tabs
		// instead of appending to them.
		owner.adapter.clearPages();
		owner.viewPager.removeAllViews();

		for (Pair<String, ? extends View> item : list) {
			owner.adapter.addPage(item.first, item.second);
		}

		owner.adapter.notifyDataSetChanged();
		owner.tabLayout.refreshTabs();
	}

	@Override
	public void setCommentCount(int totalCount, boolean hasReplay) {
		// The comment tab sits at index 1 when a replay tab comes before it, else at 0. For
		// example, 12 comments with a replay tab retitles page 1 using "12".
		owner.adapter.setPageTitle(hasReplay ? 1 : 0, String.format(owner.rootView.getResources().getString(R.string.feeds_detail_label_comment), totalCount + ""));
		owner.tabLayout.refreshTabs();
	}

	@Override
	public void setReplayTab(int replayCnt, boolean refresh) {
		// Without refresh, neither the title nor the tab strip is touched.
		if(refresh) {
			owner.adapter.setPageTitle(1, owner.rootView.getResources().getString(R.string.feeds_detail_label_replay));
			owner.tabLayout.refreshTabs();
		}
	}

	@Override
	public void collapseAppBar() {
		owner.appBarLayout.setExpanded(false);
	}
}
