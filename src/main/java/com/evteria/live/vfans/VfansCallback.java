package com.evteria.live.vfans;

import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.fragment.MyRxFragment;

/**
 * Contract the page views use to query and update their host.
 */
public interface VfansCallback {

    /**
     * Argument is an offset added to the default height, not an absolute height.
     */
    void setContainerHeight(int height);

    long getZuid();

    String getRoomId();

    String getAnchorName();

    MyRxFragment getFragment();

    boolean isJoinedVfans();

    GroupDetailModel getGroupDetail();

    void setGroupDetail(GroupDetailModel groupDetail);

    void refreshAll();

    int getLiveType();

    /**
     * Where the pages sit: 0 is a standalone page, not tied to a live room.
     */
    default int getFragmentFlag() {
        return 0;
    }
}
