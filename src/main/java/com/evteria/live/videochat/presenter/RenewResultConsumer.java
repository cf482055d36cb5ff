/*
 * Handles the integer result of a renewal invite on the main thread.
 */
package com.evteria.live.videochat.presenter;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class RenewResultConsumer implements Consumer {
    
    final DatingChatPresenter presenter;
    
    RenewResultConsumer(DatingChatPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        handleRenewResult((Integer) value);
    }
    
    public void handleRenewResult(Integer result) {
        // Cleared before any branch so isRenewing reports false whatever the result.
        presenter.renewing = false;
        if (result == 0) {
            return;
        }
        // 0 returns quietly, 20002 calls the view's getInviteeIds, and every other value shows the
        // renew-failed toast.
        if (result == 20002) {
            if (presenter.chatView != null) {
                presenter.chatView.getInviteeIds();
            }
        } else {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(
                    R.string.renew_failed));
        }
    }
}
