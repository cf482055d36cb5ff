/*
 * Lists the previous week's user awards as a scrollable page inside the room team pager. It gets
 * its own TeamModulelModel, requests the week award data and observes it with an
 * AwardDataCallback, which decides emptiness and fills the adapter. clearAwards empties the list
 * and sets needReload, and the next updateIds then stores the new ids and requests again. A failed
 * load is retried from the fail action.
 */
package com.evteria.live.tianteam.roomteam;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.roomteam.adapter.UserAwardAdapter;
import com.evteria.live.tianteam.roomteam.bean.UserAwardInfo;
import com.evteria.live.tianteam.view.scrolllayout.BaseScrollFragment;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAwardFragment extends BaseScrollFragment {

    private RecyclerView recyclerView;
    /**
     * Package-visible so AwardDataCallback can set its items.
     */
    MultiTypeAdapter adapter = new MultiTypeAdapter();

    private TeamModulelModel teamModel;

    private int rankType;
    private String zid;
    private String liveId;

    /**
     * Set only by clearAwards, and reset by updateIds when it triggers a new request.
     */
    private boolean needReload;

    public static UserAwardFragment newInstance(int rankType, String zid, String liveId) {
        Bundle args = new Bundle();
        UserAwardFragment fragment = new UserAwardFragment();
        args.putInt("rank_type", rankType);
        args.putString("zid", zid);
        args.putString("live_id", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamModel = ViewModelProviders.of(this).get(TeamModulelModel.class);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_pre_weekly_rank, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyHint(R.string.no_award_hint);
        observeAwards();
    }

    public void updateIds(String zid, String liveId) {
        this.zid = zid;
        this.liveId = liveId;
        // Without a prior clearAwards, the ids are only stored and nothing is requested.
        if (!this.needReload) {
            return;
        }
        this.needReload = false;
        observeAwards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDissTeamEvent(EventClass.LongEvent event) {
        if (event == null) {
            return;
        }
        // Any non-null event clears the list and requests it again.
        clearAwards();
        observeAwards();
    }

    public void clearAwards() {
        if (adapter != null) {
            this.adapter.setItems(new ArrayList(0));
            adapter.notifyDataSetChanged();
        }
        needReload = true;
    }

    private void observeAwards() {
        // The fragment itself is the lifecycle owner, so LiveData drops this observer when the
        // fragment is destroyed.
        teamModel.getWeekAward().observe(this, new AwardDataCallback(this) );
    }

    @Override
    protected void parseArguments(Bundle arg) {
        super.parseArguments(arg);
        // These keys match the ones written by newInstance.
        this.rankType = arg.getInt("rank_type");
        this.zid = arg.getString("zid");
        this.liveId = arg.getString("live_id");
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recycle_view);
        // Registered before setAdapter, so UserAwardInfo rows can be bound.
        adapter.register(UserAwardInfo.class, new UserAwardAdapter(getContext()));
        recyclerView.setAdapter(adapter);
        observeAwards();
    }

    @Override
    public void onFailStatusAction() {
        // Retries the award request after the base failure handling.
        super.onFailStatusAction();
        observeAwards();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public boolean isAddStateViewForContent() {
        return true;
    }
}
