/*
 * Shows the signed-in user's experience level: level number, total experience, experience still
 * needed, an animated progress bar and the level's rights. onCreate fills the level from the
 * cached user and calls loadLevelExp, which runs the blocking requestLevelExp on an io thread.
 * That request copies exp, nextLevelExp, level and levelInterval into fields, and its boolean
 * outcome is posted to ShowMyLevelHandler on the main thread. On success the handler calls
 * showEmpty, which renders the numbers, computes targetPercent and starts the message chain
 * animateProgress uses to grow the bar; on failure it shows a toast.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.ExpLevel.GetExpReq;
import com.evteria.live.proto.ExpLevel.GetExpRsp;
import com.evteria.live.view.LevelProgressBarTemp;
import com.evteria.live.view.ShowMyLevelRightsView;

import java.io.IOException;
import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShowMyLevelActivityTemp extends BaseAppActivity implements View.OnClickListener {
    private static final int[] LEVEL_THRESHOLDS = new int[]{0, 6, 16, 31, 51, 71, 91, 111, 131};

    ImageView backIv;
    View titleBar;
    View titleContent;
    TextView levelRightsDetails;
    LevelProgressBarTemp levelProgressBar;
    TextView levelNumber;
    TextView totalExp;
    TextView levelUpExp;
    TextView levelRightsLeftText;
    TextView levelRightsRightText;
    ShowMyLevelRightsView rightsView;

    /**
     * Signed-in user from MyUserInfoManager. It may be null in onCreate; the background step in
     * loadLevelExp then tries again before requesting, and requestLevelExp returns false if it is
     * still null.
     */
    private User user = null;
    /**
     * exp and nextLevelExp stay at -1 until a response with ret 0 arrives; showEmpty clamps any
     * value of zero or below to 0 before display.
     */
    private int exp = -1;
    private int nextLevelExp = -1;
    private int level = 0;

    /**
     * Experience span of the current level as reported by the server, used as the divisor in
     * showEmpty.
     */
    private int levelInterval = 0;
    private int levelStep = LEVEL_THRESHOLDS[1];
    /**
     * targetPercent is the fraction the bar should reach; currentPercent is the animated value
     * that animateProgress raises by 0.01 per message until it passes the target.
     */
    private float targetPercent = 0;
    private float currentPercent = 0;

    private LoadingDialog loadingDialog;
    /**
     * Main-thread handler that holds the activity only weakly; the load outcome and every
     * animation step go through it.
     */
    private ShowMyLevelHandler levelHandler = new ShowMyLevelHandler(this);
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_level_temp);

        titleBar = findViewById(R.id.title_bar);
        titleContent = findViewById(R.id.title_content);

        backIv = (ImageView) findViewById(R.id.back_iv);
        levelRightsDetails = (TextView) findViewById(R.id.level_rights_details);
        levelProgressBar = (LevelProgressBarTemp) findViewById(R.id.level_progress_bar);
        levelNumber = (TextView) findViewById(R.id.level_numer);
        totalExp = (TextView) findViewById(R.id.total_exp);
        levelUpExp = (TextView) findViewById(R.id.level_up_exp);
        levelRightsLeftText = (TextView) findViewById(R.id.level_rights_progressbar_left_text);
        levelRightsRightText = (TextView) findViewById(R.id.level_rights_progressbar_right_text);
        rightsView = (ShowMyLevelRightsView) findViewById(R.id.recycler_view);

        findViewById(R.id.level_rights_details).setOnClickListener(new ShowMyLevelTempClickListener(this));
        titleBar.getViewTreeObserver().addOnPreDrawListener(new ShowMyLevelTempPreDrawListener(this));
        backIv.setOnClickListener(this);

        // levelNumber only ever shows the cached user's level; nothing in the load result updates
        // this view.
        user = MyUserInfoManager.getInstance().getUser();
        if (user != null) {
            levelNumber.setText(String.valueOf(user.getLevel()));
        }

        loadLevelExp();
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            closePage();
        }
    }

    private void closePage() {
        finish();
    }

    /**
     * Renders a successful load and is reached only through MSG_CODE_SHOW_LEVEL, which
     * loadLevelExp posts when requestLevelExp returns true. Returns without drawing anything if no
     * user is known.
     */
    private void showEmpty() {
        if (user == null) {
            return;
        }
        if (exp <= 0) {
            exp = 0;
        }
        String expStr = String.valueOf(exp);
        SpannableString expSS = new SpannableString(expStr);
        // indexOf searches expStr for its own text, so it returns 0 and the colour span covers the
        // whole number.
        expSS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e5aa1e)),
                expStr.indexOf(String.valueOf(this.exp)), expSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalExp.setText(expSS);

        if (nextLevelExp <= 0) {
            nextLevelExp = 0;
        }
        String nextLevel = String.valueOf(nextLevelExp);
        SpannableString nextLevelSS = new SpannableString(nextLevel);
        nextLevelSS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e5aa1e)),
                nextLevel.indexOf(String.valueOf(nextLevelExp)), nextLevelSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        levelUpExp.setText(nextLevelSS);

        targetPercent = 0f;
        // Experience already earned inside the current level, clamped at 0 when nextLevelExp
        // exceeds the interval.
        int currentLevelExp = levelInterval - nextLevelExp;
        if (currentLevelExp < 0) {
            currentLevelExp = 0;
        }

        // When both totals are zero, or levelInterval is 0, the bar is set straight to 100 rather
        // than dividing.
        if (this.exp + nextLevelExp <= 0 || levelInterval == 0) {
            targetPercent = 100;
        } else {
            // Example: levelInterval 20 and nextLevelExp 5 give currentLevelExp 15 and
            // targetPercent 15 / 20 = 0.75.
            targetPercent = (float) currentLevelExp / levelInterval;
        }

        levelHandler.sendEmptyMessage(ShowMyLevelHandler.MSG_CODE_LEVEL_PROGRESS_ANIM);
        // currentPercent is reset and pending animation messages are cleared before the final
        // post, so a single animation chain runs from zero.
        currentPercent = 0f;
        if (levelHandler.hasMessages(ShowMyLevelHandler.MSG_CODE_LEVEL_PROGRESS_ANIM)) {
            levelHandler.removeMessages(ShowMyLevelHandler.MSG_CODE_LEVEL_PROGRESS_ANIM);
        }
        levelHandler.sendEmptyMessage(ShowMyLevelHandler.MSG_CODE_LEVEL_PROGRESS_ANIM);

        // Rights are loaded for the level from the response, not for the cached user level.
        rightsView.loadLevelRights(level);
        updateLevelTexts();
    }

    /**
     * Creates the dialog on first use and reuses it; a second call while it is showing does
     * nothing.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, null, getString(R.string.get_exp_loading_text));
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    /**
     * Skipped while finishing, and does nothing if the dialog was never created.
     */
    public void hideLoading() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * One animation frame. While currentPercent has not passed targetPercent, it draws the current
     * value, adds 0.01 and schedules the next frame 20 ms later. Once it passes, it draws exactly
     * targetPercent and stops posting. With a target of 0.75 that is about 76 frames, roughly 1.5
     * seconds.
     */
    private void animateProgress() {
        if (currentPercent > targetPercent) {
            levelProgressBar.setPercent(targetPercent);
            levelProgressBar.invalidate();
        } else {
            levelProgressBar.setPercent(currentPercent);
            levelProgressBar.invalidate();
            currentPercent += 0.01;
            levelHandler.sendEmptyMessageDelayed(ShowMyLevelHandler.MSG_CODE_LEVEL_PROGRESS_ANIM, 20);
        }
    }

    /**
     * Labels the ends of the rights progress bar with the current and next level; for example,
     * level 7 gives 7 and 8. Does nothing while level is 0 or below.
     */
    private void updateLevelTexts() {
        if (level <= 0) {
            return;
        }
        levelRightsLeftText.setText(String.format(getString(R.string.show_my_level_string_formatter), level));
        // At level 150 the right label repeats 150 instead of showing 151.
        if (level == 150) {
            levelRightsRightText.setText(String.format(getString(R.string.show_my_level_string_formatter), 150));
        } else {
            levelRightsRightText.setText(String.format(getString(R.string.show_my_level_string_formatter), level + 1));
        }
    }

    private void loadLevelExp() {
        if (disposable != null && disposable.isDisposed()) {
            disposable.dispose();
        }

        // bindUntilEvent ties the stream to the activity lifecycle, so no result is delivered
        // after DESTROY. subscribeOn moves the map step, including the blocking network call, to
        // an io thread, and observeOn brings the result back to the main thread.
        disposable = Observable.just(0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map((i) -> {
                    if (user == null) {
                        user = MyUserInfoManager.getInstance().getUser();
                    }
                    return requestLevelExp();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    if (b) {
                        levelHandler.sendEmptyMessage(ShowMyLevelHandler.MSG_CODE_SHOW_LEVEL);
                    } else {
                        levelHandler.sendEmptyMessage(ShowMyLevelHandler.MSG_CODE_LOAD_FAILED);
                    }
                }, Logger::logMiLiveThrowable);
    }


    /**
     * Blocking call that must stay off the main thread. It sends a GetExpReq for the user's uid
     * with a 10000 ms timeout and stores exp, nextLevelExp, level and levelInterval only when ret
     * is 0. A null user, no response, a parse error or a non-zero ret all return false and leave
     * the fields untouched.
     */
    private boolean requestLevelExp() {
        if (user == null) {
            return false;
        }
        GetExpReq expReq = new GetExpReq.Builder().setUuid(user.getUid()).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.explevel.get");
        data.setData(expReq.toByteArray());

        Logger.logDebug(TAG + " getLevelExp request : \n" + expReq.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (null == rspData) {
            Logger.logInfo(TAG + " getLevelExp rspData == null");
            return false;
        }

        try {
            GetExpRsp expRsp = GetExpRsp.parseFrom(rspData.getData());
            Logger.logDebug(TAG + " getLevelExp rspData : \n" + expRsp);
            if (expRsp.getRet() == 0) {
                this.exp = expRsp.getExp();
                this.nextLevelExp = expRsp.getNextLevelExp();
                this.level = expRsp.getLevel();
                this.levelInterval = expRsp.getLevelInterval();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Releases the rights view in addition to the base class cleanup.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (rightsView != null) {
            rightsView.release();
        }
    }

    /**
     * Static with a WeakReference so queued messages, including the 20 ms animation frames, do not
     * keep a destroyed activity alive; each case does nothing once the activity is collected or
     * finishing.
     */
    private static final class ShowMyLevelHandler extends Handler {
        static final int MSG_CODE_LOAD_LEVEL_BEGIN = 204;
        static final int MSG_CODE_LOAD_LEVEL_END = 205;
        static final int MSG_CODE_SHOW_LEVEL = 111;
        static final int MSG_CODE_LOAD_FAILED = 206;
        static final int MSG_CODE_LEVEL_PROGRESS_ANIM = 207;
        private WeakReference<ShowMyLevelActivityTemp> activityRef = null;

        public ShowMyLevelHandler(ShowMyLevelActivityTemp activity) {
            super();
            if (null != activity) {
                activityRef = new WeakReference<ShowMyLevelActivityTemp>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CODE_LOAD_LEVEL_BEGIN:
                    if (activityRef != null && activityRef.get() != null) {
                        ShowMyLevelActivityTemp activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.showLoading();
                        }
                    }
                    break;
                case MSG_CODE_LOAD_LEVEL_END:
                    if (activityRef != null && activityRef.get() != null) {
                        ShowMyLevelActivityTemp activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.hideLoading();
                        }
                    }
                    break;
                case MSG_CODE_SHOW_LEVEL:
                    if (activityRef != null && activityRef.get() != null) {
                        ShowMyLevelActivityTemp activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.showEmpty();
                        }
                    }
                    break;
                case MSG_CODE_LOAD_FAILED:
                    if (activityRef != null && activityRef.get() != null) {
                        ShowMyLevelActivityTemp activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.get_exp_failed);
                        }
                    }
                    break;
                case MSG_CODE_LEVEL_PROGRESS_ANIM:
                    if (activityRef != null && activityRef.get() != null) {
                        ShowMyLevelActivityTemp activity = activityRef.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.animateProgress();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens the rights detail screen for the level from the last successful response, or for level
     * 0 if none has arrived.
     */
    void openRightsDetail() {
        Intent intent = new Intent(ShowMyLevelActivityTemp.this, MyLevelRightsDetailActivity.class);
        intent.putExtra("current_level", level);
        startActivity(intent);
    }

}
