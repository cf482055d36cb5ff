/*
 * Shows a small pop-up of at most three recommended users taken straight from RecommendManager's
 * cache, without loading from the network. The presenter is wired only so that follow clicks and
 * follow-state events reach the list. onCreate reports an exposure event with the first three uids
 * and the source tag and posts RecomPopShowEvent(1). onDestroy releases the presenter, marks the
 * toast as shown, reports the follow count and posts RecomPopShowEvent(-1), so listeners can track
 * whether the pop-up is visible.
 */
package com.evteria.live.feeds_recommend.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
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

import org.greenrobot.eventbus.EventBus;

public class RecomPopFragment extends MyRxFragment
{
    public static final int PAGE_TYPE = ServiceLocator.nextRequestId();

    RecyclerView recyclerView;

    RecomPresenter presenter;

    RecommendAdapter adapter;

    /**
     * Filled from the first cached user in onCreate and reused by the later follow-count and close
     * reports; it stays empty when the cache is empty.
     */
    private String sourceTag = "";

    @Override
    public int getPageType() {
        return PAGE_TYPE;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_feeds_recom_pop, container, false);
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new RecommendAdapter();
        adapter.setActivity(getActivity());
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        presenter = new RecomPresenter(this);
        presenter.setAdapter(adapter);
        presenter.setRecyclerView(recyclerView);
        // Limits the adapter to three rows, matching the three uids reported in onCreate.
        adapter.setMaxCount(3);
        // Items come from the cache here rather than from presenter.loadRecommendUsers, so this
        // pop-up sends no request of its own.
        adapter.setItems(RecommendManager.getInstance().getUsers());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<RecommendUser> data = RecommendManager.getInstance().getUsers();
        // Positions missing from the cache keep uid 0; for example, with two cached users the key
        // becomes "feeds_tab_pop-<uid1>-<uid2>-0-<tag>".
        long uid1 = 0;
        long uid2 = 0;
        long uid3 = 0;
        if (data.size() > 0) {
            uid1 = data.get(0).getUid();
            sourceTag = data.get(0).getTag();
        }
        if (data.size() > 1) {
            uid2 = data.get(1).getUid();
        }
        if (data.size() > 2) {
            uid3 = data.get(2).getUid();
        }
        StatisticsManager.getInstance().report("ml_app"
                , "key"
                , String.format("feeds_tab_pop-%d-%d-%d-%s", uid1, uid2, uid3, sourceTag)
                , "times"
                , "1");

        // This +1 is paired with the -1 posted in onDestroy.
        EventBus.getDefault().post(new EventClass.RecomPopShowEvent(1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        // Set on every destroy, whether or not the user followed anyone.
        RecommendManager.getInstance().setToastShown(true);
        if (adapter != null) {
            // As on the list page, the adapter's page count acts as the follow count and is
            // clamped at zero.
            StatisticsManager.getInstance().report("ml_app"
                    , "key"
                    , String.format("feeds_tab_pop_follow_count-%s", sourceTag)
                    , "times"
                    , (adapter.getPageCount() > 0 ? adapter.getPageCount() : 0) + "");
        }
        EventBus.getDefault().post(new EventClass.RecomPopShowEvent(-1));
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return bindToEvent(FragmentEvent.DESTROY);
    }

    /**
     * Besides removing the fragment, this reports a close event under the same source tag as the
     * other reports.
     */
    protected void close() {
        FragmentUtils.popBackStackSafe(getActivity());
        FragmentUtils.removeFragment(getActivity(), this);
        StatisticsManager.getInstance().report("ml_app"
                , "key"
                , String.format("feeds_tab_pop_close-%s", sourceTag)
                , "times"
                , "1");
    }
}
