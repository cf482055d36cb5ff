/*
 * Runnable the comment presenter posts 100 ms after hiding the smiley picker, choosing from the
 * user's phone-binding state whether the comment field gets the keyboard back.
 */
package com.evteria.live.longvideo.presenter;

import android.support.v4.app.FragmentActivity;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class CommentShowTask implements Runnable {
    final LongVideoCommentPresenter presenter;

    CommentShowTask(LongVideoCommentPresenter longVideoCommentPresenter) {
        this.presenter = longVideoCommentPresenter;
    }

    @Override
    public void run() {
        BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        // An isBind of 0 opens the bind-phone dialog, and the cast needs the context to be a
        // FragmentActivity; with a null context this branch is skipped, and since 0 is not 2 the
        // keyboard branch runs instead.
        if (bindPhoneInfo != null && bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0 && this.presenter.context != null) {
            BindPhoneNumberDialog.showDialog(((FragmentActivity) this.presenter.context).getSupportFragmentManager());
        } else if (bindPhoneInfo == null || !bindPhoneInfo.hasIsBind() || bindPhoneInfo.isBind.intValue() != 2) {
            KeyboardUtils.showKeyboard(this.presenter.context, this.presenter.commentEditText);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
        }
    }
}
