/*
 * Lists the live rooms that team members are in. Construction appends the module, adds the item
 * decoration and registers an adapter for LiveRoom items. Tapping an item opens the room's schema
 * URL and reports a room action with the group ID, anchor ID and live ID. bindData shows the empty
 * tip for a null or empty list, and otherwise hands the list to the adapter.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.tianteam.detail.adapter.LiveRoomAdapter;
import com.evteria.live.tianteam.detail.bean.LiveRoom;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/*
    * 团员在播直播间列表
*/
public class TeamLiveRoomWrapper extends TeamLifecyclePresenter<TeamDetailBean> {
    private RecyclerView liveRecycler;
    /**
     * Created with the wrapper and added to the recycler in initView.
     */
    private RecyclerView.ItemDecoration decoration = new LiveRoomItemDecoration(this);

    //标题
    private TextView titleView;
    private TextView emptyTipView;

    /**
     * Picks an item binder by item class; only LiveRoom is registered, so the list must hold only
     * LiveRoom items.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    public TeamLiveRoomWrapper(Context context, View container, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(container);
    }

    private void initView(View container) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_liveroom_module, (LinearLayout) container, false);
        ((LinearLayout) container).addView(view);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        emptyTipView = (TextView) view.findViewById(R.id.tv_default_tip);

        titleView.setText("团员所在直播间");

        liveRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_live);
        liveRecycler.addItemDecoration(decoration);
        adapter.register(LiveRoom.class, new LiveRoomAdapter(
                room -> {
                    // Passes the tapped room's schema URL, anchor ID and live ID.
                    openLiveRoom(room.schemaUrl, room.zuid, room.liveId);
                }
        ));
        liveRecycler.setAdapter(adapter);

    }

    private void openLiveRoom(String url, long zuid, String liveId) {
        // A room with no schema URL neither opens nor reports. LiveRoom turns null into an empty
        // string, so this single check covers both cases.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        SchemeActivity.openScheme(context, Uri.parse(url));
        // Group ID and anchor ID are turned into strings by concatenation before reporting.
        StatisticsManager.reportRoomAction("mibo",
                teamDetail.getGroupId() + "", zuid + "", liveId);
    }

    @Override
    public void bindData(TeamDetailBean t) {
        List<LiveRoom> liveRooms = t.groupMemberDistribution;

        // On a null or empty list, shows the tip and returns without touching the adapter.
        if (CollectionUtils.isNullOrEmpty(liveRooms)) {
            emptyTipView.setText("暂无团员在场哦~");
            emptyTipView.setVisibility(View.VISIBLE);
            return;
        }

        // Replaces the adapter's items and redraws the whole list.
        adapter.setItems(liveRooms);
        adapter.notifyDataSetChanged();
    }
}
