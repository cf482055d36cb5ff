/*
 * Result callback for the follow request on the deleted-video screen; it gets the status code from
 * the relation call and updates the overlay on the main thread.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;

    FollowResultConsumer(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onFollowResult((Integer) o);
    }

    public void onFollowResult(Integer type) {
        // Status 0 or 1 counts as success, which shows a toast and hides the follow row; any other
        // code leaves the screen as it was.
        if (type.intValue() == 0 || 1 == type.intValue()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.follow_success));
            presenter.view.findViewById(R.id.ll_root_follow).setVisibility(View.GONE);
        }
    }

}
