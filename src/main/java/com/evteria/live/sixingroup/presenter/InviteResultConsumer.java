/*
 * Turns a Boolean invite result into a toast: true shows the invite-friend success message, and
 * false shows the check-network message.
 */
package com.evteria.live.sixingroup.presenter;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

final class InviteResultConsumer implements Consumer<Boolean> {
    @Override
    public void accept(Boolean aBoolean) throws Exception {
        this.showInviteResult(aBoolean);
    }

    public void showInviteResult(Boolean result) {
        if (result) {
            ServiceLocator.getToastUtil()
                    .showToast(R.string.fans_group_invite_friend_success);
        } else {
            ServiceLocator.getToastUtil()
                    .showToast(R.string.invite_faild_check_network);
        }
    }
}
