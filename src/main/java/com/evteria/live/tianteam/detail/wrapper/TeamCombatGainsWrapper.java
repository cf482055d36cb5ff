/*
 * Adds the weekly team record module to the detail page. Construction inflates the module and
 * appends it to the container. Each bindData drops the cards from the previous bind and appends
 * two new cards built from one layout: one for rank and contribution, one for red envelopes.
 * Binding with null rank info leaves the old cards in place.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

/*
    * 团战绩模块
*/
public class TeamCombatGainsWrapper extends TeamLifecyclePresenter<TeamDetailBean> {
    private TextView titleView;
    private LinearLayout gainsContainer;

    public TeamCombatGainsWrapper(Context context, View container, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(container);
    }

    private void initView(View container) {
        // Inflated detached and then added explicitly, so moduleView is the module root and the
        // lookups below stay inside it.
        View moduleView = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_combat_gains_module, (LinearLayout) container, false);
        ((LinearLayout) container).addView(moduleView);

        titleView = (TextView) moduleView.findViewById(R.id.tv_title);
        gainsContainer = (LinearLayout) moduleView.findViewById(R.id.rl_combat_gains_part);

        titleView.setText("团周战绩");
    }

    @Override
    public void bindData(TeamDetailBean t) {
        TeamDetailBean.TeamRankInfo rankInfo = t.rankInfo;
        if (rankInfo == null) {
            return;
        }

        // Keeps the first child and removes the rest, which are the cards from the previous bind,
        // so repeat binds don't stack cards. For example, 3 children lead to removeViews(1, 2),
        // leaving 1.
        if (gainsContainer.getChildCount() > 1) {
            gainsContainer.removeViews(1, gainsContainer.getChildCount() - 1);
        }

        addRankView(rankInfo);
        addRedEnvView(rankInfo);

    }

    private void addRankView(TeamDetailBean.TeamRankInfo rankInfo) {
        View rankView = LayoutInflater.from(context).inflate(R.layout.layout_combat_gains_view, null);
        TextView rankTitleTextView = (TextView) rankView.findViewById(R.id.tv_team_rank_title);

        TextView rankLeftValue = (TextView) rankView.findViewById(R.id.tv_rank_value_left);
        TextView rankLeftDesc = (TextView) rankView.findViewById(R.id.tv_rank_desc_left);
        TextView rankRightValue = (TextView) rankView.findViewById(R.id.tv_rank_value_right);
        TextView rankRightDesc = (TextView) rankView.findViewById(R.id.tv_rank_desc_right);

        // A rank of 0 or below is shown as NO.1. For example, rank 0 gives "NO.1" and rank 5 gives
        // "NO.5".
        rankTitleTextView.setText(String.format("团排名：NO.%d", rankInfo.rank > 0 ? rankInfo.rank : 1));
        rankLeftValue.setText(rankInfo.contributionValue + "");
        rankLeftDesc.setText("周贡献值");

        // The right column holds the contribution gap to the team ranked above.
        rankRightValue.setText(rankInfo.diffOfConValue + "");
        rankRightDesc.setText("距上一名还差贡献值");

        gainsContainer.addView(rankView);
    }

    private void addRedEnvView(TeamDetailBean.TeamRankInfo rankInfo) {
        View redEnvView = LayoutInflater.from(context).inflate(R.layout.layout_combat_gains_view, null);

        TextView redEnvTitleTextView = (TextView) redEnvView.findViewById(R.id.tv_team_rank_title);

        TextView redEnvLeftValue = (TextView) redEnvView.findViewById(R.id.tv_rank_value_left);
        TextView redEnvLeftDesc = (TextView) redEnvView.findViewById(R.id.tv_rank_desc_left);
        TextView redEnvRightValue = (TextView) redEnvView.findViewById(R.id.tv_rank_value_right);
        TextView redEnvRightDesc = (TextView) redEnvView.findViewById(R.id.tv_rank_desc_right);

        redEnvTitleTextView.setText("近7天团队红包");
        // The left column holds the total diamond value and the right column the envelope count.
        redEnvLeftValue.setText(rankInfo.redEnvValue + "");
        redEnvLeftDesc.setText("金额(钻）");

        redEnvRightValue.setText(rankInfo.redEnvCnt + "");
        redEnvRightDesc.setText("个数");

        gainsContainer.addView(redEnvView);
    }
}
