/*
 * Loads a list of media folders for a fragment through MediaFolderRepository. attach() must run
 * before loadContacts(), because it supplies the ContentResolver and the fragment whose lifecycle
 * binding the load uses. Each load runs on an io thread and delivers on the main thread. Results
 * and errors go to FolderListConsumer and FolderErrorConsumer, which both receive this presenter.
 * Only the latest load is kept; starting one disposes the previous one.
 */
package com.mi.live.presentation.presenters;

import android.content.ContentResolver;

import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.MediaFolderRepository;
import com.mi.live.data.repository.datatype.TextItem;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContactPresenter implements PresenterLifecycle {

    private MyRxFragment fragment;
    ContactsCallback callback;
    ContentResolver contentResolver;
    MediaFolderRepository repository;
    Disposable disposable;

    public ContactPresenter(MediaFolderRepository repository){
        this.repository = repository;
    }

    public void attach(MyRxFragment fragment, ContactsCallback callback){
        this.contentResolver = ServiceLocator.getApplication().getContentResolver();
        this.fragment = fragment;
        this.callback = callback;

        // The injected repository may be null, so a default one is made here; loadContacts repeats
        // the same check.
        if(repository == null)
            repository = new MediaFolderRepository();
    }

    @Override
    public void onDestroy3() {
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public void loadContacts(boolean all){
        if(repository == null)
            repository = new MediaFolderRepository();
        // Disposing the previous load first means a stale result can no longer reach the callback
        // after a newer request.
        if(disposable != null)
            disposable.dispose();

        disposable = repository
                .loadFolders(contentResolver, all)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent())
                .subscribe(new FolderListConsumer(this),new FolderErrorConsumer(this));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop4() {

    }

    public interface ContactsCallback{
        void showFolders(List<TextItem> items, boolean clear);
    }
}
