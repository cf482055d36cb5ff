/*
 * Runs two independent requests for a search screen: loadRelationKeywords fetches suggestions for
 * a typed keyword, and search fetches every result category for a submitted keyword. Each kind
 * keeps its own Disposable, and starting a request disposes the previous one of the same kind.
 * Work runs on the io scheduler, and results arrive on the main thread through the consumer
 * classes, which check view. onDestroy disposes both requests and clears view, so nothing is
 * delivered after it.
 */
package com.evteria.live.search.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.proto.Search.RelationKeywordRsp;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.repository.SearchCategoryRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class SearchPresenter implements PresenterLifecycle {

    /**
     * Package-private so the consumer classes can read it; it is null after onDestroy.
     */
    SearchView view = null;
    private SearchCategoryRepository repository = null;
    private Disposable searchSubscription;
    private Disposable relationSubscription;

    public interface SearchView extends LoadingView {
        void onSearchResult(List<SearchSection> sectionList);

        void onRelationKeywords(List<String> keywords);

        void onError(int errCode, String from, Throwable throwable);
    }

    public SearchPresenter(SearchView view) {
        this.view = view;
        this.repository = new SearchCategoryRepository();
    }

    public void loadRelationKeywords(long uid, String keyword) {
        // A null or empty keyword returns without a request and leaves any pending suggestion
        // request running.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        if (this.repository == null) {
            Logger.logVerboseTagged("SearchPresenter", " searchRelationKey mRepository == null");
            return;
        }

        if (this.relationSubscription != null && !this.relationSubscription.isDisposed()) {
            this.relationSubscription.dispose();
        }

        // A null reply or a non-zero ret still emits, with an empty list, so the view is told in
        // every case.
        this.relationSubscription = Observable.create(emitter -> {
                // The default is the shared immutable empty list, so a view that edits the list it
                // receives must copy it first.
                List<String> list = Collections.emptyList();
                // The repository call runs inside the subscription, on the io scheduler chosen
                // below.
                RelationKeywordRsp rsp = repository.getRelationKeyword(uid, keyword);
                if (rsp == null) {
                    Logger.logErrorTagged("SearchPresenter", " searchRelationKey RelationKeywordRsp == NULL");
                } else if (rsp.getRet() == 0) {
                    list = rsp.getRelationKeywordsList();
                } else {
                    Logger.logErrorTagged("SearchPresenter", "searchRelationKey  retCode : " + rsp.getRet());
                }

                emitter.onNext(list);
                emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new RelationKeywordsConsumer(this));
    }

    /**
     * Fetches all categories for keyword; offset and pageSize are clamped below and exitIds is
     * passed on unchanged. For example, search("ab", -3, -1, ids) requests offset 0 with page size
     * 30, while a page size of 0 is sent as 0.
     */
    public void search(String keyword, int offset, int pageSize, String exitIds) {
        if (TextUtils.isEmpty(keyword)) {
            Logger.logVerbose("SearchPresenter search keyword is empty");
            return;
        }
        if (offset < 0) {
            offset = 0;
        }
        if (pageSize < 0) {
            pageSize = 30;
        }
        // This check comes after the clamping, and returning here disposes nothing.
        if (repository == null) {
            Logger.logVerbose("SearchPresenter search mRepository == null");
            return;
        }
        // A newer search cancels the older one so results do not arrive out of order, and the
        // suggestions still asked for the typed text, whose late answer would cover the result.
        if (this.searchSubscription != null && !this.searchSubscription.isDisposed()) {
            this.searchSubscription.dispose();
        }
        if (this.relationSubscription != null && !this.relationSubscription.isDisposed()) {
            this.relationSubscription.dispose();
        }
        // The repository's observable sends the section list to SearchResultConsumer and any error
        // to SearchErrorConsumer.
        this.searchSubscription = this.repository.searchAllCategory(keyword, offset, pageSize, exitIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new SearchResultConsumer(this), new SearchErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        // Both requests are disposed before view is cleared, and the consumers' null checks then
        // drop any late emission.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        if (relationSubscription != null && !relationSubscription.isDisposed()) {
            relationSubscription.dispose();
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }
}
