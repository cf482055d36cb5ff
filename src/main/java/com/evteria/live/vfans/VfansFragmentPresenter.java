/*
 * Loads fans group data for one anchor zuid and the signed-in user off the main thread, then hands
 * the results to a weakly held view through small Consumer classes. onStart triggers
 * loadGroupDetail, which posts a GroupDetailEvent and may chain loadRecentJobInfo from its worker
 * thread; joinGroup runs separately, on demand. Each request first needs a live view whose
 * fragment's activity is not finishing, and each stream is bound to the fragment through
 * bindUntilEvent. The Consumer classes read viewRef directly.
 */
package com.evteria.live.vfans;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.RecentJobModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFans.YiYuanJoinGroupRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VfansFragmentPresenter implements PresenterLifecycle {
    /**
     * Held weakly so the presenter never keeps a destroyed fragment alive; every reader must
     * null-check both the reference and get().
     */
    WeakReference<VfansFragmentCallback> viewRef;
    private long zuid;

    public VfansFragmentPresenter(VfansFragmentCallback callback, long zuid) {
        this.zuid = zuid;
        viewRef = new WeakReference<>(callback);
    }


    @Override
    public void onStart() {
        // Each onStart call reloads the group detail.
        loadGroupDetail();
    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onDestroy3() {

    }

    @Override
    public void onResume() {

    }

    public void loadGroupDetail() {
        // Without a connection the user sees a toast and no request is built.
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return;
        }

        Observable<GroupDetailModel> mz = Observable.<GroupDetailModel>create(emitter -> {
            //获取粉丝团详细信息
            GroupDetailModel model = new VFansRepository().getGroupDetail(zuid, MyUserInfoManager.getInstance().getUid());
            Logger.logVerbose("VfansFragmentPresenter load group detail model " + model + " mzuid" + zuid);
            if (null != model) {
                EventBus.getDefault().post(new EventClass.GroupDetailEvent(zuid, model));
                // A memType of 5 skips the recent job request; any other value, including 0, loads
                // it.
                if (model.getMemType() != 5) {
                    loadRecentJobInfo();
                }
            }
            emitter.onNext(model);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());

        // The observable is cold, so if this guard fails the repository is never called and no
        // event is posted.
        if (null != viewRef && null != viewRef.get()
                && null != viewRef.get().getFragment()
                && !viewRef.get().getFragment().getActivity().isFinishing()) {
            mz.compose(viewRef.get().getFragment().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GroupDetailConsumer(this));
        }
    }

    public void joinGroup(long groupZuid) {
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return;
        }

        // The call's result becomes the single emitted item; a thrown exception goes to
        // ErrorConsumer.
        Observable<YiYuanJoinGroupRsp> mz = Observable.fromCallable(() -> {
            //加入粉丝团
            return new VFansRepository().joinYiYuanGroup(groupZuid, MyUserInfoManager.getInstance().getUid());
        }).subscribeOn(Schedulers.io());

        if (null != viewRef && null != viewRef.get()
                && null != viewRef.get().getFragment()
                && !viewRef.get().getFragment().getActivity().isFinishing()) {
            mz.compose(viewRef.get().getFragment().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JoinGroupConsumer(this), new ErrorConsumer(this));
        }
    }

    public void loadRecentJobInfo() {
        // Called from the group detail worker thread as well as publicly; it has no network check
        // of its own and subscribes only under the same view guard.
        Observable<List<RecentJobModel>> mz = Observable.<List<RecentJobModel>>create(emitter -> {
            List<RecentJobModel> msgList = new VFansRepository().getRecentJobs(zuid, MyUserInfoManager.getInstance().getUid());
            Logger.logInfo("VfansFragmentPresenter loadRecentJobInfo " + msgList);
            emitter.onNext(msgList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (null != viewRef && null != viewRef.get()
                && null != viewRef.get().getFragment()
                && !viewRef.get().getFragment().getActivity().isFinishing()) {
            mz.compose(viewRef.get().getFragment().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecentJobConsumer(this));
        }
    }
}
