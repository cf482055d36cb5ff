/*
 * Shows the team notice module: a fixed title and the bulletin text. bindData takes the text from
 * the detail's groupInfo, while onSubtitleChanged replaces it directly, so whichever runs last
 * decides what is shown.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

/**
 * 公告模块
 */
public class TeamNoticeWrapper extends TeamLifecyclePresenter<TeamDetailBean> {

    private TextView noticeView;
    private TextView titleView;

    public TeamNoticeWrapper(Context context, View viewStub, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(viewStub);
    }

    private void initView(View viewStub) {
        // Inflated unattached, then appended to the container so it takes the next slot on the
        // page.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_notify_module, (LinearLayout) viewStub, false);
        ((LinearLayout) viewStub).addView(root);
        titleView = root.findViewById(R.id.tv_title);
        noticeView = root.findViewById(R.id.tv_notice_content);
        titleView.setText("团公告");
    }

    @Override
    public void bindData(TeamDetailBean detailBean) {
        TeamInfo teamInfo = detailBean.groupInfo;
        // A missing groupInfo and a null or empty bulletin both show the placeholder text instead
        // of a blank area.
        if (teamInfo == null || TextUtils.isEmpty(teamInfo.bulletin)) {
            noticeView.setText("暂无团公告哦~");
        } else {
            noticeView.setText(teamInfo.bulletin);
        }
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        // No placeholder is used here, so an empty subtitle leaves the notice blank.
        noticeView.setText(subtitle);
    }
}
