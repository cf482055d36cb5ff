/*
 * View contract through which a list of banner infos is handed over for display.
 */
package com.evteria.live.recharge.view;

import com.evteria.live.lit.mvp.view.RxView;
import com.evteria.live.recharge.data.BannerInfo;

import java.util.List;

public interface RechargeDataView extends RxView {
    void showChannels(List<BannerInfo> bannerInfos);
}
