/*
 * Adds the chat partner's uuid to the trash bin off the main thread and reports the outcome with a
 * toast.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datasource.TrashBinManager;
import com.evteria.live.main.R;

class MoveToDustbinRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    MoveToDustbinRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The seed value 0 is ignored; it only triggers one map call to
        // TrashBinManager.addTrashBin on the io scheduler. The boolean it returns is then observed
        // on the main thread.
        io.reactivex.Observable.just(0)
                .map(ignored-> TrashBinManager.addTrashBin(new TrashBinManager.TrashBinItem(MoveToDustbinRunnable.this.fragment.dataHolder.uuid)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // True shows the success text and false shows the failure text. An error goes
                    // to printStackTrace and no toast appears.
                    if (success) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.conversation_move_to_message_dustbin_success);
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.conversation_move_to_message_dustbin_failed);
                    }
                }, Throwable::printStackTrace);
    }
}
