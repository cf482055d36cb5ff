package com.evteria.live.video.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.utils.ServiceLocator;

class PersonInfoHandler extends Handler {
    final PersonInfoFragment fragment;

    PersonInfoHandler(PersonInfoFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                fragment. refreshAllViews();
                break;
            case 101:
                fragment. handleMsgFreshUserInfo();
                break;
            case 102:
                fragment. handleMsgFreshAvatar();
                break;
            case 103:
                // arg1 is read as a string resource id. Zero or a negative value shows the loading
                // dialog with no text.
                if (msg.arg1 > 0) {
                    fragment. showProgressDialog(ServiceLocator.getApplication().getString(msg.arg1));
                    break;
                }
                fragment. showProgressDialog(null);
                break;
            case 104:
                fragment. dismissProgressDialog();
                break;
        }
    }
}
