/*
 * Handles a loaded list of TextItem folders for a ContactPresenter: it either forwards the list to
 * the presenter's callback or reports the failure. Null means the load failed; an empty but
 * non-null list still counts as success.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.TextItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class FolderListConsumer implements Consumer {
    final ContactPresenter presenter;

    FolderListConsumer(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onFolderListLoaded(((List<TextItem>) o));
    }

    public void onFolderListLoaded(List<TextItem> list) throws Exception {
        if (null != list) {
            // A missing callback drops the list silently; when present, showFolders always
            // receives true as its second argument.
            if (presenter.callback != null) {
                presenter.callback.showFolders(list, true);
            }
        } else {
            Logger.logVerboseTagged("MediaFolderPresenter", "updateFolderList error");
            // An unmounted storage gets the SD-card-busy toast; otherwise the unknown-error text
            // is only logged, never shown to the user.
            if (ServiceLocator.getFileCache().isNotMounted()) {
                ServiceLocator.getToastUtil().showToast(R.string.sdcard_busy);
            } else {
                Logger.logWarnTagged("MediaFolderPresenter", "show toast->" + StringUtils.getString4(R.string.sns_unknown_error, null));
            }
        }
    }
}
