/*
 * Base for team detail presenters. It hands the context to its superclass, keeps the team detail
 * provider in a public field, and offers empty title and subtitle hooks that subclasses may
 * override.
 */
package com.evteria.live.tianteam.detail.wrapper.base;

import android.content.Context;

import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;

public class TeamLifecyclePresenter<T> extends AbsLifecyclePresenter<T> {

    public TeamDetailProvider teamDetail;

    public TeamLifecyclePresenter(Context context, TeamDetailProvider teamDetail) {
        super(context);
        this.teamDetail = teamDetail;
    }

    public void onTitleChanged(String title) {

    }

    public void onSubtitleChanged(String subtitle) {

    }
}
