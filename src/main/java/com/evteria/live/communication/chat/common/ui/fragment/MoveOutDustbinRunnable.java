/*
 * Removes the chat partner's uuid from the trash bin off the main thread and reports the outcome
 * with a toast.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datasource.TrashBinManager;
import com.evteria.live.main.R;

class MoveOutDustbinRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    MoveOutDustbinRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // just(0) only seeds a single emission, so map can call TrashBinManager.removeTrashBin on
        // the io scheduler. The boolean it returns is observed on the main thread, where the toast
        // is shown.
        io.reactivex.Observable.just(Integer.valueOf(0)).map(ignored ->
                TrashBinManager.removeTrashBin(new TrashBinManager.TrashBinItem(MoveOutDustbinRunnable.this.fragment.dataHolder.uuid)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // True shows the success text and false shows the failure text. An exception
                    // skips both and is only printed.
                    if (success) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.conversation_move_out_message_dustbin_success);
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.conversation_move_out_message_dustbin_failed);
                    }
                }, Throwable::printStackTrace);
    }
}
