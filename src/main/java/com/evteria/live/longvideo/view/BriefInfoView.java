/*
 * Shows the info panel under a long video. bindData2 turns a FeedInfo into an ArticleInfoModel and
 * fills in the title, counters, brief, owner row, and the collect, like and follow states;
 * setRecommendList fills the recommendation list separately. Click streams wired once in the
 * constructor send like, collect and follow requests to ArticleInfoStore or RelationManager on the
 * io scheduler, apply the result on the main thread, and are bound to the host BaseActivity's
 * lifecycle. Share, like and barrage counters are seeded on bind, then changed locally on success
 * or by EventBus events received while the view is attached.
 */
package com.evteria.live.longvideo.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.longvideo.ArticleInfoStore;
import com.evteria.live.longvideo.CountFormatter;
import com.evteria.live.longvideo.LongVideoStatistics;
import com.evteria.live.longvideo.adapter.RecommendVideoAdapter;
import com.evteria.live.longvideo.adapter.ShareAdapter;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.longvideo.model.TagModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BriefInfoView extends RelativeLayout {
    private TextView titleView;
    private TextView playNumView;
    private TextView barrageNumView;
    TextView briefView;
    private TextView fakeBriefView;

    private TextView shareView;
    private TextView likeView;
    private TextView collectView;

    private SimpleDraweeView avatarView;
    private TextView uperView;
    private TextView timeView;
    private TextView followView;

    private RecyclerView recommendView;
    private RelativeLayout recommendLayout;
    ImageView arrowTitleView;
    private ImageView arrowTagsView;

    /**
     * -1 means the collapsed brief height has not been captured yet; toggleBriefExpand records it
     * once, on the first expand, and animates back to it on every collapse.
     */
    private int collapsedBriefHeight = -1;
    /**
     * These counters are seeded in bindData2 and then changed in place: barrageCount on each
     * SignalEvent, shareCount after a successful share, and likeCount after a successful like or
     * unlike.
     */
    private int barrageCount;
    private int shareCount;
    private int likeCount;
    private ShareDialog2 shareDialog;
    private ShareAdapter shareAdapter;
    private RecommendVideoAdapter recommendAdapter;
    private List<RecommendVideo> recommendList;
    private View uperLayout;

    /**
     * Null until the first bindData2, and replaced by a new instance on every bind; the like,
     * collect and follow handlers check it before sending any request.
     */
    private ArticleInfoModel articleModel;

    public ShareAdapter getShareAdapter() {
        return shareAdapter;
    }

    public BriefInfoView(Context context) {
        this(context, null);
    }

    public BriefInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, looks up the children, then subscribes the click
     * streams; bindEvents uses the views found by initViews, so this order is required.
     */
    public BriefInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.brief_info_layout, this);
        initViews();
        bindEvents();
    }

    /**
     * A null FeedInfo is logged and leaves the previous content on screen; otherwise a fresh model
     * is built, so no value from an earlier bind reaches the getters.
     */
    public void bindData2(FeedInfo model) {
        if (model == null) {
            Logger.logVerboseTagged("BriefInfoView", "FeedInfo is null in bindData()");
            return;
        }
        articleModel = new ArticleInfoModel();
        articleModel.serialFromFeedInfoPb(model);

        titleView.setText(articleModel.getFeedsTitle());
        playNumView.setText(CountFormatter.formatCount(articleModel.getViewerCnt()));
        barrageCount = articleModel.getBarrageCnt();
        barrageNumView.setText("" + articleModel.getBarrageCnt());
        briefView.setText(articleModel.getFeedsDesc());
        // fakeBriefView gets the same text, and toggleBriefExpand uses its measured height as the
        // brief's fully expanded height.
        fakeBriefView.setText(articleModel.getFeedsDesc());
        // The arrow shows only when the last line of the brief is ellipsized; INVISIBLE rather
        // than GONE keeps the arrow's space in the layout.
        if (isTextEllipsized(briefView)) {
            arrowTitleView.setVisibility(View.VISIBLE);
        } else {
            arrowTitleView.setVisibility(View.INVISIBLE);
        }
        shareView.setText("" + articleModel.getShareCnt());
        shareCount = articleModel.getShareCnt();
        likeView.setText("" + articleModel.getLikeCount());
        likeCount = articleModel.getLikeCount();
        likeView.setSelected(articleModel.isSelfLike());

        collectView.setSelected(articleModel.isCollected());
        if (collectView.isSelected()) {
            collectView.setText(R.string.video_has_collected);
        } else {
            collectView.setText(R.string.video_player_collect);
        }
        // Follow state is pushed on every bind, so a rebound view matches the new owner.
        if (articleModel.isFollowed()) {
            followView.setSelected(articleModel.isFollowed());
            updateFollowButton(true);
        } else {
            followView.setSelected(false);
            updateFollowButton(false);
        }

        AvatarLoader.loadAvatar(avatarView, articleModel.getOwnerUserId(), articleModel.getAvatarWater(), true);
        uperView.setText(articleModel.getOwnerUserNickName());
        timeView.setText(TimeUtils.formatRelativeTime(articleModel.getCreateTimestamp(), System.currentTimeMillis()));

        // The follow button is hidden when the article's owner is the signed-in account, so no
        // follow action is offered on one's own article.
        if (articleModel.getOwnerUserId() == AccountManager2.getInstance().getUuidAsLong()) {
            followView.setVisibility(GONE);
        } else {
            followView.setVisibility(VISIBLE);
        }

        shareAdapter.setArticleInfo(articleModel);
    }

    /**
     * A null or empty list hides the whole section and keeps the earlier list. A non-empty list
     * gets a new adapter on every call, and the scroll to the top is posted so it runs after
     * setAdapter has been handled.
     */
    public void setRecommendList(List<RecommendVideo> list) {
        if (list != null && list.size() > 0) {
            recommendLayout.setVisibility(VISIBLE);
            recommendList = list;
            recommendAdapter = new RecommendVideoAdapter(getContext(), recommendList,
                    R.layout.video_player_recommend_item_layout);
            recommendView.setAdapter(recommendAdapter);
            recommendView.post(() -> recommendView.getLayoutManager().scrollToPosition(0));
        } else {
            recommendLayout.setVisibility(GONE);
        }
    }

    private void setTags(List<TagModel> tags) {
        List<String> tagNames = new ArrayList<>();
        for (TagModel model : tags) {
            tagNames.add(model.getTagName());
        }
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title_tv);
        playNumView = (TextView) findViewById(R.id.play_num_tv);
        barrageNumView = (TextView) findViewById(R.id.barrage_num_tv);

        briefView = (TextView) findViewById(R.id.brief_tv);
        fakeBriefView = (TextView) findViewById(R.id.fake_brief_tv);

        shareView = (TextView) findViewById(R.id.share_tv);
        likeView = (TextView) findViewById(R.id.like_tv);
        collectView = (TextView) findViewById(R.id.collect_tv);

        avatarView = (SimpleDraweeView) findViewById(R.id.avatar_iv);
        uperView = (TextView) findViewById(R.id.uper_tv);
        timeView = (TextView) findViewById(R.id.time_tv);
        followView = (TextView) findViewById(R.id.follow_tv);
        uperLayout = findViewById(R.id.uper_layout);

        arrowTitleView = (ImageView) findViewById(R.id.arrow_title_iv);
        arrowTagsView = (ImageView) findViewById(R.id.arrow_tags_iv);

        // articleModel is still null here, because the constructor runs before any bind; bindData2
        // later hands the model over through setArticleInfo.
        shareAdapter = new ShareAdapter(getContext(), articleModel);

        recommendView = (RecyclerView) findViewById(R.id.video_recommend_rv);
        // Nested scrolling is turned off so the recommendation list moves with its scrolling
        // parent rather than scrolling on its own.
        recommendView.setNestedScrollingEnabled(false);
        recommendView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        recommendLayout = (RelativeLayout) findViewById(R.id.recommend_rl);
    }

    /**
     * The brief and its arrow toggle on every click. The other buttons keep only the first click
     * in each 500 ms window, so a quick double tap sends one request instead of two. Every
     * subscription logs errors through the tagged logger.
     */
    private void bindEvents() {
        RxUtils.clicks(briefView)
                .subscribe(s -> toggleBriefExpand(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        RxUtils.clicks(arrowTitleView)
                .subscribe(s -> toggleBriefExpand(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        RxUtils.clicks(likeView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> onLikeClick(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        RxUtils.clicks(shareView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> showShareDialog(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        RxUtils.clicks(followView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> onFollowClick(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        RxUtils.clicks(arrowTagsView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> onTagsArrowClick(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));

        // The avatar and the owner row both open the owner's page. The context must be an
        // Activity, and a model must already be bound, because this handler reads articleModel
        // without a check.
        RxUtils.clicks(avatarView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> PersonInfoActivity.openUserPage((Activity) getContext(), articleModel.getOwnerUserId()),
                        e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
        RxUtils.clicks(uperLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> PersonInfoActivity.openUserPage((Activity) getContext(), articleModel.getOwnerUserId()),
                        e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
        RxUtils.clicks(collectView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(s -> onCollectClick(), e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
    }

    /**
     * Guests are sent to the login flow with request code 11 and no server call is made. Otherwise
     * the request direction follows the button's selected state: selected cancels the collection,
     * unselected creates it. Only a true result flips the state and swaps the label; false leaves
     * the button as it was and shows a toast.
     */
    private void onCollectClick() {
        if (articleModel == null) {
            Logger.logVerboseTagged("BriefInfoView", "article is null");
            return;
        }

        if (AppCommonUtils.isTourist()) {
            AppCommonUtils.startLoginIfTourist((Activity) getContext(), 11);
            return;
        }

        Observable.fromCallable(() -> {
            if (collectView.isSelected()) {
                return ArticleInfoStore.cancelCollection(articleModel.getFeedsInfoId());
            } else {
                LongVideoStatistics.instance.reportResume();
                return ArticleInfoStore.createCollection(articleModel.getFeedsInfoId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribe(success -> {
                    if (success) {
                        collectView.setSelected(!collectView.isSelected());
                        if (collectView.isSelected()) {
                            collectView.setText(R.string.video_has_collected);
                        } else {
                            collectView.setText(R.string.video_player_collect);
                        }
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.operation_failed);
                    }
                }, e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
    }

    /**
     * Chooses unfollow or follow from the button's selected state, and a follow result of 0 or 1
     * counts as success. Success changes nothing here: the button changes on the next bind or when
     * a NotifyInfo for this owner arrives. Only a failure shows a toast.
     */
    private void onFollowClick() {
        if (articleModel == null) {
            Logger.logVerboseTagged("BriefInfoView", "article is null");
            return;
        }

        if (AppCommonUtils.isTourist()) {
            AppCommonUtils.startLoginIfTourist((Activity) getContext(), 1);
            return;
        }

        // create lets the emitter send exactly one Boolean and then complete, for either branch.
        Observable.<Boolean>create((emitter -> {
            if (followView.isSelected()) {
                emitter.onNext(RelationManager.cancelFollow(AccountManager2.getInstance().getUuidAsLong(), articleModel.getOwnerUserId()));
            } else {
                int result = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), articleModel.getOwnerUserId());
                LongVideoStatistics.instance.reportPlayStart();
                emitter.onNext(result == 0 || result == 1);
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribe(success -> {
                    if (!success) {
                        ServiceLocator.getToastUtil().showToast(R.string.operation_failed);
                    }
                }, e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
    }

    /**
     * Only the text and colour change here. Callers set the selected state themselves, and
     * bindData2 and the NotifyInfo handler both call this right after doing so.
     */
    private void updateFollowButton(boolean followed) {
        if (followed) {
            followView.setText(R.string.already_followed);
            followView.setTextColor(ServiceLocator.getApplication().
                    getResources().getColor(R.color.color_cccccc));
        } else {
            followView.setText(R.string.follow);
            followView.setTextColor(ServiceLocator.getApplication()
                    .getResources().getColor(R.color.white));
        }
    }

    private void onTagsArrowClick() {

    }

    /**
     * The like toggle works like collect, but its count is kept locally. With likeCount at 10 and
     * the button unselected, success selects the button and shows 11; a later successful unlike
     * shows 10 again. A failure shows a toast and leaves both the count and the state unchanged.
     */
    private void onLikeClick() {
        if (articleModel == null) {
            Logger.logVerboseTagged("BriefInfoView", "article is null");
            return;
        }
        if (AppCommonUtils.isTourist()) {
            AppCommonUtils.startLoginIfTourist((Activity) getContext(), 3);
            return;
        }
        Observable.<Boolean>create((emitter) -> {
            if (likeView.isSelected()) {
                emitter.onNext(ArticleInfoStore.cancelLikeArticle(articleModel.getFeedsInfoId(), articleModel.getOwnerUserId()));
            } else {
                LongVideoStatistics.instance.reportProgress(likeCount);
                emitter.onNext(ArticleInfoStore.likeArticle(articleModel.getFeedsInfoId(), articleModel.getOwnerUserId()));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribe(success -> {
                    if (success) {
                        likeView.setSelected(!likeView.isSelected());
                        if (likeView.isSelected()) {
                            likeCount++;
                        } else {
                            likeCount--;
                        }
                        likeView.setText("" + likeCount);
                    } else {
                        ServiceLocator.getToastUtil().showToast("operation failed");
                    }
                }, e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
    }

    /**
     * The dialog is built on first use and then reused, so it keeps sharing the adapter that
     * bindData2 updates on each bind.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog2(getContext());
        }
        shareDialog.show();
    }

    /**
     * The collapsed height is captured only while the brief is collapsed and not yet known, before
     * any height is written into its layout params. Expanding animates from the current height to
     * fakeBriefView's measured height, and collapsing returns to the captured one. For example,
     * with a collapsed brief 120 px high and full text 300 px high, the first tap animates 120 to
     * 300 over 300 ms and the next tap 300 to 120.
     */
    private void toggleBriefExpand() {
        if (!arrowTitleView.isSelected() && collapsedBriefHeight < 0) {
            collapsedBriefHeight = briefView.getMeasuredHeight();
        }
        arrowTitleView.setSelected(!arrowTitleView.isSelected());
        float targetHeight = arrowTitleView.isSelected() ? fakeBriefView.getMeasuredHeight() : collapsedBriefHeight;
        ValueAnimator animator = ValueAnimator.ofFloat(briefView.getMeasuredHeight(), targetHeight);

        animator.addUpdateListener(animator1 -> {
            // Each frame writes an explicit height and requests a new layout; the float is
            // truncated to an int, so 150.7 becomes 150.
            briefView.getLayoutParams().height = (int) ((Float) animator1.getAnimatedValue()).floatValue();
            briefView.requestLayout();
        });
        animator.addListener(new BriefInfoAnimListener(this));
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * Only the last line is checked, because end truncation puts the ellipsis on the last laid-out
     * line. No layout yet, or a layout with no lines, counts as not ellipsized.
     */
    private boolean isTextEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            int line = layout.getLineCount();
            if (line > 0) {
                if (layout.getEllipsisCount(line - 1) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A non-static inner class, so it can reuse the outer shareAdapter. The sheet's parent and the
     * window get transparent backgrounds (ColorDrawable(0) has zero alpha), so only the inflated
     * layout's own background shows.
     */
    private class ShareDialog2 extends BottomSheetDialog {
        private RecyclerView shareRecycler;

        public ShareDialog2(@NonNull Context context) {
            super(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.video_player_share_dialog_layout, null);
            setContentView(contentView);
            View parentView = (View) contentView.getParent();
            parentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

            initView();
        }

        private void initView() {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            shareRecycler = (RecyclerView) findViewById(R.id.share_recycler);
            shareRecycler.setLayoutManager(new SpecialLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            shareRecycler.setAdapter(shareAdapter);
        }
    }

    /**
     * Registration is tied to window attachment, so events arrive only while the view is attached;
     * the isRegistered check avoids the EventBus error on registering the same subscriber twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering on detach stops events from reaching a view that has left the window and lets
     * EventBus drop its reference.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only value 1 acts. It hides an open share dialog, then reports the share to the server,
     * adding one to the local share count on success and only logging a warning on failure. The
     * dialog is hidden even when no article is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntStateEvent event) {
        if (event == null) {
            return;
        }

        if (event.getValue() == 1) {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.hide();
            }
            if (articleModel == null) {
                return;
            }
            Observable.fromCallable((() -> ArticleInfoStore.shareArticle(articleModel.getFeedsInfoId(), articleModel.getOwnerUserId())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) getContext()).bindToLifecycle())
                    .subscribe(success -> {
                        if (success) {
                            shareCount++;
                            shareView.setText("" + shareCount);
                        } else {
                            Logger.logWarnTagged("BriefInfoView", "shareArticle failed");
                        }
                    }, e -> Logger.logErrorTagged("BriefInfoView", ThrowableUtils.getStackTraceString(e)));
            LongVideoStatistics.instance.reportPause();
        }
    }

    /**
     * Each SignalEvent adds one to the barrage counter seeded in bindData2, whatever the event
     * carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEvent event) {
        if (event == null) {
            return;
        }
        barrageCount++;
        barrageNumView.setText("" + barrageCount);
    }

    /**
     * Applies a follow change for this article's owner. The event's timestamp field is compared
     * with the owner id; kind 1 selects the button, and any other kind clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyInfo event) {
        if (event == null || articleModel == null) {
            return;
        }
        if (event.timestamp == articleModel.getOwnerUserId()) {
            followView.setSelected(event.kind == 1);
            updateFollowButton(followView.isSelected());
        }
    }
  }
