/*
 * Drives the end-of-live screen from a BundleEndLiveInfo built out of the creation bundle, passing
 * its values to the view through renamed getters. The follow query, the follow and the owner
 * lookup each run on the io scheduler, are tied to the view's lifecycle through bindUntilEvent,
 * and deliver on the main thread to an observer that receives this presenter. Click and show
 * events go to StatisticsManager2 as ml_app keys, and a list of recommended rooms opens
 * WatchActivity.
 */
package com.evteria.live.video.endlive;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.evteria.live.data.LiveShow;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.WatchActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class EndLivePresenter {
    EndLiveView view;
    EndLiveInfo info;

    public EndLivePresenter(EndLiveView endLiveView, Bundle bundle) {
        this.view = endLiveView;
        this.info = new BundleEndLiveInfo();
        this.info.restoreState(bundle);
    }

    public long getOwnerId() {
        return this.info.getRoomId();
    }

    public int getCertificationType() {
        return this.info.getLiveType();
    }

    public long getAvatarTimestamp() {
        return this.info.getAnchorUid();
    }

    public String getEnterNickName() {
        return this.info.getCoverUrl();
    }

    public boolean isFocused() {
        return this.info.isLiveStarted();
    }

    public boolean isOwner() {
        // Compares the signed-in uuid with the owner id read from extra_owner_id, which is -1 when
        // that extra was absent.
        return AccountManager2.getInstance().getUuidAsLong() == this.info.getRoomId();
    }

    public void queryFollowStatus() {
        Observable.create(emitter -> {
            boolean following = true;
            // A negative relation result counts as not following; zero or any positive value
            // counts as following.
            if (RelationManager.queryRelation(AccountManager2.getInstance().getUuidAsLong(), this.info.getRoomId()) < 0) {
                following = false;
            }
            emitter.onNext(Boolean.valueOf(following));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(this.view.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanResultObserver(this));
    }

    public void followOwner() {
        Observable.create(emitter -> {
            // The third argument is the room id, which BundleEndLiveInfo.getTitle gives.
            // The follow answers no recommended rooms: a follow that went through gives an empty list.
            if (RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), this.info.getRoomId(), this.info.getTitle()) < 0) {
                // A failed follow ends the stream with an error and emits no list.
                emitter.onError(new Exception("follow failed"));
                return;
            }
            emitter.onNext(new ArrayList<RecommendRoom>());
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(this.view.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendRoomListObserver(this));
    }

    public void loadLiveShow() {
        Observable.create(emitter -> {
            // Covers the -1 default when the bundle held no owner id, so no user lookup is made
            // for it.
            if (this.info.getRoomId() <= 0) {
                emitter.onError(new Exception("uuid <= 0"));
                emitter.onComplete();
                return;
            }
            emitter.onNext(UserRepository.getUser(this.info.getRoomId(), true));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.view.bindUntilEvent()).subscribe(new UserObserver(this));
    }

    public void reportFollowClick() {
        // The key holds the signed-in uid, then the owner id; for example, uid 100 and owner 200
        // give endlive_follow_100_200.
        String uuidPreviousPage = String.format("endlive_follow_%s_%s", new Object[]{Long.valueOf(this.info.getLiveDuration()), Long.valueOf(this.info.getRoomId())});
        if (!TextUtils.isEmpty(uuidPreviousPage)) {
            StatisticsManager2.getInstance().report("ml_app", uuidPreviousPage, 1);
        }
    }

    public void reportFinishJump(String mRid, long uuidPreviousPage, long idB) {
        // The pattern has two placeholders, so String.format fills them with the room id and mRid
        // and ignores the last two arguments; for example, room r1 and mRid L9 give
        // feeds_viewer-finish-jump-r1-L9.
        String busData = String.format("feeds_viewer-finish-jump-%s-%s", new Object[]{this.info.getTitle(), mRid, Long.valueOf(uuidPreviousPage), Long.valueOf(idB)});
        if (!TextUtils.isEmpty(busData)) {
            StatisticsManager2.getInstance().report("ml_app", busData, 1);
        }
    }

    public void reportHeadClick(long uid) {
        String reportUid = String.format("endlive_head_click_%s", new Object[]{Long.valueOf(uid)});
        if (!TextUtils.isEmpty(reportUid)) {
            StatisticsManager2.getInstance().report("ml_app", reportUid, 1);
        }
    }

    public void reportFinishClick() {
        // The suffix is the room id from the bundle.
        String category = String.format("feeds_viewer-finish-click-%s", new Object[]{this.info.getTitle()});
        if (!TextUtils.isEmpty(category)) {
            StatisticsManager2.getInstance().report("ml_app", category, 1);
        }
    }

    public void reportFinishShow() {
        String category = String.format("feeds_viewer-finish-show-%s", new Object[]{this.info.getTitle()});
        if (!TextUtils.isEmpty(category)) {
            StatisticsManager2.getInstance().report("ml_app", category, 1);
        }
    }

    public void jumpToRecommendRooms(Activity activity, List<RecommendRoom> rooms) {
        // A null or empty list opens nothing and reports nothing.
        if (rooms != null && rooms.size() != 0) {
            // The first room is reported and opened; its zuid is unboxed, so it must not be null.
            RecommendRoom r = rooms.get(0);
            reportFinishJump(r.getLiveId(), r.getZuid().longValue(), this.info.getRoomId());
            LiveShow show = new LiveShow();
            show.setLiveId(r.getLiveId());
            show.setUid(r.getZuid());
            show.setUrl(r.getDownStreamUrl());
            show.setNickname(r.getNickname());
            List<LiveShow> list = new ArrayList<>();
            // Every room, the first included, is copied in order into the list handed to
            // WatchActivity alongside the first show.
            for (RecommendRoom recommendRoom : rooms) {
                LiveShow liveShow = new LiveShow();
                liveShow.setLiveId(recommendRoom.getLiveId());
                liveShow.setUid(recommendRoom.getZuid());
                liveShow.setUrl(recommendRoom.getDownStreamUrl());
                liveShow.setNickname(recommendRoom.getNickname());
                list.add(liveShow);
            }
            WatchActivity.open(activity, show, list);
        }
    }
}
