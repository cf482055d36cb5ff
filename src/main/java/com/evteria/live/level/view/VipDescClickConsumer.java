/*
 * Handles the throttled clicks of the VIP instruction button by opening the VIP description page
 * with level 0.
 */
package com.evteria.live.level.view;

import io.reactivex.functions.Consumer;

class VipDescClickConsumer implements Consumer {
    final VipLevelPage page;

    VipDescClickConsumer(VipLevelPage page) {
        this.page = page;
    }

    @Override
    public void accept(Object o) throws Exception {
        onVipDescClick((String) o);
    }

    public void onVipDescClick(String url) {
        page.openVipDesc(0);
    }
}
