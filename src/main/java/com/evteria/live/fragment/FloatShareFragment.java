/*
 * Shows a floating panel for sharing a recorded clip: it plays the clip silently in a TextureView,
 * lets the user type a caption and pick a share target, and can copy the file into a local
 * directory. createView reads the arguments that newInstance wrote before it chooses a layout, and
 * rotation stays locked from then until onDestroyView. Share choices reach the host activity's
 * RecordSharePresenter as numeric ids, both from preferences saved per locale and from button
 * clicks. The release button then hands the caption and the record to that presenter and closes
 * the panel. EventBus events drive the keyboard layout, the live-ended state and the download
 * result.
 */
package com.evteria.live.fragment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.thread.MainThreadHandler;
import com.common.log.MyLog;
import com.common.utils.KeyboardEvent;
import com.common.utils.LocaleUtil;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.settings.LiveSettings;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.RoomRecordModel;
import com.evteria.live.main.R;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseComponentActivity;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.video.view.bottom.ShareHelper;

import io.reactivex.Observable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatShareFragment extends BaseEventBusFragment
        implements TextureView.SurfaceTextureListener, View.OnClickListener {

    /**
     * Returns a fixed container type of 0 to the base class.
     */
    @Override
    public int getContainerType() {
        return 0;
    }

    /**
     * Read from the arguments; it picks the landscape layout and the landscape icon set used when
     * a share button is deselected.
     */
    private boolean isLandscape;
    private String coverUrl;
    private RoomRecordModel roomRecord;
    /**
     * Package-visible, and set to true later by a StringLongEvent; once set, restoreActivityState
     * skips popping the back stack and the re-record button reads as cancel.
     */
    boolean liveEnded;
    private long recordTime;
    private boolean livePaused;
    /**
     * True when the locale is simplified Chinese; the preference restore checks it to ignore ids
     * whose buttons are hidden in the current locale.
     */
    private boolean isDomesticChannel;
    /**
     * Last known soft keyboard height in pixels; seeded from LiveSettings, applied as the panel's
     * bottom margin in showShareInput and updated by adjustForKeyboard.
     */
    private int keyboardHeight;

    // view
    View shareTextCover;
    ImageView videoBackground;
    TextureView videoTextureView;

    ImageView weixinShareBtn;
    ImageView circleShareBtn;
    EditText shareText;

    ImageView facebookShareBtn;
    ImageView twitterShareBtn;
    ImageView whatsappShareBtn;

    /**
     * Kept in the same order as both icon arrays, so index i pairs a button with its normal icon
     * in resetShareButtons; the index is not the sns id, e.g. whatsappShareBtn sits at index 5 but
     * uses id 8.
     */
    ImageView[] shareButtons;

    ImageView qzoneShareBtn;
    ImageView weiboShareBtn;

    ImageView qqShareBtn;
    ImageView downloadBtn;

    Animation loadingAnimation;
    /**
     * Wraps the TextureView's SurfaceTexture; created when the texture becomes available and
     * released when it is destroyed.
     */
    private Surface surface;
    /**
     * Created on VideoPlayThread, then stopped and released in onSurfaceTextureDestroyed.
     */
    MediaPlayer mediaPlayer;
    RecordSharePresenter presenter;
    View outView;
    View floatMainView;
    TextView reRecordBtn;
    TextView releaseBtn;
    /**
     * Runs the delayed close task posted by closeAfterDelay.
     */
    Handler handler = new Handler();
    /**
     * Path of the recorded video file: it is played from, copied by downloadVideo and passed to
     * the presenter on release.
     */
    String shareUrl;

    /**
     * Normal landscape icons, in shareButtons order; reordering either array would pair buttons
     * with the wrong icons.
     */
    int[] landscapeShareIcons = {
            R.drawable.live_record_across_share_weixin_normal,
            R.drawable.live_record_across_share_pengyouquan_normal,
            R.drawable.live_record_across_share_qq_normal,
            R.drawable.live_record_across_share_qzone_normal,
            R.drawable.live_record_across_share_weibo_normal,
            R.drawable.live_record_across_share_whatsapp_normal,
            R.drawable.live_record_across_share_facebook_normal,
            R.drawable.live_record_across_share_twitter_normal,
    };

    int[] portraitShareIcons = {
            R.drawable.live_record_share_weixin_normal,
            R.drawable.live_record_share_pengyouquan_normal,
            R.drawable.live_record_share_qq_normal,
            R.drawable.live_record_share_qzone_normal,
            R.drawable.live_record_share_weibo_normal,
            R.drawable.live_record_share_whatsapp_normal,
            R.drawable.live_record_share_facebook_normal,
            R.drawable.live_record_share_twitter_normal,
    };

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Arguments must load first because isLandscape decides which layout is inflated.
        loadArguments();

        // Locks rotation while the panel exists, and onDestroyView unlocks it; the host must be a
        // BaseRotateActivity for this cast.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseRotateActivity) getActivity()).setRotateLocked(true);
        }

        if (isLandscape) {
            return inflater.inflate(R.layout.fragment_float_share_landscape, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_float_share, container, false);
        }
    }

    @Override
    protected void bindView() {
        // view init
        shareTextCover = rootView.findViewById(R.id.share_text_cover);
        videoBackground = (ImageView) rootView.findViewById(R.id.video_background);
        videoTextureView = (TextureView) rootView.findViewById(R.id.video_texture_view);
        downloadBtn = (ImageView) rootView.findViewById(R.id.dowload_btn);
        shareText = (EditText) rootView.findViewById(R.id.share_text);

        weixinShareBtn = (ImageView) rootView.findViewById(R.id.weixin_share_btn);
        circleShareBtn = (ImageView) rootView.findViewById(R.id.circle_share_btn);
        qzoneShareBtn = (ImageView) rootView.findViewById(R.id.qzone_share_btn);
        weiboShareBtn = (ImageView) rootView.findViewById(R.id.weibo_share_btn);
        qqShareBtn = (ImageView) rootView.findViewById(R.id.qq_share_btn);
        facebookShareBtn = (ImageView) rootView.findViewById(R.id.facebook_share_btn);
        twitterShareBtn = (ImageView) rootView.findViewById(R.id.twitter_share_btn);
        whatsappShareBtn = (ImageView) rootView.findViewById(R.id.whatsapp_share_btn);
        releaseBtn = (TextView) rootView.findViewById(R.id.release_btn);
        floatMainView = rootView.findViewById(R.id.float_main_view);
        reRecordBtn = (TextView) rootView.findViewById(R.id.re_record_btn);
        outView = rootView.findViewById(R.id.out_view);

        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ml_loading_animation);

        shareButtons = new ImageView[] {weixinShareBtn, circleShareBtn, qqShareBtn, qzoneShareBtn, weiboShareBtn, whatsappShareBtn, facebookShareBtn, twitterShareBtn};

        // view logic
        videoBackground.startAnimation(loadingAnimation);

        // When the live has already ended, the re-record button offers cancel instead.
        if (liveEnded) {
            reRecordBtn.setText(R.string.cancel_record);
        }

        // Taps outside the panel only hide the keyboard, and make no click sound.
        outView.setOnClickListener(this);
        outView.setSoundEffectsEnabled(false);

        // The panel itself has no branch in onClick, so a tap on it does nothing here.
        floatMainView.setOnClickListener(this);
        reRecordBtn.setOnClickListener(this);
        releaseBtn.setOnClickListener(this);

        weixinShareBtn.setOnClickListener(this);
        circleShareBtn.setOnClickListener(this);
        qqShareBtn.setOnClickListener(this);
        qzoneShareBtn.setOnClickListener(this);
        weiboShareBtn.setOnClickListener(this);
        shareTextCover.setOnClickListener(this);

        facebookShareBtn.setOnClickListener(this);
        twitterShareBtn.setOnClickListener(this);
        whatsappShareBtn.setOnClickListener(this);

        // Playback starts from onSurfaceTextureAvailable once the TextureView has a surface.
        videoTextureView.setSurfaceTextureListener(this);
        downloadBtn.setOnClickListener(this);
        // The locale decides which share buttons show: the qq, qzone and weibo buttons for
        // simplified Chinese, and the facebook, twitter and whatsapp buttons otherwise; the weixin
        // and circle buttons show in both.
        boolean isChinese = ServiceLocator.getDataUtils().getLocaleString().equals(LocaleUtil.simplifiedChinese.toString());
        //开启多语言版本分享
        if (isChinese) {
            // Set here, synchronously, before the restore callback below runs on the main thread
            // and reads it.
            isDomesticChannel = true;
            qqShareBtn.setVisibility(View.VISIBLE);
            qzoneShareBtn.setVisibility(View.VISIBLE);
            weiboShareBtn.setVisibility(View.VISIBLE);
            facebookShareBtn.setVisibility(View.GONE);
            twitterShareBtn.setVisibility(View.GONE);
            whatsappShareBtn.setVisibility(View.GONE);
        } else {
            isDomesticChannel = false;
            qqShareBtn.setVisibility(View.GONE);
            qzoneShareBtn.setVisibility(View.GONE);
            weiboShareBtn.setVisibility(View.GONE);
            facebookShareBtn.setVisibility(View.VISIBLE);
            twitterShareBtn.setVisibility(View.VISIBLE);
            whatsappShareBtn.setVisibility(View.VISIBLE);
        }

        // restore the share targets saved for the current locale
        Observable.just(0)
                .map(o -> PreferenceUtils.getSettingString((Context) ServiceLocator.getApplication(),
                        String.format("pref_key_editor_share_sns_%s", ServiceLocator.getDataUtils().getLocaleString()),
                        (String) null))
                .compose(bindToEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(snsId -> {
                            // Runs on the main thread after the preference, a comma-separated list
                            // of sns ids keyed by the locale string, has been read on an io
                            // thread; bindToEvent(DESTROY) drops it once the fragment is
                            // destroyed, so it never touches released views.
                            ShareHelper helper = new ShareHelper(getActivity());
                            // Counts the ids that actually got selected, to decide on the fallback
                            // below.
                            int count = 0;
                            // Each token must be all digits; e.g. "0,5,x" in a non-Chinese locale
                            // with every app installed selects weixin (0) and facebook (5) and
                            // skips "x", while an unknown number such as 7 is only logged.
                            if (!TextUtils.isEmpty(snsId)) {
                                String[] ids = snsId.split(",");
                                for (String idStr : ids) {
                                    if (!TextUtils.isEmpty(idStr) && TextUtils.isDigitsOnly(idStr)) {
                                        // Ids are 0 weixin, 1 circle, 2 qq, 3 qzone, 4 weibo, 5
                                        // facebook, 6 twitter and 8 whatsapp, the same ids onClick
                                        // sends; an id is restored only when its app is installed
                                        // and its button belongs to the current locale's set.
                                        switch (Integer.valueOf(idStr)) {
                                            case 0:
                                                if (helper.isWeChatInstalled()) {
                                                    weixinShareBtn.setImageResource(R.drawable.live_record_share_weixin_selected);
                                                    weixinShareBtn.setSelected(true);
                                                    // Unlike onClick, the restore does not reset the
                                                    // other buttons, so several saved ids can end up
                                                    // selected together.
                                                    presenter.addShareSns(0);
                                                    count++;
                                                }
                                                break;
                                            case 1:
                                                if (helper.isWeChatInstalled()) {
                                                    circleShareBtn.setImageResource(R.drawable.live_record_share_pengyouquan_selected);
                                                    circleShareBtn.setSelected(true);
                                                    presenter.addShareSns(1);
                                                    count++;
                                                }

                                                break;
                                            case 2:
                                                if (ShareHelper.isQqInstalled() && isDomesticChannel) {
                                                    qqShareBtn.setImageResource(R.drawable.live_record_share_qq_selected);
                                                    qqShareBtn.setSelected(true);
                                                    presenter.addShareSns(2);
                                                    count++;
                                                }

                                                break;
                                            case 3:
                                                if (ShareHelper.isQqInstalled() && isDomesticChannel) {
                                                    qzoneShareBtn.setImageResource(R.drawable.live_record_share_qzone_selected);
                                                    qzoneShareBtn.setSelected(true);
                                                    presenter.addShareSns(3);
                                                    count++;
                                                }

                                                break;
                                            case 4:
                                                if (ShareHelper.isWeiboInstalled() && isDomesticChannel) {
                                                    weiboShareBtn.setImageResource(R.drawable.live_record_share_weibo_selected);
                                                    weiboShareBtn.setSelected(true);
                                                    presenter.addShareSns(4);
                                                    count++;
                                                }
                                                break;
                                            case 5:
                                                if (ShareHelper.isFacebookInstalled() && !isDomesticChannel) {
                                                    facebookShareBtn.setImageResource(R.drawable.live_record_share_facebook_selected);
                                                    facebookShareBtn.setSelected(true);
                                                    presenter.addShareSns(5);
                                                    count++;
                                                }
                                                break;
                                            case 6:
                                                if (ShareHelper.isTwitterInstalled() && !isDomesticChannel) {
                                                    twitterShareBtn.setImageResource(R.drawable.live_record_share_twitter_selected);
                                                    twitterShareBtn.setSelected(true);
                                                    presenter.addShareSns(6);
                                                    count++;
                                                }
                                                break;
                                            case 8:
                                                if (ShareHelper.isWhatsAppInstalled() && !isDomesticChannel) {
                                                    whatsappShareBtn.setImageResource(R.drawable.live_record_share_whatsapp_pressed);
                                                    whatsappShareBtn.setSelected(true);
                                                    presenter.addShareSns(8);
                                                    count++;
                                                }
                                                break;
                                            default:
                                                MyLog.v(TAG, "snsid illegal,snsid:" + idStr);
                                        }
                                    }
                                }
                            }
                            // When nothing was restored, e.g. a saved "5" under the Chinese
                            // locale, the circle button (id 1) is selected by default, provided
                            // isWeChatInstalled passes.
                            if (count == 0) {
                                if (helper.isWeChatInstalled()) {
                                    circleShareBtn.setImageResource(R.drawable.live_record_share_pengyouquan_selected);
                                    circleShareBtn.setSelected(true);
                                    presenter.addShareSns(1);
                                }
                            }
                        }, throwable -> {
                        }
                );

        // The caption input opens at once only while the live is neither ended nor paused;
        // otherwise the cover stays until tapped.
        if (!liveEnded && !livePaused) {
            showShareInput();
        }

        //如果QQ的APPID没有，关闭QQ分享选项
        if (TextUtils.isEmpty(TencentShareHelper.appId)) {
            // Runs after the locale block, so it overrides the visibility set there.
            qqShareBtn.setVisibility(View.GONE);
            qzoneShareBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the new texture in a Surface and prepares the player on a separate thread, because
        // VideoPlayThread calls the blocking prepare().
        this.surface = new Surface(surface);
        new VideoPlayThread().start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true below tells the TextureView to release the SurfaceTexture itself; the
        // Surface and the player are released first so nothing keeps drawing into it.
        this.surface.release();
        this.surface = null;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void loadArguments() {
        // Reads back the keys written by newInstance; getArguments() must be non-null, and the
        // host must be a BaseComponentActivity for the presenter lookup.
        Bundle bundle = getArguments();
        isLandscape = bundle.getBoolean("extra_key_is_landscape", false);
        coverUrl = bundle.getString("extra_key_cover_url", "");
        shareUrl = bundle.getString("extra_key_share_url", "");
        roomRecord = (RoomRecordModel) bundle.getSerializable("extra_key_room_record");
        liveEnded = bundle.getBoolean("extra_key_live_is_end", false);
        // Overwrites the value read above, so a missing cover URL ends up null rather than empty.
        coverUrl = bundle.getString("extra_key_cover_url", null);

        presenter = ((BaseComponentActivity) getActivity()).getPresenter();

        // Seeds keyboardHeight from LiveSettings, passing true in portrait and false in landscape.
        keyboardHeight = LiveSettings.getKeyboardHeight(!isLandscape);
        recordTime = bundle.getLong("extra_key_record_time", 0L);
        // A missing key reads as false.
        livePaused = bundle.getBoolean("extra_key_live_is_pause");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Every share button follows one pattern: if its app is missing,
        // show a toast naming it and change nothing; if the button is unselected, clear all
        // buttons, then select it and add its id; if it is selected, restore its normal icon for
        // the orientation and remove only its id. Clicks therefore leave at most one button
        // selected.
        ShareHelper helper = new ShareHelper(getActivity());
        int id = v.getId();
        if (id == R.id.re_record_btn) {
            showCancelRecordDialog();
        } else if (id == R.id.release_btn) {
            // A second tap within 2000 ms is ignored, so the recording is not released twice.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick(2000L)) {
                return;
            }
            String text = shareText.getText().toString();
            // The caption, share URL, record, record time and orientation go to the presenter,
            // which already holds the selected sns ids.
            presenter.startRecordShare(shareUrl, text, roomRecord, recordTime, isLandscape);
            closeAfterDelay();
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.release_record_tips);
        } else if (id == R.id.out_view) {
            KeyboardUtils.hideKeyboard(getActivity());
        } else if (id == R.id.weixin_share_btn) {
            if (!helper.isWeChatInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.weixin));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!weixinShareBtn.isSelected()) {
                // resetShareButtons calls clearShareSns before addShareSns(0), so 0 becomes the
                // only id sent.
                resetShareButtons();
                weixinShareBtn.setImageResource(R.drawable.live_record_share_weixin_selected);
                weixinShareBtn.setSelected(true);
                presenter.addShareSns(0);
            } else {
                if (isLandscape) {
                    weixinShareBtn.setImageResource(R.drawable.live_record_across_share_weixin_normal);
                } else {
                    weixinShareBtn.setImageResource(R.drawable.live_record_share_weixin_normal);
                }
                weixinShareBtn.setSelected(false);
                presenter.removeShareSns(0);
            }
        } else if (id == R.id.facebook_share_btn) {
            if (!ShareHelper.isFacebookInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.facebook));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!facebookShareBtn.isSelected()) {
                resetShareButtons();
                facebookShareBtn.setImageResource(R.drawable.live_record_share_facebook_selected);
                facebookShareBtn.setSelected(true);
                presenter.addShareSns(5);
            } else {
                if (isLandscape) {
                    facebookShareBtn.setImageResource(R.drawable.live_record_across_share_facebook_normal);
                } else {
                    facebookShareBtn.setImageResource(R.drawable.live_record_share_facebook_normal);
                }
                facebookShareBtn.setSelected(false);
                presenter.removeShareSns(5);
            }
        } else if (id == R.id.twitter_share_btn) {
            if (!ShareHelper.isTwitterInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.twitter));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!twitterShareBtn.isSelected()) {
                resetShareButtons();
                twitterShareBtn.setImageResource(R.drawable.live_record_share_twitter_selected);
                twitterShareBtn.setSelected(true);
                presenter.addShareSns(6);
            } else {
                if (isLandscape) {
                    twitterShareBtn.setImageResource(R.drawable.live_record_across_share_twitter_normal);
                } else {
                    twitterShareBtn.setImageResource(R.drawable.live_record_share_twitter_normal);
                }
                twitterShareBtn.setSelected(false);
                presenter.removeShareSns(6);
            }
        } else if (id == R.id.whatsapp_share_btn) {
            if (!ShareHelper.isWhatsAppInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.whatsapp));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!whatsappShareBtn.isSelected()) {
                resetShareButtons();
                // The whatsapp button uses a pressed drawable for its selected state, both here
                // and in the restore.
                whatsappShareBtn.setImageResource(R.drawable.live_record_share_whatsapp_pressed);
                whatsappShareBtn.setSelected(true);
                presenter.addShareSns(8);
            } else {
                if (isLandscape) {
                    whatsappShareBtn.setImageResource(R.drawable.live_record_across_share_whatsapp_normal);
                } else {
                    whatsappShareBtn.setImageResource(R.drawable.live_record_share_whatsapp_normal);
                }
                whatsappShareBtn.setSelected(false);
                presenter.removeShareSns(8);
            }
        } else if (id == R.id.circle_share_btn) {
            if (!helper.isWeChatInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.weixin));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!circleShareBtn.isSelected()) {
                resetShareButtons();
                circleShareBtn.setImageResource(R.drawable.live_record_share_pengyouquan_selected);
                circleShareBtn.setSelected(true);
                presenter.addShareSns(1);
            } else {
                if (isLandscape) {
                    circleShareBtn.setImageResource(R.drawable.live_record_across_share_pengyouquan_normal);
                } else {
                    circleShareBtn.setImageResource(R.drawable.live_record_share_pengyouquan_normal);
                }
                circleShareBtn.setSelected(false);
                presenter.removeShareSns(1);
            }
        } else if (id == R.id.qzone_share_btn) {
            if (!ShareHelper.isQqInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.QQ));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!qzoneShareBtn.isSelected()) {
                resetShareButtons();
                qzoneShareBtn.setImageResource(R.drawable.live_record_share_qzone_selected);
                qzoneShareBtn.setSelected(true);
                presenter.addShareSns(3);
            } else {
                if (isLandscape) {
                    qzoneShareBtn.setImageResource(R.drawable.live_record_across_share_qzone_normal);
                } else {
                    qzoneShareBtn.setImageResource(R.drawable.live_record_share_qzone_normal);
                }
                qzoneShareBtn.setSelected(false);
                presenter.removeShareSns(3);
            }
        } else if (id == R.id.qq_share_btn) {
            if (!ShareHelper.isQqInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.QQ));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!qqShareBtn.isSelected()) {
                resetShareButtons();
                qqShareBtn.setImageResource(R.drawable.live_record_share_qq_selected);
                qqShareBtn.setSelected(true);
                presenter.addShareSns(2);
            } else {
                if (isLandscape) {
                    qqShareBtn.setImageResource(R.drawable.live_record_across_share_qq_normal);
                } else {
                    qqShareBtn.setImageResource(R.drawable.live_record_share_qq_normal);
                }
                qqShareBtn.setSelected(false);
                presenter.removeShareSns(2);
            }
        } else if (id == R.id.weibo_share_btn) {
            if (!ShareHelper.isWeiboInstalled()) {
                String installTip = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, ServiceLocator.getApplication().getString(R.string.blog));
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), installTip);
                return;
            }
            if (!weiboShareBtn.isSelected()) {
                resetShareButtons();
                weiboShareBtn.setImageResource(R.drawable.live_record_share_weibo_selected);
                weiboShareBtn.setSelected(true);
                presenter.addShareSns(4);
            } else {
                if (isLandscape) {
                    weiboShareBtn.setImageResource(R.drawable.live_record_across_share_weibo_normal);
                } else {
                    weiboShareBtn.setImageResource(R.drawable.live_record_share_weibo_normal);
                }
                weiboShareBtn.setSelected(false);
                presenter.removeShareSns(4);
            }
        } else if (id == R.id.share_text_cover) {
            // Tapping the cover reopens the caption input.
            showShareInput();
        } else if (id == R.id.dowload_btn) {
            downloadVideo();
        }
    }


    public void downloadVideo() {
        // Disables the button first so repeated taps start no second copy; only a
        // DownloadFailEvent turns it back on.
        downloadBtn.setClickable(false);
        // Creates the target directory if needed, copies the file at shareUrl under the name from
        // getFileName, asks for a media scan of the copy and reports the result through EventBus,
        // whose handlers update the button.
        MainThreadHandler.execute(() -> {
            try {
                File dir = new File(FeedsReleaseManager.miLiveDirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Checked again because mkdirs can fail; a directory that is still missing is
                // reported as a failure.
                if (dir.exists()) {
                    if (!TextUtils.isEmpty(shareUrl)) {
                        String path = FeedsReleaseManager.miLiveDirPath + "/"
                                + ServiceLocator.getActivityStack().getFileName(shareUrl);
                        ServiceLocator.getActivityStack().copyFile(TAG, shareUrl, path);
                        ServiceLocator.getIntentUtils().scanMediaFile(ServiceLocator.getApplication(), path);
                        EventBus.getDefault().post(new EventClass.DownloadSuccessEvent());
                    }
                } else {
                    MyLog.e(TAG, "mkdir faild " + FeedsReleaseManager.miLiveDirPath);
                    EventBus.getDefault().post(new EventClass.DownloadFailEvent());
                }
            } catch (Exception e) {
                // Any exception during the copy is logged and reported as a failure.
                MyLog.e(TAG, e.getMessage());
                EventBus.getDefault().post(new EventClass.DownloadFailEvent());
            }

        });
        // Counted once per tap, right after the copy is handed off and whatever its outcome; e.g.
        // a live record with room id "r1" counts "screen_recording-live-download-r1", and a null
        // room id leaves the suffix empty.
        if (roomRecord != null) {
            String tag = roomRecord.isBackShow() ? "screen_recording-backshow-download-%s" : "screen_recording-live-download-%s";
            StatisticsManager2.getInstance().recordCount("ml_app", String.format(tag, roomRecord.getRoomId() == null ? "" : roomRecord.getRoomId()), 1L);
        }
    }

    @Override
    public boolean canLoadMore() {
        // Overridden to show the cancel dialog and return true.
        showCancelRecordDialog();
        return true;
    }

    private void showCancelRecordDialog() {
        // Shows a dialog with reserve and give-up buttons; FloatShareDialogProcessor, given this
        // fragment, handles the choice.
        DialogUtils.showDialog(getActivity(), 0, R.string.cancel_share_alert_tips,
                R.string.reserve, R.string.give_up, null, new FloatShareDialogProcessor(this));
    }

    /**
     * 点击分享后延迟300ms退出界面
     */
    final void closeAfterDelay() {
        // Skipped once detached, so no close task is posted for a fragment that has left its
        // activity; otherwise the keyboard is asked to hide before FloatShareRefreshTask runs on
        // handler.
        if (!isDetached()) {
            KeyboardUtils.hideKeyboard(getActivity());
            handler.postDelayed(new FloatShareRefreshTask(this), 300L);
        }
    }

    final void restoreActivityState() {
        // Pops the back stack only while the live has not ended, then always removes this
        // fragment; liveEnded may have changed since creation through a StringLongEvent.
        if (!liveEnded) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
        FragmentUtils.removeFragment(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        // Undoes the rotation lock from createView unless the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseRotateActivity) getActivity()).setRotateLocked(false);
        }
        super.onDestroyView();
    }

    public static FloatShareFragment newInstance(BaseActivity activity, boolean isLandscape, String shareUrl,
                                                 String coverUrl, RoomRecordModel roomRecord,
                                                 boolean liveEnded, boolean livePaused, long recordTime) {
        // Builds the arguments that loadArguments reads and adds the fragment over
        // android.R.id.content with a right-side animation; extra_screen_orientation is not read
        // by this class.
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_key_is_landscape", isLandscape);
        bundle.putString("extra_key_share_url", shareUrl);
        bundle.putString("extra_screen_orientation", "follow_sys");
        bundle.putSerializable("extra_key_room_record", roomRecord);
        bundle.putBoolean("extra_key_live_is_end", liveEnded);
        bundle.putBoolean("extra_key_live_is_pause", livePaused);
        bundle.putString("extra_key_cover_url", coverUrl);
        bundle.putLong("extra_key_record_time", recordTime);

        return FragmentUtils.addFragmentWithRightAnim(activity, android.R.id.content,
                FloatShareFragment.class, bundle, true, false, true);
    }

    /**
     * ****************************各类监听******************************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent o) {
        MyLog.v(TAG, "KeyboardEvent eventType=" + o.eventType);
        // Type 0 carries the keyboard height as its payload, parsed from its string form, and a
        // payload that is not a number is logged and ignored; type 1 resets the margin to 0 and
        // shows the cover again so a tap can reopen the input.
        switch (o.eventType) {
            case 0:
                int softKeyboardHeight;
                try {
                    softKeyboardHeight = Integer.parseInt(String.valueOf(o.payload));
                } catch (NumberFormatException e) {
                    MyLog.v(TAG, e);
                    return;
                }
                if (isLandscape) {
                    // In landscape a height above the screen height is discarded, e.g. 1200 on a
                    // screen 1080 pixels high.
                    if (softKeyboardHeight > ServiceLocator.getDisplayInfo().getScreenHeight()) {
                        return;
                    }
                }
                MyLog.w(TAG, "onEventMainThread mSoftKeyboardHeight=" + softKeyboardHeight);
                adjustForKeyboard(softKeyboardHeight);

                break;
            case 1:
                adjustForKeyboard(0);
                shareTextCover.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringLongEvent event) {
        // Any non-null StringLongEvent marks the live as ended; its contents are not read.
        if (event != null) {
            liveEnded = true;
            reRecordBtn.setText(R.string.cancel_record);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DownloadSuccessEvent event) {
        // The button stays unclickable after a success, so no further download can start from this
        // panel.
        downloadBtn.setImageResource(R.drawable.live_record_share_download_selected);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.recording_download_success_tips);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DownloadFailEvent event) {
        // Re-enables the button so the user can retry.
        downloadBtn.setClickable(true);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.download_fail);
    }

    /**
     * Prepares the MediaPlayer away from the main thread; the prepared and completion listeners
     * receive this thread object, not the fragment.
     */
    class VideoPlayThread extends Thread {
        /**
         * Lets code that holds the thread reach the enclosing fragment.
         */
        final FloatShareFragment fragment = FloatShareFragment.this;

        private VideoPlayThread() {
        }

        @Override
        public void run() {
            try {
                // shareUrl is treated as a local file path; if the file is absent, nothing plays.
                File videoFile = new File(shareUrl);
                if (!videoFile.exists()) {
                    return;
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(videoFile.getAbsolutePath());
                // Uses the surface created in onSurfaceTextureAvailable before this thread
                // started.
                mediaPlayer.setSurface(surface);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Setting both channels to 0 mutes playback.
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setOnPreparedListener(new FloatShareVideoPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new FloatShareVideoCompletionListener(this));
                // The synchronous prepare blocks this thread until the player is ready, then the
                // prepared listener runs; any failure is only printed.
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void adjustForKeyboard(int softKeyboardHeight) {
        // Moves the panel above the keyboard, but only when the height differs from
        // keyboardHeight. E.g. with the decor view at y 0 and a 700-pixel keyboard, bottomMargin
        // becomes 0 + 700 = 700, the height is stored in keyboardHeight and LiveSettings, and
        // FloatShareLayoutTask is posted 100 ms later with the same params. A height of 0 sets the
        // margin to 0 but leaves keyboardHeight unchanged, so a later event with the last height
        // skips this block and keeps the margin that showShareInput set.
        MyLog.w(TAG, "adjustPlaceHolderContainer softKeyboardHeight=" + softKeyboardHeight);
        if (keyboardHeight != softKeyboardHeight) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatMainView.getLayoutParams();
            if (softKeyboardHeight != 0) {
                View decorView = ((BaseActivity) getContext()).getWindow().getDecorView();
                int[] locations = new int[2];
                decorView.getLocationOnScreen(locations);
                params.bottomMargin = locations[1] + softKeyboardHeight;

                keyboardHeight = softKeyboardHeight;
                LiveSettings.saveKeyboardHeight(softKeyboardHeight);

                shareText.postDelayed(new FloatShareLayoutTask(this, params, softKeyboardHeight), 100L);
            } else {
                params.bottomMargin = softKeyboardHeight;
            }
            floatMainView.setLayoutParams(params);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatMainView.getLayoutParams();
    }

    private void showShareInput() {
        // Sets the margin to the stored height before the keyboard opens, so the panel is already
        // in place if the next height event matches; the keyboard shows after 50 ms, the cover
        // hides and the cursor moves to the end, e.g. position 5 for "hello".
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatMainView.getLayoutParams();
        params.bottomMargin = keyboardHeight;
        floatMainView.setLayoutParams(params);
        KeyboardUtils.showKeyboard(getActivity(), shareText, 50L);
        shareTextCover.setVisibility(View.GONE);
        shareText.requestFocus();
        String t = shareText.getText().toString();
        if (!TextUtils.isEmpty(t)) {
            shareText.setSelection(t.length());
        }
    }

    private void resetShareButtons() {
        // Deselects every button and gives each the normal icon for the orientation, then calls
        // clearShareSns so the presenter's selection matches the buttons.
        for (int i = 0; i < shareButtons.length; i++) {
            shareButtons[i].setSelected(false);
            if (isLandscape) {
                shareButtons[i].setImageResource(landscapeShareIcons[i]);
            } else {
                shareButtons[i].setImageResource(portraitShareIcons[i]);
            }
        }
        presenter.clearShareSns();
    }
}
