/*
 * Shows a full-screen preview of one privilege item. The kind of preview is an integer type stored
 * in the fragment arguments next to the item's encoded protobuf message. open() packs both into a
 * Bundle and adds the fragment. bindView() then wires the views, and loadArguments() parses the
 * bytes with the parser for that type and hands the result to one display method. Medals and
 * badges are drawn into a single SimpleDraweeView. Effects set the shared mAnimUri and call
 * loadAndShowAnimation; when an effect's resource is not on the device, a download starts and a
 * matching EntryEvent completes the display later.
 */
package com.evteria.live.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.anim.AnimResManager;
import com.evteria.live.anim.AnimationResData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.DecorationItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.EffectInfo;
import com.evteria.live.proto.User.Medal;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPrivilegePreViewFragment extends BaseFragment{
    private static String TAG = "MyPrivilegePreViewFragment";
    private static String TYPE_KEY = "myprivilegepreview_typekey";
    private static String MESSAGE_KEY = "message_key";
    /**
     * Item type read back from the arguments; it picks which parser and display method
     * loadArguments uses.
     */
    private int type;
    private View rootView;
    /**
     * Source of the next animation load, shared by playEffect, onEvent and loadAndShowAnimation;
     * it must be set before loadAndShowAnimation runs.
     */
    private Uri mAnimUri;
    /**
     * Effect id being previewed, compared in onEvent against finished downloads; it stays 0 until
     * playEffect has run.
     */
    private int effectId;

    /**
     * Wraps another animation backend and reports a fixed frame count from getFrameCount() in place of the
     * count the wrapped backend gives.
     */
    public static class FrameCountBackend extends AnimationBackendDelegate {
        private int mFrameCount;

        public FrameCountBackend(
                AnimationBackend animationBackend, int frameCount) {
            super(animationBackend);

            mFrameCount = frameCount;
        }

        @Override
        public int getFrameCount() {
            return mFrameCount;
        }
    }

    private RelativeLayout mContainer;

    /**
     * Validates before packing so loadArguments always finds a message; a null activity, item or
     * message only logs and adds nothing.
     */
    public static void open(BaseActivity activity, DecorationItem h) {
        if (activity == null || h == null || h.getMessage() == null) {
            MyLog.logVerboseTagged(TAG, "openFragment error");
            return;
        }

        Bundle bundle = new Bundle();
        // The type must match the message kind, because loadArguments chooses the protobuf parser
        // from this value alone.
        bundle.putInt(TYPE_KEY, h.getItemType());
        bundle.putByteArray(MESSAGE_KEY, h.getMessage().encode());
        FragmentUtils.addFragment(activity,
                R.id.main_act_container,
                MyPrivilegePreViewFragment.class,
                bundle,
                true,
                false,
                true);
    }

    private SimpleDraweeView imageView;
    private void showMedalImage(Medal medal) {
        // Sets a fixed square size in raw pixels rather than dp, so the on-screen size varies with
        // screen density.
        imageView.getLayoutParams().width = 840;
        imageView.getLayoutParams().height = 840;

        // Builds the medal URL with an empty suffix, unlike the badge view, which asks for the
        // "_1" variant.
        ImageRequest2 request = RequestFactory
                .fromUrl(AccountInfo.getInstance().getMedalUrl(medal.getPicId(), ""))
                .withTapToRetry(false)
                .build();
        // FIT_CENTER keeps the whole medal inside the square, letterboxing when the aspect ratios
        // differ.
        request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        FrescoImageLoader.loadImage(imageView, request);
    }

    private void showMedalBadge(Medal medal) {
        // Badge area is 360 by 270 dp, converted to pixels for the current display.
        imageView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(270.0f);
        imageView.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(360.0f);

        // This pic id does not load from a URL; it shows the current user's noble badge drawable
        // instead.
        if (medal.getPicId().equals("9999")) {
            int resId = NobleLevelUtils.getNobleBadgeResId(MyUserInfoManager.getInstance().getNobleLevel());
            // A local resource URI carries the resource id as its path, so Fresco loads the
            // bundled drawable and autoplays it if it is animated.
            Uri uri = new Uri.Builder().scheme(
                    UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(resId)).build();
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build();
            imageView.setController(draweeController);
        } else {
            // The remote badge is requested at a height equal to the screen width and then cropped
            // to fill the badge area.
            ImageRequest2 request = RequestFactory
                    .fromUrl(AccountInfo.getInstance().getMedalUrl(medal.getPicId(), "_1"))
                    .withTapToRetry(false)
                    .withHeight(ServiceLocator.getDisplayInfo().getScreenWidth())
                    .build();
            request.setActualScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            FrescoImageLoader.loadImage(imageView, request);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_my_privilege_preview, container, false);
        return rootView;
    }

    private void showBulletScreenBadge(BulletScreen bulletScreen) {
        // The TextView is never attached to the layout; it only serves as a template that is
        // rendered to a bitmap.
        TextView statusTxt = new TextView(getContext());
        // Screen width by WRAP_CONTENT height (-2), so the rendered bitmap spans the screen and is
        // as tall as the text.
        statusTxt.setLayoutParams(new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), -2));
        statusTxt.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
        // Only types 1 and 10, and type 2 with a noble level of at least 100, get text and a
        // background. Any other value renders an empty, transparent label.
        if (bulletScreen.type.intValue()==1) {
            statusTxt.setBackgroundResource(R.drawable.live_bg_comment_guard);
            statusTxt.setText("粉丝团");
        } else if (bulletScreen.type.intValue()==2 && bulletScreen.getNobleLevel()>=100) {
            statusTxt.setText("爵位");
            statusTxt.setBackgroundResource(R.drawable.live_bg_comment_noble);
        } else if (bulletScreen.type.intValue()==10) {
            statusTxt.setBackgroundResource(com.live.module.common.R.drawable.live_bg_comment_firstrecharge);
            statusTxt.setText("首充");
        }
        // Size and padding are applied after the branch, so every badge type shares them.
        statusTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.33f);
        statusTxt.setPadding(ServiceLocator.getDisplayInfo().dpToPx(15.33f), 0, ServiceLocator.getDisplayInfo().dpToPx(15.33f), 0);
        // The label is converted to a bitmap and set directly on the drawee view, replacing any
        // controller-driven image.
        Bitmap authViewBitmap = ServiceLocator.getBitmapUtils().convertViewToBitmap(statusTxt);
        imageView.setImageBitmap(authViewBitmap);
    }

    @Override
    protected void bindView() {
        imageView = (SimpleDraweeView) rootView.findViewById(R.id.base_iv);
        mContainer = (RelativeLayout) rootView.findViewById(R.id.fragment_container);

        // Touch handling for the whole preview area is delegated to MyPrivilegeTouchListener with
        // this fragment.
        mContainer.setOnTouchListener(new MyPrivilegeTouchListener(this));

        // A parse failure is only printed, leaving the preview empty; the EventBus registration
        // inside loadArguments has already happened by then.
        try {
            loadArguments();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadArguments() throws IOException {
        // Registers before any display call, so a download started by playEffect can report back
        // through onEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        type = bundle.getInt(TYPE_KEY);
        byte[] message = bundle.getByteArray(MESSAGE_KEY);
        // 1: 特效，2: 勋章徽章，3: 勋章大图，4: 弹幕徽章
        if (type == 1) {
            // Types 2 and 3 share the Medal message but differ in view size, URL suffix and
            // scaling.
            playEffect(EffectInfo.parseFrom(message));
        } else if (type == 2) {
            showMedalBadge(Medal.parseFrom(message));
        } else if (type == 3) {
            showMedalImage(Medal.parseFrom(message));
        } else if (type == 4) {
            showBulletScreenBadge(BulletScreen.parseFrom(message));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown, matching the register call in loadArguments.
        EventBus.getDefault().unregister(this);
    }

    private void playEffect(EffectInfo effectInfo) {
        // Being offline only shows a toast; the code goes on to try the load anyway.
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), com.evteria.live.main.R.string.network_offline_warning);
        }

        // Ids 1001 and 1002 use animations bundled as raw resources and skip the lookup and
        // download path.
        if (effectInfo.getEffectId() == 1001) {
            mAnimUri = new Uri.Builder().scheme(
                    UriUtil.LOCAL_RESOURCE_SCHEME).path(
                    String.valueOf(R.raw.special_vip_come_in_6_new)).build();
            loadAndShowAnimation();
        } else if (effectInfo.getEffectId() == 1002) {
            mAnimUri = new Uri.Builder().scheme(
                    UriUtil.LOCAL_RESOURCE_SCHEME).path(
                    String.valueOf(R.raw.special_vip_come_in_7_new)).build();
            loadAndShowAnimation();
        } else {
            // Other ids are looked up on the io scheduler, and the result is handled on the main
            // thread, where the view can be touched.
            Observable.create(new ObservableOnSubscribe<List<AnimationResData>>() {
                @Override
                public void subscribe(ObservableEmitter<List<AnimationResData>> e) throws Exception {
                    // Emits the lookup result wrapped in a list, because RxJava 2 rejects a null
                    // value. A missing resource therefore reaches the null branch below.
                    e.onNext(Collections.singletonList(AnimResManager.getAnimation(effectInfo.getEffectId().intValue())));
                    e.onComplete();
                }
            })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<AnimationResData>>() {
                        @Override
                        public void accept(List<AnimationResData> result) throws Exception {
                            // The list always has exactly one element because of singletonList, so
                            // get(0) yields the lookup result or null.
                            AnimationResData xmppOperationAnimation = result.get(0);

                            // When no resource is found, a download starts instead and the method
                            // returns without showing anything. The matching EntryEvent handled in
                            // onEvent finishes the job.
                            if (xmppOperationAnimation == null) {
                                MyLog.logVerboseTagged(TAG,
                                        "animation == null,anim resource doesn't exist, go and download res, operationAnimId :"
                                                + effectInfo.getEffectId());
                                Observable.just("")
                                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                                        .compose(((BaseAppActivity) getActivity()).bindUntilEvent())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                AnimResManager.downloadAnimRes(effectInfo.getEffectId());
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                MyLog.logErrorTagged(TAG,
                                                        "download anim res error: " + throwable.getMessage());
                                            }
                                        });
                                return;
                            }
                            // A found resource is a file path, so the URI uses the file scheme
                            // instead of the resource scheme.
                            mAnimUri = new Uri.Builder().scheme(
                                    UriUtil.LOCAL_FILE_SCHEME).appendPath(
                                    xmppOperationAnimation.getResPath()).build();
                            loadAndShowAnimation();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MyLog.logWarnTagged(TAG,
                                    "error loading operation anim: " + throwable.getMessage());
                        }
                    });
        }
        // Runs right after the asynchronous lookup is subscribed, so effectId is normally set
        // before any download completes and onEvent compares against it.
        effectId = effectInfo.getEffectId();
    }

    /**
     * Delivered on the main thread because it replaces the view's controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.EntryEvent event) {
        if (event != null) {
            // Ignores downloads for other animations; only an entry whose anim id equals the
            // previewed effect id is shown.
            if (event.entry.getAnimId() == effectId) {
                mAnimUri = new Uri.Builder().scheme(
                        UriUtil.LOCAL_FILE_SCHEME).appendPath(
                        event.entry.getResPath()).build();
                loadAndShowAnimation();
            }
        }
    }

    private void loadAndShowAnimation() {
        // Each call builds a new controller and listener and replaces the previous one on the
        // view, so a later URI supersedes an earlier animation.
        MyPrivilegeControllerListener listener = new MyPrivilegeControllerListener(this);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(mAnimUri)
                .build();

        // Made visible here in case the layout starts it hidden, since the effect path does not
        // otherwise show the view.
        imageView.setVisibility(View.VISIBLE);
        AbstractDraweeController draweeController = builder
                .setControllerListener(listener)
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();
        imageView.setController(draweeController);
    }

}
