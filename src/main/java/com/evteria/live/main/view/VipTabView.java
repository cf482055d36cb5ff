/*
 * Marker view interface that adds no members to RxView.
 */
package com.evteria.live.main.view;

import com.evteria.live.lit.mvp.view.RxView;

public interface VipTabView extends RxView {
}
