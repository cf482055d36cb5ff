/*
 * Runs one recharge payment. start() packs the goods and payment parameters into intent extras,
 * and onCreate unpacks them into a Diamond and a PayWay and asks the shared RechargePresenter to
 * pay at once. The activity acts as the presenter's view only for the progress dialog; the
 * balance, list and refresh callbacks do nothing. When the presenter hides the dialog the activity
 * finishes, and destroy releases the presenter.
 */
package com.evteria.live.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.view.dialog.TimedDialog;
import com.mi.live.presentation.view.IRechargeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.PayType;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.recharge.presenter.RechargePresenter;

import java.util.List;

/**
 * Recharge/充值/付款 - Activity
 */
public class RechargeDirectPayActivity extends BaseAppActivity implements IRechargeView {
    /**
     * Intent extra keys written by start() and read by onCreate(). If one side is renamed alone,
     * onCreate falls back to its defaults.
     */
    private static String extraGoodId = "extra_good_id";
    private static String extraGemCount = "extra_gem_count";
    private static String extraGoodPrice = "extra_good_price";
    private static String extraGiveGemCount = "extra_give_gem_cnt";
    private static String extraTimes = "extra_times";
    private static String extraPayType = "extra_pay_type";
    private static String extraPayChannel = "extra_pay_channel";
    private static String extraPayFrom = "extra_pay_from";

    /**
     * Shared presenter singleton. This activity attaches itself as the view in onCreate and
     * releases the presenter in destroy.
     */
    private RechargePresenter presenter = RechargePresenter.getInstance();

    /**
     * Created on the first showProcessDialog call and reused after that.
     */
    private TimedDialog loadingDialog;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateBalance() {

    }

    @Override
    public void setDiamondList(List<Diamond> list) {
    }

    @Override
    public void showProcessDialog(long mLastClickTime, int resId) {
        // No dialog is shown once the activity is already finishing.
        if (!this.isFinishing()) {
            if (this.loadingDialog == null) {
                this.loadingDialog = TimedDialog.create(this.getActivity());
            }
            this.loadingDialog.setMessage(this.getString(resId));
            this.loadingDialog.show(mLastClickTime);
        }
    }

    @Override
    public void hideProcessDialog(long mLastClickTime) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAfter(mLastClickTime);
        }
        // Finishes the activity whenever the presenter hides the progress, even if no dialog was
        // ever created.
        this.finish();
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Diamond diamond = new Diamond();
        Intent intent = getIntent();
        // Missing extras default to 0, except quantity, which defaults to 1.
        diamond.setGoodsId(intent.getIntExtra(extraGoodId, 0));
        diamond.setGemCount(intent.getIntExtra(extraGemCount, 0));
        diamond.setGiveGemCount(intent.getIntExtra(extraGiveGemCount, 0));
        diamond.setPrice(intent.getIntExtra(extraGoodPrice, 0));
        diamond.setQuantity(intent.getIntExtra(extraTimes, 1));
        String pkgName = intent.getStringExtra(extraPayFrom);
        int payType = intent.getIntExtra(extraPayType, 0);
        // The channel defaults to -1 and is passed to RChannel.fromValue as it is.
        int payChannel = intent.getIntExtra(extraPayChannel, -1);
        // The numeric pay type is compared with each PayWay's PayType. Any other type leaves
        // payWay null, is only logged, and pay() is still called.
        PayType thisPayType = PayType.fromValue(payType);
        PayWay payWay = null;
        if (PayWay.WEIXIN.getPayType() == thisPayType) {
            payWay = PayWay.WEIXIN;
        } else if (PayWay.MIWALLET.getPayType() == thisPayType) {
            payWay = PayWay.MIWALLET;
        } else if (PayWay.ZHIFUBAO.getPayType() == thisPayType) {
            payWay = PayWay.ZHIFUBAO;
        } else {
            Logger.logVerboseTagged(TAG, "other payWay");
        }
        // The view must be set before pay() so the presenter can call showProcessDialog and
        // hideProcessDialog back on this activity.
        presenter.setView(this);
        presenter.pay(diamond, payWay, RChannel.fromValue(payChannel), pkgName);
    }

    /**
     * 启动Activity
     */
    public static void start(@NonNull Activity activity, int id, int diamonds, int giveDiamonds, int price, int times, int payType, int payChannel, String pkgName) {
        // For example, start(act, 7, 60, 6, 600, 2, ...) is read back in onCreate as a Diamond
        // with goodsId 7, 60 gems, 6 given gems, price 600 and quantity 2.
        Intent intent = new Intent(activity, RechargeDirectPayActivity.class);
        intent.putExtra(extraGoodId, id);
        intent.putExtra(extraGemCount, diamonds);
        intent.putExtra(extraGiveGemCount, giveDiamonds);
        intent.putExtra(extraGoodPrice, price);
        intent.putExtra(extraTimes, times);
        intent.putExtra(extraPayType, payType);
        intent.putExtra(extraPayChannel, payChannel);
        intent.putExtra(extraPayFrom, pkgName);
        activity.startActivity(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the shared presenter after the base class teardown.
        presenter.release();
    }
}
