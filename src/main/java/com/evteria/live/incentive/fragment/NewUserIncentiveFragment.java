/*
 * New user login reward page. initView hides the content, binds the views, throttles taps on the
 * backdrop and the get button, and asks NewUserPresenter for the login state. onLoginRsp fills in
 * the page and keeps the response; a tap on the get button then requests the reward, which is
 * answered in onRewardRsp. Both callbacks close the host activity when the reply is missing or
 * unsuccessful, and onLoginRsp also closes it when the user is not new. The fragment stays
 * registered with EventBus from initView until onDestroy.
 */
package com.evteria.live.incentive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.common.a.PlayerEvents;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.incentive.presenter.NewUserPresenter;
import com.evteria.live.incentive.callback.RewardCallback;
import com.evteria.live.main.R;
import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;
import com.evteria.live.proto.Incentive.GetNewUserRewardRsp;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserIncentiveFragment extends MyRxFragment implements RewardCallback {


    /**
     * Content layout, hidden until a valid login response arrives. A tap on it closes the page.
     */
    ViewGroup container;
    TextView incentiveNum;
    TextView successReceive;
    TextView tomorrowReceive;
    /**
     * One icon for each of three login days, lit according to the day count.
     */
    ImageView[] dayIcons;
    TextView getButton;
    NewUserPresenter presenter;
    /**
     * Response kept by onLoginRsp. onRewardRsp reads its amounts and day count from it and treats
     * null as a failure.
     */
    GetNewUserLoginRsp loginRsp;

    public static NewUserIncentiveFragment show(BaseActivity activity) {
        return FragmentUtils.addFragment(activity,
                R.id.main_act_container,
                NewUserIncentiveFragment.class,
                new Bundle(),
                true,
                false, true);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.new_user_incentive_layout, container, false);
    }

    @Override
    protected void initView() {

        // The check avoids the EventBus error on registering the same subscriber twice if initView
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        dayIcons = new ImageView[3];
        container = (ViewGroup) rootView.findViewById(R.id.fl_contailer);
        container.setVisibility(View.GONE);
        incentiveNum = (TextView) rootView.findViewById(R.id.incentive_num);
        successReceive = (TextView) rootView.findViewById(R.id.success_receive);
        tomorrowReceive = (TextView) rootView.findViewById(R.id.tv_tommorrow_receive);
        dayIcons[0] = (ImageView) rootView.findViewById(R.id.iv_one_day);
        dayIcons[1] = (ImageView) rootView.findViewById(R.id.iv_two_day);
        dayIcons[2] = (ImageView) rootView.findViewById(R.id.iv_three_day);
        getButton = (TextView) rootView.findViewById(R.id.tv_get);
        // throttleFirst keeps only the first tap in each 300 ms window, so a double tap does not
        // fire twice.
        RxUtils.clicks(container).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe((o) -> {
            finishActivity();
        });
        RxUtils.clicks(getButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe((o) -> {
            // presenter is read at tap time, after the assignment below has run.
            presenter.loadReward();
        });
        presenter = new NewUserPresenter(this, this);
        presenter.loadLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvents.StateEvent event) {
    }

    @Override
    public void onRewardRsp(GetNewUserRewardRsp rewardRsp) {
        if (rewardRsp != null && rewardRsp.getRetCode() == 0
                && loginRsp != null) {
            // A further throttled subscription on the get button posts an IncentiveRewardEvent
            // with 3 and closes the page.
            RxUtils.clicks(getButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe((o) -> {
                EventBus.getDefault().post(new EventClass.IncentiveRewardEvent(3));
                finishActivity();
            });
            successReceive.setText(ServiceLocator.getApplication().getString(R.string.success_get_cash, loginRsp.getRewardMoney()));
            // Removes ".0" so whole amounts such as 5.0 display as 5. A ".0" followed by another
            // digit is kept.
            String content = successReceive.getText().toString().replaceAll("\\.0(?!\\d)", "");
            successReceive.setText(content);
            // From day 3 on, the finished text replaces the next-day amount.
            if (loginRsp.getCountDay() >= 3) {
                tomorrowReceive.setText(ServiceLocator.getApplication().getString(R.string.finish_get_cash));
            } else {
                double nextReward;
                // The next amount is the first entry of the future money list, or 0.0 when the
                // list is null or empty.
                if (loginRsp.getFutureMoneyList() == null || loginRsp.getFutureMoneyList().size() == 0) {
                    nextReward = 0.0;
                } else {
                    nextReward = loginRsp.getFutureMoneyList().get(0);
                }
                tomorrowReceive.setText(ServiceLocator.getApplication().getString(R.string.tommorrow_get_cash, nextReward));
                content = tomorrowReceive.getText().toString().replaceAll("\\.0(?!\\d)", "");
                tomorrowReceive.setText(content);
            }
            // Here day i is lit when countDay > i. On day 2, icons 0 and 1 are lit and icon 2 is
            // not, which is one more than onLoginRsp lights.
            for (int i = 0; i < 3; i++) {
                if (loginRsp.getCountDay() <= i) {
                    dayIcons[i].setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_redbag_icon_notchose));
                } else {
                    dayIcons[i].setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_redbag_icon_chose));
                }
            }
            getButton.setText(ServiceLocator.getApplication().getString(R.string.goto_send_gift));
        } else {
            // A failed or missing reward reply, or a missing login response, shows the failure
            // toast and closes the page.
            ServiceLocator.getToastUtil().showToast(R.string.get_gift_fail);
            finishActivity();
        }
    }

    private void finishActivity() {
        // getActivity is null once the fragment is detached, for example when a reply arrives
        // after the page has gone.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onLoginRsp(GetNewUserLoginRsp loginRsp) {
        // Only a successful reply for a new user shows the page; any other reply closes it.
        if (loginRsp != null && loginRsp.getRetCode() == 0
                && loginRsp.getIsNew()) {
            this.loginRsp = loginRsp;
            // A value printed as 5.0 is trimmed to 5 by the replace below.
            incentiveNum.setText("" + loginRsp.getRewardMoney());
            String content = incentiveNum.getText().toString().replaceAll("\\.0(?!\\d)", "");
            incentiveNum.setText(content);
            successReceive.setText(ServiceLocator.getApplication().getString(R.string.new_user_meetgift));
            tomorrowReceive.setText(ServiceLocator.getApplication().getString(R.string.can_receive_three_day));
            container.setVisibility(View.VISIBLE);
            // The statistics event is reported only on the first login day.
            if (loginRsp.getCountDay() == 1) {
                ActionStatisticItem item = new ActionStatisticItem();
                item.logType = 10000;
                item.extStr.put("source", "newuser");
                StatisticsManager.reportEvent(item);
            }
            for (int i = 0; i < 3; i++) {
                // Day i is lit when countDay - 1 > i, so only past days are lit. On day 2, icon 0
                // is lit and icons 1 and 2 are not.
                if ((loginRsp.getCountDay() - 1) <= i) {
                    dayIcons[i].setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_redbag_icon_notchose));
                } else {
                    dayIcons[i].setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_redbag_icon_chose));
                }
            }
            getButton.setText(ServiceLocator.getApplication().getString(R.string.get_cash));
        } else {
            Logger.logWarnTagged(TAG, "showIncentiveNum FINISH");
            finishActivity();
        }
    }

}
