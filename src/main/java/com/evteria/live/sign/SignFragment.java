/*
 * Runs the daily sign-in screen. initView collects the seven SignItem day views, wires the sign
 * button, asks SignPresenter for sign details through DetailResultHandler, and records in
 * preferences that the screen was opened. A click on the sign button goes through submitResist to
 * presenter.signIn with SignInResultHandler. showResultView lays either a phone-binding form or a
 * SignResultView, centred and scaled in, over a dark cover. close removes it, and canLoadMore
 * closes an open overlay first. Area-code selection events update the country label and recheck
 * whether the submit button may be enabled.
 */
package com.evteria.live.sign;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.view.VeriCodeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignFragment extends BaseEventBusFragment {

    private static int phoneMaxLength = 13;
    private static int codeMaxLength = 20;
    /**
     * Static, so the last selected area codes outlive this fragment instance; they are sorted
     * ascending whenever an area event arrives.
     */
    private static ArrayList<Integer> selectedAreaCodes;

    private SignPresenter presenter;

    TextView signButton;
    Pair<Gift, Integer> pendingAward;
    private RelativeLayout rootLayout;
    private BackTitleBar titleBar;
    List<SignItem> dayItems;

    View resultView;
    View coverView;

    TextView resistButton;
    NoLeakEditText phoneInput;
    NoLeakEditText codeInput;
    private TextView selectedCountry;

    boolean isAvailable = true;

    int signedDays = 0;

    /**
     * True from showResultView until close; canLoadMore and showResultView use it to decide
     * whether an overlay must be torn down first.
     */
    private boolean resultShowing = false;

    /**
     * Replaced by the event's name when an area is picked; the label shows that name with a "+"
     * prefix.
     */
    String countryCode = "+86";

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.sign_fragment, viewGroup, false);
    }

    @Override
    protected void initView() {
        rootLayout = findView(R.id.sign_layout);
        titleBar =  findView(R.id.back_bar);
        titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
        coverView = findView(R.id.black_cover);
        titleBar.applyDefaultStyle();
        titleBar.setTitle(getString(R.string.my_sign_title));
        dayItems = new ArrayList<>();
        dayItems.add(findView(R.id.sing_day1));
        dayItems.add(findView(R.id.sing_day2));
        dayItems.add(findView(R.id.sing_day3));
        dayItems.add(findView(R.id.sing_day4));
        dayItems.add(findView(R.id.sing_day5));
        dayItems.add(findView(R.id.sing_day6));
        dayItems.add(findView(R.id.sing_day7));
        Bundle data = getArguments();

        signButton = findView(R.id.sign_btn);
        if(SignPresenter.getSignState()==SignPresenter.STATE_SIGNED_TODAY){
            // Only when today is already signed: the button is enabled only if the "is_signed"
            // argument is false. A missing key defaults to true, which leaves it disabled.
            signButton.setEnabled(!data.getBoolean("is_signed",true));
            signButton.setText(signButton.isEnabled()?R.string.sign_imdieately:R.string.is_signed_string);
        }
        // Tags each day item with its position, 0 through 6, in list order.
        Iterator<SignItem> it = dayItems.iterator();
        int i=0;
        while(it.hasNext()){
            SignItem item = it.next();
            item.setTag(i++);
        }
        signButton.setOnClickListener(new SignClickListener(this));
        presenter = new SignPresenter();
        presenter.loadSignDetail(new DetailResultHandler(this));
        // Runs every time the view is built: posts SignedClickEvent(false), then stores the
        // current time and the current user's uid under the two preference keys.
        EventBus.getDefault().post(new EventClass.SignedClickEvent(false));
        PreferenceUtils.put("pref_key_signed_click",System.currentTimeMillis());
        PreferenceUtils.put("pref_key_signed_click_user",MyUserInfoManager.getInstance().getUid());
    }


    /**
     * Passes phone and code through unchanged; the plain sign button passes null for both.
     */
    void submitResist(String phone,String vericode){
        presenter.signIn(new SignInResultHandler(this),phone,vericode);
    }

    @MainThread
    final void resetVerifyCode() {
        // Does nothing when no view with this id is in the layout.
        VeriCodeView vericodeBtn = rootLayout.findViewById(R.id.get_verify_code);
        if (vericodeBtn != null)
            vericodeBtn.reset();
    }


    @Override
    public boolean canLoadMore() {
        // With an overlay open, the call closes it and returns the negation of the base answer, so
        // a base true becomes false.
        if(resultShowing){
            close();
            return !super.canLoadMore();
        }
        return super.canLoadMore();
    }

    /**
     * Reached from canLoadMore and showResultView only while resultShowing is true, so on those
     * paths resultView has already been set.
     */
    final void close(){
        resultView.setVisibility(View.GONE);
        rootLayout.removeView(resultView);
        coverView.setVisibility(View.GONE);
        resultShowing=false;
    }

    void showResultView(boolean needBoundPhone){
        // Any open overlay is removed before a new one is built, so at most one is attached at a
        // time.
        if(resultShowing){
            close();
        }
        resultShowing=true;
        // The cover starts transparent; the 0-to-1 animator started below drives
        // AlphaUpdateListener.
        coverView.setAlpha(0);
        if(needBoundPhone) {
            resultView = View.inflate(getActivity(), R.layout.sign_resist_layout, null);
        }
        else {
            resultView=new SignResultView(getActivity());
        }
        View close = resultView.findViewById(R.id.close);
        close.setOnClickListener(new CloseClickListener(this,needBoundPhone));
        resultView.setClickable(true);
        rootLayout.addView(resultView);
        // The overlay is 293.33 dp wide, and 306.66 dp tall for the phone form or 330.33 dp for
        // the result view, converted to pixels.
        int width=ServiceLocator.getDisplayInfo().dpToPx(293.33f);
        int height;
        if(needBoundPhone) {
                height = ServiceLocator.getDisplayInfo().dpToPx(306.66f);
        }
        else {
            height=ServiceLocator.getDisplayInfo().dpToPx(330.33f);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        resultView.setLayoutParams(params);
        coverView.setClickable(true);
        if(needBoundPhone){
            StatisticsManager.getInstance().reportEvent("ml_app", "key",
                    "signin_boundphone_windows-show", "times", "1");
            // The TouchDelegate makes the close button respond to touches anywhere in this
            // rectangle, given in the overlay's own coordinates and built from four dimension
            // resources.
            int rleft = getResources().getDimensionPixelSize(R.dimen.view_dimen_765);
            int rTop = getResources().getDimensionPixelSize(R.dimen.margin_50);
            int rRight = getResources().getDimensionPixelSize(R.dimen.margin_820);
            int rbottom = getResources().getDimensionPixelSize(R.dimen.margin_125);
            Rect rect = new Rect(rleft,rTop,rRight,rbottom);
            TouchDelegate td = new TouchDelegate(rect, close);
            resultView.setTouchDelegate(td);
            // These lookups go through rootLayout, which works only because resultView was added
            // to it above.
            resistButton=rootLayout.findViewById(R.id.resist);
            phoneInput = resultView.findViewById(R.id.input_phone);
            codeInput = resultView.findViewById(R.id.input_isright_code);
            selectedCountry=rootLayout.findViewById(R.id.selected_country);
            selectedCountry.setOnClickListener(new AreaCodeClickListener(this));
            // Starts disabled; one InputWatcher is shared by both fields so that either edit can
            // recheck the button.
            resistButton.setEnabled(false);
            InputWatcher inputWatcher = new InputWatcher(this);
            phoneInput.addTextChangedListener(inputWatcher);
            codeInput.addTextChangedListener(inputWatcher);
            resistButton.setOnClickListener(new SubmitClickListener(this));
        }
        // Kept hidden at scale 0 until the bounce animation starts and ShowAnimatorListener makes
        // it visible.
        resultView.setVisibility(View.GONE);
        resultView.setScaleX(0);
        resultView.setScaleY(0);
        coverView.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0,1);
        animator.addUpdateListener(new AlphaUpdateListener(this));
        animator.start();
        resultView.animate().scaleX(1).scaleY(1).setDuration(300)
                .setInterpolator(new CustomBounceInterpolator())
                .setListener(new ShowAnimatorListener(this))
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if(event!=null){
            countryCode = event.getName();
            selectedAreaCodes = event.getCodes();
            // The event may carry no codes; sorting is skipped then.
            if(selectedAreaCodes!=null){
                Collections.sort(selectedAreaCodes);
            }
            selectedCountry.setText(String.format("+%1$s",countryCode));
            // The form fields exist only after a phone-binding overlay was shown; otherwise only
            // the label is updated.
            if(phoneInput==null||resistButton==null||codeInput==null){
                return;
            }
            // Enabled only when the phone passes isValidPhone and the code field is not empty.
            boolean buttonEnable = VeriCodeView.isValidPhone
                    (String.valueOf(phoneInput.getText())) && !TextUtils.isEmpty(codeInput.getText());
            resistButton.setEnabled(buttonEnable);
        }
    }

    @Override
    public int getFragmentType() {
        return 0;
    }
}
