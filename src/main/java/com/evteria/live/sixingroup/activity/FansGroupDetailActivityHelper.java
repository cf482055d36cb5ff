/*
 * Gives code outside this package a way to set the detail activity's package-private presenter
 * field.
 */
package com.evteria.live.sixingroup.activity;

import com.evteria.live.sixingroup.presenter.FansGroupMemberView2;

public final class FansGroupDetailActivityHelper {

    public static void setPresenter(FansGroupDetailActivity activity, FansGroupMemberView2 presenter) {
        activity.presenter = presenter;
    }
}
