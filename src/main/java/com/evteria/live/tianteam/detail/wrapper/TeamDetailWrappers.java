/*
 * Builds each module of the team detail page from one container view and one detail provider, then
 * drives the modules as a group. Each module is kept in its own field for the two direct text
 * updates, and also in presenters, which lifecycle binding and data binding walk in list order.
 * Callers construct this object, call bindLifecycle once, then call bindData whenever a new detail
 * arrives.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.view.View;

import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.AbsLifecyclePresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailWrappers {
    List<AbsLifecyclePresenter> presenters = new ArrayList<>();
    TeamTopBarWrapper topBarWrapper;
    TeamHeadInfoWrapper headInfoWrapper;
    TeamSigninWrapper signinWrapper;
    TeamNoticeWrapper noticeWrapper;
    TeamLiveRoomWrapper liveRoomWrapper;
    TeamCombatGainsWrapper combatGainsWrapper;
    TeamMemberWrapper memberWrapper;
    TeamApplyJoinWrapper applyJoinWrapper;

    /**
     * The top bar, notice, sign-in and member modules append their views to viewStub while they
     * are built, so this construction order sets their top-to-bottom order.
     */
    public TeamDetailWrappers(Context context, View viewStub, TeamDetailProvider teamDetail) {
        topBarWrapper = new TeamTopBarWrapper(context, viewStub, teamDetail);
        headInfoWrapper = new TeamHeadInfoWrapper(context, viewStub, teamDetail);
        signinWrapper = new TeamSigninWrapper(context, viewStub, teamDetail);
        noticeWrapper = new TeamNoticeWrapper(context, viewStub, teamDetail);
        liveRoomWrapper = new TeamLiveRoomWrapper(context, viewStub, teamDetail);
        combatGainsWrapper = new TeamCombatGainsWrapper(context, viewStub, teamDetail);
        memberWrapper = new TeamMemberWrapper(context, viewStub, teamDetail);
        applyJoinWrapper = new TeamApplyJoinWrapper(context, viewStub, teamDetail);


        // This list order differs from construction order and only decides the order of observer
        // registration and bindData calls.
        presenters.add(topBarWrapper);
        presenters.add(headInfoWrapper);
        presenters.add(signinWrapper);

        presenters.add(noticeWrapper);
        presenters.add(liveRoomWrapper);
        presenters.add(applyJoinWrapper);
        presenters.add(memberWrapper);
        presenters.add(combatGainsWrapper);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (presenters.size() == 0) {
            return;
        }
        for (AbsLifecyclePresenter presenter : presenters) {
            lifecycle.addObserver(presenter);
        }
    }

    /**
     * A null detail is skipped entirely, so every module keeps what it showed before.
     */
    public void bindData(TeamDetailBean teamDetailBean) {
        if (teamDetailBean == null) {
            return;
        }
        for (AbsLifecyclePresenter presenter : presenters) {
            presenter.bindData(teamDetailBean);
        }
    }

    /**
     * Goes straight to the notice module and overwrites its text, without the placeholder fallback
     * that bindData applies.
     */
    public void setNotice(String notice) {
        noticeWrapper.onSubtitleChanged(notice);
    }

    public void setHeadInfo(String title) {
        headInfoWrapper.onTitleChanged(title);
    }
}
