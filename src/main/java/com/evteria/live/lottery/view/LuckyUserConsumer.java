/*
 * Applies a response's lucky-user list to the LotteryViewGroup. With at least one entry, the first
 * user is shown as the result, the start view for this mode is hidden and the item-list button
 * appears. With no entries, the lucky-user area is hidden, hasLuckyUser is cleared and, in mode 1
 * only, the no-result view is shown. resumeStartView runs after either branch.
 */
package com.evteria.live.lottery.view;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.lottery.model.LotteryResponse;
import com.evteria.live.lottery.model.LuckyUserInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

// lucky user consumer
class LuckyUserConsumer implements Consumer<LotteryResponse> {
    final LotteryViewGroup viewGroup;
    /**
     * A label that is only logged together with the lucky user's id.
     */
    final String source;
    /**
     * Passed to hideStart; it also decides whether an empty list shows the no-result view.
     */
    final int mode;

    LuckyUserConsumer(LotteryViewGroup viewGroup, String extra, int type) {
        this.viewGroup = viewGroup;
        source = extra;
        mode = type;
    }

    public void accept(LotteryResponse lotteryResponse) throws Exception {
        handleResult(lotteryResponse);
    }

    public void handleResult(LotteryResponse result) throws Exception {
        if (result != null) {
            List<LuckyUserInfo> luckyUsers = result.getLuckyUsers();
            // getLuckyUsers is expected to return a non-null list; an empty list falls to the else
            // branch.
            if (!luckyUsers.isEmpty() && luckyUsers.size() > 0) {
                // Only the first user is shown; any others are ignored.
                LuckyUserInfo luckyUserInfo = luckyUsers.get(0);
                Logger.logVerboseTagged(LotteryViewGroup.LOG_TAG, "get luckUserInfo from" + this.source + ",luckyUserId:" + luckyUserInfo.getUid());
                this.viewGroup.lotteryStartView.hideStart(mode);
                this.viewGroup.inLotteryStart = false;
                this.viewGroup.setLuckyUserInfo(luckyUserInfo);
                this.viewGroup.setResultShown(true);
                this.viewGroup.setLotteryItemListBtnVisibility(true);
                this.viewGroup.noResultView.hideAll();
                // Clearing inLotteryResult lets LotteryResultConsumer show the no-result view
                // again later.
                this.viewGroup.inLotteryResult = false;
                this.viewGroup.updateBackground();
                this.viewGroup.setLuckyUserInfoVisibility(true);
                this.viewGroup.setForeground(true);
            } else {
                this.viewGroup.setLotteryItemListBtnVisibility(false);
                this.viewGroup.setCloseBtnBottomMargin(true);
                this.viewGroup.updateBackground();
                this.viewGroup.setLuckyUserInfoVisibility(false);
                this.viewGroup.luckyUserInfoLayout.setVisibility(View.GONE);
                this.viewGroup.hasLuckyUser = false;
                this.viewGroup.setForeground(false);
                // Only mode 1 sets inLotteryResult; other modes leave it unchanged.
                if (mode == 1) {
                    viewGroup.noResultView.showNoResult(1);
                    viewGroup.inLotteryResult = true;
                }
            }
            // Runs for both branches, but not for a null response.
            this.viewGroup.resumeStartView();
        }
    }
}
