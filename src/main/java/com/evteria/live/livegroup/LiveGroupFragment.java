/*
 * Shows the live rooms of one group as a list above a video pager and closes itself after five
 * idle seconds. newInstance stores the pager in a static weak reference and adds the fragment with
 * slide animations, then bindView reads the arguments, wires the views and fills the adapter from
 * cached group items. Pager page changes, list scroll state changes and adapter position changes
 * each restart the countdown, and the list selection and pager are kept in step. Closing or
 * detaching posts the last title and count on the event bus, clears the pager reference and stops
 * the countdown.
 */
package com.evteria.live.livegroup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.livegroup.adapter.LiveGroupAdapter;
import com.evteria.live.livegroup.model.LiveGroupItem;
import com.evteria.live.livegroup.repository.LiveGroupPresenter;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.WatchSwitchViewPager;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupFragment extends BaseEventBusFragment implements View.OnClickListener {

    /**
     * Implemented by RoomChangeListener, which setupRecyclerView hands to the adapter.
     */
    public interface OnPositionChangeListener {
        void onPositionChange(int pos);
    }

    View rootView;
    View dismissView;
    View topArea;
    RecyclerView recyclerView;
    TextView titleView;
    TextView countView;
    View customView;
    /**
     * Optional view that receives every touch on customView before this fragment looks at it; when
     * null the events are only handled here.
     */
    View touchTarget;
    private LinearLayoutManager layoutManager;
    private LiveGroupAdapter adapter;
    private long zuid;
    private long groupId;
    private String roomId;
    private boolean firstIn;

    /**
     * Touch points used to detect a tap on customView; a tap counts only when the up point equals
     * the down point exactly.
     */
    private float downX;
    private float downY;
    private float clickX;
    private float clickY;
    private float upX;
    private float upY;

    private String lastTitle;
    private int lastCount;
    /**
     * Seconds to wait before closing; restartCountDown turns this into 5000 ms.
     */
    private final int autoCloseDelay = 5;
    private final int defaultIndex = 0;
    /**
     * Bound to the main looper, so the timed close runs on the UI thread.
     */
    private Handler countDownHandler = new CountDownHandler(this, Looper.getMainLooper());
    /**
     * release and close set this false, after which restartCountDown only cancels and never
     * schedules.
     */
    public volatile boolean countdownEnabled = true;

    /**
     * Static and shared by every instance: each newInstance call replaces it, and close or release
     * sets it to null.
     */
    static WeakReference<WatchSwitchViewPager> pagerRef;

    String logTag = "LiveGroupFragment";

    public static BaseFragment newInstance(final BaseActivity parentActivity, long zuid, String roomId, long groupId, WatchSwitchViewPager pager, boolean firstIn) {
        pagerRef = new WeakReference<>(pager);
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CUR_GROUP_ID, groupId);
        bundle.putLong(KEY_CUR_ZUID, zuid);
        bundle.putString(KEY_CUR_ROOM_ID, roomId);
        bundle.putBoolean(KEY_FIRST_IN, firstIn);
        int anim1 = R.anim.fast_slide_left_in;
        int anim2 = R.anim.fast_slide_left_out;
        // The same in/out pair is used for both the enter and the pop transitions.
        int[] anims = new int[]{anim1, anim2, anim1, anim2};
        return FragmentUtils.addFragmentWithAnimations(parentActivity, R.id.main_act_container,
                LiveGroupFragment.class, bundle, true, true, anims,true);
    }

    private static final String KEY_CUR_ROOM_ID = "extra_room_id";
    private static final String KEY_CUR_ZUID = "extra_zuid";
    private static final String KEY_CUR_GROUP_ID = "extra_group_id";
    private static final String KEY_FIRST_IN = "extra_first_in";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The countdown starts as soon as the view exists, so an untouched panel closes after five
        // seconds.
        restartCountDown();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_live_group, container, false);
        return rootView;
    }

    public void setTouchTarget(View touchTarget) {
        this.touchTarget = touchTarget;
    }

    @Override
    protected void bindView() {
        // Must run before setupRecyclerView, because loadGroupData reads zuid, roomId, groupId and
        // firstIn.
        readArguments(this.getArguments());
        dismissView = rootView.findViewById(R.id.dismiss_view);
        dismissView.setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.group_recycler_view);
        topArea = rootView.findViewById(R.id.live_group_top_area);
        topArea.setOnClickListener(this);
        titleView = (TextView) rootView.findViewById(R.id.live_group_title);
        countView = (TextView) rootView.findViewById(R.id.live_group_count);
        customView = rootView.findViewById(R.id.custom_view);
        customView.setOnClickListener(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dismissView.getLayoutParams();
        // Height is the status bar height plus 43.3 dp converted to pixels.
        params.height = ServiceLocator.getDisplayInfo().getStatusBarHeight() + ServiceLocator.getDisplayInfo().dpToPx(43.3f);
        dismissView.setLayoutParams(params);
        setupRecyclerView();

        // Returning true consumes every event, so customView's click listener is not reached; a
        // tap closes the fragment here instead.
        this.customView.setOnTouchListener((v, event) -> {
            if (touchTarget != null) {
                touchTarget.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN://按下
                    LiveGroupFragment.this.downX = event.getX();
                    LiveGroupFragment.this.downY = event.getY();
                    LiveGroupFragment.this.clickX = LiveGroupFragment.this.downX;
                    LiveGroupFragment.this.clickY = LiveGroupFragment.this.downY;
                    break;
                case MotionEvent.ACTION_UP://抬起
                    LiveGroupFragment.this.upX = event.getX();
                    LiveGroupFragment.this.upY = event.getY();
                    if (LiveGroupFragment.this.clickX == LiveGroupFragment.this.upX
                            && LiveGroupFragment.this.clickY == LiveGroupFragment.this.upY) {
                        close();
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Expects the bundle built by newInstance; a missing key reads as 0, null or false.
     */
    private void readArguments(Bundle args) {
        this.zuid = args.getLong(KEY_CUR_ZUID);
        this.roomId = args.getString(KEY_CUR_ROOM_ID);
        this.groupId = args.getLong(KEY_CUR_GROUP_ID);
        this.firstIn = args.getBoolean(KEY_FIRST_IN);
    }

    private void setupRecyclerView() {
        if (recyclerView != null) {
            adapter = new LiveGroupAdapter();
            recyclerView.setAdapter(adapter);
            layoutManager = new SpecialLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(this.scrollListener);
            adapter.setListener(new RoomChangeListener(this));
        }
        // Registers only while the weak reference still holds a pager.
        if (pagerRef != null && pagerRef.get() != null) {
            pagerRef.get().setPageListener(pagerListener);
        }

        loadGroupData();
    }

    private void loadGroupData() {
        if (adapter == null) {
            return;
        }
        // Only cached data is read; a null result leaves the list, title and count untouched.
        List<LiveGroupItem> liveGroupItems = LiveGroupPresenter.getCachedGroups(this.zuid, this.roomId, this.groupId);
        if (liveGroupItems != null) {
            Logger.logDebug(logTag + "obtain live group data success");
            adapter.setItems(liveGroupItems);
            adapter.notifyDataSetChanged();
            if (pagerRef != null) {
                if (firstIn) {
                    // Maps the pager's page onto the list, e.g. current item 7 with 3 items gives
                    // position 1.
                    int pos = pagerRef.get().getCurrentItem() % liveGroupItems.size();
                    selectPage(pos);
                } else {
                    pushShowsToPager(liveGroupItems);
                }
            }
            titleView.setText(liveGroupItems.get(0).getWatchUrl());
            // Shows the item count followed by the localized suffix, e.g. 3 items gives "3" plus
            // that string.
            countView.setText(liveGroupItems.size() + getResources().getString(R.string.person_live));
            // Kept so close and release can post the same title and count to event bus listeners.
            this.lastTitle = liveGroupItems.get(0).getWatchUrl();
            this.lastCount = liveGroupItems.size();
        }
    }

    /**
     * Converts each item to a LiveShow, all carrying this fragment's groupId, and replaces the
     * pager data with roomId as the current room.
     */
    private void pushShowsToPager(List<LiveGroupItem> liveGroupItems) {
        if (liveGroupItems == null || liveGroupItems.size() == 0) {
            return;
        }
        List<LiveShow> showList = new ArrayList<>();
        for (LiveGroupItem item : liveGroupItems) {
            LiveShow show = new LiveShow();
            show.setUid(item.getOwnerZuid());
            show.setAvatar(item.getAvatar());
            show.setNickname(item.getNickname());
            show.setLiveId(item.getRoomId());
            show.setUrl(item.getDownstreamUrl());
            show.setLocation(item.getLocation().getCity());
            show.appType = item.getAppType();
            show.setLiveType(item.getGroupType());
            show.setGroupId(groupId);
            show.setExposeTag(item.getRecommendTag());
            show.setCoverUrl(item.getCoverUrl());
            showList.add(show);
        }
        if (pagerRef != null && pagerRef.get() != null) {
            pagerRef.get()
                    .updateData(showList, roomId);
        }
    }

    /**
     * Wraps pos onto the list, e.g. pos 5 with 3 items selects and scrolls to 2; an empty list
     * returns with no scroll, and with no adapter it scrolls to 0.
     */
    void selectPage(final int pos) {
        Logger.logDebug(logTag + "view pager select page : " + pos);
        int realPos = 0;
        if (adapter != null) {
            int count = adapter.getItemCount();
            if (count == 0) {
                return;
            }
            realPos = pos % count;
            if (realPos >= 0 && realPos < adapter.getItemCount()) {
                adapter.setSelectedPosition(realPos);
            }
        }
        // Offset 0 puts the chosen item at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(realPos, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dismiss_view
                || v.getId() == R.id.live_group_top_area
                || v.getId() == R.id.custom_view) {
            close();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        release();
    }

    /**
     * Runs on detach, so the title and count event is posted even when the fragment leaves without
     * close; clearing all handler messages keeps a pending close from firing after detach.
     */
    public void release() {
        countdownEnabled = false;
        EventBus.getDefault().post(new EventClass.StringIntEvent(this.lastTitle, this.lastCount));
        this.pagerRef = null;
        countDownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * POSTING mode runs this on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.SignalEventAl event) {
        close();
    }

    /**
     * Pending countdown messages are not removed here; release clears them when the fragment
     * detaches.
     */
    public void close() {
        EventBus.getDefault().post(new EventClass.StringIntEvent(this.lastTitle, this.lastCount));
        this.pagerRef = null;
        countdownEnabled = false;
        FragmentUtils.removeFragment(this);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    /**
     * Removing first keeps at most one pending close, so each call pushes the deadline to five
     * seconds from now.
     */
    final void restartCountDown() {
        countDownHandler.removeMessages(0);
        if (countdownEnabled) {
            countDownHandler.sendEmptyMessageDelayed(0, autoCloseDelay * 1000);
        }
    }

    /**
     * Both listeners are created with the instance and hold this fragment.
     */
    private RecyclerView.OnScrollListener scrollListener = new RestartScrollListener(this);

    private WatchSwitchViewPager.PageListener pagerListener = new PagerListener(this);
}
