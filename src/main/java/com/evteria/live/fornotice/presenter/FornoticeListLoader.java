/*
 * Fetches the first batch of notices for a list view that it holds only weakly, so the loader does
 * not keep the view alive. refresh asks for four items from cursor 0, trims any longer reply to
 * four, and passes the items to setFornoticeList on the main thread. Failures are only logged by
 * ListLoadErrorConsumer, and the request goes through the view's bindUntilEvent transformer.
 */
package com.evteria.live.fornotice.presenter;

import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeLifecycleListView;
import com.evteria.live.proto.Fornotice.UserFornoticeInfo;
import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 拉取通告列表
 */
public class FornoticeListLoader {

    private WeakReference<FornoticeLifecycleListView> mListRef;
    private long mTimestamp = 0;// 后续批量拉取所用的时间戳
    private boolean mHasMore = false; //后面是否还有更多通告
    private FornoticeService mModel = new FornoticeService();

    public FornoticeListLoader(FornoticeLifecycleListView list) {
        mListRef = new WeakReference<>(list);
    }

    public void refresh() {
        loadFornotices(4, true);
    }

    private void loadFornotices(int count, boolean isRefresh) {
        // Once the view has been collected, nothing is fetched.
        if (mListRef == null || mListRef.get() == null) {
            return;
        }
        mModel.getFornoticeList(isRefresh ? 0 : mTimestamp, count)
                .map(rsp -> {
                    if (rsp != null && rsp.getRetCode().intValue() == 0) {
                        List<UserFornoticeInfo> fornoticeInfoList = rsp.getFornoticesList();
                        List<FornoticeItem> list = new ArrayList<>(count);
                        if (fornoticeInfoList != null) {
                            // Trims an over-long reply: with count 4 and six items returned, only
                            // the first four are kept, and a count of 0 or less keeps them all.
                            if (fornoticeInfoList.size() > count && count > 0) {
                                fornoticeInfoList = fornoticeInfoList.subList(0, count);
                            }
                            for (UserFornoticeInfo fornoticeInfo : fornoticeInfoList) {
                                list.add(new FornoticeItem(fornoticeInfo));
                            }
                            mHasMore = rsp.getHasMore();
                            mTimestamp = rsp.getTimestamp();
                            return list;
                        }
                    }
                    // A failed reply yields null, which RxJava 2 turns into an error for
                    // ListLoadErrorConsumer.
                    return null;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mListRef.get().bindUntilEvent())
                .subscribe(fornotices -> {
                    // Checked again because the view may be collected while the request runs.
                    if (mListRef != null && mListRef.get() != null) {
                        mListRef.get().setFornoticeList(fornotices);
                    }
                }, new ListLoadErrorConsumer(this));
    }

}
