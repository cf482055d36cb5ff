package com.mi.live.presentation.view;

import android.content.Context;

import com.evteria.live.fragment.MyRxFragment;

/**
 * The message notification settings screen: do-not-disturb, vibrate and sound switches.
 */
public interface NotificationSettingView {
    Context getViewContext();

    /**
     * The fragment whose lifecycle the presenter's requests are bound to.
     */
    MyRxFragment getRxFragment();

    void setDisturbChecked(boolean checked);

    void setVibrateChecked(boolean checked);

    void setVoiceChecked(boolean checked);
}
