/*
 * Shows one of three list tabs, chosen by the type passed to the constructor. Type 1 lists live
 * shows through LiveShowAdapter and opens the watch or replay screen on click. Types 2 and 3 list
 * users through UserListAdapter on tabs 0 and 1, and type 2 also turns on an alphabetical index
 * bar. The constructor inflates the layout, builds the adapter and registers this view with
 * EventBus, so callers must call unregisterEventBus when they are done with it. Pull-to-refresh,
 * NotifySlot events and outside calls all go through loadData, which limits reloads to one per 15
 * seconds unless the caller forces one.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.NotifySlot;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.adapter.LiveShowAdapter;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.UserListAdapter;
import com.evteria.live.statistics.SourceReporter;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowContentView extends LinearLayout {

    private IndexableRecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    SmartRefreshLayout refreshLayout;
    LiveShowAdapter adapter;
    UserListAdapter relationAdapter;
    /**
     * When true, requestData returns without starting a new load task.
     */
    boolean isRequesting = false;

    /**
     * Selects both the adapter built in initViews and the load path in loadData. Only 1, 2 and 3
     * are handled; any other value leaves both adapters null, and loadData then does nothing.
     */
    private int type = 1;
    private int retryCount = 0;

    List<LiveShow> followList = new ArrayList<>();
    /**
     * Passed to WatchActivity.start together with the clicked show.
     */
    List<LiveShow> watchList = new ArrayList<>();

    /**
     * Time in milliseconds of the last load that loadData let through. It starts at 0, so the
     * first call always clears the 15 s limit.
     */
    private long lastRefreshTime = 0L;

    public FollowContentView(Context context, int type, int tag) {
        super(context);
        setTag(tag);

        this.type = type;
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context, R.layout.follow_content_layout, this);
        initViews();
        // EventBus keeps a reference to a registered subscriber until unregisterEventBus is
        // called.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(NotifySlot event) {
        if (event != null) {
            if (event.position == 2 && type == 2) {
                loadData(false,true);
            }
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        recyclerView = (IndexableRecyclerView) findViewById(R.id.follow_live_show_view);

        // Pull-to-refresh passes showDialog = true, which also bypasses the 15 s limit in
        // loadData.
        refreshLayout.setOnRefreshListener(layout -> refresh(true));

        layoutManager = new SpecialLinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        switch (type) {
            case 1:
                adapter = new LiveShowAdapter(getContext());
                // Items can be LiveShow or ReplayInfo, and nulls are ignored. A LiveShow with an
                // empty URL does nothing. Otherwise a source report is sent with type 2, the live
                // id and the position as level. Its code is 1 for liveType 0 and 2 for liveType 2;
                // other live types leave the code unset. WatchActivity then opens.
                adapter.setOnItemClickListener((view, position) -> {
                    Object liveShow = adapter.getItem(position);
                    if (liveShow == null) {
                        return;
                    }
                    if (liveShow instanceof LiveShow) {
                        LiveShow show = (LiveShow) liveShow;
                        if(TextUtils.isEmpty(show.getUrl())){
                            return;
                        }

                        SourceReporter.SourceInfo.Builder builder = new SourceReporter.SourceInfo.Builder();
                        builder.setType(2).setSourceId(show.getLiveId()).setLevel(position);

                        if (show.getLiveType() == 0) {
                            builder.setCode(1);
                        } else if (show.getLiveType() == 2) {
                            builder.setCode(2);
                        }

                        SourceReporter.report(builder.build());
                        WatchActivity.start(getActivity(), (LiveShow) liveShow, watchList, view, 0);
                    } else if (liveShow instanceof ReplayInfo) {
                        ReplayInfo replayInfo = (ReplayInfo) liveShow;
                        ReplayActivity.open(getActivity(), replayInfo, (view.findViewById(R.id.item_avatar)), 0);
                    }
                });
                recyclerView.setAdapter(adapter);
                // Type 1 hides the cover view, while types 2 and 3 hand it to the user adapter
                // instead.
                View emptyView = findViewById(R.id.cover_view);
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                break;
            case 2:
                relationAdapter = new UserListAdapter(getActivity(), recyclerView, true);
                relationAdapter.setCurrentTab(0);
                relationAdapter.setContentView(findViewById(R.id.cover_view));
                // Looks up the user item at the clicked position twice, once for the user id and
                // once for the certification type.
                relationAdapter.setItemClickListener(0, (view, position) -> {
                    PersonInfoActivity.start(getActivity(), relationAdapter.getUserItem(position).userId, relationAdapter.getUserItem(position).certificationType);
                });
                // Shows the index bar only when the adapter has a first item, and closes the
                // refresh header after every data change.
                relationAdapter.setDataChangeListener(() -> {
                    if (relationAdapter.getItem(0) != null) {
                        recyclerView.showIndexBar();
                    } else {
                        recyclerView.hideIndexBar();
                    }
                    refreshLayout.closeHeaderOrFooter();
                });
                recyclerView.setAdapter(relationAdapter);
                // The index bar jumps to sections through the adapter's cache.
                recyclerView.setSectionIndexer(relationAdapter.cache);
                recyclerView.setIndexBarEnabled(true);
                break;
            case 3:
                relationAdapter = new UserListAdapter(getActivity(), recyclerView);
                relationAdapter.setCurrentTab(1);
                relationAdapter.setContentView(findViewById(R.id.cover_view));
                relationAdapter.setItemClickListener(1, new FollowItemClickListener(this));
                relationAdapter.setDataChangeListener(() -> refreshLayout.closeHeaderOrFooter());
                recyclerView.setAdapter(relationAdapter);
                break;
        }
    }

    /**
     * The hosting context must be a BaseActivity, otherwise this cast throws ClassCastException.
     */
    final BaseActivity getActivity(){
        return (BaseActivity)getContext();
    }

    public void refresh(boolean showDialog) {
        loadData(showDialog, false);
    }

    /**
     * Lets a load through when showDialog or ignoreLastTime is set, or when more than 15000 ms
     * have passed since the last one. For example, with a last load at 10,000 ms and both flags
     * false, a call at 20,000 ms (10,000 elapsed) is skipped and one at 26,000 ms runs.
     * lastRefreshTime changes only when a load is let through.
     */
    public void loadData(boolean showDialog, boolean ignoreLastTime) {
        long now = System.currentTimeMillis();
        if (showDialog || ignoreLastTime || (now - lastRefreshTime > 15 * 1000)) {
            switch (type) {
                case 1:

                    // Type 1 posts an IntPairEvent(1, 8) before starting the live-show request.
                    EventClass.IntPairEvent intPairEvent = new EventClass.IntPairEvent(1, 8);
                    EventBus.getDefault().post(intPairEvent);

                    requestData(false);
                    break;
                case 2:
                    relationAdapter.setUserId(MyUserInfoManager.getInstance().getUid());
                    // Loads without a dialog hand the adapter a weak reference to this view, which
                    // does not keep the view alive.
                    if(!showDialog) {
                        relationAdapter.postViewAction(new WeakReference<View>(this));
                    }
                    relationAdapter.refreshList(showDialog);
                    break;
                case 3:
                    relationAdapter.setUserId(MyUserInfoManager.getInstance().getUid());
                    relationAdapter.refreshList(showDialog);
                    break;
            }
            lastRefreshTime = now;
        }
    }

    /**
     * Queues a FollowContentLoadTask through executeSerial, so tasks started this way run one
     * after another rather than in parallel.
     */
    public void requestData(boolean isRefresh) {
        if (isRequesting) {
            return;
        }
        AsyncTaskUtils.executeSerial(new FollowContentLoadTask(this, isRefresh));
    }

    /**
     * Lets the RecyclerView's index-bar handling take the event first; this view handles it only
     * if that returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView != null && recyclerView.handleTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Same order for interception: if the index bar claims the gesture, this layout intercepts it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (recyclerView != null && recyclerView.handleInterceptTouchEvent(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public int getType() {
        return type;
    }

}
