/*
 * Observes the LiveData from one manageMember request. It ignores loading updates, shows an error
 * toast on failure, and on success shows a toast and updates the fragment's list for the stored
 * uid and operation.
 */
package com.evteria.live.tianteam.member;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.xiaomi.http.Resource;

class MemberOperationObserver implements Observer {
    final TeamMemberListFragment fragment;
    final long uid;
    final int operation;

    MemberOperationObserver(TeamMemberListFragment fragment, long uid, int operation) {
        this.fragment = fragment;
        this.uid = uid;
        this.operation = operation;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Raw Observer, so the value is cast to the Resource type that manageMember is expected to
        // emit.
        onResult((Resource<Void>) o);
    }

    public void onResult(@Nullable Resource<Void> resource) {
        if (resource == null) {
            return;
        }
        if (resource.loading()) {
            return;
        }
        if (resource.failed()) {
            // The server error text and the generic option_fail text both go to
            // ErrorMessages.chooseNonEmpty.
            String msg = resource.getHttpException()
                    .getErrMsg();
            ServiceLocator.getToastUtil()
                    .showToast(ErrorMessages.getInstance()
                            .chooseNonEmpty(msg, fragment.getContext()
                                    .getString(R.string.option_fail)));
        } else if (resource.success()) {
            ServiceLocator.getToastUtil()
                    .showToast("操作成功！");

            // This runs only after the server reports success, so the local list changes only for
            // requests that went through.
            fragment.applyRoleChange(uid, operation);
        }
    }
}
