/*
 * Decides off the main thread whether the current user may forbid the shown user from speaking,
 * and reveals the forbid-speak control when allowed. doInBackground runs checkCanBan, onResult
 * passes its Boolean to onVfansLoaded, and errors go to IgnoreErrorHandler. The check compares the
 * target's group record with the fragment's mGroupDetailModel, so that model must be loaded before
 * this task runs.
 */
package com.evteria.live.infomation.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

class BanCheckTask implements RxUtils.ErrorIgnoringCallback {
    final FloatPersonInfoFragment fragment;

    BanCheckTask(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public Object doInBackground() {
        return checkCanBan();
    }

    public void onResult(Object o) {
        onVfansLoaded((Boolean) o);
    }

    public Boolean checkCanBan() {
        VFansRepository vFansRepository = new VFansRepository();
        // A blocking repository call, which is why it runs in doInBackground and not on the UI
        // thread.
        GroupDetailModel detail = vFansRepository.getGroupDetail(fragment.ownerUuid, fragment.userUuid);
        boolean canBan = false;
        if (detail != null) {
            // The first gate is membership type. It passes if the target's type is above 3 or
            // above the caller's: a target of 2 against a caller of 1 passes, and a target of 1
            // against a caller of 2 fails.
            if ((detail.getMemType() > 3) || (detail.getMemType() > fragment.mGroupDetailModel.getMemType())) {
                // The second gate passes if the target's pet level lacks the ban privilege or is
                // below the caller's pet level.
                if ((!VfansInfoUtils.hasBanPrivilege(
                        detail.getMyPetLevel())) || (detail.getMyPetLevel() < fragment.mGroupDetailModel.getMyPetLevel())) {
                    canBan = true;
                } else {
                    Logger.logVerboseTagged("FloatPersonInfoFragment", "can not ban user:" + fragment.userUuid + "  reason : his PetLevel : " + detail.getMyPetLevel() + "  your PetLevel: " + fragment.mGroupDetailModel.getMyPetLevel());
                }
            } else {
                Logger.logVerboseTagged("FloatPersonInfoFragment", "can not ban user:" + fragment.userUuid + "  reason : your memtype is :" + fragment.mGroupDetailModel.getMemType() + "  , his memtype : " + detail.getMemType());
            }
        } else {
            // A null detail, where no record came back, counts as bannable.
            canBan = true;
        }
        return canBan;
    }

    public void onVfansLoaded(Boolean result) {
        Logger.logVerboseTagged("FloatPersonInfoFragment", "VfansDetailLoadResult : " + result);
        if (result) {
            // The control's starting state comes from whether KickPermissionManager already lists
            // this user as kicked.
            fragment.setForbidSpeakState(KickPermissionManager.getInstance().isKicked(fragment.userUuid));
            fragment.forbidSpeakView.setVisibility(View.VISIBLE);
            if (fragment.reportView.getVisibility() == View.VISIBLE) {
                // With both controls shown, the report view is moved to the right edge by adding
                // ALIGN_PARENT_RIGHT and clearing ALIGN_PARENT_LEFT with a 0 anchor.
                RelativeLayout.LayoutParams reportViewParams = (RelativeLayout.LayoutParams) fragment.reportView.getLayoutParams();
                reportViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                reportViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            }
        }
    }

    public boolean onError(Throwable ex) {
        return IgnoreErrorHandler.handleIgnoredError(this, ex);
    }
}
