/*
 * Treats a short, nearly still touch on the comment box as a tap and, on that tap, checks the
 * phone-binding state before the field can be used. ACTION_DOWN stores the start time and point in
 * the fields and ACTION_UP measures against them, so both must come from the same gesture.
 */
package com.evteria.live.longvideo.presenter;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class CommentTouchListener implements View.OnTouchListener {
    long downTime;
    float downX;
    float downY;
    final LongVideoCommentPresenter presenter;

    CommentTouchListener(LongVideoCommentPresenter longVideoCommentPresenter) {
        this.presenter = longVideoCommentPresenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();


        if (action == MotionEvent.ACTION_DOWN) {
            this.downTime = System.currentTimeMillis();
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            Logger.logVerboseTagged("LongVideoCommentPresent", "comment et action up");
            Logger.logVerboseTagged("LongVideoCommentPresent", "bind by phone: " + MyUserInfoManager.getInstance().getUser().isNeedBindPhone());
            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // Straight-line distance between the down and up points, truncated to int; for example
            // 3 px across and 4 px down gives 5.
            int moveDistance = (int) Math.sqrt(Math.abs(x - this.downX) * Math.abs(x - this.downX) + Math.abs(y - this.downY) * Math.abs(y - this.downY));
            long upTime = System.currentTimeMillis();
            // A tap needs under 1000 ms and under 4 dp of movement; a long press or drag falls
            // through unconsumed, so the EditText handles it normally.
            if (upTime - this.downTime < 1000 && moveDistance < ServiceLocator.getDisplayInfo().dpToPx(4.0f)) {
                BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                // Returning true for isBind 0 or 2 consumes the up event, so the field does not
                // act on the tap; any other state returns false and lets it through.
                if (bindPhoneInfo != null && bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0) {
                    BindPhoneNumberDialog.showDialog(((FragmentActivity) this.presenter.context).getSupportFragmentManager());
                    return true;
                } else if (bindPhoneInfo != null && bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return true;
                }
            }
        }
        return false;
    }
}
