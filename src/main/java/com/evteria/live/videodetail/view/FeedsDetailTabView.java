/*
 * Wires the detail screen's app bar, sliding tab strip and view pager from an inflated root view,
 * and hands out a TabView that changes them. The constructor styles the tab strip and creates a
 * pager adapter. It sets the adapter on the pager, then links the strip to that pager. Binders
 * reach the package-private fields directly, so they share one adapter and tab strip with this
 * object.
 */
package com.evteria.live.videodetail.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.main.R;
import com.evteria.live.view.SlidingTabLayout;

import java.util.List;

public class FeedsDetailTabView implements PresenterView {
	public interface Presenter {
		void onAttachContext(Context context);
	}

	AppBarLayout appBarLayout;
	SlidingTabLayout tabLayout;
	ViewPager viewPager;
	ViewListPagerAdapter adapter;

	View rootView;
	/**
	 * Stays null until a presenter is bound, and bindPresenter may set it back to null.
	 */
	protected @Nullable Presenter presenter;

	/**
	 * Unchecked cast; the caller must ask for the widget's real type.
	 */
	protected final <T extends View> T findView(@IdRes int id) {
		return (T) rootView.findViewById(id);
	}

	public FeedsDetailTabView(@NonNull View rootView) {
		this.rootView = rootView;

		this.appBarLayout = findView(R.id.app_bar_layout);
		this.tabLayout = findView(R.id.detail_tab);
		this.viewPager = findView(R.id.detail_pager);

		this.tabLayout.setTabLayoutIds(R.layout.feeds_detail_slide_tab_view, R.id.tab_tv);
		this.tabLayout.setCustomTabColorizer(new DetailTabColorizer(this));
		this.tabLayout.setSelectedIndicatorColors(rootView.getResources().getColor(R.color.color_red_ff2966));
		this.tabLayout.setSelectedTitleColor(rootView.getResources().getColorStateList(R.color.color_feeds_detail_tab));
		// Indicator width and bottom margin are given in dp and converted to pixels for the
		// current display.
		this.tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12F));
		this.tabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(4F));

		this.adapter = new ViewListPagerAdapter();

		// The adapter is set on the pager before setViewPager, so the strip is linked to a pager
		// that already has its adapter.
		this.viewPager.setAdapter(this.adapter);
		this.tabLayout.setViewPager(this.viewPager);
	}

	@Override
	public ViewFinder getViewProxy() {
		// Each call builds a new binder, but every binder edits this same view's widgets.
		return createTabView();
	}

	@Override
	public void setPresenter(@Nullable Object presenter) {
		// Any non-null object that is not a Presenter throws ClassCastException here.
		bindPresenter((Presenter) presenter);
	}

	public void bindPresenter(@Nullable Presenter presenter) {
		this.presenter = presenter;
		if (this.presenter != null) {
			// The presenter receives the root view's context as soon as it is bound. A null
			// presenter is stored and skips this call.
			this.presenter.onAttachContext(rootView.getContext());
		}
	}

	public interface TabView extends ViewFinder {
		void setTabs(List<Pair<String, ? extends View>> tabs);
		void setCommentCount(int totalCount, boolean hasReplay);
		void collapseAppBar();

		void setReplayTab(int replayCnt, boolean refresh);
	}

	public TabView createTabView() {
		return new FeedsDetailTabBinder(this);
	}
}
