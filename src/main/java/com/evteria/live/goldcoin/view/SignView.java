package com.evteria.live.goldcoin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.AwardItem;
import com.evteria.live.sign.CustomBounceInterpolator;
import com.evteria.live.sign.SignPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到界面
 */
public class SignView extends RelativeLayout {

    /**
     * Instance field, also used as the log tag by the sign callbacks.
     */
    public final String TAG = getClass().getSimpleName();

    private SignInProgressView mSignInProgressView;
    private TextView mSignDaysTV;
    private TextView mSignBtn;
    private SignPresenter mSignManager;

    /**
     * Written by SignDetailCallback and handleSignSuccess. When true, the sign button is disabled
     * and shows the signed text.
     */
    boolean mIsSigned;
    // 连续签到天数
    int mContinuousDays;
    /**
     * Null until the first successful detail response creates it. updateViews iterates it, so it
     * must only run after that.
     */
    List<SignAward> mAwards;

    /**
     * Holds the current result dialog and its views. ResultCancelListener sets all four back to
     * null when the dialog is cancelled.
     */
    Dialog mSignResultDialog;
    TextView mFinish;
    BaseImageView mAddedGiftImage;
    TextView mAddedGiftCount;

    /**
     * Shows the sign-in panel and keeps its state in sync with the server. Construction inflates
     * the layout, registers a SignPresenter with the host activity and requests the detail.
     * SignDetailCallback then fills the signed flag, day count and awards and calls updateViews. A
     * sign-in comes either from the button through SignResultCallback or from an EventBus
     * AwardEvent. Both end in handleSignSuccess, which normalises the day count, animates the
     * progress and shows a reward dialog for the first award.
     */
    public SignView(Context context) {
        super(context);
        initView(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered on detach, so award events reach the
        // view only while it is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void initView(Context context) {
        inflate(context, R.layout.sign_view_layout, this);

        // The dimension is truncated to whole pixels before use as the fixed height.
        float height = (int) getResources().getDimension(R.dimen.view_dimen_535);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) height));

        mSignDaysTV = (TextView) findViewById(R.id.sign_days_tv);
        mSignDaysTV.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-MediumItalic.ttf"));
        mSignInProgressView = (SignInProgressView) findViewById(R.id.signed_days_progress);

        mSignBtn = (TextView) findViewById(R.id.sign_btn);
        // Stays disabled until the detail arrives; updateViews then enables it only if not signed
        // yet.
        mSignBtn.setEnabled(false);
        mSignBtn.setOnClickListener(new SignButtonClickListener(this));

        mSignManager = new SignPresenter();
        // Throws IllegalStateException if no BaseActivity is found in the context chain. The
        // presenter must be registered before the detail request below uses it.
        getActivity().addPresent(mSignManager);
        getDetailData();
    }

    private void getDetailData() {
        mSignManager.loadSignDetail(new SignDetailCallback(this));
    }

    /**
     * Rebuilds the progress items from mAwards on every call, one per award, labelled "X" plus its
     * count.
     */
    final void updateViews() {
        mSignBtn.setEnabled(!mIsSigned);
        mSignBtn.setText(!mIsSigned ? R.string.sign_imdieately : R.string.is_signed_string);

        mSignDaysTV.setText("" + mContinuousDays);
        List<SignInProgressView.SignInItem> items = new ArrayList<>();
        for (int i = 0; i < mAwards.size(); i++) {
            SignAward gift = mAwards.get(i);
            SignInProgressView.SignInItem item = new SignInProgressView.SignInItem();
            item.text = "X" + gift.getAwardCount();
            item.imageUrl = gift.getGiftImageUrl();
            items.add(item);
        }
        mSignInProgressView.setSignInData(items);
        //连续签到天数超过7则设置进度条为最后（7的位置）
        if (mContinuousDays > 7) {
            mSignInProgressView.setCurrent(7);
        } else {
            mSignInProgressView.setCurrent(mContinuousDays);
        }
    }

    /**
     * With 0 days it returns without touching the button, text or animation.
     */
    private void updateSignState() {
        if (mContinuousDays == 0) {
            return;
        }
        // Repeats the button and day text logic of updateViews, then animates the progress instead
        // of rebuilding the items.
        mSignBtn.setEnabled(!mIsSigned);
        mSignBtn.setText(!mIsSigned ? R.string.sign_imdieately : R.string.is_signed_string);
        mSignDaysTV.setText("" + mContinuousDays);
        mSignInProgressView.startSignInAnimation();
    }

    /**
     * Either argument may be null; the button passes null for both.
     */
    void requestSignIn(String addGiftId, String awardToken){
        mSignManager.signIn(new SignResultCallback(this), addGiftId, awardToken);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AwardEvent event) {
        if (event != null) {
            // A sign-in finished on the verify page: type carries the days in a row and awards
            // the awards it gave.
            handleSignSuccess(event.type, event.awards);
        }
    }

    /**
     * mIsSigned is set first, so the multiple-of-seven check below depends only on the day count.
     * For example, 7 or 14 days gives 7, and 10 gives 3.
     */
    void handleSignSuccess(int days, List<AwardItem> awardItemList) {
        mIsSigned = true;
        mContinuousDays = days;
        if (mContinuousDays >= 7) {
            //签到完成后，状态为已签到，并且连续签到天数是7的倍数时，签到天数依然显示7
            if (mIsSigned && mContinuousDays % 7 == 0) {
                mContinuousDays = 7;
            } else {
                //其他情况一律按照7之后从1天算
                mContinuousDays = mContinuousDays % 7;
            }
        }
        updateSignState();
        //只支持一档额外赠送礼物
        if (awardItemList != null && ! awardItemList.isEmpty()) {
            AwardItem item = awardItemList.get(0);
            SignAward awardGift = new SignAward();
            awardGift.setGiftId(item.getGiftId());
            awardGift.setAwardCount(item.getAwardCnt());
            awardGift.setGiftImageUrl(item.getGiftImgUrl());
            awardGift.setGiftName(item.getGiftName());
            showResultDialog(awardGift);
        }
    }

    private void showResultDialog(SignAward awards) {
        // Each call builds a new dialog and replaces the reference.
        mSignResultDialog = new Dialog(getContext());
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sign_result_layout, null);
        mSignResultDialog.setContentView(contentView);
        mSignResultDialog.setOnShowListener(dialog -> {
            ScaleAnimation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            showAnimation.setDuration(300);
            showAnimation.setFillAfter(true);
            showAnimation.setInterpolator(new CustomBounceInterpolator());
            contentView.startAnimation(showAnimation);
        });
        mSignResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mSignResultDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mSignResultDialog.getWindow().getAttributes();
        // The y offset from the dimension resource shifts the centred dialog vertically.
        lp.y = (int) getResources().getDimension(R.dimen.view_dimen_negative_70);
        mSignResultDialog.getWindow().setAttributes(lp);
        // The views only exist after setContentView above.
        mFinish = (TextView) mSignResultDialog.findViewById(R.id.finish);
        mFinish.setOnClickListener(new DismissClickListener(this));
        mAddedGiftImage = (BaseImageView) mSignResultDialog.findViewById(R.id.gift_image);
        mAddedGiftCount = (TextView) mSignResultDialog.findViewById(R.id.added_gift_count);

        FrescoImageLoader.loadImage(mAddedGiftImage, RequestFactory.fromUrl(awards.getGiftImageUrl()).build());
        mAddedGiftCount.setText("x" + awards.getAwardCount());
        mSignResultDialog.setCancelable(true);
        // Cancelling the dialog, including through the finish button, clears all four
        // result-dialog references.
        mSignResultDialog.setOnCancelListener(new ResultCancelListener(this));
        mSignResultDialog.show();
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it finds a BaseActivity. It
     * throws if the chain ends first.
     */
    private BaseActivity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof BaseActivity) {
                return (BaseActivity) c;
            } else {
                c = ((ContextWrapper) c).getBaseContext();
            }
        }
        throw new IllegalStateException("The SignView's Context is not an BaseActivity.");
    }
}
