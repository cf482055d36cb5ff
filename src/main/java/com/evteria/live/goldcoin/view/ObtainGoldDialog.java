/*
 * Pop-up that shows how many gold coins were earned, with two buttons. The balance button closes
 * it and opens the income screen. The continue button closes it and opens the gold task screen,
 * unless the caller already is that screen. On show, the content scales up from the centre with a
 * bounce.
 */
package com.evteria.live.goldcoin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.goldcoin.activity.GoldTaskActivity;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.main.R;
import com.evteria.live.sign.CustomBounceInterpolator;

import java.util.concurrent.TimeUnit;

public class ObtainGoldDialog extends Dialog {

    private RelativeLayout mRootContainer;
    private TextView mNumTV;
    private TextView mContinueTV;
    private TextView mBalanceTV;

    public ObtainGoldDialog(final Context context, int num) {
        super(context);
        setContentView(R.layout.obtain_gold_dialog_layout);
        // Colour 0 is fully transparent, so the default dialog frame is not drawn behind the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.mNumTV = (TextView) findViewById(R.id.num_tv);
        this.mContinueTV = (TextView) findViewById(R.id.continue_tv);
        this.mBalanceTV = (TextView) findViewById(R.id.balance_tv);
        this.mRootContainer = (RelativeLayout) findViewById(R.id.root_container);

        setCancelable(true);

        mNumTV.setText( ServiceLocator.getApplication().getString(R.string.add_gold_amount, String.valueOf(num)));
        // throttleFirst lets through only the first tap in each 300 ms window, so quick double
        // taps open the income screen once.
        RxUtils.clicks(mBalanceTV)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    dismiss();
                    // Uses the view's context, captured before dismissal.
                    UserIncomeActivity.start(mBalanceTV.getContext());
                });

        RxUtils.clicks(mContinueTV)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    dismiss();
                    // The context must be an Activity, as it is cast here. Comparing simple class
                    // names avoids stacking a second task screen on top of itself.
                    if (!((Activity) context).getClass().getSimpleName().equals(GoldTaskActivity.class.getSimpleName())) {
                        GoldTaskActivity.start(context);
                    }
                });

        // The animation starts when the dialog is actually shown, not when it is built.
        setOnShowListener(dialog -> playShowAnimation());
    }

    private void playShowAnimation() {
        // Scales both axes from 0 to full size around the centre of the container.
        ScaleAnimation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showAnimation.setDuration(300);
        showAnimation.setInterpolator(new CustomBounceInterpolator());
        // fillAfter keeps the container at full size after the animation ends.
        showAnimation.setFillAfter(true);
        mRootContainer.startAnimation(showAnimation);
    }
}
