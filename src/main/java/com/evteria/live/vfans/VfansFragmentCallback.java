/*
 * Adds hooks for recent-job messages and payment results to VfansCallback.
 */
package com.evteria.live.vfans;

import com.mi.live.data.repository.model.RecentJobModel;

import java.util.List;

public interface VfansFragmentCallback extends VfansCallback {

    void setMessageList(List<RecentJobModel> messageList);

    void onPayResult(boolean success);
}
