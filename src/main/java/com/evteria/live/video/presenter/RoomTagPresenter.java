package com.evteria.live.video.presenter;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.api.request2.RoomTagRequest;
import com.evteria.live.proto.Live2.GetRoomTagRsp;
import com.evteria.live.proto.Live2.TagInfo;
import com.evteria.live.video.viewmodel.RoomTag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the room tags an anchor may give a live room (zhibo.live.getroomtag) and hands them to the
 * prepare screen. The tags of the last successful load are kept in mRoomTags.
 */
public class RoomTagPresenter {
    static final String TAG = "RoomTagPresenter";

    final RoomTagListener mView;
    final WeakReference<BaseActivity> activityRef;
    List<RoomTag> mRoomTags;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public RoomTagPresenter(BaseActivity activity, RoomTagListener view) {
        this.activityRef = new WeakReference<>(activity);
        this.mView = view;
    }

    /**
     * Shows the tags of the given type for choosing: the kept tags when there are some, otherwise
     * the tags are loaded first.
     */
    public void chooseTag(int type) {
        if (mRoomTags != null && !mRoomTags.isEmpty()) {
            mView.onRoomTagsLoaded(mRoomTags, type);
            return;
        }
        disposables.add(loadRoomTags(type)
                .subscribe(new RoomTagListConsumer(this, type), new RoomTagErrorConsumer(this),
                        new RoomTagCompleteAction(this)));
    }

    /**
     * Loads the tags of the given type in advance and keeps them; when there are none, the view is
     * told so (it hides its tag entry).
     */
    public void locate(int type) {
        disposables.add(loadRoomTags(type)
                .subscribe(tags -> {
                    if (tags == null || tags.isEmpty()) {
                        mView.onRoomTagsError();
                        return;
                    }
                    mRoomTags = tags;
                }, new RoomTagErrorConsumer(this)));
    }

    public void destroy() {
        disposables.clear();
    }

    private Observable<List<RoomTag>> loadRoomTags(int type) {
        return Observable.<List<RoomTag>>create(emitter -> {
                    GetRoomTagRsp rsp = new RoomTagRequest(type).sendSync();
                    Logger.logInfoTagged(TAG, "GetRoomTagRsp type=" + type + " rsp=" + rsp);
                    if (rsp == null || rsp.retCode == null || rsp.retCode != 0) {
                        throw new Exception("GetRoomTagRsp failed, rsp=" + rsp);
                    }
                    List<RoomTag> tags = new ArrayList<>();
                    for (TagInfo info : rsp.tagInfos) {
                        tags.add(new RoomTag(info));
                    }
                    emitter.onNext(tags);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
