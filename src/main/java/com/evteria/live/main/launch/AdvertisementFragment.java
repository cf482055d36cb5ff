/*
 * Full-screen overlay shown at launch that displays either a cached banner image or a bundled
 * splash picture, then removes itself. bindView chooses the path from the "extra_banner" argument:
 * without it, the splash shows for one second; with it, BitmapLoadTask decodes the cached file off
 * the main thread and SetShowTimeTask stores the show time. Every dismissal goes through message 0
 * on AutoSkipHandler, whether it comes from the five-second timer, the skip button or a click
 * through to the banner link. The package-private fields are shared with the helper task and
 * listener classes in this package.
 */
package com.evteria.live.main.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.thread.MainThreadHandler;
import com.common.utils.GlobalData;
import com.facebook.drawee.drawable.ScalingUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.statistics.StatisticsManager;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.logout.Countdown;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.ByteCodec;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 播放广告图的Fragment
 */
public class AdvertisementFragment extends MyRxFragment implements View.OnClickListener {

    private static String TAG = "AdvertisementFragment";

    /**
     * Handles message 0, the only message it acts on, which dismisses the fragment; onDestroy
     * clears its queue so a pending delayed dismissal cannot run afterwards.
     */
    Handler handler;

    Button cancelButton;

    BaseImageView adImage;

    /**
     * Read from the arguments in bindView and left null on the splash path; there the listeners
     * are never set and adShown stays false, so no code below reads it.
     */
    LoadingBanner banner;

    /**
     * Set true by BitmapLoadTask once the banner bitmap is on screen, and cleared by either click
     * path so the later message 0 does not also count an automatic skip.
     */
    boolean adShown;

    View rootView;

    private TextView goToThirdText;

    private AlphaAnimation fadeAnimation;

    /**
     * Started by BitmapLoadTask and stopped on skip and in onDestroy; CountDownListener writes
     * each count into the skip button label.
     */
    Countdown countDown = new Countdown(5, new CountDownListener(this), 1000);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new AutoSkipHandler();
        fadeAnimation = new AlphaAnimation(1.0f, 0.1f);
        fadeAnimation.setStartOffset(0);
        fadeAnimation.setDuration(1000);
        fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimation.setAnimationListener(new FadeOutListener(this));
    }

    /**
     * Fallback when there is no banner: shows the bundled splash drawable stretched to fit, hides
     * the skip button and dismisses after 1000 ms; adShown stays false, so the handler records no
     * skip statistic against the null banner.
     */
    private void showSplashImage() {
        ImageRequest2 imageRequest2 = RequestFactory.fromResource(R.drawable.splash)
                .withHeight(0).withMaxDimension(0)
                .withActualScaleType(ScalingUtils.ScaleType.FIT_XY).build();
        FrescoImageLoader.display(adImage, imageRequest2);

        cancelButton.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.advertisement_layout, container, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        // Arguments come from show(); a null bundle or one without a serializable "extra_banner"
        // falls back to the splash image.
        Bundle bundle = getArguments();
        adImage = (BaseImageView) rootView.findViewById(R.id.advertiseImage);
        cancelButton = (Button) rootView.findViewById(R.id.cancelAdvertise);
        goToThirdText = (TextView) rootView.findViewById(R.id.tv_go_to_third);
        if (bundle == null || bundle.getSerializable("extra_banner") == null) {
            showSplashImage();
        } else {
            banner = (LoadingBanner) bundle.getSerializable("extra_banner");
            // The image is clickable only when the banner has a jump URL, while the skip button
            // and the third-party text get listeners either way.
            if (!TextUtils.isEmpty(banner.getSkipUrl())) {
                adImage.setOnClickListener(this);
            }
            cancelButton.setOnClickListener(this);
            goToThirdText.setOnClickListener(this);
            MyLog.d(TAG, " bindView " + banner.getBannerId());
            // Decoding runs on the fallback pool; its onPostExecute either dismisses at once or
            // shows the bitmap and queues the five-second dismissal.
            AsyncTaskUtils.executeOnFallbackPool(new BitmapLoadTask(this), new Void[0]);
            // The show time is written as binding starts, before the decode result is known.
            MainThreadHandler.getExecutor().execute(new SetShowTimeTask(this));
        }
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown and clearing every queued message keeps timer callbacks and a
        // delayed dismissal from reaching this fragment after it is destroyed.
        countDown.stop();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the third-party text and the image open the banner's jump URL through
        // SchemeActivity, then dismiss after 20 ms.
        if (id == R.id.tv_go_to_third || id == R.id.advertiseImage) {
            Intent intent = new Intent(getActivity(), SchemeActivity.class);
            intent.setData(Uri.parse(banner.getSkipUrl()));
            startActivity(intent);
            MyLog.i(TAG, " CLICK advertiseImage  URI :" + banner.getSkipUrl());
            handler.sendEmptyMessageDelayed(0, 20);
            // Clearing the flag after the send is still in time: onClick and handleMessage both
            // run on the main thread, so the message cannot be handled before this line.
            adShown = false;
            com.evteria.live.statistics.StatisticsManager.reportShareEnd(banner.getBannerId().toString(),
                    banner.getShareTitle(), banner.getShareDesc());
            // 0 when the locale is Chinese, 1 otherwise; every statistics key in this package uses
            // the same mapping.
            int isChinese = GlobalData.localeUtils().isChinese() ? 0 : 1;
            // Example: uuid u, banner 42 and a Chinese locale give loadingpage-pic-u-42-0-
            // followed by the encoded picture and jump URLs.
            String data = String.format("loadingpage-pic-%s-%s-%d-%s-%s",
                    AccountManager2.getInstance().getUuid(), String.valueOf(banner.getBannerId()),
                    isChinese,
                    ByteCodec.encode(banner.getPicUrl().getBytes()),
                    ByteCodec.encode(banner.getSkipUrl().getBytes()));
            StatisticsManager.getStatistics().increment(data, 1);
            LiveStatistics.getInstance().recordBanner(2, banner);
            MyLog.d(TAG, " Statistics KEY_LOADING_CLICK_PICTURE key :  " + data);
        } else if (id == R.id.cancelAdvertise) {
            // Dismisses right away instead of waiting for the five-second message, and counts a
            // skip click rather than an automatic skip.
            countDown.stop();
            handler.sendEmptyMessage(0);
            adShown = false;
            int isChinese1 = GlobalData.localeUtils().isChinese() ? 0 : 1;
            String data1 = String.format("loadingpage-skip-click-%s-%s-%d",
                    AccountManager2.getInstance().getUuid(),
                    String.valueOf(banner.getBannerId()), isChinese1);
            StatisticsManager.getStatistics().increment(data1, 1);
            LiveStatistics.getInstance().recordBanner(3, banner);
            MyLog.d(TAG, " Statistics KEY_LOADING_CLICK_SKIP_BTN key :  " + data1);
        }
    }

    /**
     * Reached only from message 0. getActivity() is null once the fragment is detached, and then
     * nothing happens. commitAllowingStateLoss lets the removal go through even after the activity
     * saved its state; the full-screen flag is then cleared and AdvertisementDismissEvent is
     * posted on the default EventBus.
     */
    private void dismissAdvertisement() {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(AdvertisementFragment.this);
            transaction.commitAllowingStateLoss();
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            EventBus.getDefault().post(new EventClass.AdvertisementDismissEvent());
        }
    }

    /**
     * Adds the fragment over android.R.id.content under its class name as tag, reusing a fragment
     * already registered with that tag; a null activity or a failed instantiation returns without
     * showing anything.
     */
    public static void show(FragmentActivity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        String tag = AdvertisementFragment.class.getName();

        FragmentManager fm = activity.getSupportFragmentManager();
        BaseFragment fragment = (fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag) instanceof BaseFragment)
                ? ((BaseFragment) fm.findFragmentByTag(tag))
                : null;
        if (fragment == null) {
            fragment = FragmentUtils.newFragmentInstance(AdvertisementFragment.class);
        }
        if (fragment == null) {
            return;
        }
        if (bundle != null) {
            // Fragment.setArguments can throw IllegalStateException for a reused fragment that is
            // already active; the error is printed and the fragment keeps its earlier arguments.
            try {
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A reused fragment that is already added is left as it is, so a second show call does not
        // stack another overlay.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Created in onCreate on the main thread, so messages are handled there. Message 0 dismisses;
     * the automatic-skip statistic with action 4 is recorded only while adShown is true, meaning
     * the banner's timer ran out before any click.
     */
    class AutoSkipHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (adShown) {
                    int isChinese = GlobalData.localeUtils().isChinese() ? 0 : 1;
                    String data = String.format("loadingpage-skip-%s-%s-%d",
                            AccountManager2.getInstance().getUuid(),
                            String.valueOf(banner.getBannerId()), isChinese);
                    StatisticsManager.getStatistics().increment(data, 1);
                    MyLog.d(TAG, " Statistics KEY_LOADING_SKIP_AUTO key :  " + data);
                    LiveStatistics.getInstance().recordBanner(4, banner);
                }
                dismissAdvertisement();
            }
        }
    }
}
