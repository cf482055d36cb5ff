/*
 * Shows a paged ranking of a live room's viewers in a RecyclerView, with a rules panel that can be
 * toggled in place of the list. onCreate reads the uid and live id from the intent, builds the
 * views, registers with EventBus and asks for the first page at offset 0. Each request runs
 * RelationManager.getTicketCount on an IO thread and hands the result, with the room id, page size
 * and offset, to a RankPageSubscriber on the main thread. appendRankUsers moves offset forward by
 * the number of users received. lastRequestedOffset keeps a scroll from asking for the same offset
 * twice.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.rank.RankListAdapter;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众排行榜
 */
public class BottomRankingViewActivity extends BaseAppActivity {
    protected String liveId;
    protected long uid;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected RankListAdapter adapter;
    protected boolean isLastPage = false;
    /**
     * Number of users asked for in each page request.
     */
    protected final int pageSize = 20;
    /**
     * Count of users received so far, which is also the offset of the next page. Only
     * appendRankUsers advances it.
     */
    protected int offset = 0;
    /**
     * Offset of the most recent page request; a scroll to the bottom asks for the next page only
     * once per offset.
     */
    private int lastRequestedOffset = -1;
    private LinearLayout tipsLayout;
    private ImageView tipsButton;
    private ImageView backButton;
    private TextView titleView;

    /**
     * requestWindowFeature must run before setContentView, or Android throws. Registration is
     * guarded because EventBus rejects a second register of the same subscriber.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        readIntentExtras(getIntent());
        // Zero for both animations turns off the transition when the screen opens.
        overridePendingTransition(0,0);
        setContentView(R.layout.bottom_rankingview_activity);
        initViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadRankList(uid, liveId, pageSize, offset);
    }

    /**
     * uid falls back to 0 when the extra is absent. liveId is null in that case.
     */
    private void readIntentExtras(@NonNull Intent intent) {
        uid = intent.getLongExtra("extra_uid", 0);
        liveId = intent.getStringExtra("extra_live_id");
    }

    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rankList);
        layoutManager = new SpecialLinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        // A tap on the area outside the panel closes the screen.
        findViewById(R.id.out_view).setOnClickListener(view -> finish());

        titleView = (TextView) findViewById(R.id.tv_title);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        tipsButton = (ImageView) findViewById(R.id.iv_tips);
        // The tips and back buttons are mirror images. Tips shows the rules panel and back button
        // and hides the list. Back restores the list and tips button. Each also swaps the title.
        tipsButton.setOnClickListener(view -> {
            backButton.setVisibility(View.VISIBLE);
            tipsLayout.setVisibility(View.VISIBLE);

            tipsButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

            titleView.setText("列表规则");
        });

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(view -> {
            tipsLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);

            tipsButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            titleView.setText("本场观众");
        });

        // The listener is given this activity. Its own code decides when a load is triggered.
        recyclerView.addOnScrollListener(new ScrollLoadListener(this));
        adapter = new RankListAdapter(this, "current", false);
        adapter.setItemCallback(((v, position) -> {
            // For the "person" live id a tap opens the user's page as a new activity. Any other
            // live id opens the profile as a fragment over this screen.
            if(liveId.equals("person")) {
                UserListData item = adapter.getUser(position);
                if(item!=null) {
                    PersonInfoActivity.openUserPage(this, item.userId);
                }
            } else {
                showPersonFragment(position);
            }
        }));
    }

    /**
     * Does nothing when the adapter has no user at the position. Otherwise it adds a profile
     * fragment into main_act_container with the user's id and certification type, and forces
     * portrait. It then gives that fragment a callback that holds this activity and the tapped
     * item.
     */
    public void showPersonFragment(int position) {
        UserListData item = adapter.getUser(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("extra_user_uuid", item.userId);
            bundle.putInt("extra_user_certification_type", item.certificationType);
            bundle.putBoolean("forcePortrait", true);
            PersonInformationFragment fragment = FragmentUtils.addFragment(this, PersonInformationFragment.class,
                    bundle, R.id.main_act_container);
            if (fragment != null && fragment instanceof PersonInformationFragment) {
                fragment.setActionListener(new PersonInfoCallback(this, item));
            }
        }
    }

    /**
     * Loads only when the list cannot scroll further down, more pages may exist, and the current
     * offset has not been requested yet. Example: after a 20-user page, offset is 20. The first
     * bottom hit requests 20, and repeat hits are ignored until the next page moves offset to 40.
     */
    public void loadMoreIfAtEnd(RecyclerView recyclerView) {
        if (!ViewCompat.canScrollVertically(recyclerView, 1) &&
                !isLastPage && offset != lastRequestedOffset) {
            loadRankList(uid, liveId, pageSize, offset);
        }
    }

    /**
     * The uid parameter is not used here. Only the room id, count and offset reach the subscriber.
     */
    protected void loadRankList(final long uid, String id, final int count, final int offset) {
        if (isLastPage) {
            return;
        }
        // Recorded before the async work starts, so scroll events that arrive while the request is
        // pending cannot request the same offset again.
        lastRequestedOffset = offset;
        final String roomId = id;
        // The ticket count is read off the main thread and delivered on it. The chain is composed
        // with the base activity's bindUntilEvent.
        Observable.<Integer>create(emitter -> {
            int rank = RelationManager.getTicketCount(roomId);

            emitter.onNext(rank);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).compose(this.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RankPageSubscriber(this,roomId,count,offset));
    }

    /**
     * A null or empty page only logs, leaving offset unchanged. Because lastRequestedOffset
     * already equals offset, no further request is made at that offset.
     */
    public void appendRankUsers(List<RankUser> result) {
        if (result == null || result.size() == 0) {
            Logger.logInfoTagged(TAG, "result size is 0");
            return;
        }

        List<UserListData> list = new ArrayList<>();
        for (RankUser item : result) {
            list.add(new UserListData(item));
        }

        // The first page replaces the adapter's data and attaches the adapter to the list. Later
        // pages are appended.
        if (offset == 0) {
            adapter.setUsers(list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.appendUsers(list);
        }

        // Example: pages of 20 and then 7 users leave offset at 27.
        offset += result.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.UserEvent evt) {
        // Only events of type 1 are handled. They clear the follow state of the matching user.
        if (evt == null || evt.type != 1) {
            return;
        }
        long uuid = evt.uuid;
        // Iterates over a copy of the adapter's list. It stops at the first item whose userId
        // matches, clears both follow flags and redraws the whole list.
        List<UserListData> allData = new ArrayList<>(adapter.getUsers());

        if (allData != null) {
            for (UserListData item : allData) {
                if (item.userId == uuid) {
                    item.isFollowing = false;
                    item.isBothway = false;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate so the bus stops delivering to this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
