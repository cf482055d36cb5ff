/*
 * Fetches the top three members of one fan group when its lifecycle starts and gives them to a
 * TopThreeMemberView. onStart asks the repository on the io scheduler for members from offset 0,
 * count 3, ordered by experience over the total date range. TopThreeConsumer then delivers the
 * list on the main thread. The view is held weakly, and the other lifecycle hooks do nothing.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.MemberListModel;
import com.mi.live.data.repository.model.MemberModel;
import com.mi.live.data.repository.model.MemberRankType;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.vfans.moudle.vfaninfo.TopThreeMemberView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberRankPresenter implements PresenterLifecycle {
    WeakReference<TopThreeMemberView> viewRef;
    private VFansRepository repository;
    private long groupId;


    public MemberRankPresenter(TopThreeMemberView view, long groupId) {
        viewRef = new WeakReference<>(view);
        repository = new VFansRepository();
        this.groupId = groupId;
    }

    @Override
    public void onStart() {
        // If the view is already gone the request is skipped; the reference is read again for
        // bindUntilEvent, which ends the stream with the view's lifecycle.
        if (viewRef != null && viewRef.get() != null) {
            Observable
                    .create(emitter -> {
                        MemberListModel memberListModels = repository.getMemberList(groupId, MyUserInfoManager.getInstance().getUid(), 0, 3, MemberRankType.ORDER_BY_EXP, RankDateType.TOTAL_TYPE);
                        List<MemberModel> members = null;
                        if (memberListModels != null) {
                            members = memberListModels.getMembers();
                        }
                        emitter.onNext(members);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(viewRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TopThreeConsumer(this));
        }
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }
}
