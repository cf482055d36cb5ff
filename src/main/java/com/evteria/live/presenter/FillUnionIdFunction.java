/*
 * Rx map step that turns the trigger value into a blocking AccountManager.fillUnionid call. The
 * call carries the current account uuid and the code captured at construction.
 */
package com.evteria.live.presenter;

import com.evteria.live.api.AccountManager;
import com.mi.live.data.account.AccountManager2;

import io.reactivex.functions.Function;

class FillUnionIdFunction implements Function {
    final WxReAuthPresenter presenter;
    final String code;

    FillUnionIdFunction(WxReAuthPresenter presenter, String str) {
        this.presenter = presenter;
        this.code = str;
    }

    @Override
    public Object apply(Object intg) throws Exception {
        return queryUnionId((Integer) intg);
    }

    /**
     * The Integer is not read; the returned object flows on to FillUnionIdConsumer.
     */
    public Object queryUnionId(Integer it) throws Exception {
        return AccountManager.fillUnionid(AccountManager2.getInstance().getUuidAsLong(), code);
    }
}
