/*
 * Gives code outside this package a way to set the create-group activity's package-private
 * presenter field.
 */
package com.evteria.live.sixingroup.activity;

import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;

public final class CreateFansGroupActivityHelper {

    public static void setPresenter(CreateFansGroupActivity activity, CreateGroupPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
