/*
 * Header callback for the detail screen that only holds the activity and overrides no callback
 * methods.
 */
package com.evteria.live.sixingroup.activity;

import com.evteria.live.sixingroup.view.FansGroupHeaderView;

final class FansGroupHeaderCallback implements FansGroupHeaderView.HeaderCallback {
    private final FansGroupDetailActivity activity;

    FansGroupHeaderCallback(FansGroupDetailActivity activity) {
        this.activity = activity;
    }
}
