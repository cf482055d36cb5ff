/*
 * Contract through which the float window reports position, title, expand and list changes to its
 * host, and asks the host to show, hide, close, refresh or share.
 */
package com.evteria.live.video.window;

import com.evteria.live.video.view.bottom.panel.SharePanel;

public interface GameFloatCallback {
    void onPositionChanged(int y);

    void onTitleChanged(String title, boolean show);

    void onExpandChanged(boolean expand);

    void onShowTitleChanged(boolean show);

    void onShowListChanged(boolean show);

    boolean isShowList();

    void close();

    void refresh();

    boolean isShowing();

    void show();

    void hide();

    void onShareClick();

    SharePanel.ShareListener getShareListener();
}
