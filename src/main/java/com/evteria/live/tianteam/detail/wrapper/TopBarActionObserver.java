/*
 * Handles the disband result for the top bar. It ignores loading states and shows a toast with the
 * server error or the generic failure text when the request fails. On success it clears
 * MyTeamManager's team, posts the group id on the EventBus and closes the page.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.MyTeamManager;
import com.xiaomi.http.Resource;

import org.greenrobot.eventbus.EventBus;

class TopBarActionObserver implements Observer {

    final TeamTopBarWrapper topBarWrapper;

    TopBarActionObserver(TeamTopBarWrapper wrapper) {
        topBarWrapper = wrapper;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The raw Observer receives an Object, so each value is cast to Resource<Void> before it
        // is handled.
        onResult((Resource<Void>) o);
    }

    public void onResult(@Nullable Resource<Void> resource) {
        if (resource == null) {
            return;
        }
        if (!resource.loading()) {
            if (resource.failed()) {
                String errMsg = resource.getHttpException().getErrMsg();
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(errMsg, topBarWrapper.context.getString(R.string.option_fail)));
            } else if (resource.success()) {
                MyTeamManager.getInstance().clearTeam();
                EventBus.getDefault().post(new EventClass.LongEvent(topBarWrapper.teamDetail.getGroupId()));
                topBarWrapper.finishActivity();
            }
        }
    }
}
