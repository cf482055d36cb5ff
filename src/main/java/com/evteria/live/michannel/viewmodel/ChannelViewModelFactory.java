/*
 * Picks a view model for one channel item by testing its integer UI type against fixed groups of
 * codes, and builds it from that item. Every branch passes the item straight to the chosen view
 * model's constructor. Codes in no group, such as 0, 54 or 78, are logged at verbose level and
 * give null. Any exception raised while constructing a view model is also logged and turned into
 * null, so callers must check for null.
 */
package com.evteria.live.michannel.viewmodel;

import com.common.log.MyLog;
import com.evteria.live.proto.CommonChannel.ChannelItem;

public class ChannelViewModelFactory {
    private static final String TAG = "a";

    // Maps the item's UI type to its view model; unknown types yield null.
    public static ChannelViewModel create(ChannelItem item) {
        // The UI type is read before the try block, so a null item throws to the caller instead of
        // returning null.
        int uiType = item.getUiType();
        // The try covers only the constructors: one item whose view model fails to build becomes
        // null rather than aborting the caller's whole list.
        try {
            if (uiType == 1
                    || uiType == 2
                    || uiType == 4
                    || uiType == 16) {
                return new ChannelShowViewModel(item);
            } else if (uiType == 3
                    || uiType == 5
                    || uiType == 9
                    || uiType == 24
                    || uiType == 74) {
                return new ChannelUserViewModel(item);
            } else if (uiType == 6) {
                return new ChannelBannerViewModel(item);
            } else if (uiType == 8
                    || uiType == 50
                    || uiType == 52) {
                return new ChannelTwoTextViewModel(item);
            } else if (uiType == 7 || uiType == 10 || uiType == 11 || uiType == 12 || uiType == 13
                    || uiType == 15 || uiType == 17 || uiType == 18 || uiType == 19
                    || uiType == 21 || uiType == 22 || uiType == 25 || uiType == 26
                    || uiType == 28 || uiType == 31 || uiType == 32 || uiType == 33
                    || uiType == 34 || uiType == 37 || uiType == 38 || uiType == 40
                    || uiType == 41 || uiType == 43 || uiType == 46 || uiType == 47
                    || uiType == 48 || uiType == 49 || uiType == 51 || uiType == 53
                    || uiType == 57 || uiType == 60 || uiType == 62 || uiType == 64
                    || uiType == 65 || uiType == 67 || uiType == 68 || uiType == 70
                    || uiType == 72 || uiType == 73 || uiType == 75 || uiType == 76
                    || uiType == 77) {
                // This is the largest group, so most codes resolve here; for example 7, 28 and 77
                // each give a live view model.
                return new ChannelLiveViewModel(item);
            } else if (uiType == 14) {
                return new ChannelSplitViewModel(item);
            } else if (uiType == 20
                    || uiType == 27
                    || uiType == 30
                    || uiType == 35
                    || uiType == 36
                    || uiType == 42) {
                return new ChannelNavigateViewModel(item);
            } else if (uiType == 23) {
                return new ChannelNoticeViewModel(item);
            } else if (uiType == 29) {
                return new ChannelRankingViewModel(item);
            } else if (uiType == 39
                    || uiType == 44) {
                // Both 39 and 44 produce the same pager view model.
                return new HeadPagerViewModel(item);
            } else if (uiType == 45) {
                return new ChannelLiveGroupViewModel(item);
            } else if (uiType == 69) {
                return new ChannelADBannerViewModel(item);
            }
            MyLog.v(TAG, "getChannelViewModel uiType  = " + uiType + " is illegal");
            return null;
        } catch (Exception e) {
            // The exception is appended to the message as text, so only its string form reaches
            // the log.
            MyLog.v(TAG, "getChannelViewModel uiType  = " + uiType + " has exception\n" + e);
            return null;
        }
    }
}
