package com.evteria.live.vfans.moudle.pay;

import com.mi.live.data.repository.model.UserValueModel;
import com.evteria.live.dao.Gift;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * The fan group pay page as PayPresenter drives it: the privilege gifts on sale, the user's
 * standing in the group, and the outcome of a purchase.
 */
public interface PayView {
    <T> ObservableTransformer<T, T> bindUntilEvent();

    void setGiftList(List<Gift> gifts);

    void setUserValue(UserValueModel userValue);

    void onBuyGiftResult(boolean success, int code, int giftId);
}
