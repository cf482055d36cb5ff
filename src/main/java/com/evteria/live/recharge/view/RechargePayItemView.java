/*
 * A single payment option item. It inflates its layout, applies the item background and finds the
 * name and icon views. Its own clicks are throttled and passed on the main thread to a
 * PayItemClickConsumer. setPayType then fills the name and icon from a PayWay and records which
 * payment type the item stands for.
 */
package com.evteria.live.recharge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.bundle.ObservableBundle;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

// 支付方式选项控件
public class RechargePayItemView extends RelativeLayout {

    TextView nameText; // 文案
    ImageView iconView; // 图标

    PayWay payWay; // 控件维护的支付类型
    OnPayWaySelectListener listener; // 回调
    RechargeClickTracker clickHelper = new RechargeClickTracker();

    public RechargePayItemView(Context context) {
        super(context);
        init();
    }

    public RechargePayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargePayItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(this.getContext(), R.layout.recharge_pay_item, this);
        this.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.recharge_diamond_price_item_bg));
        nameText = (TextView) findViewById(R.id.tv_pay_type);
        iconView = (ImageView) findViewById(R.id.iv_icon);

        // throttleFirst passes the first click in each 500 ms window and drops the rest. For
        // example, taps at 0, 200 and 600 ms deliver only the ones at 0 and 600 ms.
        RxUtils.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayItemClickConsumer(this));
    }

    /**
     * This relies on init having already found nameText and iconView, which every constructor
     * guarantees before any caller can reach this method.
     */
    public void setPayType(PayWay payType) {
        payWay = payType;
        nameText.setText(payType.getName());
        iconView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(payType.getIcon()));
    }


    /**
     * Callback type for reporting the PayWay of a chosen item.
     */
    public interface OnPayWaySelectListener {
        void onPayWaySelected(PayWay payWay);
    }
}
