/*
 * Shows a first-recharge welfare entry whose visibility and content follow a first-recharge status
 * response. Construction inflates the layout, registers with EventBus, observes a view model's
 * response LiveData and fires a status request, and a login event fires another. Each response
 * reaches onChanged, which either hides the view or fills the description and icon and installs a
 * click listener holding that response. Pay events force it visible and position events hide it
 * regardless of the last response, while EventBus registration follows window attach and detach.
 */
package com.evteria.live.video.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.FirstRechargePresenter;
import com.evteria.live.proto.User.CouponToastInfo;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstRechargeWelfareEntryView extends FrameLayout implements Observer<GetUserFirstRechargeStatusC2sRsp> {

    private static final String TAG = "FirstRechargeEntryView";

    /**
     * Prefix of the preference key; onChanged appends the user id, so each account keeps its own
     * close timestamp.
     */
    private static final String SP_KEY_CLOSE_FIRST_RECHARGE_BTN = "SPFirstRechargeEntryViewKEY";


    ImageView mCloseButton;
    TextView mDescText;
    SimpleDraweeView mRedEnvelopeSquareView;

    public FirstRechargeWelfareEntryView(Context context) {
        super(context);
        initViews(context);
    }

    public FirstRechargeWelfareEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FirstRechargeWelfareEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Runs from every constructor. The context must be a FragmentActivity because it is cast to
     * one as the LiveData lifecycle owner; any other context throws ClassCastException.
     */
    private void initViews(Context context) {
        EventBus.getDefault().register(this);
        inflate(context, R.layout.first_recharge_welfare_entry, this);
        mCloseButton = (ImageView) findViewById(R.id.iv_close_first);
        mRedEnvelopeSquareView = (SimpleDraweeView) findViewById(R.id.red_envelope_square_view);
        mDescText = (TextView) findViewById(R.id.tv_first_recharge_entry_desc);

        mCloseButton.setOnClickListener(new FirstRechargeWelfareDismissListener(this));

        // The store owner is the application object, so every instance of this view gets the same
        // UserFirstRechargeViewModel, while each observation ends with its own activity's
        // lifecycle.
        ViewModelProvider modelProvider = new ViewModelProvider(LiveApplication.getImpl(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(ServiceLocator.getApplication()));
        UserFirstRechargeViewModel viewModel = modelProvider.get(UserFirstRechargeViewModel.class);
        viewModel.getResponse().observe((FragmentActivity) context, this);

        requestFirstRechargeStatus();
    }

    //用户登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent itemEvent) {
        if (itemEvent == null) {
            Logger.logVerboseTagged(TAG, "LoginEvent is null");
            return;
        }
        Logger.logWarnTagged(TAG, "onEventMainThread LoginEvent " + itemEvent.getPosition());
        // Only position 2 triggers a new fetch; other positions are just logged.
        if (itemEvent.getPosition() == 2) { // 用户登录了
            requestFirstRechargeStatus();
        }
    }

    /**
     * Builds a new presenter per call and asks for the current uid's status with a null second
     * argument; this view sees results only through onChanged.
     */
    private void requestFirstRechargeStatus() {
        FirstRechargePresenter presenter = new FirstRechargePresenter();
        presenter.fetchFirstRechargeStatus(MyUserInfoManager.getInstance().getUid(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.PayEvent event) {
        setVisibility(VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        // Hides unconditionally; only a pay event or a later response can show the view again.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initViews already registered and detach unregisters, so this re-registers after a
        // reattach; the check avoids the exception EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onChanged(@Nullable GetUserFirstRechargeStatusC2sRsp rsp) {
        Logger.logVerboseTagged(TAG, "是否是首充用户" + rsp.getStatus());
        CouponToastInfo welfareInfo = rsp.getFirstPage();
        if (welfareInfo == null) {
            setVisibility(GONE);
            return;
        }

        long lastTimeStamp = PreferenceUtils.getLong(SP_KEY_CLOSE_FIRST_RECHARGE_BTN + MyUserInfoManager.getInstance().getUid(), 0L);
        boolean lastDay = TimeUtils.isSameDay(lastTimeStamp, System.currentTimeMillis());
        // A missing timestamp reads as 0L. The view is hidden when the response turns the coupon
        // toast off or when TimeUtils.isSameDay matches the stored close time with now; for
        // example, a timestamp saved earlier today keeps it hidden until the date changes.
        if (!rsp.getIsShowCouponToast() || lastDay) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            mDescText.setText(welfareInfo.desc);
            // 75 dp in pixels goes to the image listener with this view; one flat color drawable
            // serves as both placeholder and error image.
            int preWidth = ServiceLocator.getDisplayInfo().dpToPx(75.0F);
            UriRequest request = new UriRequest(welfareInfo.icon);
            request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2));
            request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2));
            request.setControllerListener(new FirstRechargeWelfareImageListener(this, preWidth));
            FrescoImageLoader.load(mRedEnvelopeSquareView, request);

            // The listener captures this response, so each later visible response replaces it with
            // one built on newer data.
            this.setOnClickListener(new FirstRechargeWelfareClickListener(this, rsp));
        }
    }
}
