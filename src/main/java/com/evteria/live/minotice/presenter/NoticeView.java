/*
 * Callbacks the notice presenter makes on the main thread: showNotices delivers the built list,
 * and onLoadFinished marks the end of loading after completion or error.
 */
package com.evteria.live.minotice.presenter;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public interface NoticeView {
    void showNotices(List<? extends BaseViewModel> notices);

    void onLoadFinished();
}
