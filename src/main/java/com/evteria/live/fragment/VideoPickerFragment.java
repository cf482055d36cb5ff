/*
 * A page for picking videos from the device in a three-column grid, with selection capped by an
 * optional maxSelectCount argument. show() returns null if the storage permission check fails;
 * otherwise it adds the page under request code 101. createView makes the ContentResolver and
 * MediaRepository. bindView reads the arguments, then builds the grid, which starts an RxJava load
 * on io and delivers it on the main thread, and then builds the title bar. Cancel and canLoadMore
 * post VideoPickFinishEvent(false). Confirm with a non-empty selection sends the set to
 * resultCallback and posts VideoPickFinishEvent(true). A successful VideoCompressEvent also closes
 * the page.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.MediaRepository;
import com.mi.live.data.repository.datatype.VideoItem;
import com.mi.live.engine.base.VideoUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.adapter.picker.VideoPickerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SymmetryTitleBar;

import java.util.HashSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择视频页面
 */
public class VideoPickerFragment extends BaseEventBusFragment implements View.OnClickListener, VideoPickerAdapter.VideoSelectionCountListener {

    static final String TAG = VideoPickerFragment.class.getSimpleName();

    public final static int pageCode = ServiceLocator.nextRequestId();
    private SymmetryTitleBar titleBar;
    /**
     * Converted from 3 dp to pixels once, when the class loads, and applied to all four margins of
     * the grid.
     */
    public final static int itemMargin = ServiceLocator.getDisplayInfo().dpToPx(3.0F);

    private RecyclerView photoRecycler;

    MediaRepository repository;
    TextView emptyView;
    VideoPickerAdapter photoAdapter;
    private ContentResolver contentResolver;

    private Disposable loadDisposable;

    /**
     * Integer.MAX_VALUE means no limit. show() never sets this key, so a page opened through
     * show() allows any number of picks.
     */
    private int maxSelectCount = Integer.MAX_VALUE;
    private boolean compressSucceeded = false;

    /**
     * Read from the arguments; when true, isPlayable accepts only videos that
     * VideoUtils.isAvcVideo reports as AVC.
     */
    boolean useGalileoEngine;

    @Override
    public int getPageCode() {
        return pageCode;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        Logger.logVerboseTagged(TAG, "createView");
        // loadVideos, which bindView reaches through initRecycler, uses both the resolver and the
        // repository made here.
        contentResolver = getActivity().getContentResolver();
        repository = new MediaRepository();
        return inflater.inflate(R.layout.photo_select_layout, container, false);
    }

    @Override
    protected void bindView() {
        Logger.logVerboseTagged(TAG, "bindView");
        // Must run before initRecycler, because the adapter is constructed with maxSelectCount.
        readArguments();
        initRecycler();
        initTitleBar();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            maxSelectCount = bundle.getInt("extra_max_select_count", Integer.MAX_VALUE);
            useGalileoEngine = bundle.getBoolean("extra_use_galileo_engine", false);
        }
    }

    private void initRecycler() {
        emptyView = (TextView) rootView.findViewById(R.id.is_empty_view);
        photoRecycler = (RecyclerView) rootView.findViewById(R.id.photo_rv);
        photoAdapter = new VideoPickerAdapter(maxSelectCount);
        photoAdapter.setCountListener(this);
        photoAdapter.setOnVideoClickListener(new VideoPickerItemListener(this));
        photoRecycler.setAdapter(photoAdapter);

        photoRecycler.setItemAnimator(new DefaultItemAnimator());
        // Three columns. The cast below requires the RecyclerView's parent in the layout to be a
        // RelativeLayout.
        photoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoRecycler.getLayoutParams();
        layoutParams.bottomMargin = itemMargin;
        layoutParams.rightMargin = itemMargin;
        layoutParams.topMargin = itemMargin;
        layoutParams.leftMargin = itemMargin;

        // The load starts only after the adapter is attached, so the load consumer has a live
        // adapter to fill.
        loadVideos();
    }

    boolean isPlayable(String path) {
        // Without the engine flag every path counts as playable.
        if (useGalileoEngine) {
            return VideoUtils.isAvcVideo(path);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoCompressEvent event) {
        Logger.logVerboseTagged(TAG, "VideoCompressEvent mIsSuccess " + event.mIsSuccess + "videoPath=" + event.videoPath);
        // A failed compression is only logged; the picker stays open.
        if (event.mIsSuccess) {
            compressSucceeded = true;
            finishPicker();
        }
    }

    private void initTitleBar() {
        titleBar = (SymmetryTitleBar) rootView.findViewById(R.id.title_bar);
        TextView leftTextBtn = titleBar.getLeftTextBtn();
        leftTextBtn.setText(R.string.cancel);
        // Tag 1000 is the cancel action in onClick.
        leftTextBtn.setTag(1000);
        leftTextBtn.setBackgroundResource(R.drawable.icon_choice_picture_cancel_send_press_selector);
        leftTextBtn.setOnClickListener(this);

        titleBar.setTitle(R.string.add_video_pick_title);
    }

    @Override
    public boolean canLoadMore() {
        Logger.logWarnTagged(TAG, " onBackPressed ");
        // Behaves like the cancel button: it posts a not-picked finish event, removes the picker,
        // and returns true.
        EventBus.getDefault().post(new EventClass.VideoPickFinishEvent(false));
        finishPicker();
        return true;
    }

    @Override
    public void onSelectionCountChanged(int count) {

    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        Logger.logVerboseTagged(TAG, "destroy");
        super.onDestroy();
        // Disposes the load directly, on top of the bindToEvent(DESTROY) binding on the stream.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    private void loadVideos() {
        // Cancels any load still running, so two loads cannot both feed the adapter.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        loadDisposable = repository.loadVideoItems(contentResolver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new VideoPickerLoadConsumer(this),
                        new VideoPickerErrorConsumer(this),
                        new VideoPickerFinishAction(this));
    }

    @Override
    public void onClick(View v) {
        int action = 0;
        try {
            // As in the time picker, a null tag gives action 0, which does nothing, and a
            // non-numeric tag is logged and ignored.
            if (v.getTag() != null) {
                action = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        Logger.logVerboseTagged(TAG, "onClick action=" + action);
        switch (action) {
            case 1000:
                EventBus.getDefault().post(new EventClass.VideoPickFinishEvent(false));
                finishPicker();
                break;

            case 1001:
                HashSet<VideoItem> selectItems = photoAdapter.getSelectedItems();
                // With an empty selection, no result and no finish event are sent, but the picker
                // still closes.
                if (selectItems.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_select_set", selectItems);
                    // resultCallback and requestCode are inherited and come from
                    // setRequestCallback, which show() calls with 101.
                    resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
                    EventBus.getDefault().post(new EventClass.VideoPickFinishEvent(true));
                }
                finishPicker();
                break;

            default:
                break;
        }
    }

    private void finishPicker() {
        FragmentUtils.removeFragment(this);
        Logger.logVerbose(VideoPickerFragment.class.getName() + " finish");
    }

    public static BaseFragment show(BaseAppActivity fragmentActivity, ResultCallback callback, boolean useGalileoEngine) {
        // When the check fails, this opens the permission request and returns null without adding
        // the page, so callers must handle null.
        if (!PermissionUtils.checkSdcardAlertWindow(fragmentActivity)) {
            PermissionUtils.requestPermissionDialog(fragmentActivity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
            return null;
        }
        KeyboardUtils.hideKeyboard(fragmentActivity);
        Bundle bundle = new Bundle();
        // Only the engine flag is passed, so maxSelectCount keeps its unlimited default.
        bundle.putBoolean("extra_use_galileo_engine", useGalileoEngine);
        BaseFragment fragment = FragmentUtils.addFragment(fragmentActivity, R.id.main_act_container,
                VideoPickerFragment.class, bundle, true, true, true);
        fragment.setRequestCallback(101, callback);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        // The tag is the simple class name, the same value logged as TAG.
        return TAG;
    }
}
