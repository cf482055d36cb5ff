/*
 * Loads the notice page off the main thread and hands the resulting view models to the view on the
 * main thread. loadNotices subscribes to the repository with three handler objects that call back
 * into this presenter: a response goes to processResponse, while an error or completion ends in
 * onLoadFinished. release disposes the subscription and should be called when the view goes away.
 */
package com.evteria.live.minotice.presenter;

import com.evteria.live.minotice.request.NoticePageRepository;
import com.evteria.live.minotice.viewmodel.NoticeViewModel;
import com.evteria.live.proto.Notice.GetFornoticePageResponse;
import com.evteria.live.proto.Notice.UserFornoticeInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoticePresenter {
    public static final String TAG;

    /**
     * Package-private so the handler classes can reach it.
     */
    NoticeView view;

    private NoticePageRepository model = new NoticePageRepository();

    private Disposable subscription;

    static {
        TAG = "b";
    }

    public NoticePresenter(NoticeView view) {
        this.view = view;
    }

    public void loadNotices() {
        // The fetch runs on the io scheduler, and the handlers run on the Android main thread, so
        // they may touch views.
        subscription = model.fetchNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NoticeResponseConsumer(this),
                        new NoticeErrorConsumer(this),
                        new NoticeCompleteAction(this));
    }

    final void processResponse(GetFornoticePageResponse response) {
        List<NoticeViewModel> notices = new ArrayList<>();
        // One view model per entry, kept in response order.
        for (UserFornoticeInfo info : response.getFornoticesList()) {
            NoticeViewModel notice = new NoticeViewModel(info);
            notices.add(notice);
        }

        // date filter
        String prevDay = "";
        // Blanks the date of each notice that equals the last kept date, so only the first of a
        // run of equal dates shows a header. Because the comparison is against the last distinct
        // date only, dates A, A, B, A become A, "", B, A; grouping holds only if the response is
        // sorted by date.
        for (NoticeViewModel viewModel : notices) {
            if (viewModel.getDate().equals(prevDay)) {
                viewModel.setDate("");
            } else {
                prevDay = viewModel.getDate();
            }
        }

        view.showNotices(notices);
    }

    public void release() {
        // Does nothing if loadNotices never ran or the subscription is already disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
