/*
 * Shows the payment page in a full-screen WebView. After the base flow creates the order, this
 * class requests the web pay method, and onPay loads the returned URL. MyWebViewClient watches
 * navigation for the result URL. A success flag there starts a delayed status check, and anything
 * else closes with 902. The client also answers in-page login requests by fetching an auth token
 * from a device account and loading it. Back and up navigation end the session with 903, unless
 * back can still step through history away from the pay page.
 */
package com.xiaomi.gamecenter.ucashier;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.xiaomi.gamecenter.ucashier.b.Logger;
import com.xiaomi.gamecenter.ucashier.protocol.PayCallback;
import com.xiaomi.gamecenter.ucashier.stats.PayStatistics;

public class HyUcashierActivity extends BasePayActivity implements PayCallback{
/**
 * Prefix that onBackPressed uses to detect the pay page, where back exits instead of navigating.
 */
private static final String URL_PAY = "https://m.pay.xiaomi.com/payFunc";
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout rootLayout=new FrameLayout(this);
		webView= new WebView(this);
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity=Gravity.CENTER;
		webView.setLayoutParams(params);
		rootLayout.addView(webView);
		setContentView(rootLayout);
		if (getActionBar() != null) {
			System.out.println("getActionBar-----");
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().show();
		}
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API
															// 功能
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
		webView.setWebViewClient(new MyWebViewClient());
		Logger.logMessage("UA-"+webView.getSettings().getUserAgentString()+" XiaoMi/MiuiBrowser/4.3");
		webView.getSettings().setUserAgentString(
				webView.getSettings().getUserAgentString()
						+ " XiaoMi/MiuiBrowser/4.3");
		webView.setWebChromeClient(new WebChromeClient());
		// Hands the fully configured WebView to the hybrid base class.
		initHybridInterface(webView);
		Logger.logMessage("threadID--1->"+Thread.currentThread().getId());
		
	}

	

	class MyWebViewClient extends WebViewClient {

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler,
				SslError error) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					HyUcashierActivity.this);
			builder.setMessage("网络证书存在安全隐患，是否继续访问？");
			builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					handler.proceed(); // 接受请求
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					handler.cancel(); // 取消请求
				}
			});
			final AlertDialog dialog = builder.create();
			dialog.show();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Hides the shared progress dialog from the base class once any page finishes loading.
			// onCreate showed it while the order was fetched.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 拦截支付结果页面
			Logger.logMessage(url);
			// Only URLs with this prefix are consumed (return true); others return false so the
			// WebView loads them itself. Either query spelling, isSuccess or is_success, equal to
			// "T" counts as success. For example, "...ucashier?is_success=T" starts queryResult,
			// while "?isSuccess=F" or no flag reports 902 and closes.
			if (url.startsWith("http://pay.hy.gamecenter.xiaomi.com/ucashier")) {
				Uri uri = Uri.parse(url);
				String isSuccess = uri.getQueryParameter("isSuccess");
				String is_success = uri.getQueryParameter("is_success");
				if ((!TextUtils.isEmpty(isSuccess) && isSuccess.equals("T"))
					|| (!TextUtils.isEmpty(is_success) && is_success
								.equals("T"))) {
					queryResult();
				} else {
					PayStatistics.getInstance().report(146);
					callbackErrorcode(902);
				}
				return true;
			} else {
				return false;
			}
		}

		@Override
		public void onReceivedLoginRequest(WebView view, String realm,
				String account, final String args) {
			super.onReceivedLoginRequest(view, realm, account, args);
			// Acts only for this realm and only when the intent's read-auth flag was set. It
			// reuses the base progress dialog with a loading message.
			if ("com.xiaomi".equals(realm) && isReadAuth) {
				Logger.logMessage("threadID--2->"+Thread.currentThread().getId());
				dialog.setMessage("正在加载...");
				dialog.show();
				AccountManager am = AccountManager.get(HyUcashierActivity.this);
				Account[] mi_accounts = am.getAccountsByType("com.xiaomi");
				Logger.logMessage("accounts.leg="+mi_accounts.length);
				if (mi_accounts == null || mi_accounts.length == 0) {
					return;
				}
				for (Account account2 : mi_accounts) {
					Logger.error("account", account2.name);
				}
				// The token type is "weblogin:" plus the args supplied by the page, and only the
				// first account is used. The callback treats the returned token string as a URL
				// and loads it in the WebView.
				String xm_weblogin_token_type = "weblogin:" + args;

				am.getAuthToken(mi_accounts[0], xm_weblogin_token_type, null,
						HyUcashierActivity.this,new AccountManagerCallback<Bundle>() {
							@Override
							public void run(AccountManagerFuture<Bundle> future) {
								try {
									String data = future.getResult().getString(
											AccountManager.KEY_AUTHTOKEN);
									Logger.logMessage("KEY_AUTHTOKEN" + (data != null));
									if (data == null)
										return;
									if (dialog != null && dialog.isShowing()) {
										dialog.dismiss();
									}
									webView.loadUrl(data);

								} catch (Exception e) {
									dialog.dismiss();
									e.printStackTrace();
								}


							}
						}, null);
			}
		}
	}

	@Override
	public void onCreateOrder(String sessionID, String url) {
		// Once the order exists, starts payment with the "MIPAYWEB" method. The protocol then
		// answers through onPay with the page URL.
		protocol.requestPay("MIPAYWEB");
	}

	@Override
	public void onPay(String sessionID, String url) {
		webView.loadUrl(url);
	}

	@Override
	public void onQuery(String orderStatus) {
		// Only TRADE_SUCCESS ends with 901. Any other status leaves the queryResult timer running,
		// so it reports 906 when it expires.
		if(orderStatus.equals("TRADE_SUCCESS")){
			PayStatistics.getInstance().report(144);
			callbackErrorcode(901);
		}
	}

	@Override
	public void onVerify(String sessionID) {
		
		
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar up arrow hides the soft keyboard, then closes the cashier with 903.
		case android.R.id.home:
			InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus()
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			PayStatistics.getInstance().report(145);
			callbackErrorcode(903);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// 在支付页面时不回退，直接退出收银台
		Logger.logMessage("onBackPressed====" + webView.getUrl());
		// Back moves through WebView history only while the current URL is off the pay page. On
		// the pay page, or with no history, it ends with 903.
		if (webView.canGoBack()
				&& !webView.getUrl().startsWith(URL_PAY)) {
			webView.goBack();
		} else {
			PayStatistics.getInstance().report(145);
			callbackErrorcode(903);
		}
	}

	

}
