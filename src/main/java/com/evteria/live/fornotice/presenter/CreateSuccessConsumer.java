/*
 * Success callback for CreatePresenter: hides loading and, only when the fragment is a
 * CreateFornoticeFragment, passes it the new notice id.
 */
package com.evteria.live.fornotice.presenter;

import com.evteria.live.fornotice.fragment.CreateFornoticeFragment;

import io.reactivex.functions.Consumer;

class CreateSuccessConsumer implements Consumer {
    final CreatePresenter mPresenter;

    CreateSuccessConsumer(CreatePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        // The stream emits the id from the create reply, cast here to String.
        handleCreateSuccess((String) object);
    }


    public void handleCreateSuccess(String fornoticeId) throws Exception {
        mPresenter.mFragment.hideLoading();
        if (mPresenter.mFragment instanceof CreateFornoticeFragment) {
            ((CreateFornoticeFragment) mPresenter.mFragment).publishFornotice(fornoticeId);
        }
    }
}
