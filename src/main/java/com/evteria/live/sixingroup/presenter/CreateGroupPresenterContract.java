/*
 * Contract for the create-group presenter: on top of the PresenterLifecycle callbacks, it binds a
 * SixinGroupCallback view, passes an avatar, starts creation with an optional description and
 * hides progress.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.Nullable;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.sixingroup.view.SixinGroupCallback;

public interface CreateGroupPresenterContract extends PresenterLifecycle {
    void setView(SixinGroupCallback mFansGroupCreateCallback);

    void showAvatar(String avatarUrl);

    void createGroup(String avatar, @Nullable String description);

    void hideProgress();
}
