/*
 * Handles the result of a team action request started from the team detail top bar. Null and
 * still-loading results are ignored. A failure shows an error toast. A success clears the user's
 * own team in MyTeamManager, posts the team's new contribution and member count over EventBus, and
 * closes the screen. The context and team detail it needs are read from the wrapper passed to its
 * constructor.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.xiaomi.http.Resource;

import org.greenrobot.eventbus.EventBus;

class TeamTopBarResultObserver implements Observer<Resource<Void>> {

    final TeamTopBarWrapper wrapper;

    TeamTopBarResultObserver(TeamTopBarWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged(@Nullable Resource<Void> voidResource) {
        handleResult(voidResource);
    }

    public void handleResult(@Nullable Resource<Void> result) {
        if (result == null) {
            return;
        }
        if (result.loading()) {
            return;
        }
        if (result.failed()) {
            String hint = result.getHttpException().getErrMsg();
            ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(hint,
                    wrapper.context.getString(R.string.option_fail)));
        } else if (result.success()) {
            MyTeamManager.getInstance().clearTeam();
            TeamDetailBean bean = wrapper.teamDetail.getTeamDetail();
            if (bean != null && bean.rankInfo != null) {
                // The event carries the group id, the contribution truncated to int, and the
                // member list size minus one. TeamsFragment.onQuitTeamEvent writes the last two
                // values into the matching row's contributionValue and currentNum.
                EventBus.getDefault().post(new EventClass.LongIntIntEvent(wrapper.teamDetail.getGroupId(),
                        (int) bean.rankInfo.contributionValue, bean.memberInfos.size() - 1));
            }
            // Closing comes last, so the own-team state is already cleared and the event already
            // posted when the screen goes away.
            wrapper.finishActivity();
        }
    }
}
