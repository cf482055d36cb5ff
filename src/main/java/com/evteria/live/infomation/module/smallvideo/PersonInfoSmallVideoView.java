/*
 * Custom view on a profile page that lists a user's short videos in a two-column staggered grid,
 * with an empty/loading view over it. loadData starts the first request through
 * PersonSmallVideoPresenter, but only once per needsInitialLoad. onMoreVideosLoaded replaces the
 * adapter's items and switches between list and empty view. onVideosLoaded appends a page after a
 * one-second timer. ScrollLoadListener asks for further pages. Errors and offline scrolling
 * schedule RetryTimeoutCallback. The helper classes share hasMoreData, needsInitialLoad and the
 * adapter through package-private fields. EventBus events edit single videos in the adapter until
 * unregisterEvents runs.
 */
package com.evteria.live.infomation.module.smallvideo;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.feeds.fragment.SmallVideoWorksListFragment;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.infomation.module.smallvideo.adapter.PersonInfoSmallVideoAdapter;
import com.evteria.live.infomation.module.smallvideo.presenter.PersonSmallVideoPresenter;
import com.evteria.live.infomation.view.PersonInfoEmptyView;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.view.layoutmanager.SpecialStaggeredGridLayoutManager;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播个人信息页面中sample视频列表页面
 */
public class PersonInfoSmallVideoView extends BaseInformationView
        implements PersonSmallVideoPresenter.ListCallback {
    /**
     * These package-private fields are read and written directly by ScrollLoadListener,
     * LoadResultCallback and RetryTimeoutCallback.
     */
    PersonSmallVideoPresenter presenter;
    private View contentView;

    private RecyclerView recyclerView;
    StaggeredGridLayoutManager layoutManager;
    PersonInfoSmallVideoAdapter adapter;
    PersonInfoEmptyView emptyView;
    private RecyclerView.OnScrollListener scrollListener;

    long anchorId;
    Context context;

    /**
     * Gates scroll-triggered loading. It is cleared when a page is requested, and set again by
     * load results and by the retry timer.
     */
    boolean hasMoreData = false;
    /**
     * True until loadData sends the first request. RetryTimeoutCallback sets it back, so the next
     * loadData reloads from the first page.
     */
    boolean needsInitialLoad = true;


    public PersonInfoSmallVideoView(Context context) {
        this(context, null);
    }

    public PersonInfoSmallVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonInfoSmallVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollListener = new ScrollLoadListener(this);
        this.context = context;
        initViews();
    }

    public void initViews() {
        // inflate attaches the layout to this view, and the guard keeps a second initViews call
        // from adding it twice.
        if (contentView == null) {
            contentView = inflate(context, R.layout.person_information_smallvideo, this);
        }
        this.setBackgroundColor(ServiceLocator.getIntentUtils().getColor(R.color.color_f2f2f2));

        // greenrobot EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_person_small_video_list);
        emptyView = (PersonInfoEmptyView) contentView.findViewById(R.id.load_empty_view);
        // Two vertical columns with gap handling off. Gaps are handled by ScrollLoadListener
        // calling invalidateSpanAssignments when scrolling settles.
        layoutManager = new SpecialStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManager.setItemPrefetchEnabled(false);
        adapter = new PersonInfoSmallVideoAdapter(recyclerView);
        presenter = new PersonSmallVideoPresenter(this);
        adapter.setPersonInfoView(this);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SmallVideoWorksListFragment.ITEM_SPACING));
        recyclerView.addOnScrollListener(scrollListener);

        emptyView.setRetryCallBack(new EmptyRetryListener(this));
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void unregisterEvents() {
        // Undoes the registration made in initViews and releases the presenter and adapter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (adapter != null) {
            presenter.onDestroy();
        }
        if (adapter != null) {
            adapter.release();
        }
    }

    public void onRelease() {

    }

    public void onHide() {

    }

    public void onShow() {

    }

    @Override
    public void setUser(User user) {

    }


    public void loadData() {
        // The first call shows empty-view state 0, hides the list, reads the anchor uid from
        // callback and asks for the first page. Later calls skip all of this until a retry resets
        // needsInitialLoad.
        if (needsInitialLoad) {
            emptyView.setState(0);
            recyclerView.setVisibility(View.GONE);
            anchorId = callback.getUid2();
            adapter.setActivity(callback.getHostFragment().getActivity());
            presenter.loadVideoList((AppCompatActivity) getContext(), anchorId, true);
            needsInitialLoad = false;
        }
        // The exposure event is sent on every call, including calls that load nothing.
        TrackParams params = new TrackParams();
        params.putString("anchor_id", anchorId + "");
        TrackController.INSTANCE.trackCustom("shortvideo_home_tab_expose", params);
    }

    public User getUserInfoMayNull() {
        return this.callback.getUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmallVideoEvent event) {
        if (event != null) {
            adapter.findPositionByVideoId(event.getVideoId(), event.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoRemovedEvent event) {
        if (event != null) {
            adapter.removeVideo(event.getVideoId(), event.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoChangedEvent event) {
        if (event != null) {
            adapter.updateVideo(event.getVideoId(), event.getValue());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if (event != null) {
            adapter.addCommentCount(event.feed.getFeedsInfoId(), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event != null) {
            adapter.addCommentCount(event.feed.getFeedsInfoId(), -1);
        }
    }

    @Override
    public void onVideosLoaded(List<VideoItemModel> models, Boolean isLastPage) {
        // Waits one second, hands the result to LoadResultCallback on the main thread, and drops
        // it if the host fragment is destroyed first.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .subscribe(new LoadResultCallback(this, models, isLastPage));
    }

    @Override
    public void onMoreVideosLoaded(List<VideoItemModel> models, Boolean isLastPage) {
        // A null list leaves the view as it is. An empty list shows empty-view state 1 and hides
        // the grid.
        if (models == null) {
            return;
        }
        hasMoreData = true;
        if (models.size() > 0) {
            adapter.setReleasedItems(models);
            adapter.notifyDataSetChanged();

            // State 2 goes with a visible grid and state 1 with a hidden one. A page marked last
            // also closes the footer with state 3.
            emptyView.setState(2);
            recyclerView.setVisibility(View.VISIBLE);
            if (isLastPage) {
                hasMoreData = false;
                adapter.setFooterState(3);
            }
        } else {
            emptyView.setState(1);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int requestCode, String message, Throwable ex) {
        // Every error, whatever its code or message, gets the same delayed reset.
        scheduleRetry();
    }

    final void scheduleRetry() {
        // Also called by ScrollLoadListener when the network is down.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .subscribe(new RetryTimeoutCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsInfoDeleted(FeedsNotifyMsgBiz.StringPair pair) {
        // When exactly one video remains, the empty state is shown before the adapter handles the
        // deletion. pair.first and pair.second go to findPositionByVideoId.
        if (adapter.getVideoCount() == 1) {
            emptyView.setState(1);
            recyclerView.setVisibility(View.GONE);
        }
        adapter.findPositionByVideoId(pair.first, pair.second);
    }

    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        SpacingItemDecoration(int spaceDp) {
            // Each side gets half the value, so two neighbouring items together are separated by
            // the full value; for example, 10 becomes 5 on each side.
            this.spacing = spaceDp >> 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }

    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        // Ends a stream when the host fragment reaches DESTROY. This requires callback and its
        // host fragment to be set.
        return this.callback.getHostFragment().bindToEvent(FragmentEvent.DESTROY);
    }

}
