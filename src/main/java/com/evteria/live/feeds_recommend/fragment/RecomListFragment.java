/*
 * Shows a full-screen, pull-to-refresh list of recommended users with a back title bar. initView
 * wires a RecommendAdapter and RecyclerView into a RecomPresenter and starts the first load; each
 * pull-to-refresh asks the presenter to load again. The presenter drives this fragment through the
 * LoadingView callbacks, which toggle the adapter's empty state and close the refresh header. On
 * destroy the presenter is released and the adapter's page count is reported as the follow count
 * for the page.
 */
package com.evteria.live.feeds_recommend.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.feeds_recommend.adapter.RecommendAdapter;
import com.evteria.live.feeds_recommend.presenter.RecomPresenter;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class RecomListFragment extends MyRxFragment
        implements View.OnClickListener, LoadingView {
    /**
     * Assigned once per process when the class loads, from ServiceLocator.nextRequestId, so this
     * page type differs from the other ids drawn the same way.
     */
    public static final int PAGE_TYPE = ServiceLocator.nextRequestId();

    //UI
    SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    FrameLayout coverView;

    BackTitleBar titleBar;

    RecomPresenter presenter;

    RecommendAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_feeds_recom_list, container, false);
    }

    @Override
    protected void initView() {
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        coverView = rootView.findViewById(R.id.cover_view);
        titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getTitleTv().setText(R.string.feeds_recom_anchor);
        adapter = new RecommendAdapter();
        adapter.setRecommend(true);
        // The cover view serves as the adapter's empty view, and showLoading/hideLoading switch
        // its state.
        adapter.setEmptyView(coverView);
        adapter.setActivity(getActivity());
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // The presenter needs the adapter and recycler view before loading, because the list
        // consumer writes into presenter.adapter and follow events redraw rows through
        // recyclerView.
        presenter = new RecomPresenter(this);
        presenter.setAdapter(adapter);
        presenter.setRecyclerView(recyclerView);
        presenter.loadRecommendUsers();
        // A refresh while a load is still running is ignored by the presenter's in-flight guard,
        // but hideLoading still closes the header once that load finishes.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadRecommendUsers());
    }

    @Override
    public int getPageType() {
        return PAGE_TYPE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // release unregisters the presenter from EventBus; without it the bus would keep
            // delivering follow events to a presenter whose fragment is gone.
            presenter.release();
            presenter = null;
        }
        if (adapter != null) {
            List<RecommendUser> data = RecommendManager.getInstance().getUsers();
            // The tag comes from the first user in RecommendManager's cached list, not from the
            // adapter; an empty list reports an empty tag.
            String tag = data.size() > 0 ? data.get(0).getTag() : "";

            // The page count is clamped at zero before reporting, so a count of -1 after more
            // unfollows than follows is sent as "0".
            StatisticsManager.getInstance().report("ml_app"
                    , "key"
                    , String.format("feeds_tab_recommend_follow_count-%s", tag)
                    , "times"
                    , (adapter.getPageCount() > 0 ? adapter.getPageCount() : 0) + "");
        }
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return bindToEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void showLoading() {
        if (adapter != null) {
            adapter.updateEmptyState(true);
        }
    }

    @Override
    public void hideLoading() {
        if (adapter != null) {
            adapter.updateEmptyState(false);
        }
        // Called from the presenter's doFinally, so the refresh header closes after success, error
        // or disposal alike.
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is wired to this listener, so any other id is ignored.
        if (v.getId() == R.id.back_iv) {
            close();
        }
    }

    /**
     * Pops the back stack and also removes this fragment explicitly, so the page goes away even
     * when it was not added through the back stack.
     */
    protected void close() {
        FragmentUtils.popBackStackSafe(getActivity());
        FragmentUtils.removeFragment(getActivity(), this);
    }
}
