/*
 * Runs one payment session for a subclass activity. onCreate unpacks the order, purchase and auth
 * flag from the intent bundle, shows a non-cancelable progress dialog and starts OrderProtocol,
 * which answers through the PayCallback methods. Results end in callbackErrorcode, which closes
 * the dialog and timer, reports to the registered callback and finishes the activity without a
 * transition animation.
 */
package com.xiaomi.gamecenter.ucashier;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.norlatix.sdk.app.NorlatixHybridActivity;
import com.xiaomi.gamecenter.ucashier.config.ResultCode;
import com.xiaomi.gamecenter.ucashier.c.CallbackRegistry;
import com.xiaomi.gamecenter.ucashier.c.PayOrder;
import com.xiaomi.gamecenter.ucashier.c.TokenStore;
import com.xiaomi.gamecenter.ucashier.protocol.OrderProtocol;
import com.xiaomi.gamecenter.ucashier.protocol.PayCallback;
import com.xiaomi.gamecenter.ucashier.purchase.Purchase;
import com.xiaomi.gamecenter.ucashier.stats.PayStatistics;

public abstract class BasePayActivity  extends NorlatixHybridActivity implements PayCallback{
	public OrderProtocol protocol;
	private Purchase purchase;
	public boolean isReadAuth;
	 public ProgressDialog dialog;
	private String[] paymentList;
	public CountDownTimer timer;
	/**
	 * Receiver of the final result, looked up in CallbackRegistry by the order's expire time.
	 */
	private PayResultCallback callback;

	@Override
	public void onCreateOrder(String sessionID, String url) {
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayStatistics.getInstance().report(110);
		Bundle bundle = getIntent().getBundleExtra("_bundle");
		isReadAuth = bundle.getBoolean("_isreadauth");
		PayOrder appInfo = (PayOrder) bundle.getSerializable("_appinfo");
		paymentList = appInfo.getScopes();
		purchase = (Purchase) bundle.getSerializable("_purchase");
		callback = CallbackRegistry.take(appInfo.getExpireTime());  
		dialog = new ProgressDialog(this);
		dialog.setMessage("正在获取订单信息...");
		dialog.setCancelable(false);
		dialog.show();
		protocol = new OrderProtocol(this,appInfo,purchase);
		protocol.setCallback(this);
		// With a stored token the session step is skipped; otherwise onSession calls createOrder
		// once the session arrives.
		if (TokenStore.getInstance().hasTokenFile(BasePayActivity.this)) {
			protocol.createOrder(paymentList);
		} else {
			protocol.requestSession();
		}

	}

	@Override
	public void onNetError() {
		callbackErrorcode(905);
	}

	@Override
	public void onSession(String sessionID) {
		protocol.createOrder(paymentList);

	}

	@Override
	public void onError(int errorcode) {
		callbackErrorcode(errorcode);

	}
	
	@Override
	public void onQuery(String orderStatus) {
		if (orderStatus.equals("TRADE_SUCCESS")) {
			PayStatistics.getInstance().report(144);
			callbackErrorcode(901);
		}
	}

	
	@Override
	public void onPay(String sessionID, String url) {
		
	}
	
	@Override
	public void onVerify(String sessionID) {
		
	}

	
	
	/**
	 * Starts one four-second countdown whose onFinish reports 906 unless a TRADE_SUCCESS query
	 * reaches callbackErrorcode first, which cancels it. Calls made while a timer already exists
	 * do nothing.
	 */
	public void queryResult() {
		if(timer==null){
		timer = new CountDownTimer(4 * 1000, 1 * 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				callbackErrorcode(906);
			}
		};
		timer.start();
		}
	}

	public void callbackErrorcode(int errorcode) {
		if(dialog!=null&&dialog.isShowing()){
			dialog.dismiss();
		}
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
		// 901 is the only success path and passes the purchase's cp order id. Any other code is
		// sent with its message from ResultCode.errorMap.
		if(errorcode==901){
			callback.onSuccess(purchase.getCpOrderId());
		}else{
			callback.onError(errorcode, ResultCode.errorMap.get(errorcode));
		}
		finish();
		overridePendingTransition(0, 0);
	}

	

}
