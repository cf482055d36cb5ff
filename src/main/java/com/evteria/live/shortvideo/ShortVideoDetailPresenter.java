/*
 * Connects the detail screen to a VideoInputPresenter for the comment input. The presenter builds
 * it at construction and shows it on play. A showing input consumes a back press. The presenter
 * also builds the recommend token used in video data.
 */
package com.evteria.live.shortvideo;

import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoPagerItemBean;
import com.evteria.live.video.smallvideo.presenter.VideoInputPresenter;

/**
 * 传递{@link VideoInputPresenter}所需的数据
 */
public class ShortVideoDetailPresenter {

    private VideoInputPresenter smallVideoController;

    ShortVideoHost host;

    public ShortVideoDetailPresenter(ShortVideoHost host) {
        this.host = host;
        setupSmallVideoController();
    }

    private void setupSmallVideoController() {
        // The input area starts hidden; showInput makes it appear later.
        RelativeLayout inputArea = (RelativeLayout) host.getRootView().findViewById(R.id.input_area);
        inputArea.setVisibility(View.GONE);
        smallVideoController = new VideoInputPresenter(inputArea, new SmallVideoRoomProvider(this));
    }

    public void play() {
        smallVideoController.showInput();
    }

    public static String buildRecommendToken(long zuid, String feedsId, int position) {
        // Example: zuid 42, feedsId "abc" and position 0 give "r-0-0-42-abc-999999-" plus the
        // current millis and "-0-0-0".
        return String.format("r-0-0-%d-%s-999999-%d-0-%d-0", zuid, feedsId, System.currentTimeMillis(), position);
    }

    public boolean handleBackPressed() {
        if (smallVideoController != null && smallVideoController.isInputShowing()) {
            smallVideoController.hideInput();
            return true;
        }
        return false;
    }

    /**
     * Destroys the input controller and drops the host reference to the activity. After this the
     * data provider can no longer reach the host.
     */
    public void release() {
        if (smallVideoController != null) {
            smallVideoController.onDestroy();
        }
        if (host != null) {
            host = null;
        }
    }

    public interface ShortVideoHost {
        View getRootView();

        SmartRefreshLayout getRefreshLayout();

        VideoPagerItemBean getCurrentVideoBean();
    }
}
