/*
 * Callbacks a header exposes: its host Rx fragment and a setter for the top three fans.
 */
package com.evteria.live.infomation.module.header;

import com.evteria.live.fragment.MyRxFragment;

import java.util.List;

public interface HeaderView {

    MyRxFragment getRxFragment();

    void setTopThreeFans(List<Object> list);

}
