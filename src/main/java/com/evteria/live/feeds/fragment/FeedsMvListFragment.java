/*
 * Shows a list of articles in a RecyclerView inside a SmartRefreshLayout, using the current user's
 * uid as the channel id. bindView wires the views and asks ArticleListPresenter for the list
 * straight away. Pull-to-refresh and the connection event ask again through loadFeeds. Results
 * come back through the ArticleListView callbacks: onArticleListLoaded appends to the adapter,
 * while onArticleMvLoaded replaces its content and switches the empty view. Every callback ends
 * through finishRefresh, which either closes the refresh header or hides the loading indicator.
 */
package com.evteria.live.feeds.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.message.SignalMessages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.feeds.adapter.MvListAdapter;
import com.evteria.live.feeds.presenter.ArticleListPresenter;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedsMvListFragment extends FeedsMainPagerFragment implements ArticleListPresenter.ArticleListView{

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private MvListAdapter adapter;
    private long channelId;
    LinearLayout loadingLayout;
    ImageView loadingImg;
    Animation loadingAnimation;
    private LinearLayoutManager layoutManager;
    ArticleListPresenter presenter;
    private EmptyView emptyView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_feeds, parent, false);
    }

    @Override
    protected void bindView() {
        // The uid serves as the channel id for the first pull and for each later pull-to-refresh.
        channelId = MyUserInfoManager.getInstance().getUid();
        loadingLayout = this.findView(R.id.loading);
        loadingImg = (ImageView) this.findView(R.id.loading_img);
        loadingAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.ml_loading_animation);
        refreshLayout = ( SmartRefreshLayout)rootView.findViewById(R.id.swipe_refresh_layout);
        // The lambda reads the channelId field when the refresh fires, not when bindView runs.
        refreshLayout.setOnRefreshListener(layout -> loadFeeds(channelId));
        recyclerView = findView(R.id.recycler_view);
        layoutManager = new SpecialLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        emptyView = this.findView(R.id.empty);
        // The empty view starts visible and is hidden only once onArticleMvLoaded gets a non-empty
        // list.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyTips(R.string.topic_empty_hint);

        recyclerView.addOnScrollListener(new FeedsMvScrollListener(this));
        adapter = new MvListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        presenter = new ArticleListPresenter(this);
        // The first pull starts here, as soon as the views are bound, rather than on first
        // selection.
        presenter.pullArticleList(channelId);
    }



    @Override
    public int getTopOffset() {
        return 0;
    }


    @Override
    public void onArticleListLoaded(List<ArticleInfoModel> infos) {
        // Passing false hides the loading indicator but leaves the pull-to-refresh header as it
        // is.
        finishRefresh(false);
        if (infos == null) {
            Logger.logVerbose(TAG + " onFeedsInfoPullOlderSuccess feeds == null");
            return;
        }
        // An empty list, or a call before bindView has created the adapter, leaves the list
        // untouched.
        if (infos.size() > 0 && adapter != null) {
            List<ArticleInfoModel> articles = new ArrayList<>();
            for (ArticleInfoModel info : infos) {
                articles.add(info);
            }
            int count = adapter.appendArticles(articles);
            // The whole list is redrawn only when appendArticles reports that it added items, e.g.
            // 0 added means no redraw.
            if (count > 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMilinkStatusConnected(SignalMessages.ActionTag event) {
        Logger.logVerboseTagged(TAG, "onEventMilinkStatusConnected");
        if (event == null) {
            Logger.logVerboseTagged(TAG, "onEventMainThread MiLinkEvent.StatusConnected");
            return;
        }
        // The uid is read again here, so a changed account is picked up without touching
        // channelId.
        loadFeeds(MyUserInfoManager.getInstance().getUid());
    }

    @Override
    public void showArticleError(int code, String msg, Throwable t) {
        finishRefresh(false);
    }

    @Override
    public void onArticleMvLoaded(List<ArticleInfoModel> articles) {
        finishRefresh(true);
        // articles must be non-null, because isEmpty is called on it right after the adapter takes
        // it.
        adapter.setArticles(articles);

        if (articles.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    // true: finish the pull-to-refresh; false: hide the loading indicator
    private void finishRefresh(boolean success) {
        // refreshLayout is null-checked, but loadingLayout and loadingImg are not, so the false
        // branch needs bindView to have run.
        if (success) {
            if (refreshLayout != null) {
                refreshLayout.closeHeaderOrFooter();
            }
        } else {
            loadingLayout.setVisibility(View.GONE);
            loadingImg.clearAnimation();
        }
    }

    @Override
    public void showArticleMvError(int code, String msg, Throwable t) {
        finishRefresh(true);
        // A failed load keeps any items already shown and brings back the empty view only when the
        // adapter holds none.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loadFeeds(long feedsId) {
        // The presenter is created here on demand, so a connection event that arrives before
        // bindView can still start a pull.
        if (presenter == null) {
            presenter = new ArticleListPresenter(this);
        }

        presenter.pullArticleList(feedsId);
    }
}
