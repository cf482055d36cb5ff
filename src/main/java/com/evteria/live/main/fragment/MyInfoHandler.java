/*
 * Maps message codes posted to MyInfoActivity's looper onto activity calls. 100 refreshes all
 * views, 101 the user info and 102 the avatar; 103 shows and 104 dismisses the progress dialog.
 * Other codes are ignored, and UserInfoLoader posts 101 after a successful sync.
 */
package com.evteria.live.main.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MyInfoHandler extends Handler {
    final MyInfoActivity activity;

    MyInfoHandler(MyInfoActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                this.activity.refreshAllViews();
                break;
            case 104:
                this.activity.dismissProgressDialog();
                break;
            case 103:
                // arg1 carries an optional string resource id. Zero or less shows the dialog with
                // no message.
                if (msg.arg1 > 0)
                    this.activity.showProgressDialog(this.activity.getString(msg.arg1));
                else
                    this.activity.showProgressDialog(null);

                break;
            case 101:
                this.activity.refreshUserInfo();
                break;
            case 102:
                this.activity.refreshAvatar();
                break;
            default:
                break;
        }
    }
}
