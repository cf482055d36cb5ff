/*
 * Receives template-list loading results for TplLiveShowView. Every callback ends a
 * pull-to-refresh when the refresh layout exists and clears the view's loading flag, so loading is
 * reset after success and after failure alike.
 */
package com.evteria.live.homechannel.view;

import com.common.log.Logger;
import com.evteria.live.task.EmptyTaskListener;

import java.util.ArrayList;

/**
 * 模板列表数据回调
 */
class TplDataLoaderCallback extends EmptyTaskListener {
    final TplLiveShowView view;

    TplDataLoaderCallback(TplLiveShowView tplLiveShowView) {
        this.view = tplLiveShowView;
    }

    @Override
    public void onResult(Object result) {
        if (this.view.refreshLayout != null) {
            this.view.refreshLayout.finishRefresh();
        }
        // The single-value form is taken as a full list and is always passed on with more-pages
        // set to true.
        this.view.tplList = (ArrayList) result;
        Logger.logDebugTagged(TplLiveShowView.TAG, "setTplDataLoader process mLiveList.size=" + this.view.tplList.size());
        this.view.updateTplData(this.view.tplList, true);
        this.view.setLoading(false);
    }

    @Override
    public void onResult(Object... result) {
        if (this.view.refreshLayout != null) {
            this.view.refreshLayout.finishRefresh();
        }
        // The varargs form is applied only when it holds exactly two values, the list first and
        // then a more-pages flag; any other shape updates nothing but still clears loading.
        if (result != null) {
            if (result.length == 2) {
                this.view.tplList = (ArrayList) result[0];
                Logger.logDebugTagged(TplLiveShowView.TAG, "setTplDataLoader processWithMore mLiveList.size=" + this.view.tplList.size());
                // If result[1] is not a Boolean, the list is stored but updateTplData is not
                // called.
                if (result[1] instanceof Boolean) {
                    Boolean hasMore = (Boolean) result[1];
                    boolean hasMoreValue = false;
                    // Unboxes the flag, so true passes true and false passes false to
                    // updateTplData.
                    if (hasMore.booleanValue()) {
                        hasMoreValue = true;
                    }
                    this.view.updateTplData(this.view.tplList, hasMoreValue);
                }
            }
        }
        this.view.setLoading(false);
    }

    @Override
    public void onProgress(int value) {
        if (this.view.refreshLayout != null) {
            this.view.refreshLayout.finishRefresh();
        }
        // A failure code is only logged here; the current template list is left as it was.
        if (value != 0) {
            Logger.logDebugTagged(TplLiveShowView.TAG, "setTplDataLoader processWithFailure errCode=" + value);
        }
        this.view.setLoading(false);
    }
}
