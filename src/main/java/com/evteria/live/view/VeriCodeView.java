/*
 * Drives a send-verification-code button that stays disabled until the bound phone field holds a
 * valid number. A click requests a code and replaces the label with a per-second countdown. The
 * start time of each countdown is saved in preferences, so a view built again within a minute
 * resumes the remaining seconds instead of allowing a new request. The country code and its source
 * view are static, so every instance and the static phone check share them. The timer and the
 * request are bound to the hosting BaseActivity's lifecycle, so the view must live inside a
 * BaseActivity.
 */
package com.evteria.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.PreferenceUtils;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.NoLeakEditText;
import com.evteria.live.main.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VeriCodeView extends AppCompatTextView {
	NoLeakEditText phoneEditText;
	int stateCounting;
	private boolean counting;
	VerifyCallback callback;
	/**
	 * Static, so all instances share it; it is set through the bound views and cleared on detach,
	 * and while it is null isValidPhone applies the +86 rule.
	 */
	static TextView countryCodeView;
	EditText veriCodeEditText;
	private Runnable callRunnable;
	private int stateSending;
	/**
	 * Seconds shown when a countdown starts: 59 by default, fewer when a saved countdown is
	 * resumed.
	 */
	int countdownSeconds;
	Disposable countdownDisposable;
	private int stateIdle;
	TextWatcher textWatcher;
	private final static String key = "pre_veri_key";
	private int stateError;
	static String countryCode = "+86";

	{
		stateIdle = 1;
		stateSending = 2;
		stateError = 3;
		stateCounting = 4;
		countdownSeconds = 59;
		counting = false;
	}

	public VeriCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	/**
	 * 读取布局文件中设置的属性
	 */
	private void readAttributes(final Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VeriCodeView);
		final int phoneResId = typedArray.getResourceId(R.styleable.VeriCodeView_phone_id, -1);
		final int countrycodeResId = typedArray.getResourceId(R.styleable.VeriCodeView_country_code, -1);
		final int veritxtResId = typedArray.getResourceId(R.styleable.VeriCodeView_verieditxt_id, -1);
		final String defCode = typedArray.getNonResourceString(R.styleable.VeriCodeView_default_code);
		if (defCode != null) {
			countryCode = defCode;
		}
		typedArray.recycle();
		// Starts disabled; the disabling branch of the override never reads phoneEditText, so it
		// works before the bind task has run.
		setEnabled(false);

		// 这里使用post方式，延期到UI线程触发。
		post(new ViewBindTask(this, phoneResId, countrycodeResId, veritxtResId));
		// Runs in the constructor, so a countdown still running from an earlier instance is
		// restored at once.
		getTime();
		setOnClickListener(new SendCodeClickListener(this));
	}

	final void updateEnabledState() {
		String phoneStr = String.valueOf(phoneEditText.getText());
		if (!isValidPhone(phoneStr)) {
			setEnabled(false);
		} else {
			setEnabled(true);
		}
	}

	public void setCallRun(@NonNull Runnable run) {
		callRunnable = run;
	}

	public VeriCodeView reset() {
		updateState(true);
		return this;
	}

	/**
	 * Resumes a saved countdown: a start saved 10 s ago gives elapsed 10 and countdownSeconds 50.
	 * No saved time (-1), more than 59 s past, or a clock that moved backward leaves the button
	 * idle with 59.
	 */
	private void getTime() {
		long defaultValue = -1;
		final long savedTime = PreferenceUtils.getLong(key, defaultValue);
		long elapsed = (System.currentTimeMillis() - savedTime)/1000;
		if(savedTime == defaultValue || elapsed > 59 || elapsed < 0) {
			countdownSeconds = 59;
		} else {
			countdownSeconds = 60 - (int) elapsed;
			updateState(false);
			startTimer();
		}
	}

	/**
	 * true stores -1, the same value getTime treats as no countdown; false stores the current time
	 * as the countdown start.
	 */
	private void setTime(boolean bool) {
		PreferenceUtils.putLong(key, bool ? -1 : System.currentTimeMillis());
	}

	/**
	 * Walks down the ContextWrapper chain until it finds a BaseActivity, and throws if the chain
	 * ends without one.
	 */
	private BaseActivity getActivity() {
		Context context = getContext();
		while (context instanceof ContextWrapper) {
			if (context instanceof BaseActivity) {
				return (BaseActivity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		throw new IllegalStateException("The VeriCode's Context is not an BaseActivity.");
	}

	@Override
	public void setEnabled(boolean bool) {
		// Enabling is refused while counting. Otherwise it applies only when the phone number is
		// valid, and the state is left as it was when it is not. Disabling always applies.
		if (bool) {
			if (counting) {
				return;
			}
			String s = String.valueOf(phoneEditText.getText());
			if (isValidPhone(s)) {
				super.setEnabled(true);
			}
		} else {
			super.setEnabled(false);
		}
	}

	@MainThread
	final void getVerificationCode() {
		if (countryCodeView != null) {
			countryCode = String.valueOf(countryCodeView.getText());
		}
		// The order matters: counting starts first so the button is disabled, then the start time
		// is persisted for getTime, then ticking begins, and only then is the request sent.
		updateState(false);
		setTime(false);
		startTimer();
		RxUtils.create(new CaptchaRequestTask(this))
				.compose(getActivity().bindUntilEvent())
				.execute();
	}

	private void startTimer() {
		countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
				.compose(getActivity().bindUntilEventFlow())
				.observeOn(AndroidSchedulers.mainThread())
				.onBackpressureDrop()
				.subscribe(new CountdownConsumer2(this));
	}

	@SuppressLint("StringFormatMatches")
	@MainThread
	void updateState(boolean bool) {
		if (bool) {
			// Going idle stops the ticks, forgets the saved start and restores the label; the
			// final setEnabled(true) still needs a valid phone.
			if (countdownDisposable != null) {
				countdownDisposable.dispose();
			}
			setTime(true);
			setText(R.string.get_verification_code);
			counting = false;
		} else {
			counting = true;
			setText(getContext().getString(R.string.second_cutdown, countdownSeconds));
		}
		setEnabled(bool);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (phoneEditText != null) {
			phoneEditText.removeTextChangedListener(textWatcher);
		}
		if (countryCodeView != null) {
			countryCodeView.removeTextChangedListener(textWatcher);
		}
		// Clearing the shared static reference makes isValidPhone fall back to the +86 rule for
		// every instance.
		countryCodeView = null;
	}

	/*
	 * 检查电话的有效性, true有效。
	 */
	public static boolean isValidPhone(String phone) {
		if (countryCodeView != null) {
			countryCode = String.valueOf(countryCodeView.getText());
		}
		if (countryCodeView == null || countryCode.equals("+86")) {
			// With +86 or no country view, the number must be 11 digits starting with 1, e.g.
			// 13800000000; other codes only need a non-empty run of digits.
			return !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() == 11 && phone.startsWith("1");
		} else {
			return !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone);
		}
	}

	public interface VerifyCallback {
		/**
		 * 在主线程中运行。
		 */
		@MainThread
		void onGetCode();
	}

}
