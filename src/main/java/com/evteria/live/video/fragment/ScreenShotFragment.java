/*
 * Displays a captured screenshot as an overlay with close and share controls, using a portrait
 * panel or a landscape panel depending on the current orientation. onCreate registers for EventBus
 * events; createView inflates the layout, and bindView looks up both panels, sends every click to
 * handleClick and loads the image if the presenter already has a path. An OrientationEvent on the
 * main thread updates isLandscape and calls refreshView, which swaps the visible panel. Closing
 * notifies the presenter and pops the back stack, and onDestroy unregisters from EventBus and
 * clears the presenter.
 */
package com.evteria.live.video.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.CropPostprocessor;
import com.common.image.request.FileRequest;
import com.common.log.MyLog;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.dialog.ScreenshotShareDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.presenter.ScreenShotObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenShotFragment extends BaseFragment {

    /**
     * Holds the inflated layout until bindView reassigns it to the root_view child, after which
     * all lookups run inside that subtree.
     */
    View rootView;

    ViewGroup screenShotContainer;
    Button closeBtn;
    TextView shareBtn;
    SimpleDraweeView screenShotImg;

    ViewGroup screenShotLandContainer;
    Button closeLandBtn;
    TextView shareLandBtn;
    SimpleDraweeView screenShotLandImg;

    /**
     * Supplies the screenshot file path and is notified when the overlay closes; it must be set
     * before bindView runs, because getPath is called there without a null check.
     */
    private ScreenShotObserver presenter;
    /**
     * Starts false, so the portrait panel shows until an OrientationEvent says otherwise.
     */
    private boolean isLandscape;

    /**
     * Each panel's image is requested at most once per fragment, so switching orientation back and
     * forth only toggles visibility.
     */
    private boolean portraitLoaded;
    private boolean landscapeLoaded;

    private ScreenshotShareDialog shareDialog = null;

    public ScreenShotFragment() {
        super();
        MyLog.v("ScreenShotPresenter", "create");
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyLog.v(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so orientation events arrive for the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyLog.v(TAG, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        MyLog.v(TAG, "landscape" + isLandscape);
        rootView = inflater.inflate(R.layout.fragment_screen_shot, container, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        screenShotLandContainer = (ViewGroup) rootView.findViewById(R.id.screen_shot_land_container);
        closeLandBtn = (Button) rootView.findViewById(R.id.close_land_btn);
        shareLandBtn = (TextView) rootView.findViewById(R.id.share_land_btn);
        screenShotLandImg = (SimpleDraweeView) rootView.findViewById(R.id.screen_shot_land_img);

        screenShotContainer = (ViewGroup) rootView.findViewById(R.id.screen_shot_container);
        closeBtn = (Button) rootView.findViewById(R.id.close_btn);
        shareBtn = (TextView) rootView.findViewById(R.id.share_btn);
        screenShotImg = (SimpleDraweeView) rootView.findViewById(R.id.screen_shot_img);


        //点击的地方消失
        rootView = rootView.findViewById(R.id.root_view);
        rootView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }

        });

        rootView.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });

        rootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });

        rootView.findViewById(R.id.share_land_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });

        rootView.findViewById(R.id.close_land_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });


        MyLog.v(TAG, "fragment:" + presenter.getPath());
        // Returning true consumes touches on the image panel, so they never reach root_view's
        // click listener and a tap on the screenshot does not close it.
        screenShotContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        screenShotLandContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        // With an empty or null path neither panel is refreshed, and both stay as inflated until
        // an orientation event calls refreshView.
        if (!TextUtils.isEmpty(presenter.getPath())) {
            refreshView();
        }
    }

    private void refreshView() {
        // Shows exactly one panel and its close button and hides the other pair.
        if (isLandscape) {
            screenShotContainer.setVisibility(View.GONE);
            closeBtn.setVisibility(View.GONE);
            screenShotLandContainer.setVisibility(View.VISIBLE);
            closeLandBtn.setVisibility(View.VISIBLE);
            if (!landscapeLoaded) {
                FileRequest request = new FileRequest(presenter.getPath());
                // The size comes from the portrait image view; getWidth and getHeight return 0 if
                // that view has not been laid out yet.
                request.setWidth(screenShotImg.getWidth());
                request.setHeight(screenShotImg.getHeight());
                request.setPostprocessor(new CropPostprocessor());
                request.setActualScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                FrescoImageLoader.load(screenShotLandImg, request);
                screenShotLandImg.setImageURI(Uri.fromFile(new File(presenter.getPath())));
                // The flag is set once the request is issued, not when it completes, so a failed
                // load is not retried on later orientation changes.
                landscapeLoaded = true;
            }
        } else {
            screenShotContainer.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.VISIBLE);
            screenShotLandContainer.setVisibility(View.GONE);
            closeLandBtn.setVisibility(View.GONE);
            if (!portraitLoaded) {
                FileRequest request = new FileRequest(presenter.getPath());
                // If bindView runs before layout, the request is sized 0 by 0.
                request.setWidth(screenShotImg.getWidth());
                request.setHeight(screenShotImg.getHeight());
                request.setPostprocessor(new CropPostprocessor());
                request.setActualScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                FrescoImageLoader.load(screenShotImg, request);
                portraitLoaded = true;
            }

        }
    }

    /**
     * Dispatches by view id: the background and both close buttons close the overlay, both share
     * buttons open the share dialog, and any other id is ignored.
     */
    void handleClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.close_btn:
            case R.id.close_land_btn:
            case R.id.root_view: {
                closeScreenShot();
                break;
            }
            case R.id.share_btn:
            case R.id.share_land_btn: {
                showShareDialog();
                break;
            }
        }
    }

    private void showShareDialog() {
        // A new dialog is created on every share tap, replacing the previous reference.
        shareDialog = new ScreenshotShareDialog();
        // Passes the screenshot path along with an empty string and null as the remaining
        // arguments.
        shareDialog.show(getActivity(), presenter.getPath(), "", null);
    }

    @Override
    public void onDestroy() {
        MyLog.v(TAG, "destroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared after unregistering, so no later orientation event can reach refreshView through
        // this fragment.
        presenter = null;
    }

    private void closeScreenShot() {
        // The presenter is notified through onDestroy3 and then onStart before the fragment is
        // popped; presenter must still be non-null here.
        presenter.onDestroy3();
        presenter.onStart();
        FragmentUtils.popBackStack2(getActivity());
    }

    // 主线程处理UI变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientationEvent event) {
        MyLog.v(TAG, "event :" + event.flag);
        // A true flag means landscape, and refreshView then loads that panel's image if it has not
        // been loaded yet.
        isLandscape = event.flag;
        refreshView();
    }

}
