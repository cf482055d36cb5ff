package com.mi.live.presentation.view;

import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.evteria.live.fragment.MyRxFragment;

/**
 * The prepare-live screen, as its parts (title, cover, settings, share and bottom bar) see it.
 */
public interface LiveView {
    /**
     * null while the activity is finishing
     */
    BaseActivity getBaseActivity();

    /**
     * The fragment whose lifecycle requests are bound to; null while the activity is finishing.
     */
    MyRxFragment getFragment();

    /**
     * Where the beauty and setting panels open.
     */
    ViewGroup getMagicArea();

    /**
     * Hides the screen's content while a panel is open.
     */
    void hideContentArea();

    String getLiveTitle();

    void setBeginButtonText(String text);

    /**
     * What goes live: 0 the camera, 1 the screen.
     */
    default int getSourceType() {
        return 0;
    }

    int getDefaultType();

    void onTypeSelected(int type);

    void onLiveStart();

    /**
     * The share of the coming live is done (or none was chosen): the live starts.
     */
    default void onShareFinished() {
        onLiveStart();
    }
}
