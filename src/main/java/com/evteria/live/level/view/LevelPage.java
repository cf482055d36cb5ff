/*
 * Shows the current user's experience level: the views are built in code, and the numbers come
 * from the server. loadExpInfo sends a GetExpReq on an io thread and hands the parsed GetExpRsp or
 * the error to consumers on the main thread. showExpInfo fills the texts, starts the progress
 * animation and loads the level rights. The request and the progress ticker are kept as
 * disposables, so a new call cancels the running one and detaching cancels both.
 */
package com.evteria.live.level.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.AttrRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.MyLevelRightsDetailActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.ExpLevel.GetExpReq;
import com.evteria.live.proto.ExpLevel.GetExpRsp;
import com.evteria.live.view.LevelProgressBarTemp;
import com.evteria.live.view.ShowMyLevelRightsView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 显示当前用户的经验等级信息及等级特权（ShowMyLevelActivity 的第一页）
 */
public class LevelPage extends FrameLayout {
    static final String TAG = "LevelPage";

    private TextView levelNumber;
    private TextView totalExp;
    private TextView levelUpExp;
    private TextView levelLeftText;
    private TextView levelRightText;
    LevelProgressBarTemp progressBar;
    private ShowMyLevelRightsView rightsView;

    /**
     * The running progress ticker; animateProgress disposes it before it starts another, so only
     * one ticker drives the bar at a time.
     */
    Disposable progressSubscription;
    float progress;
    private Disposable expSubscription;
    /**
     * The level from the last reply; it stays 0 until a reply arrives, and the rights detail page
     * is opened with it.
     */
    private int level;

    public LevelPage(@NonNull Context context) {
        this(context, null);
    }

    public LevelPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelPage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @MainThread
    private void initViews(Context context) {
        int padding = ServiceLocator.getDisplayInfo().dpToPx(16.0f);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Padding is 16 dp on the left, top and right, with none at the bottom, so the rights list
        // runs to the bottom edge.
        content.setPadding(padding, padding, padding, 0);

        levelNumber = new TextView(context);
        levelNumber.setGravity(Gravity.CENTER);
        levelNumber.setTextSize(30);
        content.addView(levelNumber, matchWrap());

        totalExp = new TextView(context);
        totalExp.setGravity(Gravity.CENTER);
        content.addView(totalExp, matchWrap());

        levelUpExp = new TextView(context);
        levelUpExp.setGravity(Gravity.CENTER);
        content.addView(levelUpExp, matchWrap());

        progressBar = new LevelProgressBarTemp(context);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ServiceLocator.getDisplayInfo().dpToPx(12.0f)));

        LinearLayout levelTexts = new LinearLayout(context);
        levelTexts.setOrientation(LinearLayout.HORIZONTAL);
        levelLeftText = new TextView(context);
        levelTexts.addView(levelLeftText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        levelRightText = new TextView(context);
        levelRightText.setGravity(Gravity.END);
        levelTexts.addView(levelRightText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(levelTexts, matchWrap());

        TextView rightsDetails = new TextView(context);
        rightsDetails.setText("等级特权 >");
        rightsDetails.setGravity(Gravity.END);
        rightsDetails.setOnClickListener(v -> openRightsDetail());
        content.addView(rightsDetails, matchWrap());

        rightsView = new ShowMyLevelRightsView(context);
        // A height of 0 with weight 1 gives the rights list whatever height the views above it
        // leave.
        content.addView(rightsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void loadExpInfo() {
        // Disposing the earlier request means a slower, older reply cannot overwrite the result of
        // this one.
        if (expSubscription != null && !expSubscription.isDisposed()) {
            expSubscription.dispose();
        }
        expSubscription = Observable.<GetExpRsp>create(emitter -> {
            GetExpReq req = new GetExpReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.explevel.get");
            data.setData(req.toByteArray());
            Logger.logVerboseTagged(TAG, "GetExpReq:\n" + req);
            // This blocks for up to 10 seconds, which is why the emitter runs on Schedulers.io.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (null == rspData) {
                // A null packet, meaning no reply, is turned into an error so ExpErrorConsumer
                // gets it. An exception thrown by parseFrom also reaches onError through create.
                emitter.onError(new Throwable("packet data is null"));
                return;
            }
            emitter.onNext(GetExpRsp.parseFrom(rspData.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpRspConsumer(this), new ExpErrorConsumer(this));
    }

    @MainThread
    void showExpInfo(GetExpRsp rsp) {
        // Negative experience values are clamped to 0 before they are shown and used in the
        // progress math.
        int exp = Math.max(rsp.getExp(), 0);
        int nextLevelExp = Math.max(rsp.getNextLevelExp(), 0);
        int levelInterval = rsp.getLevelInterval();
        level = rsp.getLevel();

        levelNumber.setText(String.valueOf(level));
        totalExp.setText(highlight(String.valueOf(exp)));
        levelUpExp.setText(highlight(String.valueOf(nextLevelExp)));

        if (level > 0) {
            String formatter = getContext().getString(R.string.show_my_level_string_formatter);
            levelLeftText.setText(String.format(formatter, level));
            // The right label names the next level, except at level 150, where both labels show
            // 150. Levels of 0 or below keep whatever text the labels already had.
            levelRightText.setText(String.format(formatter, level == 150 ? 150 : level + 1));
        }

        // Experience already earned in this level is the interval minus what is still needed. For
        // example, an interval of 1000 with 300 still needed gives 700 and a target of 0.7. The
        // guard keeps a zero interval out of the division.
        int currentLevelExp = Math.max(levelInterval - nextLevelExp, 0);
        float targetPercent = exp + nextLevelExp <= 0 || levelInterval == 0 ? 100 : (float) currentLevelExp / levelInterval;
        animateProgress(targetPercent);

        rightsView.loadLevelRights(level);
    }

    private CharSequence highlight(String text) {
        SpannableString ss = new SpannableString(text);
        // The color span covers the whole number.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e5aa1e)),
                0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @MainThread
    private void animateProgress(float targetPercent) {
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
        // Progress is reset before the new ticker starts, so each animation begins from an empty
        // bar.
        progress = 0f;
        // Observable.interval ticks every 20 ms on its own scheduler, and each tick is moved to
        // the main thread before ProgressTickConsumer sees it.
        progressSubscription = Observable.interval(20, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressTickConsumer(this, targetPercent),
                        new ProgressErrorConsumer(this));
    }

    private void openRightsDetail() {
        Intent intent = new Intent(getContext(), MyLevelRightsDetailActivity.class);
        intent.putExtra("current_level", level);
        getContext().startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both disposables are cancelled here so that neither a late server reply nor further
        // ticks act on a page that has left the window. Either one may still be null if
        // loadExpInfo never ran.
        if (expSubscription != null) {
            expSubscription.dispose();
        }
        if (progressSubscription != null) {
            progressSubscription.dispose();
        }
        rightsView.release();
    }
}
