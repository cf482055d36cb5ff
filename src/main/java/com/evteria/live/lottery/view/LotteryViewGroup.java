package com.evteria.live.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.lottery.model.LotteryResponse;
import com.evteria.live.lottery.model.LuckyUserInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Lottery.LotteryType;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.user.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The anchor's lottery panel shown over the live room: a home view with the three lottery types
 * (1 simple, 2 comment, 3 gift), their start views, the no-result view, the ranking of comments
 * for the comment lottery and the lucky user. The panel can be folded away (hide button) and
 * brought back (show button); the close button removes it.
 */
public class LotteryViewGroup extends RelativeLayout implements LifecycleListener {
    public static final String LOG_TAG = "LotteryViewGroup";

    /**
     * Number of ranking entries shown for the comment lottery.
     */
    private static final int MAX_COMMENT_RANKING = 3;

    /**
     * Seconds between two requests for the gift lottery info while the gift lottery is open.
     */
    private static final int GIFT_INFO_INTERVAL = 5;

    LotteryHomeView lotteryHomeView;
    LotteryStartView lotteryStartView;
    LotteryNoResultView noResultView;
    LinearLayout barrageShowContainer;
    LinearLayout luckyUserInfoLayout;
    TextView luckyUserNameText;
    TextView luckyUserBarrageText;
    ImageView closeBtn;
    TextView lotteryItemListBtn;
    TextView hideBtn;
    TextView showBtn;
    RelativeLayout contentLayout;

    Animator hideBtnAnimator;
    Animator showBtnAnimator;

    Disposable giftInfoDisposable = Disposables.disposed();
    private Disposable roundDisposable = Disposables.disposed();

    private LotteryListener lotteryListener;

    long anchorId;
    String roomId;
    String roomCover;
    String roomTitle;
    long avatarTs;
    boolean landscape;

    /**
     * 0 none, 1 simple, 2 comment, 3 gift.
     */
    int lotteryMode = 0;
    int round = 1;
    boolean inLotteryStart;
    boolean inLotteryResult;
    boolean inBarrageList;
    boolean hasLuckyUser;
    boolean resultShown;
    boolean roundPending;
    boolean actionPending;
    boolean interactive = true;

    private LuckyUserInfo luckyUserInfo;

    /**
     * Comments received during the comment lottery, by text, in the order they first came.
     */
    private final LinkedHashMap<String, CommentResult> commentResults = new LinkedHashMap<>();

    public LotteryViewGroup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        contentLayout = new RelativeLayout(context);
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        lotteryHomeView = new LotteryHomeView(context);
        lotteryHomeView.setOnHomeLotteryClickListener(new LotteryHomeListener(this));
        contentLayout.addView(lotteryHomeView, matchParent());

        lotteryStartView = new LotteryStartView(context);
        lotteryStartView.setOnStartLotteryListener(new LotteryStartListener(this));
        lotteryStartView.setVisibility(GONE);
        contentLayout.addView(lotteryStartView, matchParent());

        noResultView = new LotteryNoResultView(context);
        noResultView.setVisibility(GONE);
        contentLayout.addView(noResultView, matchParent());

        barrageShowContainer = new LinearLayout(context);
        barrageShowContainer.setOrientation(LinearLayout.VERTICAL);
        barrageShowContainer.setVisibility(INVISIBLE);
        LayoutParams barrageParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barrageParams.topMargin = dp(40);
        contentLayout.addView(barrageShowContainer, barrageParams);

        luckyUserInfoLayout = new LinearLayout(context);
        luckyUserInfoLayout.setOrientation(LinearLayout.VERTICAL);
        luckyUserInfoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        luckyUserNameText = new TextView(context);
        luckyUserNameText.setTextColor(Color.WHITE);
        luckyUserInfoLayout.addView(luckyUserNameText);
        luckyUserBarrageText = new TextView(context);
        luckyUserBarrageText.setTextColor(Color.WHITE);
        luckyUserInfoLayout.addView(luckyUserBarrageText);
        luckyUserInfoLayout.setVisibility(GONE);
        LayoutParams luckyParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        luckyParams.addRule(CENTER_IN_PARENT);
        contentLayout.addView(luckyUserInfoLayout, luckyParams);

        lotteryItemListBtn = new TextView(context);
        lotteryItemListBtn.setText(R.string.lottery_list_detail_text);
        lotteryItemListBtn.setTextColor(Color.WHITE);
        lotteryItemListBtn.setVisibility(GONE);
        lotteryItemListBtn.setOnClickListener(v -> {
            if (lotteryListener != null) {
                lotteryListener.onShowList();
            }
        });
        LayoutParams listParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.addRule(ALIGN_PARENT_TOP);
        listParams.addRule(ALIGN_PARENT_LEFT);
        listParams.setMargins(dp(10), dp(10), dp(10), dp(10));
        contentLayout.addView(lotteryItemListBtn, listParams);

        closeBtn = new ImageView(context);
        closeBtn.setImageResource(R.drawable.image_close);
        closeBtn.setOnClickListener(v -> close());
        LayoutParams closeParams = new LayoutParams(dp(30), dp(30));
        closeParams.addRule(ALIGN_PARENT_BOTTOM);
        closeParams.addRule(CENTER_HORIZONTAL);
        contentLayout.addView(closeBtn, closeParams);
        setCloseBtnBottomMargin(false);

        hideBtn = new TextView(context);
        hideBtn.setText("\u2013");
        hideBtn.setTextColor(Color.WHITE);
        hideBtn.setGravity(Gravity.CENTER);
        hideBtn.setOnClickListener(v -> foldAway());
        LayoutParams hideParams = new LayoutParams(dp(30), dp(30));
        hideParams.addRule(ALIGN_PARENT_TOP);
        hideParams.addRule(ALIGN_PARENT_RIGHT);
        contentLayout.addView(hideBtn, hideParams);

        showBtn = new TextView(context);
        showBtn.setText(R.string.lottery_live);
        showBtn.setTextColor(Color.WHITE);
        showBtn.setGravity(Gravity.CENTER);
        showBtn.setVisibility(GONE);
        showBtn.setOnClickListener(v -> bringBack());
        LayoutParams showParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30));
        showParams.addRule(ALIGN_PARENT_BOTTOM);
        showParams.addRule(ALIGN_PARENT_RIGHT);
        addView(showBtn, showParams);

        updateBackground();
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static int dp(int value) {
        return ServiceLocator.getDisplayInfo().dpToPx(value);
    }

    public void setOnLotteryListener(LotteryListener listener) {
        this.lotteryListener = listener;
    }

    /**
     * Shows the panel for the anchor's room and asks the server for the current round. A panel
     * that was only hidden keeps the state it had.
     */
    public void show(long anchorId, String roomId, String roomCover, String roomTitle, long avatarTs, boolean landscape) {
        this.anchorId = anchorId;
        this.roomId = roomId;
        this.roomCover = roomCover;
        this.roomTitle = roomTitle;
        this.avatarTs = avatarTs;
        this.landscape = landscape;
        lotteryHomeView.updateLayoutMargins(landscape);
        lotteryStartView.updateLayoutMargins(landscape);
        noResultView.updateTipMargins(landscape);
        setVisibility(VISIBLE);
        if (!inLotteryStart && !inLotteryResult && !hasLuckyUser && !inBarrageList) {
            lotteryHomeView.setVisibility(VISIBLE);
        }
        // The gift info is polled again if the gift lottery was open when the panel was hidden.
        if (lotteryMode == 3 && giftInfoDisposable.isDisposed()) {
            getGiftInfoOnLotteryStartView();
        }
        roundDisposable.dispose();
        LotteryManager.requestLotteryRound(roomId, anchorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LotteryRoundObserver(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        roundDisposable = d;
                    }
                });
    }

    /**
     * Hides the panel (back key) without dropping its state; show brings it back.
     */
    public void hideLottery() {
        Logger.logWarnTagged(LOG_TAG, "hideLottery");
        giftInfoDisposable.dispose();
        setVisibility(GONE);
    }

    /**
     * Removes the panel from its parent and tells the listener, which drops its reference.
     */
    void close() {
        Logger.logWarnTagged(LOG_TAG, "close");
        disposeAll();
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lotteryListener != null) {
            lotteryListener.onClose();
        }
    }

    private void disposeAll() {
        giftInfoDisposable.dispose();
        roundDisposable.dispose();
        if (hideBtnAnimator != null) {
            hideBtnAnimator.cancel();
        }
        if (showBtnAnimator != null) {
            showBtnAnimator.cancel();
        }
    }

    /**
     * Folds the panel content down out of the way; the show button then brings it back.
     */
    void foldAway() {
        if (!interactive) {
            return;
        }
        ObjectAnimator fold = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, contentLayout.getHeight());
        fold.setDuration(300);
        fold.addListener(new ResetAnimatorListener(this));
        ObjectAnimator showButton = ObjectAnimator.ofFloat(showBtn, View.ALPHA, 0f, 1f);
        showButton.setDuration(200);
        showButton.addListener(new ShowAnimatorListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fold, showButton);
        hideBtnAnimator = set;
        set.start();
    }

    /**
     * Brings the folded panel content back.
     */
    void bringBack() {
        ObjectAnimator unfold = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, contentLayout.getTranslationY(), 0);
        unfold.setDuration(300);
        unfold.addListener(new HideAnimatorListener(this));
        ObjectAnimator hideButton = ObjectAnimator.ofFloat(hideBtn, View.ALPHA, 0f, 1f);
        hideButton.setDuration(200);
        hideButton.addListener(new LayerAnimatorListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(unfold, hideButton);
        showBtnAnimator = set;
        set.start();
        if (lotteryListener != null) {
            lotteryListener.onRestore();
        }
    }

    /**
     * Moves the comment ranking up by the height of the hide button, or back.
     */
    void setBarrageUp(boolean up) {
        barrageShowContainer.setTranslationY(up ? -hideBtn.getHeight() : 0);
    }

    void hideHomeView() {
        lotteryHomeView.setVisibility(GONE);
    }

    void setLotteryItemListBtnVisibility(boolean visible) {
        lotteryItemListBtn.setVisibility(visible || actionPending ? VISIBLE : GONE);
    }

    /**
     * The close button sits higher while a result or the no-result view is shown.
     */
    void setCloseBtnBottomMargin(boolean result) {
        LayoutParams params = (LayoutParams) closeBtn.getLayoutParams();
        params.bottomMargin = result ? dp(60) : dp(20);
        closeBtn.setLayoutParams(params);
    }

    /**
     * Darker while a lucky user is shown, so the result stands out.
     */
    void updateBackground() {
        if (hasLuckyUser || resultShown) {
            contentLayout.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        } else {
            contentLayout.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        }
    }

    /**
     * Brings the lucky user to the front, or the start view when there is none.
     */
    void setForeground(boolean luckyUserInFront) {
        if (luckyUserInFront) {
            luckyUserInfoLayout.bringToFront();
        } else {
            lotteryStartView.bringToFront();
        }
    }

    void setLuckyUserInfo(LuckyUserInfo userInfo) {
        luckyUserInfo = userInfo;
        if (userInfo == null) {
            luckyUserNameText.setText("");
            luckyUserBarrageText.setText("");
            return;
        }
        luckyUserNameText.setText(TextUtils.isEmpty(userInfo.getNickname())
                ? String.valueOf(userInfo.getUid()) : userInfo.getNickname());
        luckyUserBarrageText.setText(userInfo.getBarrage() == null ? "" : userInfo.getBarrage());
    }

    void setLuckyUserInfoVisibility(boolean visible) {
        luckyUserInfoLayout.setVisibility(visible && luckyUserInfo != null ? VISIBLE : GONE);
    }

    void updateLuckyUserState(boolean lucky) {
        hasLuckyUser = lucky;
        setLuckyUserInfoVisibility(lucky);
        updateBackground();
    }

    /**
     * A result of the simple or gift lottery is shown: the round is over.
     */
    void setResultShown(boolean shown) {
        resultShown = shown;
        if (shown) {
            hasLuckyUser = true;
            round++;
            lotteryMode = 0;
            giftInfoDisposable.dispose();
        }
    }

    /**
     * A comment lottery drew its lucky user; the round is finished once the report completes.
     */
    void nextRound(boolean shown) {
        resultShown = shown;
        roundPending = true;
    }

    void resumeStartView() {
        lotteryStartView.hideAll();
        inLotteryStart = false;
    }

    /**
     * Starts the chosen draw: 1 the simple lottery, 3 the gift lottery. The server picks the
     * lucky user.
     */
    void hideStartView(int type, String reason) {
        Logger.logWarnTagged(LOG_TAG, "hideStartView " + type + " " + reason);
        lotteryStartView.hideStart(type);
        roundPending = true;
        Observable<LotteryResponse> request;
        if (type == 3) {
            giftInfoDisposable.dispose();
            request = LotteryManager.sendGiftLottery(roomId, anchorId, 1, round);
        } else {
            request = LotteryManager.sendSimpleLottery(roomId, anchorId, 1, round);
        }
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LuckyUserConsumer(this, reason, type), new ErrorConsumer(this));
    }

    /**
     * Opens the gift lottery: the gift info is asked for at once and then every few seconds until
     * the draw starts or the panel goes away.
     */
    void getGiftInfoOnLotteryStartView() {
        giftInfoDisposable.dispose();
        giftInfoDisposable = Observable.interval(0, GIFT_INFO_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalConsumer(this), new ErrorConsumer(this));
    }

    void getLotteryStartViewGiftInfo() {
        LotteryManager.requestGiftLotteryInfo(roomId, anchorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LotteryResultConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Starts (clear true) or refreshes the comment lottery's collection of comments.
     */
    void addOneMsgToCommentGroup(boolean clear) {
        if (clear) {
            commentResults.clear();
            barrageShowContainer.removeAllViews();
            barrageShowContainer.setVisibility(INVISIBLE);
            inBarrageList = false;
            hasLuckyUser = false;
            luckyUserInfo = null;
            setLuckyUserInfoVisibility(false);
            return;
        }
        Observable.just(!commentResults.isEmpty()).subscribe(new BooleanResultObserver(this));
    }

    /**
     * A comment of the room: counted while the comment lottery collects and no one was drawn.
     */
    public void onBarrageMsg(BarrageMsg msg) {
        if (msg == null || lotteryMode != 2 || hasLuckyUser || TextUtils.isEmpty(msg.getBody())) {
            return;
        }
        String comment = msg.getBody().trim();
        if (comment.isEmpty()) {
            return;
        }
        CommentResult result = commentResults.get(comment);
        if (result == null) {
            result = new CommentResult(comment);
            commentResults.put(comment, result);
        }
        result.count++;
        result.userIds.add(msg.getSender());
        addOneMsgToCommentGroup(false);
    }

    /**
     * Shows the most sent comments, each with its own draw button.
     */
    void showResultList() {
        List<CommentResult> ranking = new ArrayList<>(commentResults.values());
        Collections.sort(ranking, (a, b) -> b.count - a.count);
        barrageShowContainer.removeAllViews();
        for (int i = 0; i < ranking.size() && i < MAX_COMMENT_RANKING; i++) {
            LotteryResultView resultView = new LotteryResultView(getContext());
            resultView.setRankingNum(i);
            resultView.setCommentNumandComment(ranking.get(i));
            resultView.setOnBarragesLotteryReturnLuckyUserIdListener(new LotteryResultListener(this));
            barrageShowContainer.addView(resultView);
        }
        noResultView.hideNoResult(2);
        inLotteryResult = false;
        barrageShowContainer.setVisibility(VISIBLE);
        inBarrageList = true;
    }

    /**
     * Reports the drawn user of the comment lottery and shows them.
     */
    void reportLotteryInfo(long userId, String barrage) {
        Observable<User> userObservable = Observable.fromCallable(() -> UserRepository.getUser(userId))
                .subscribeOn(Schedulers.io())
                .cache();
        userObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LuckyUserObserver(this, barrage));
        final int lotteryRound = round;
        userObservable.flatMap(user -> {
            LuckyUserInfo info = LuckyUserInfo.fromUser(user);
            info.setBarrage(barrage);
            return LotteryManager.reportGiftLotteryResult(LotteryType.BARRAGE, roomId, anchorId,
                    System.currentTimeMillis(), lotteryRound, info, roomCover, roomTitle);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LotteryReportObserver(this));
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
        disposeAll();
    }

    /**
     * One comment of the comment lottery: its text, how often it was sent, and by whom.
     */
    public static class CommentResult {
        public final String comment;
        public int count;
        public final HashSet<Long> userIds = new HashSet<>();

        public CommentResult(String comment) {
            this.comment = comment;
        }
    }

    public interface LotteryListener {
        void onClose();

        void onShowList();

        void onRestore();
    }
}
