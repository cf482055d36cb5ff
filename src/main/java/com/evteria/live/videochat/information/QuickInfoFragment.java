/*
 * Edits the quick chat profile: a cover image, a showcase video, an audit video, a price and an
 * availability switch, all seeded from the static info. bindView leaves at once when info is null;
 * otherwise it chooses between a first-application layout and an edit layout for an existing
 * profile. Each AddImgView reports new media through onChange, which, together with price events,
 * decides when submit is enabled. Submitting resets pendingUploads via showLoading4, starts work
 * for each slot that holds a new path and counts the empty slots. When the count reaches
 * uploadTotal, commitInfo sends the switch state or goes straight to submitOrder for the fee
 * setting.
 */
package com.evteria.live.videochat.information;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LifecycleBinder;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.VideoFrameLoader;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.videochat.model.UserCenterInfo;
import com.evteria.live.view.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickInfoFragment extends BaseEventBusFragment implements AddImgView.ChangeCallback {
    AddImgView coverView; // 封面图
    AddImgView videoView;
    AddImgView auditVideoView;
    private TextView priceText;
    /**
     * Static so the price adapter and the price chooser read the same object; bindView leaves the
     * screen when it is null.
     */
    public static UserCenterInfo info;
    SwitchButton quickSwitch;
    private TextView submitButton;
    String coverUrl, videoUrl, auditVideoUrl;
    private final int requestCodeCover = 15013, requestCodeVideo = 15014;
    /**
     * -1 when info carries no fee; onChange compares the selection against it to detect a price
     * change.
     */
    int originalPriceId = -1; // 正在使用的价格id
    /**
     * Tells onChange and commitInfo whether the availability switch changed, so the status is sent
     * only in that case.
     */
    boolean needsUpdate = false;
    /**
     * Used only for the upload timeout, so clearing all its callbacks in dismissUploadDialog
     * cancels just that timeout.
     */
    private Handler handler = new Handler();
    /**
     * Slots finished or skipped in the current submission; reset to 0 by showLoading4 and by
     * dismissUploadDialog.
     */
    int pendingUploads = 0;
    /**
     * One slot each for the cover, the showcase video and the audit video.
     */
    private final int uploadTotal = 3;
    /**
     * Defaults of 100 diamonds per 300 seconds until a PriceOption event replaces them.
     */
    int priceDiamond = 100;
    int durationSeconds = 5 * 60;
    int selectedPriceId = -1; // 选中的价格id
    LoadingDialog loadingDialog;
    private TextView genderText;
    private View switchContainer;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.quick_chat_infor_layout, group, false);
    }

    /**
     * Turns off the status bar coloring that bindView and onResume switch on, then pops this
     * fragment.
     */
    final void exitPage() {
        BaseActivity.setStatusColor(getActivity(), false);
        FragmentUtils.popBackStackSafe(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        this.exitPage();
        return true;
    }

    /**
     * A status of 2 blocks entry with a toast; otherwise the screen opens only when the real-name
     * check returns true.
     */
    public static void launch(BaseActivity activity) {
        if (QuickInfoFragment.info != null && QuickInfoFragment.info.applyAnchorStatus == 2) {
            ServiceLocator.getToastUtil().showToast("当前资料正在审核中");
        } else if (AliVerifyHelper.ensureRealNameVerified(activity, "")) {
            FragmentUtils.addFragment(activity, QuickInfoFragment.class);
        }
    }

    @Override
    protected void bindView() {
        // Without data there is nothing to show, so a fetch is started and the page closes
        // immediately.
        if (info == null) {
            fetchInfo();
            exitPage();
            return;
        }
        MyLog.v(TAG, info.toString());
        BackTitleBar bar = (BackTitleBar) this.findView(R.id.title_bar);
        priceText = (TextView) this.findView(R.id.price_num);
        bar.getBackBtn().setOnClickListener(view -> this.exitPage());
        coverView = (AddImgView) this.findView(R.id.add_img);
        coverView.setCallBack(this);
        videoView = (AddImgView) this.findView(R.id.add_video);
        videoView.setCallBack(this);
        auditVideoView = (AddImgView) this.findView(R.id.add_audit_video);
        auditVideoView.setCallBack(this);
        View img_markview = this.findView(R.id.img_markview);
        View video_markview = this.findView(R.id.video_markview);
        TextView duration = (TextView) this.findView(R.id.tv_video_duration);
        TextView auditDuration = (TextView) this.findView(R.id.tv_audit_video_duration);
        videoView.setDurationTv(duration);
        auditVideoView.setDurationTv(auditDuration);
        this.findView(R.id.rl_lets_play).setOnClickListener(view -> {
            QuickPriceChooseFragment fragment = FragmentUtils.addFragment(this, QuickPriceChooseFragment.class);
        });
        switchContainer = this.findView(R.id.rl_switch);
        quickSwitch = (SwitchButton) this.findView(R.id.sb_quick);
        // The switch starts checked only for availStatus 1.
        quickSwitch.setChecked(info.availStatus == 1);
        quickSwitch.setOnCheckedChangeListener(new ToggleCheckListener(this));
        submitButton = (TextView) this.findView(R.id.submit);
        submitButton.setOnClickListener(view -> submitInfo());
        // Disabled until onChange finds something to submit.
        submitButton.setEnabled(false);
        BaseActivity.setStatusColor(getActivity(), true);
        RelativeLayout genderRl = (RelativeLayout) this.findView(R.id.rl_gender);
        genderText = (TextView) this.findView(R.id.gender_tv);
        TextView privacy = (TextView) this.findView(R.id.contract);
        // First-time layout: status 0, or status 3 with no cover yet, gets the gender, privacy and
        // audit video rows, and the switch is hidden. Any other status edits an existing profile:
        // the audit area and the application-only rows are hidden, and the existing media is
        // loaded through fillFromInfo.
        if (info.applyAnchorStatus == 0 || (TextUtils.isEmpty(info.profile.coverUrl) && info.applyAnchorStatus == 3)) {
            bar.setTitle("");
            genderRl.setOnClickListener(new GenderClickListener(this));
            privacy.setOnClickListener(new PrivacyClickListener(this));
            switchContainer.setVisibility(View.INVISIBLE);
        } else {
            this.findView(R.id.contract_left).setVisibility(View.GONE);
            privacy.setVisibility(View.GONE);
            genderRl.setVisibility(View.GONE);
            duration.setVisibility(View.GONE); // 视频时长不显示
            auditVideoView.setVisibility(View.GONE); // 不显示审核视频区域
            bar.setTitle("");
            submitButton.setText("");
            fillFromInfo();
            this.findView(R.id.add_audit_video_tv).setVisibility(View.GONE);
            this.findView(R.id.no_add_audit_video).setVisibility(View.GONE);
            MyLog.w(TAG, "cover status: " + info.auditProfile.getCoverStatus() + " videostatus: " + info.auditProfile.getVideoStatus());
            // A status of 1 keeps that item's content view GONE through visibleFlag and shows the
            // mark view instead. This works even though it is set after fillFromInfo, because
            // showImageUrl and showBitmap read visibleFlag only when their posted runnables run.
            if (info.auditProfile.getCoverStatus() == 1) {
                coverView.setVisibleFlag(View.GONE);
                img_markview.setVisibility(View.VISIBLE);
            }
            if (info.auditProfile.getVideoStatus() == 1) {
                videoView.setVisibleFlag(View.GONE);
                video_markview.setVisibility(View.VISIBLE);
            }
        }
        // The selection starts equal to the price in use, so onChange sees no price change until
        // the user picks another.
        originalPriceId = (info.feeInfo != null) ? info.feeInfo.feeId : -1;
        selectedPriceId = originalPriceId;
        coverUrl = info.profile.coverUrl;
        videoUrl = info.profile.videoUrl;
        auditVideoUrl = info.profile.videoUrl;
        MyLog.w(TAG, "coverUrl: " + coverUrl + " videoUrl: " + videoUrl);
        loadInfo();
        requestLocation();
    }

    /**
     * Static so QuickPriceChooseFragment can start the fee list load when its list is empty.
     */
    public static void loadInfo() {
        RxUtils.execute(new FeeListTask());
    }

    /**
     * showLoading4 must run first because it zeroes pendingUploads; each empty slot then counts as
     * done. With no new media the count reaches 3 here and commitInfo runs at once. With only a
     * new cover it stops at 2, and commitInfo is not called from this method.
     */
    private void submitInfo() {
        showLoading4("上传中，请稍候");
        if (!TextUtils.isEmpty(coverView.getPath())) {
            RxUtils.execute(new PicCompressTask(this));
        } else {
            pendingUploads++;
        }
        Attachment videoAttachment = videoView.getVideoAttachment(); // 试聊视频
        Attachment auditVideoAttachment = this.auditVideoView.getVideoAttachment(); // 审核视频
        if (!TextUtils.isEmpty(videoView.getPath())) {
            uploadVideo(videoAttachment);
        } else {
            pendingUploads++;
        }
        if (!TextUtils.isEmpty(auditVideoView.getPath())) {
            uploadVideo(auditVideoAttachment);
        } else {
            pendingUploads++;
        }
        if (pendingUploads == uploadTotal) {
            commitInfo();
        }
    }

    /**
     * Posts a closed event after teardown so subscribers elsewhere learn that this screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new EventClass.QuickInfoClosedEvent());
    }

    /**
     * The status color is applied now and again after 500 ms on a fresh Handler, which
     * dismissUploadDialog does not clear. Gender 1 and 2 pick the label; any other value is only
     * logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        BaseActivity.setStatusColor(getActivity(), true);
        new Handler().postDelayed(() -> {
            BaseActivity.setStatusColor(getActivity(), true);
        }, 500);
        switch (MyUserInfoManager.getInstance().getGender()) {
            case 1:
                genderText.setText(R.string.gender_man);
                break;
            case 2:
                genderText.setText(R.string.gender_woman);
                break;
            default:
                MyLog.d(TAG + " unkown gender " + genderText);
                break;
        }
    }

    /**
     * Shows a dialog the user cannot cancel and arms a 15 second timeout. The counter reset here
     * is what submitInfo depends on.
     */
    public void showLoading4(String msg) {
        loadingDialog = LoadingDialog.create(getActivity(), null, msg);
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        handler.postDelayed(this::onUploadTimeout, 15000);
        pendingUploads = 0;
    }

    /**
     * Reached when 15 seconds pass without dismissUploadDialog; shows a toast and closes the
     * dialog.
     */
    public void onUploadTimeout() {
        ServiceLocator.getToastUtil().showToast("");
        dismissUploadDialog();
    }

    /**
     * Timeout callbacks are removed before the activity check, so the timeout is cancelled even
     * when the activity is finishing and the dialog is left alone.
     */
    public void dismissUploadDialog() {
        handler.removeCallbacksAndMessages(null);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        pendingUploads = 0;
    }

    /**
     * Uploads the picture attachment that AddImgView built in handleSelectResult; the result goes
     * to a PicUploadListener that holds this fragment.
     */
    final void uploadCover() {
        UploadTask.uploadPhoto(this.coverView.getPicAttachment(), 5, new PicUploadListener(this));
    }

    /**
     * Each call gets its own listener carrying the attachment, since both video slots share this
     * method.
     */
    private void uploadVideo(Attachment videoAttachment) {
        UploadTask.uploadPhoto(videoAttachment, 7, new VideoUploadListener(this, videoAttachment), false);
    }

    /**
     * The profile submit task is bound to this fragment's lifecycle.
     */
    final void uploadAndSave() {
        RxUtils.prepare(new ProfileSubmitTask(this)).bindLifecycle(this).start();
    }

    /**
     * Handles a price picked in QuickPriceChooseFragment. For example, 200 diamonds for 600
     * seconds shows 200/10, and the minutes are whole, so 90 seconds shows 1. The values are
     * stored and onChange runs again.
     */
    @SuppressLint("")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuickPriceChooseFragment.PriceOption option) {
        if (option != null) {
            priceText.setText(option.diamonds + "/" + option.durationSeconds / 60 + "");
            priceDiamond = option.diamonds;
            durationSeconds = option.durationSeconds;
            selectedPriceId = option.id;
            onChange();
        }
    }

    /**
     * Shows the existing server media: the cover by URL and the showcase video through a frame
     * extracted by VideoFrameLoader. The price label is set only when the fee has a positive gem
     * count; missing info shows a toast and closes the page.
     */
    @SuppressLint("")
    public void fillFromInfo() {
        if (info != null) {
            if (info.profile != null) {
                coverView.showImageUrl(info.profile.coverUrl);
                VideoFrameLoader.loadVideoFrame(info.profile.videoUrl, bitmap -> {
                    videoView.showBitmap(bitmap);
                });
            }
            if (info.feeInfo != null && info.feeInfo.gemCnt > 0) {
                priceText.setText(info.feeInfo.gemCnt + "/" + info.feeInfo.duration / 60 + "");
            }
        } else {
            ServiceLocator.getToastUtil().showToast("网络不好请重试");
            exitPage();
        }
    }

    public static void fetchInfo() {
        RxUtils.execute(new UserCenterTask());
    }

    /**
     * After a switch change, availStatus is updated locally before P2pStatusTask starts; otherwise
     * the fee step runs directly.
     */
    final void commitInfo() {
        MyLog.w(TAG
                , "curid: " + selectedPriceId
                        + " addimg is empty: " + TextUtils.isEmpty(coverView.getPath())
                        + " displayvideo: " + videoView.getPath()
                        + " auditvideo: " + auditVideoView.getPath());
        if (needsUpdate) { // 接单开关状态变更
            int newStatus = quickSwitch.isChecked() ? 1 : 0;
            info.availStatus = newStatus;
            RxUtils.prepare(new P2pStatusTask(this, newStatus)).bindLifecycle(this).start();
        } else {
            submitOrder();
        }
    }

    /**
     * With no chosen price (an id of 0 or less, including the -1 default), the dialog is closed
     * and the page popped without a fee request. The fee task binds to the activity, which must
     * implement LifecycleBinder for the cast.
     */
    public void submitOrder() {
        if (selectedPriceId <= 0) {
            this.dismissUploadDialog();
            exitPage();
            return;
        }
        RxUtils.prepare(new FeeSettingTask(this)).bindLifecycle((LifecycleBinder) getActivity()).start();
    }

    /**
     * With no cover on the server, as in a first application, every item is required: a chosen
     * price, a cover, a showcase video and an audit video. With an existing cover, any single
     * change enables submit: the switch, a price id that differs from the original, a new cover or
     * a new video. For example, an existing profile where only the price id moves from 3 to 5 is
     * enabled.
     */
    @Override
    public void onChange() {
        if (TextUtils.isEmpty(info.profile.coverUrl)) {
            boolean result;
            result = selectedPriceId > 0;
            result &= !TextUtils.isEmpty(coverView.getPath());
            result &= !TextUtils.isEmpty(videoView.getPath());
            result &= !TextUtils.isEmpty(auditVideoView.getPath());
            submitButton.setEnabled(result);
        } else {
            boolean result;
            result = needsUpdate;
            result |= (selectedPriceId != originalPriceId);
            result |= !TextUtils.isEmpty(coverView.getPath());
            result |= !TextUtils.isEmpty(videoView.getPath());
            submitButton.setEnabled(result);
        }
    }

    /**
     * With location permission a request is made with an empty callback; otherwise the permission
     * dialog is shown with a callback that holds this fragment.
     */
    private void requestLocation() {
        if (PermissionUtils.checkAccessLocation(this.getContext())) {
            LocationHelper.getInstance().requestLocation(address -> {
            });
        } else {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, new QuickInfoPermissionCallback(this));
        }
    }

    final void retryLocation() {
        this.requestLocation();
    }
}
