/*
 * Shows the owner's own team in a bar that is inflated from a ViewStub on first use and then shown
 * or hidden on each call. Tapping the bar opens the team detail route with the team's gid once
 * creation or joining has succeeded. The holder's cancel callback asks the provider's team model
 * to cancel the pending audit and observes the result on the provider's lifecycle owner.
 */
package com.evteria.live.tianteam.roomteam;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.main.TeamViewHolder;

public class OwnerTeamFloatView {
    private ViewStub ownerViewStub;
    private TeamViewHolder floatView;
    private Context context;
    private TeamDataProvider dataProvider;

    public OwnerTeamFloatView(Context context, View root, TeamDataProvider dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        bindViews(root);
    }

    private void bindViews(View root) {
        ownerViewStub = (ViewStub) root.findViewById(R.id.layout_owner_team_viewstub);
    }

    public void showOwnerTeam(final TeamInfo info) {
        // A ViewStub can only be inflated once, so the holder is created on the first call, even
        // when info is null, and reused after that.
        if (floatView == null) {
            floatView = new TeamViewHolder(ownerViewStub.inflate(), (teamInfo, showCreateCanelTip) -> {
                if (!showCreateCanelTip) {
                    cancelTeamCreation(teamInfo);
                }
            }, view -> {
                if (view.getTag() instanceof TeamInfo && ((TeamInfo) view.getTag()).isCreateOrJoinTeamSuccess()) {
                    ARouter.getInstance().build("/tiantuan/tiantuandetail").withLong("gid", ((TeamInfo) view.getTag()).gid).navigation(context);
                }
            }, context, true);
        }
        if (info == null) {
            floatView.itemView.setVisibility(View.GONE);
        } else {
            floatView.itemView.setVisibility(View.VISIBLE);
            floatView.itemView.setBackgroundResource(R.drawable.bg_tianteam_room_float_view);
            // The rank is passed minus one, so rank 1 is given as 0.
            floatView.bind(info, info.rank - 1, info);
            floatView.updateStatus(info);
        }
    }

    public boolean isShowing() {
        // False until the stub has been inflated.
        return floatView != null && floatView.itemView.getVisibility() == View.VISIBLE;
    }

    private void cancelTeamCreation(TeamInfo teamInfo) {
        dataProvider.getTeamModel().cancelAudit(teamInfo.gid).observe(dataProvider.getLifecycleOwner(), resource -> {
            // Only success and failure are acted on; any other state, such as loading, is ignored.
            if (resource.success()) {
                MyTeamManager.getInstance().clearTeam();
                ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_success);
            } else if (resource.failed()) {
                ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_fail);
            }
        });
    }
}
