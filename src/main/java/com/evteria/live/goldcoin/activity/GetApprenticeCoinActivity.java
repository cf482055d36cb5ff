/*
 * Runs the apprentice-invite screen, where the user gets an invite code, shares it and watches
 * reward status, a rank list and a scrolling history. onCreate builds the views, registers two
 * presenters and requests status, rank and history; each presenter answers through one of the view
 * callbacks here, which updates the matching area. The field inviteCodeValue holds a placeholder
 * until onCodeLoaded stores the real code, and checkRealNameVerified uses that placeholder to
 * decide whether to fetch the code. onCodeLoaded also builds qrShare.jpg on a background thread,
 * and showShareDialog needs that file to exist. The field maaStatus is set by the status callback
 * and by an event-bus event, and it drives the red envelope button.
 */
package com.evteria.live.goldcoin.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.AppConstants;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.goldcoin.adapter.MaaRankAdapter;
import com.evteria.live.goldcoin.presenter.ApprenticeInfoPresenter;
import com.evteria.live.goldcoin.presenter.ApprenticePresenter;
import com.evteria.live.goldcoin.store.ErrorCodeHandler;
import com.evteria.live.goldcoin.view.ApprenticeHisTopScrollView;
import com.evteria.live.goldcoin.view.ApprenticeRedEnvelopeView;
import com.evteria.live.goldcoin.view.ApprenticeShareDialog;
import com.evteria.live.goldcoin.view.MiddlePartClickListener;
import com.evteria.live.goldcoin.view.RedEnvelopeBtnView;
import com.evteria.live.goldcoin.view.RulesView;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.proto.Apprentice.HistroyInfo;
import com.evteria.live.proto.Apprentice.MaaRankInfo;
import com.evteria.live.proto.Apprentice.MaaUserInfo;
import com.evteria.live.proto.Apprentice.RuleText;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.QrCodeHelper;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetApprenticeCoinActivity extends BaseAppActivity implements ApprenticeInfoPresenter.ApprenticeCodeView, ApprenticePresenter.HistoryView, ApprenticePresenter.MaaRankView, ApprenticePresenter.MaaStatusView {

    /**
     * Pixel sizes are converted from dp once, when the class loads; 100f / 3 is about 33.3 dp
     * before conversion.
     */
    public static final int avatarSize = ServiceLocator.getDisplayInfo().dpToPx(40f);
    public static final int iconSize = ServiceLocator.getDisplayInfo().dpToPx(40f);
    public static final int cornerRadius = ServiceLocator.getDisplayInfo().dpToPx(100f / 3);
    public static final int bannerHeight = ServiceLocator.getDisplayInfo().dpToPx(220f / 3);

    /**
     * Folder on external storage that generateQrCode writes qrCode.jpg and qrShare.jpg into, and
     * where showShareDialog looks for qrShare.jpg.
     */
    public static final String qrCodeDir = Environment.getExternalStorageDirectory() + "/ExampleVendor/ExampleApp";
    /**
     * The staging URL already carries a query string, which is why zuidParam below is "&zuid=" for
     * staging and "?zuid=" for production.
     */
    public static final String mentorShareUrl = AppConstants.isStaging ? "http://dev.example/act/mentor-share/index.html?env=staging" : "https://static.example/live/activity/mentor-share/index.html";
    public static final String zuidParam = AppConstants.isStaging ? "&zuid=" : "?zuid=";

    BackTitleBar titleBar;

    CollapsingToolbarLayout collapsingToolbar;

    ImageView topBg;

    LinearLayout threeBtnArea;

    LinearLayout rulesArea;

    ViewGroup rankContainer;

    ApprenticeShareDialog shareDialog;

    private ImageView rulesTitle;
    private ImageView rankTitle;
    private TextView codeHint;
    private TextView inviteCodeText;
    private RecyclerView recyclerView;
    private RedEnvelopeBtnView redEnvelopeBtn;
    private View doTaskBtn;
    private View apprenticeCourseBtn;

    private ApprenticeInfoPresenter apprenticeCoinPresenter;
    private ApprenticePresenter inviteCodePresenter;

    private View inviteCodeArea;
    private View myApprenticeArea;
    private View fastApprenticeArea;

    private MaaRankAdapter rankAdapter;
    private ApprenticeHisTopScrollView rollMsgArea;
    private ApprenticeRedEnvelopeView redEnvelopeView;

    private String inviteUrl;

    /**
     * Bound to the main looper, so the delayed layout updates from scheduleRefresh run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Placeholder shown until the invite code has been loaded
    String inviteCodeValue = "- - - - -";
    /**
     * Inviter code and uid read from the extras that startWithInvite puts in the intent.
     */
    private String inviteCode;
    private String inviteUid;
    /**
     * Reward status from the presenter or the event bus; updateRedEnvelopeBtn handles 0 to 4, and
     * the starting value 0 keeps the button hidden.
     */
    private int maaStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_apprentice_coin_act_layout);
        // initViews looks up views with findViewById, so it must run after setContentView.
        initViews();

        apprenticeCoinPresenter = new ApprenticeInfoPresenter(this);
        addPresent(apprenticeCoinPresenter);
        inviteCodePresenter = new ApprenticePresenter(this);
        addPresent(inviteCodePresenter);
        // The presenter is created just above because the envelope view is bound to it here.
        redEnvelopeView.bind(inviteCodePresenter, this);
        // With false, no verify prompt is shown. For a verified user whose code is still the
        // placeholder, this call also starts fetchCode, so the code load begins at startup.
        if (!checkRealNameVerified(false)) {
            fastApprenticeArea.setVisibility(View.GONE);
        }

        // The three requests run independently; their results come back through onMaaStatusLoaded,
        // onRankLoaded and onHistory, or the matching onError callbacks.
        inviteCodePresenter.loadMaaStatus(this);
        inviteCodePresenter.loadMaaRank(this);
        inviteCodePresenter.loadHistory(this);

        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            inviteCode = bundle.getString("minfo_code");
            inviteUid = bundle.getString("minfo_uid");
        }

        // The invite is submitted only when both uid and code came in, which happens when the
        // screen is opened with startWithInvite.
        if (!TextUtils.isEmpty(inviteUid) && !TextUtils.isEmpty(inviteCode)) {
            redEnvelopeView.onSubmit(inviteUid, inviteCode);
        }
    }

    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.disciple);
        titleBar.initBackBtn();
        // throttleFirst keeps the first tap in each 300 ms window and drops the rest; the other
        // buttons below use the same guard.
        RxUtils.clicks(titleBar.getBackBtn())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> GetApprenticeCoinActivity.this.finish());

        codeHint = findViewById(R.id.code_hint);
        codeHint.setText(R.string.gold_coin_gen_invite);
        inviteCodeText = findViewById(R.id.invite_code);
        inviteCodeText.setText("- - - - -");

        inviteCodeArea = findViewById(R.id.invite_code_area);
        RxUtils.clicks(inviteCodeArea)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> {
                    // The placeholder is not empty, so this check does not block it. For a
                    // verified user, checkRealNameVerified then starts the fetch and returns
                    // false, so the copy happens on a later tap, once the code has loaded.
                    if (TextUtils.isEmpty(inviteCodeValue)) {
                        return;
                    }
                    if (!checkRealNameVerified(true)) {
                        return;
                    }
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("data", inviteCodeValue));
                    ServiceLocator.getToastUtil().showToast(R.string.copied_to_clipboard);
                });

        redEnvelopeBtn = findViewById(R.id.red_envelope_btn);
        RxUtils.clicks(redEnvelopeBtn)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> {
                    // Opens the envelope view for the current status and logs statistic 602/14
                    // with the account uuid.
                    redEnvelopeView.showStatus(maaStatus);
                    LiveStatistics.getInstance().recordCommonLog(602, 14, String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
                });

        rankContainer = findViewById(R.id.rv_container);
        // INVISIBLE keeps the rank area's space while GONE removes the title; both are shown only
        // once onRankLoaded receives enough entries.
        rankContainer.setVisibility(View.INVISIBLE);
        rankTitle = findViewById(R.id.rank_title);
        rankTitle.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(this));
        rankAdapter = new MaaRankAdapter();
        recyclerView.setAdapter(rankAdapter);

        myApprenticeArea = findViewById(R.id.my_apprentice);
        RxUtils.clicks(myApprenticeArea)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> {
                    if (!checkRealNameVerified(true)) {
                        return;
                    }
                    // inviteUrl is assigned only inside generateQrCode, so it is still null if QR
                    // generation has not run yet.
                    MyApprenticeInfoActivity.launch(GetApprenticeCoinActivity.this, inviteCodeValue, inviteUrl, maaStatus);
                });

        topBg = findViewById(R.id.topbg);
        threeBtnArea = findViewById(R.id.three_btn_area);
        doTaskBtn = findViewById(R.id.do_task);
        RxUtils.clicks(doTaskBtn)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> GoldTaskActivity.start(GetApprenticeCoinActivity.this));
        apprenticeCourseBtn = findViewById(R.id.apprentice_course);
        RxUtils.clicks(apprenticeCourseBtn)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> WebViewActivity.openWithUrl(this, "https://static.example/live/activity/mentor-share/course.html"));
        fastApprenticeArea = findViewById(R.id.fast_apprentice);
        RxUtils.clicks(fastApprenticeArea)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> showShareDialog());

        rollMsgArea = findViewById(R.id.roll_msg_area);
        redEnvelopeView = findViewById(R.id.red_envelope_view);

        collapsingToolbar = findViewById(R.id.coll_area);

        rulesArea = findViewById(R.id.rules_area);
        rulesTitle = findViewById(R.id.rules_title);

        // Posts the first delayed layout update once all views are found.
        scheduleRefresh(500L);
    }

    /**
     * Builds inviteUrl, for example production base + "?zuid=" + uid + "&code=" + code, and writes
     * a 760x760 QR image to qrCode.jpg. It then composes that image into qrShare.jpg. It is called
     * from onCodeLoaded on an IO scheduler thread, and returns false if QR saving fails or an IO
     * exception is thrown.
     */
    private boolean generateQrCode(final String invCode) {
        inviteUrl = mentorShareUrl + zuidParam + MyUserInfoManager.getInstance().getUid() + "&code=" + invCode;
        File tempQr;
        try {
            tempQr = new File(qrCodeDir, "qrCode.jpg");
            // The file is created inside qrCodeDir, which is made first if it does not exist yet.
            if (!tempQr.exists()) {
                tempQr.getParentFile().mkdirs();
                tempQr.createNewFile();
            }
            // Returning here skips the compose step, so qrShare.jpg is not rewritten on this call.
            if (!QrCodeHelper.saveQrCode(inviteUrl, 760, 760, null, tempQr.getAbsolutePath())) {
                return false;
            }
            MiddlePartClickListener mpc = new MiddlePartClickListener(this);
            mpc.setSourcePath(tempQr.getAbsolutePath());
            mpc.saveTo(mpc.compose(), qrCodeDir, "qrShare.jpg");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // IO exceptions are printed and return false, so true means no IO error occurred.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the history ticker while the screen is not in the foreground; onResume restarts
        // it.
        rollMsgArea.pauseScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        rollMsgArea.resumeScroll();
    }

    /**
     * Only a certification status of 2 counts as verified. If the user is unverified and toast is
     * true, the verify helper is started, and statistic 602/11 is logged when it returns false. If
     * the user is verified but the code is still the literal placeholder, the code is fetched and
     * false is returned, so the caller's action is skipped this time. It returns true only for a
     * verified user with a loaded code. The literal here must match the initial value of
     * inviteCodeValue.
     */
    private boolean checkRealNameVerified(boolean toast) {
        boolean verified = MyUserInfoManager.getInstance().getUser().realNameCertificationStatus == 2;
        if (!verified) {
            if (toast) {
                if (!AliVerifyHelper.ensureRealNameVerified(this, getString(R.string.gold_verified))) {
                    LiveStatistics.getInstance().recordCommonEvent(602, 11);
                }
            }
            return false;
        } else if ("- - - - -".equals(inviteCodeValue)) {
            apprenticeCoinPresenter.fetchCode(this);
            return false;
        }
        return true;
    }

    private void scheduleRefresh(long delay) {
        // Each call posts a new updater, so the callbacks that call this can queue several
        // updates, and each one runs.
        handler.postDelayed(new ApprenticeListHeightUpdater(this), delay);
    }

    private void showShareDialog() {
        // Needs a verified user and a loaded code, then the composed image on disk; if qrShare.jpg
        // is missing, the method returns without showing anything.
        if (!checkRealNameVerified(true)) {
            return;
        }
        String shareText = getString(R.string.gold_coin_share_desc);
        String shareTitle = getString(R.string.gold_coin_share_title);
        File qrShare = new File(qrCodeDir, "qrShare.jpg");
        if (!qrShare.exists()) {
            return;
        }
        String qrImgUrl = qrShare.getAbsolutePath();
        shareDialog = new ApprenticeShareDialog(this, inviteCodeValue, shareTitle, shareText, inviteUrl, qrImgUrl, 1);
        // Share results from the dialog go to InviteQrDialogListener, which receives this
        // activity.
        shareDialog.setShareListener(new InviteQrDialogListener(this));
        shareDialog.show();
    }

    @Override
    public void onMaaStatusLoaded(int status, long remainSec, List<RuleText> showRules, long gotCoinSum, MaaUserInfo userInfo) {
        Logger.logVerboseTagged("GetApprenticeCoinActivity",
                "onGetStatusSuccess maaStatus:" + status + " rules:" + (showRules == null ? null : showRules.size())
                        + " coinCnt:" + gotCoinSum + " userinfo:" + userInfo);
        // The status is stored before updateRedEnvelopeBtn because that method switches on the
        // field, not on the argument.
        maaStatus = status;
        updateRedEnvelopeBtn(remainSec);
        redEnvelopeView.bindFinishInfo(userInfo, gotCoinSum);
        redEnvelopeView.applyStatus(maaStatus, remainSec);

        if (showRules == null || showRules.isEmpty()) {
            rulesTitle.setVisibility(View.GONE);
            rulesArea.setVisibility(View.GONE);
        } else {
            // Old rule views are removed first, so loading the status again replaces the list
            // instead of adding to it.
            rulesArea.removeAllViews();
            rulesTitle.setVisibility(View.VISIBLE);
            rulesArea.setVisibility(View.VISIBLE);
            // Rules are numbered from 1 in list order; three rules get 1, 2 and 3.
            for (int i = 0; i < showRules.size(); i++) {
                RuleText rule = showRules.get(i);
                rulesArea.addView(new RulesView(this).setRule(i + 1, rule.getTitle(), rule.getDesc()));
            }
        }
        // The rules area may have changed height, so another layout update is posted.
        scheduleRefresh(500L);
    }

    private void updateRedEnvelopeBtn(long remainSec) {
        // Statuses 2 and 4 show the button and start a countdown from remainSec. Statuses 0, 1 and
        // 3 hide it with INVISIBLE, which keeps its space. Any other value leaves the visibility
        // as it is.
        switch (maaStatus) {
            case 2:
                redEnvelopeBtn.setVisibility(View.VISIBLE);
                redEnvelopeBtn.startCountdown(remainSec);
                break;
            case 4:
                redEnvelopeBtn.setVisibility(View.VISIBLE);
                redEnvelopeBtn.startCountdown(remainSec);
                break;
            case 0:
            case 1:
            case 3:
                redEnvelopeBtn.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError5(int errorCode) {
        // The status load failure is shown to the user as a toast with the raw error code.
        ServiceLocator.getToastUtil().showToast("onGetStatusFailed errorCode:" + errorCode);
    }

    @Override
    public void onCodeLoaded(String code) {
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "onInviteNumSuccess: " + code);
        // Replacing the placeholder is what lets checkRealNameVerified return true afterwards. The
        // fast-invite area is shown again here because onCreate may have hidden it.
        inviteCodeValue = code;
        codeHint.setText(R.string.gold_coin_copy_invite);
        inviteCodeText.setText(inviteCodeValue);
        fastApprenticeArea.setVisibility(View.VISIBLE);

        // QR generation does file IO, so it runs on the IO scheduler. bindUntilEvent ties the
        // subscription to the activity lifecycle, and the boolean result goes to
        // QrCodeResultObserver. Statistic 602/12 is logged right after subscribing.
        Observable.<Boolean>create(emitter -> {
            emitter.onNext(generateQrCode(code));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(this.<Boolean>bindUntilEvent())
                .subscribe(new QrCodeResultObserver(this));
        LiveStatistics.getInstance().recordCommonLog(602, 12, String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
    }

    @Override
    public void onError4(int errorCode) {
        ErrorCodeHandler.showError(errorCode);
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "get inviteNum list failed erroCode = " + errorCode);
    }

    @Override
    public void onRankLoaded(List<MaaRankInfo> rankInfo) {
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "onGetMaaRankListSuccess: " + (rankInfo == null ? null : rankInfo.size()));
        // The rank list is shown only when it has at least 5 entries; a shorter or null list
        // leaves the rank area hidden.
        if (rankAdapter != null && rankInfo != null && rankInfo.size() >= 5) {
            rankTitle.setVisibility(View.VISIBLE);
            rankContainer.setVisibility(View.VISIBLE);
            rankAdapter.setRankList(rankInfo);
        }
        scheduleRefresh(500L);
    }

    @Override
    public void onError2(int errorCode) {
        ErrorCodeHandler.showError(errorCode);
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "onGetMaaRankListFailed: " + errorCode);
    }

    @Override
    public void onHistory(List<HistroyInfo> infoList) {
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "onGetCoinHistoryListSuccess: " + (infoList == null ? null : infoList.size()));
        // The list is passed to the ticker as received, null included.
        rollMsgArea.setDataSource(infoList);
    }

    @Override
    public void onError3(int errorCode) {
        ErrorCodeHandler.showError(errorCode);
        Logger.logVerboseTagged("GetApprenticeCoinActivity", "onGetCoinHistoryListFailed: " + errorCode);
    }

    @Override
    public void onBackPressed() {
        // While the envelope overlay is visible, back only closes the overlay.
        if (redEnvelopeView.getVisibility() == View.VISIBLE) {
            redEnvelopeView.hideEnvelope();
            return;
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntLongEvent param) {
        if (param != null) {
            maaStatus = param.value;
            updateRedEnvelopeBtn(param.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.ShareRequestEvent pay) {
        if (pay != null) {
            showShareDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VerifyResultEvent event) {
        // A verify result of 0 runs the check again with the prompt enabled; if the user is now
        // verified, this starts the invite code fetch.
        if (event != null && event.value == 0) {
            checkRealNameVerified(true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GetApprenticeCoinActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void startWithInvite(Context context, String inviteUid, String code) {
        Intent intent = new Intent(context, GetApprenticeCoinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("minfo_uid", inviteUid);
        bundle.putString("minfo_code", code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the envelope view after the base class has finished its own cleanup.
        redEnvelopeView.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with this request code are forwarded to the share helper, and only while a share
        // dialog has been created.
        if (requestCode == 10103 && shareDialog != null) {
            shareDialog.getShareHelper().onQqActivityResult(requestCode, resultCode, data);
        }
    }
}
