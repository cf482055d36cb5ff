/*
 * Carries out the room admin actions chosen in the admin list: removing an admin, lifting a
 * speaking ban, and the block toggle. Each action checks network availability first, and when
 * offline it shows a toast and stops. Admin removal runs KickManager.kick on an IO thread and
 * reports on the main thread, bound to the fragment's DESTROY event. The other actions go through
 * the fragment's admin presenter, and the non-block toggle case asks for confirmation in a dialog
 * first.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.adapter.AdminListAdapter;
import com.evteria.live.init.KickManager;
import com.evteria.live.main.R;

import io.reactivex.Observable;

class RoomAdminManagerListener implements AdminListAdapter.AdminOperationListener {
    final RoomAdminFragment fragment;

    RoomAdminManagerListener(RoomAdminFragment roomAdminFragment) {
        this.fragment = roomAdminFragment;
    }

    @Override
    public void onRemoveAdmin(long userId) {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
        } else {
            // Observable.just(0) only triggers map, so the kick runs on the io scheduler and its
            // result is delivered on the main thread. The DESTROY binding ends the chain together
            // with the fragment.
            Observable.just(Integer.valueOf(0)).map(integer -> kickMember(userId)).compose(this.fragment.bindToEvent(FragmentEvent.DESTROY)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::handleRemoveAdmin, this::handleRemoveError);
        }
    }

    private Boolean kickMember(long userId) {
        // Returns what KickManager.kick reports for this user and the fragment's anchorId; false
        // leads to the failure toast.
        return KickManager.kick(userId, this.fragment.anchorId);
    }

    private void handleRemoveAdmin(Boolean removed) {
        // Success is silent; only a false result shows the failure toast.
        if (!removed) {
            ServiceLocator.getToastUtil().showToast(R.string.remove_manager_fail);
        }
    }

    private void handleRemoveError(Throwable throwable) {
        // An exception thrown by the kick lands here. It is logged and gets the same toast as a
        // false result.
        Logger.logVerboseThrowable(RoomAdminFragment.TAG, throwable);
        ServiceLocator.getToastUtil().showToast(R.string.remove_manager_fail);
    }

    @Override
    public void onRemoveBanSpeaker(long userId) {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
        } else if (this.fragment.adminPresenter != null) {
            // The current account id fills both positions after the anchor id.
            long myUid = AccountManager2.getInstance().getUuidAsLong();
            this.fragment.adminPresenter.cancelBanSpeaker(this.fragment.anchorId, myUid, myUid, userId);
        }
    }

    @Override
    public void onToggleBlock(long userId, boolean isBlockClicked) {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            return;
        }
        long myUid = AccountManager2.getInstance().getUuidAsLong();
        // When the flag is true, true is applied at once. Otherwise a confirmation dialog opens,
        // and its BlockConfirmListener applies false with the same two ids.
        if (isBlockClicked) {
            this.fragment.adminPresenter.setBlockState(myUid, userId, true);
        } else if (this.fragment.adminPresenter != null) {
            DialogUtils.showDialog(this.fragment.getActivity(), 0, R.string.block_confirm_tips, R.string.block, R.string.cancle_operating, new BlockConfirmListener(this, myUid, userId), null);
        }
    }
}
