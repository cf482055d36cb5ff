/*
 * Screen listing the user's master and apprentices. onCreate builds the views, reads the invite
 * number, share URL and red-envelope status from the launch extras, and asks
 * ApprenticeInfoPresenter for the apprentice data. That data arrives in onApprenticesLoaded, which
 * fills the header and shows either the list or an empty state. mRedStatus starts from the extras,
 * is replaced by IntLongEvent posts, and decides whether the red-envelope entry shows. Share
 * dialogs open from a button or an event, and their results return through onActivityResult.
 */
package com.evteria.live.goldcoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.goldcoin.adapter.ApprenticeAdapter;
import com.evteria.live.goldcoin.presenter.ApprenticeInfoPresenter;
import com.evteria.live.goldcoin.presenter.ApprenticePresenter;
import com.evteria.live.goldcoin.view.ApprenticeRedEnvelopeView;
import com.evteria.live.goldcoin.view.ApprenticeShareDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.AInfo;
import com.evteria.live.proto.Apprentice.MInfo;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的徒弟
 */
public class MyApprenticeInfoActivity extends BaseAppActivity implements ApprenticeInfoPresenter.ApprenticeInfoView {

    private static final String TAG = "MyApprenticeInfoActivity";
    private ApprenticeInfoPresenter mPresenter;

    private BackTitleBar mTilteBar;
    private RelativeLayout mMyInfoTopContainer;
    private FrameLayout mIconArea;
    private SimpleDraweeView mMyIcon;
    private TextView mNameZone;
    private TextView mRightInfo;
    private TextView mRightInfoTime;

    // 没有徒弟的情况下显示
    private RelativeLayout mBlankArea;

    // 有徒弟的情况下显示
    private LinearLayout mMyApprenticeArea;
    private TextView mFastApprenticeCnt;
    private TextView mFastApprentice;
    private ImageView mMyApprenticeTips;

    // 徒弟列表
    private RecyclerView mApprenticeRV;
    private ApprenticeAdapter mApprenticeAdapter;

    /**
     * Package-private so ApprenticeShareDialogListener can pass it to the QR code dialog; it stays
     * null when the activity starts without extras.
     */
    String inviteNum;
    private String mShareUrl;
    /**
     * Red-envelope status code: 2 and 4 show the mRightInfo entry, while 0, 1 and 3 hide it. When
     * the user has no master, 0 also selects the header that shows the user's own avatar.
     */
    private int mRedStatus;

    private ApprenticeRedEnvelopeView mApprenticeRedEnvelopeView;
    private ApprenticePresenter mApprenticeModel;
    /**
     * Package-private so the share listener can dismiss it; it stays null until showShareDialog
     * finds the share image.
     */
    ApprenticeShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_apprentice_info_fragment_layout);
        initView();
    }

    protected void initView() {
        mTilteBar = (BackTitleBar) findViewById(R.id.title_bar);
        mTilteBar.setBackgroundColor(getResources().getColor(R.color.color_8648FF));
        mTilteBar.getBackBtn().setTextColor(getResources().getColor(R.color.white));
        mTilteBar.setBackImg(R.drawable.gold_coin_topbar_icon_back_white);

        mTilteBar.getRightImageBtn().setImageResource(R.drawable.gold_coin_topbar_icon_right);
        mTilteBar.showRightImageBtn();

        mMyInfoTopContainer = (RelativeLayout) findViewById(R.id.my_info_top_container);
        mIconArea = (FrameLayout) findViewById(R.id.icon_area);
        mMyIcon = findViewById(R.id.my_icon);
        mNameZone = findViewById(R.id.name_zone);
        mRightInfo = findViewById(R.id.right_info);
        mRightInfoTime = findViewById(R.id.right_info_time);
        mBlankArea = findViewById(R.id.blank_area);
        mMyApprenticeArea = findViewById(R.id.my_apprentice_area);
        mFastApprenticeCnt = (TextView) findViewById(R.id.fast_apprentice_cnt);
        mFastApprentice = (TextView) findViewById(R.id.fast_apprentice);
        mMyApprenticeTips = findViewById(R.id.my_apprentice_tips);

        mApprenticeRV = (RecyclerView) findViewById(R.id.apprentice_rv);
        mApprenticeRV.setLayoutManager(new SpecialLinearLayoutManager(this));

        mApprenticeRedEnvelopeView = (ApprenticeRedEnvelopeView) findViewById(R.id.red_envelope_view);
        // initData must run after the views are found, because it binds mApprenticeRedEnvelopeView
        // and starts the fetch whose result writes into these views.
        initData();
        bindClicks();
    }

    private void bindClicks() {
        // Each binding uses throttleFirst, so only the first click in any 300 ms window acts, and
        // a double tap cannot act twice.
        RxUtils.clicks(mTilteBar.getBackBtn())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });

        // The right title button opens a fixed web page in WebViewActivity.
        RxUtils.clicks(mTilteBar.getRightImageBtn())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    WebViewActivity.openWithUrl(this, "https://www.app.example/lang/cn/privacy/refereeProtocol/refereeProtocol.html");
                });

        RxUtils.clicks(mFastApprentice)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    showShareDialog();
                });

        // Tapping the red-envelope entry shows the envelope view for the current status and logs a
        // statistics event keyed by the user's uuid.
        RxUtils.clicks(mRightInfo)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    mApprenticeRedEnvelopeView.showStatus(mRedStatus);
                    LiveStatistics.getInstance().recordCommonLog(602, 14, String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
                });
    }

    private void initData() {
        // Without extras, inviteNum and mShareUrl stay null and mRedStatus keeps its default 0;
        // getInt also returns 0 when the key is missing.
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            inviteNum = bundle.getString("invite_num");
            mShareUrl = bundle.getString("share_url");
            mRedStatus = bundle.getInt("red_status");
        }
        // Both presenters are created before the red-envelope view is bound to the second one and
        // before fetching starts.
        mPresenter = new ApprenticeInfoPresenter(this);
        mApprenticeModel = new ApprenticePresenter(this);
        mApprenticeRedEnvelopeView.bind(mApprenticeModel, this);
        // The result comes back through onApprenticesLoaded or onError.
        mPresenter.fetchApprentices(this);
    }

    private void showShareDialog() {
        // The dialog needs the pre-generated qrShare.jpg; if that file is absent, nothing opens
        // and no error is shown.
        File imgFile = new File(GetApprenticeCoinActivity.qrCodeDir, "qrShare.jpg");
        if (!imgFile.exists())
            return;
        String url = imgFile.getAbsolutePath();
        shareDialog = new ApprenticeShareDialog(this, inviteNum, "想成为百万富豪么",
                "扫描下面邀请码，一切尽在星河App", mShareUrl, url, 1);
        shareDialog.setShareListener(new ApprenticeShareDialogListener(this));
        shareDialog.show();
    }

    /**
     * With a master (isMaster true), the header shows the master's avatar, nickname and start date
     * and hides the red-envelope entry. Without one, status 2 or 4 shows the entry, but other
     * values leave its visibility as it was. Status 0 shows the user's own avatar, and any other
     * status hides the icon.
     */
    private void updateMasterInfo(MInfo m, boolean isMaster) {
        if (isMaster) {
            mTilteBar.setTitle(getString(R.string.gold_coin_apprentice_list));
            mMyInfoTopContainer.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_bg_master));
            AvatarLoader.loadAvatar(mMyIcon, m.getUserinfo().getUuid(), m.getUserinfo().getAvatar(), true);
            mNameZone.setText("我的师父：" + m.getUserinfo().getNickname());
            mIconArea.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_head_bg_master));
            mMyIcon.setVisibility(View.VISIBLE);
            mRightInfoTime.setVisibility(View.VISIBLE);
            // The start date is formatted with the pattern yyyyMMdd.
            String time = TimeUtils.formatTime(m.getTime(), "yyyyMMdd");
            mRightInfoTime.setText("拜师日期：" + time);
            mRightInfo.setVisibility(View.GONE);
        } else {
            mTilteBar.setTitle(getString(R.string.gold_coin_my_apprentice_list));
            mRightInfoTime.setVisibility(View.GONE);
            if (mRedStatus == 2 || mRedStatus == 4) {
                mRightInfo.setVisibility(View.VISIBLE);
            }
            if (mRedStatus == 0) {
                mMyInfoTopContainer.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_bg_master));
                mNameZone.setText(getResources().getString(R.string.gold_coin_no_mma_old));
                mIconArea.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_head_bg_master));
                mMyIcon.setVisibility(View.VISIBLE);
                AvatarLoader.loadAvatar(mMyIcon, MyUserInfoManager.getInstance().getUid(),
                        MyUserInfoManager.getInstance().getAvatarId(), true);
            } else {
                mMyInfoTopContainer.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_bg_nomaster));
                mIconArea.setBackground(getResources().getDrawable(R.drawable.goldsystem_getapprentice_list_head_bg_nomaster));
                mMyIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Empty state: hides the list and tips and shows the blank area with the count from the
     * response.
     */
    private void showEmptyApprentices(long count) {
        mMyApprenticeTips.setVisibility(View.GONE);
        mMyApprenticeArea.setVisibility(View.GONE);
        mBlankArea.setVisibility(View.VISIBLE);
        mFastApprenticeCnt.setText(String.valueOf(count));
    }

    /**
     * A new adapter is built on each load, so a refetch replaces the whole list rather than
     * merging into it.
     */
    private void showApprentices(List<AInfo> list) {
        mBlankArea.setVisibility(View.GONE);
        mMyApprenticeTips.setVisibility(View.VISIBLE);
        mMyApprenticeArea.setVisibility(View.VISIBLE);
        mApprenticeAdapter = new ApprenticeAdapter(list);
        mApprenticeRV.setAdapter(mApprenticeAdapter);
    }

    @Override
    public void onApprenticesLoaded(List<AInfo> list, MInfo m, long count, boolean hasAInfo, boolean hasMInfo) {
        MyLog.v(TAG, " hasAInfo " + hasAInfo + " hasMInfo " + hasMInfo);
        updateMasterInfo(m, hasMInfo);
        // An empty list counts as no apprentices even when hasAInfo is true, and the count is
        // displayed only in that empty state.
        if (!hasAInfo || list.size() == 0) {
            showEmptyApprentices(count);
        } else {
            showApprentices(list);
        }
    }

    @Override
    public void onError(int errorCode) {
        // Failures are only logged, and the screen keeps whatever it showed before.
        MyLog.v(TAG, "get Apprentice list failed erroCode = " + errorCode);
    }

    /**
     * Status updates arrive on the main thread. Values 1 and 3 trigger a fresh fetch, and the
     * switch then sets the entry's visibility; any value outside 0 to 4 leaves it untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntLongEvent event) {
        if (event != null) {
            mRedStatus = event.value;
            if (event.value == 1 || event.value == 3)
                mPresenter.fetchApprentices(this);
            switch (mRedStatus) {
                case 0:
                case 1:
                case 3:
                    mRightInfo.setVisibility(View.GONE);
                    break;
                case 2:
                case 4:
                    mRightInfo.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    // 邀请码分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventI event) {
        // Any non-null signal event opens the share dialog, subject to the same check for the
        // share image.
        if (event != null) {
            showShareDialog();
        }
    }

    /**
     * Starts this screen with the three extras under the keys initData reads, so the invite
     * number, share URL and status all reach the new activity.
     */
    public static void launch(BaseActivity activity, String invite, String shareUrl, int redStatus) {
        MyLog.v(TAG, "openFragment invite: " + invite + "shareUrl : " + shareUrl);
        Intent intent = new Intent(activity, MyApprenticeInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("invite_num", invite);
        bundle.putString("share_url", shareUrl);
        bundle.putInt("red_status", redStatus);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.v(TAG, "onActivityResult requestCode : " + requestCode);
        // Only request code 10103 is forwarded, and only after a share dialog exists, so the
        // dialog's share helper can complete with the result.
        if (requestCode == 10103 && shareDialog != null) {
            shareDialog.getShareHelper().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void destroy() {
        // Releases the red-envelope view after the base teardown.
        super.destroy();
        mApprenticeRedEnvelopeView.release();
    }
}
