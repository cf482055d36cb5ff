package com.mi.live.presentation.view;

import com.evteria.live.pay.model.Diamond;

import java.util.List;

/**
 * The recharge screen: the diamond price list, the balance and a progress dialog during a payment.
 */
public interface IRechargeView {
    void setDiamondList(List<Diamond> list);

    void updateBalance();

    void refreshView();

    void showProcessDialog(long lastClickTime, int resId);

    void hideProcessDialog(long lastClickTime);
}
