/*
 * Bottom-bar presenter for a room: it likes or unlikes the room's video off the main thread,
 * shares it, and dispatches event 40003 with the room id. On resume it registers for event 40000,
 * which the registry delivers to the DetailBottomAction built by createEventAction; that action
 * copies the praised flag into the view. Like results return on the main thread to
 * PraiseSuccessConsumer or PraiseErrorConsumer, which update the same view.
 */
package com.evteria.live.videodetail.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.feeds.utils.FeedsLikeUtils;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.videodetail.view.bottom.IBottomPresenter;
import com.evteria.live.videodetail.view.bottom.IBottomView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DetailBottomPresenter extends BasePresenter<IBottomView> implements IBottomPresenter {

    /**
     * Supplies the room id, owner uid and share fields that every action reads; set once in the
     * constructor.
     */
    private RoomBaseDataModel roomModel;

    public DetailBottomPresenter(@NonNull ActionRegistry actionRegistry, @NonNull RoomBaseDataModel roomModel) {
        super(actionRegistry);
        this.roomModel = roomModel;
    }

    @Override
    public void onResume2() {
        // Subscribes to event 40000 so that DetailBottomAction.handle receives it.
        registerEvent(40000);
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        return new DetailBottomAction();
    }

    @Override
    public void postRoomAction() {
        // The room id is the only parameter sent with 40003.
        actionRegistry.dispatch(40003, new EventParams().add(roomModel.getRoomId()));
    }

    @Override
    public void praiseVideo(final boolean praise) {
        final String liveId = roomModel.getRoomId();
        final long uid = roomModel.getUid();
        // just(0) is only a trigger. The blocking like or cancel call runs inside map on the io
        // scheduler, and its Boolean result is handled on the main thread. Both consumers get the
        // requested praise flag, so they can show the intended state or report which action
        // failed.
        Observable.just(Integer.valueOf(0)).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                if (praise) {
                    return FeedsLikeUtils.like(liveId, uid, 0);
                } else {
                    return FeedsLikeUtils.cancelLike(liveId, uid, 0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new PraiseSuccessConsumer(this, praise), new PraiseErrorConsumer(this, praise));
    }

    @Override
    public void shareVideo() {
        // Built from the application context, not from an activity.
        new ShareHelper(ServiceLocator.getApplication())
                .share(-1
                        , roomModel.getShareUrl(), roomModel.getCoverUrl(), roomModel.getLocation(), roomModel.getLiveTitle()
                        , roomModel.getUser(), null);
    }

    public class DetailBottomAction implements EventAction {

        @Override
        public boolean handle(int event, @Nullable EventParams param) {
            // With no view there is nothing to update, so the event is only logged with its code.
            if (view == null) {
                Logger.logErrorTagged("DetailBottomPresenter", "onAction but mView is null, source=" + event);
                return false;
            }
            switch (event) {
                case 40000:
                    // The first parameter is cast to boolean, so senders of 40000 must put the
                    // praised state at index 0.
                    view.setPraised((boolean) param.get(0));
                    break;
            }
            // Returns false on every path, including after 40000 has been handled.
            return false;
        }
    }
}
