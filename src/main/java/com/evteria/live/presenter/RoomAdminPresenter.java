package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the room admin screen: the ban-speaker calls of LiveRoomPresenter plus blocking and
 * unblocking a user through RelationManager.
 */
public class RoomAdminPresenter extends LiveRoomPresenter {

    public RoomAdminPresenter(LiveRoomListener listener) {
        super(listener);
    }

    /**
     * Lifts the speaking ban on targetUid in roomId; the same request as cancelForbidSpeak.
     */
    public void cancelBanSpeaker(String roomId, long ownerUid, long myUid, long targetUid) {
        cancelForbidSpeak(roomId, ownerUid, myUid, targetUid);
    }

    /**
     * Puts targetUid on userId's blacklist (block true) or takes it off (block false), off the main
     * thread, and toasts the result.
     */
    public void setBlockState(long userId, long targetUid, Boolean block) {
        Observable.fromCallable(() -> block ? RelationManager.block(userId, targetUid) : RelationManager.unblock(userId, targetUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(result -> {
                    if (block) {
                        if (result) {
                            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.block_success);
                        }
                    } else if (result) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unblock_success);
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unblock_failed);
                    }
                }, throwable -> Logger.logVerboseThrowable(tag, throwable));
    }
}
