/*
 * Shows the team member module: a title, a member count that links to the full member page, and a
 * RecyclerView of members whose rows open that user's profile. bindData fills the count and the
 * list from the team detail. onEvent applies member changes posted on the EventBus to the
 * provider's current detail and then rebinds. The wrapper registers with the EventBus in onCreate
 * and unregisters in onDestroy, so events only arrive between those two callbacks.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.tianteam.detail.adapter.MemberAdapter;
import com.evteria.live.tianteam.detail.bean.MemberItem;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 成员模块
 */
public class TeamMemberWrapper extends TeamLifecyclePresenter<TeamDetailBean> {

    private TextView infoView;
    private TextView titleView;

    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    private MemberItemDecoration itemDecoration = new MemberItemDecoration(this);

    public TeamMemberWrapper(Context context, View viewStub, TeamDetailProvider teamDetails) {
        super(context, teamDetails);
        initView(viewStub);
    }

    private void initView(View viewStub) {
        // Inflated unattached so the layout params are generated for viewStub, then appended as
        // the next row of the container.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_member_module, (LinearLayout) viewStub, false);
        ((LinearLayout) viewStub).addView(root);
        infoView = root.findViewById(R.id.tv_info);
        infoView.setOnClickListener(this::onInfoClick);
        titleView = root.findViewById(R.id.tv_title);
        titleView.setText("天团成员");

        recyclerView = root.findViewById(R.id.recycler_view_member);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        // Row clicks cast context to Activity, so this wrapper needs an Activity context.
        adapter.register(MemberItem.class, new MemberAdapter(item -> PersonInfoActivity.openUserPage((Activity)context, item.member)));
    }

    @Override
    public void bindData(TeamDetailBean detailBean) {
        List<MemberItem> memberInfos = detailBean.memberInfos;
        // A null or empty list returns early, leaving the count and the rows as they were.
        if (CollectionUtils.isNullOrEmpty(memberInfos)) return;
        // For 5 members the count reads 共5人.
        infoView.setText(String.format("共%d人", memberInfos.size()));
        infoView.setVisibility(View.VISIBLE);

        adapter.setItems(memberInfos);
        adapter.notifyDataSetChanged();
    }

    private void onInfoClick(View v) {
        // Reads the current detail, so it relies on that detail and its groupInfo being loaded;
        // the target page receives pageto 2 and the team gid.
        TeamDetailBean teamDetailBean = teamDetail.getTeamDetail();
        ARouter.getInstance().build("/tiantuan/team_common")
                .withInt("pageto", 2)
                .withLong("gid", teamDetailBean.groupInfo.gid)
                .navigation(context);
    }

    @Subscribe
    public void onEvent(EventClass.MemberItemEvent event) {
        if (event == null || event.member == null) return;
        TeamDetailBean teamDetailBean = teamDetail.getTeamDetail();
        if (teamDetailBean == null) return;

        List<MemberItem> memberItems = teamDetailBean.memberInfos;
        MemberItem targetUser = event.member;
        // indexOf matches using MemberItem's equals.
        int targetIndex = memberItems.indexOf(targetUser);
        // the member is not among the shown items
        if (targetIndex < 0) return;

        // Positions 1 and 2 copy the event's role onto the listed member, 3 removes that member,
        // and any other value changes nothing before the rebind.
        switch (event.position) {
            case 1:
            case 2:
                memberItems.get(targetIndex).role = targetUser.role;
                break;
            case 3:
                memberItems.remove(targetIndex);
                if (memberItems.isEmpty()) {
                    infoView.setText(String.format("共%d人", 0));
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
        }

        // Rebinding after removing the last member hits the empty-list early return, so case 3
        // refreshes the count and items itself.
        bindData(teamDetailBean);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
