/*
 * Checks whether the current account's uuid has an emoticon list and reports the answer to a
 * LiveBottomView through MagicSupportConsumer. The lookup runs on an IO thread and is delivered on
 * the main thread, bound to the fragment's lifecycle. The fragment is held only weakly, so the
 * presenter does not keep it alive.
 */
package com.mi.live.presentation.presenters;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.EmoticonRepository;
import com.mi.live.presentation.view.LiveBottomView;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

public class MagicSupportPresenter{
    LiveBottomView view;
    WeakReference<MyRxFragment> fragmentRef;

    public MagicSupportPresenter(MyRxFragment fragment, LiveBottomView view) {
        this.view = view;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void checkSupportMagic() {
        Observable<Boolean> observable = Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            boolean hasMagic = EmoticonRepository.checkEmoticonList(AccountManager2.getInstance().getUuidAsLong());
            e.onNext(hasMagic);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // If the fragment is already gone, nothing subscribes, so the created Observable never
        // runs and the view stays unchanged.
        if (null != fragmentRef
                && null != fragmentRef.get()) {
            observable.compose(fragmentRef.get().bindUntilEvent())
                    .subscribe(new MagicSupportConsumer(this));
        }
    }
}
