/*
 * Success handler for MediaListPresenter loads. A non-empty list goes to the presenter's view,
 * while a null or empty list is treated as a failed load. This differs from FolderListConsumer,
 * which passes empty lists through.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class ReleaseListConsumer implements Consumer {
    final MediaListPresenter presenter;

    ReleaseListConsumer(MediaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onReleaseListLoaded(((List<MediaItem>) o));
    }

    public void onReleaseListLoaded(List<MediaItem> list) throws Exception {
        if (null != list
                && list.size() > 0) {
            // Only the first element's flag is read. For example, a 5-item list whose item 0 has
            // mIsFirstItem true is shown with true, whatever the other four hold.
            MediaItem first = list.get(0);
            if (presenter.view != null) {
                presenter.view.showMediaItems(list, first.mIsFirstItem);
            }
        } else {
            Logger.logVerboseTagged(MediaListPresenter.TAG, "GetReleaseListTask error");
            // When storage is unmounted the user gets the SD-card-busy toast; otherwise the
            // unknown-error text is only logged, not shown.
            if (ServiceLocator.getFileCache().isNotMounted()) {
                ServiceLocator.getToastUtil().showToast(R.string.sdcard_busy);
            } else {
                Logger.logWarnTagged(MediaListPresenter.TAG, "show toast->" + StringUtils.getString4(R.string.sns_unknown_error, null));
            }
        }
    }
}
