/*
 * Shows the apply or cancel-apply button on the team detail page, but only to visitors (role 0). A
 * tap reads the current detail from the provider and, by joinGroupStatus, sends a join or cancel
 * request through the model. On success it flips the status in the shared detail bean, redraws the
 * button and updates MyTeamManager. Any other role sees the button hidden.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

/*
    * 申请加入wrapper
*/
public class TeamApplyJoinWrapper extends TeamLifecyclePresenter<TeamDetailBean> {
    private TextView joinButton;

    public TeamApplyJoinWrapper(Context context, View container, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(container);
    }

    private void initView(View container) {
        // Inflates attached to the container, so the returned view is the container itself and
        // findViewById searches all of it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_join_module, (LinearLayout) container);
        joinButton = (TextView) view.findViewById(R.id.btn_apply_join);

        joinButton.setOnClickListener(v -> {
            TeamDetailBean bean = teamDetail.getTeamDetail();
            if (bean == null) {
                return;
            }

            // Only visitors act. Status 0 applies, status 1 cancels, and any other status does
            // nothing.
            if (bean.role == 0) {
                switch (bean.joinGroupStatus) {
                    case 0: //申请加入
                        applyToJoin(teamDetail.getGroupId());
                        break;
                    case 1: //取消申请
                        cancelApply(teamDetail.getGroupId());
                        break;
                }
            }
        });
    }

    private void applyToJoin(long groupId) {
        // When isMystery is true, only a tip toast is shown and no request is sent.
        if (MyUserInfoManager.getInstance().isMystery()) {
            Toast.makeText(
                    context,
                    R.string.mystery_join_team_tip,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Observed with the provider's lifecycle owner; null and loading results are skipped so
        // only the final result acts.
        teamDetail.getTeamModel().joinTeam(groupId).observe(teamDetail.getLifecycleOwner(), voidResource -> {
            if (voidResource == null) {
                return;
            }

            if (voidResource.loading()) {
                return;
            }

            if (voidResource.failed()) {
                String errorMessage = voidResource.getHttpException().getErrMsg();
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(errorMessage, context.getString(R.string.option_fail)));
            } else if (voidResource.success()) {
                TeamDetailBean bean = teamDetail.getTeamDetail();
                if (bean == null) {
                    return;
                }

                // Changes the shared bean in place, so the next tap reads status 1 and goes to
                // cancelApply.
                bean.joinGroupStatus = 1;
                refreshButton(bean);

                ServiceLocator.getToastUtil().showToast(context.getString(R.string.apply_team_success_tip, bean.groupInfo.name));

                // Records this team as the user's team after a successful application.
                MyTeamManager.getInstance().setTeamInfo(bean.groupInfo);
            }
        });
    }

    private void cancelApply(long groupId) {
        teamDetail.getTeamModel().cancelAuditAgain(groupId).observe(teamDetail.getLifecycleOwner(), voidResource -> {
            if (voidResource == null) {
                return;
            }

            if (voidResource.loading()) {
                return;
            }

            if (voidResource.failed()) {
                String errorMessage = voidResource.getHttpException().getErrMsg();
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(errorMessage, context.getString(R.string.option_fail)));
            } else if (voidResource.success()) {
                TeamDetailBean bean = teamDetail.getTeamDetail();
                if (bean == null) {
                    return;
                }

                // Resetting to 0 makes the next tap apply again; clearTeam drops the team that
                // applyToJoin recorded.
                bean.joinGroupStatus = 0;
                refreshButton(bean);

                MyTeamManager.getInstance().clearTeam();
            }
        });
    }

    @Override
    public void bindData(TeamDetailBean t) {
        refreshButton(t);
    }

    /**
     * Status 0 shows the unselected apply text and status 1 the selected cancel text. Any other
     * status leaves the button as it was.
     */
    private void refreshButton(TeamDetailBean t) {
        if (t.role != 0) { //非游客、隐藏加入/取消加入按钮
            joinButton.setVisibility(View.GONE);
            return;
        }

        if (t.joinGroupStatus == 0) {
            joinButton.setSelected(false);
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setText(R.string.apply_join_team);
        } else if (t.joinGroupStatus == 1) {
            joinButton.setSelected(true);
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setText(R.string.apply_cancel);
        }
    }
}
