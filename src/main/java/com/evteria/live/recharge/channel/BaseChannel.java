/*
 * Supplies default PayChannel behaviour that subclasses can override. release and
 * handleActivityResult do nothing, and handleReceipt returns false. parseGemPriceResponse turns
 * the server's gem goods into Diamond models.
 */
package com.evteria.live.recharge.channel;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.GemGoods;
import com.evteria.live.proto.Pay.GetGemPriceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式的基类，为部分方法提供默认的空实现，让需要的子类复写
 */

public abstract class BaseChannel implements PayChannel {
    @Override
    public void release(@NonNull Activity activity) {

    }

    @Override
    public List<Diamond> parseGemPriceResponse(@NonNull GetGemPriceResponse rsp) {
        List<GemGoods> gemGoodsList = rsp.getGemGoodsListList();
        List<Diamond> diamondList = new ArrayList<>();
        // Keeps the server order. Even an empty goods list yields a list of size 1, because of the
        // goodsId -1 entry appended below.
        for (GemGoods goods : gemGoodsList) {
            diamondList.add(Diamond.fromGemGoods(goods));
        }

        // 最后增加一个 goodsId 为 -1 的产品
        Diamond diamond = new Diamond();
        diamond.setGoodsId(-1);
        // Integer.MAX_VALUE is the largest possible price, so this entry's price exceeds that of
        // any real item.
        diamond.setPrice(Integer.MAX_VALUE);
        diamondList.add(diamond);

        Logger.logVerboseTagged("ChinaPay", "parseGemPriceResponse size is " + diamondList.size());
        return diamondList;
    }

    @Override
    public void handleActivityResult(int resultCode, Intent data) {

    }

    @Override
    public boolean handleReceipt(String receipt) {
        return false;
    }
}
