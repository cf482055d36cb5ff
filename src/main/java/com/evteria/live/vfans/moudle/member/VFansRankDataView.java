package com.evteria.live.vfans.moudle.member;

/**
 * A ranking view with an empty state; a failed load shows it.
 */
public interface VFansRankDataView extends MemberRankView {
    void showEmpty();

    @Override
    default void onLoadFailed() {
        showEmpty();
    }
}
