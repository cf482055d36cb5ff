/*
 * Requests share tag-tail texts for a user, role and period across a fixed list of share channels,
 * and passes successful results to a ShareView. attachView must run before loadShareTags, because
 * it creates the CompositeDisposable that each request is added to. onDestroy clears the view and
 * disposes every pending request. Requests run on the io scheduler and come back on the Android
 * main thread to ShareTagTailConsumer, or to ShareErrorLogger on failure.
 */
package com.mi.live.presentation.presenters;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.repository.ShareRepository;
import com.mi.live.presentation.view.ShareView;
import com.evteria.live.proto.Share.ChannelType;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 分享面板Presenter
 */
public class SharePresenter implements PresenterLifecycle {

    ShareView view;
    ShareRepository repository;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Filled once in the constructor with eleven channels, and the same list is sent with every
     * request.
     */
    private ArrayList<ChannelType> channelTypes;


    public SharePresenter() {
        repository = new ShareRepository();
        channelTypes = new ArrayList<>();
        channelTypes.add(ChannelType.QQ);
        channelTypes.add(ChannelType.QZONE);
        channelTypes.add(ChannelType.WEIBO_SINA);
        channelTypes.add(ChannelType.WEIXIN);
        channelTypes.add(ChannelType.WEIXIN_CIRCLE);
        channelTypes.add(ChannelType.FACEBOOK);
        channelTypes.add(ChannelType.TWITTER);
        channelTypes.add(ChannelType.INSTAGRAM);
        channelTypes.add(ChannelType.WHATSAPP);
        channelTypes.add(ChannelType.MLDIALOG);
        channelTypes.add(ChannelType.MLBROADCAST);
    }

    public void attachView(ShareView view) {
        this.view = view;
        // A new container on each attach matters because a CompositeDisposable disposed by an
        // earlier onDestroy would dispose any request added to it at once.
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void loadShareTags(long uuid, RoleType role, PeriodType periodType) {
        Disposable subscription = repository.getShareTagTail(uuid, role, channelTypes, periodType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ShareTagTailConsumer(SharePresenter.this),
                        new ShareErrorLogger(SharePresenter.this));
        disposables.add(subscription);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        view = null;
        // Disposing cancels in-flight requests, so their consumers do not reach the view that was
        // just set to null.
        disposables.dispose();
    }
}
