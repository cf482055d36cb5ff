/*
 * Presenter base whose onEndLive hook does nothing until a subclass overrides it.
 */
package com.evteria.live.video.endlive2;

import com.common.mvp.BasePresenter;

public abstract class BaseEndLivePresenter extends BasePresenter {

    public void onEndLive(String liveId) {

    }
}
