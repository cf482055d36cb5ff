/*
 * Callbacks through which the group loaders report results; each loader calls its own success
 * method from a main-thread subscriber.
 */
package com.evteria.live.sixingroup.load;

import com.mi.live.data.sixingroup.model.FansGroupMember;

import java.util.List;

public interface GroupListener {

    void onLoaded(List<FansGroupMember> members);

    /**
     * PagedLoader.load calls this on the caller's thread when the cursor is -1, instead of
     * starting a fetch.
     */
    void onEmpty();

    /**
     * FullRefreshLoader calls this when its fetch chain fails.
     */
    void onFailed();

    /**
     * 下一页
     */
    void onPageAppended(List<FansGroupMember> members);

    /**
     * 刷新
     */
    void onRefreshed(List<FansGroupMember> members);

    /**
     * 加载（全量）
     */
    void onForwardLoaded(List<FansGroupMember> members);

    /**
     * 加载更多（分页）
     */
    void onMoreLoaded(List<FansGroupMember> members);

    /**
     * 加载（全量）
     */
    void onBackwardLoaded(List<FansGroupMember> members);

    /**
     * 加载更多（分页）
     */
    void onMoreBackLoaded(List<FansGroupMember> members);
}
