/*
 * Gates the play button on touch-down: tourists are sent to login, users with isBind 0 get the
 * bind-phone dialog and users with isBind 2 get a toast, and each of these cases returns true so
 * the touch is consumed.
 */
package com.evteria.live.longvideo.presenter;

import android.view.MotionEvent;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.utils.AppCommonUtils;

class PlayButtonTouchListener implements View.OnTouchListener {
    final LongVideoPlayerPresenter presenter;

    PlayButtonTouchListener(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppCommonUtils.isTourist()) {
                AppCommonUtils.startLoginIfTourist(this.presenter.activity, 5);
                // performClick is called explicitly although the touch is consumed, so the
                // button's click listener still runs for a tourist.
                view.performClick();
                return true;
            }
            BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (bindPhoneInfo != null) {
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0) {
                    BindPhoneNumberDialog.showDialog(this.presenter.activity.getSupportFragmentManager());
                    return true;
                } else if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return true;
                }
            }
        }
        return false;
    }
}
