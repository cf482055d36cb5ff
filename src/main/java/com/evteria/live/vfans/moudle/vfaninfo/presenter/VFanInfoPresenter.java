/*
 * Requests the first page of up to 50 groups on an io thread, turns a successful response into a
 * VFansGroupModel and hands it to the view on the main thread. The static cache is shared by every
 * instance and tied to a uid, so after a change of user the cached model is skipped. A failed
 * request is only logged, and the view then keeps whatever it already has.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.datasource.GroupDataSource;
import com.mi.live.data.repository.datasource.VFansCloudDataStore;
import com.mi.live.data.repository.model.VFansGroupModel;
import com.evteria.live.proto.VFans.GetGroupListRsp;
import com.evteria.live.vfans.moudle.vfaninfo.VFanInfoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the current user's fan groups (zhibo.vfans.get_grouplist, first page) for a profile
 * screen. The last model loaded is kept for the user and handed to the view first, marked as
 * coming from the cache, while the server is asked again.
 */
public class VFanInfoPresenter {
    private static final String TAG = "VFanInfoPresenter";
    private static final int PAGE_SIZE = 50;

    /**
     * Static, so it outlives single presenters. It is written only after a successful load.
     */
    private static long sCachedUid;
    private static VFansGroupModel sCachedModel;

    private final VFanInfoView view;
    private final GroupDataSource dataSource;

    public VFanInfoPresenter(VFanInfoView view) {
        this.view = view;
        this.dataSource = new VFansCloudDataStore();
    }

    public void loadMyVFansInfo() {
        final long uid = MyUserInfoManager.getInstance().getUid();
        // The cached model is shown only if it belongs to the same user, and the request below is
        // sent either way.
        if (sCachedModel != null && sCachedUid == uid) {
            view.onVFansInfoLoaded(sCachedModel, true);
        }
        Observable.fromCallable(() -> {
            GetGroupListRsp rsp = dataSource.getGroupList(uid, 0, PAGE_SIZE);
            // A null response and a nonzero error code both become an error, so only successful
            // responses reach the view and the cache.
            if (rsp == null || rsp.getErrCode() != 0) {
                throw new IllegalStateException("getGroupList error msg = "
                        + (rsp != null ? rsp.getErrCode() + " " + rsp.getErrMsg() : " rsp is null"));
            }
            return new VFansGroupModel(rsp);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    sCachedUid = uid;
                    sCachedModel = model;
                    view.onVFansInfoLoaded(model, false);
                }, throwable -> Logger.logErrorTagged(TAG, "loadMyVFansInfo failed " + throwable));
    }
}
