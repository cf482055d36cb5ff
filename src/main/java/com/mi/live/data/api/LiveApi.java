/*
 * Maps logical server calls to command-name strings, choosing between an online and a preview name
 * by the environment flags read once when the class initializes. Each EnvironmentApiName holds one
 * pair of names, and its resolve result is stored in a static final field, so the choice is fixed
 * for the life of the process. signalActionName turns a signal action into its command name, with
 * a generic name as the catch-all.
 */
package com.mi.live.data.api;

import com.common.utils.AppConstants;
import com.evteria.live.proto.Signal.SignalAction;

import java.util.HashSet;
import java.util.Set;

public class LiveApi {
    /**
     * Holds the two names for one call; the fallback is a copy of the online name, so an
     * environment that is neither online nor preview gets the online name.
     */
    private static class EnvironmentApiName {
        String onlineName;
        String fallbackName;
        String previewName;

        public EnvironmentApiName(String onlineName, String previewName) {
            this.onlineName = onlineName;
            this.fallbackName = onlineName;
            this.previewName = previewName;
        }

        String resolve() {
            String name;
            // Online is checked first, so if both flags are set the online name wins.
            if (AppConstants.isOnlineEnv) {
                name = onlineName;
            } else if (AppConstants.isPreviewEnv) {
                name = previewName;
            } else {
                name = fallbackName;
            }
            return name;
        }
    }

    /**
     * Resolved during static initialization; changing the AppConstants flags afterwards does not
     * change these values.
     */
    public static final String videoIncomeRecordApi = new EnvironmentApiName(
            "zhibo.bank.queryVideoIncomeRecord", "zbpreview.bank.queryVideoIncomeRecord")
            .resolve();
    public static final String videoIncomeDetailApi = new EnvironmentApiName(
            "zhibo.bank.getVideoIncomeDetail", "zbpreview.bank.getVideoIncomeDetail")
            .resolve();
    public static final String toMeFeedsListApi =  new EnvironmentApiName(
            "zhibo.feeds.to_me_list", "zbpreview.feeds.to_me_list")
            .resolve();

    public static final String videoMsgPullApi = new EnvironmentApiName(
            "zhibo.pull.videomsgv2", "zbpreview.pull.videomsgv2")
            .resolve();

    /**
     * Unlike the fields above, these names are not resolved per environment; the set is filled
     * once in the static block below.
     */
    public static final Set<String> recommendListApis = new HashSet<>();

    static {
        recommendListApis.add("zhibo.recommend.list");
    }

    //送礼物
    public static final String videoGiftListApi = new EnvironmentApiName(
            "zhibo.mall.getVideoGiftList", "zbpreview.mall.getVideoGiftList")
            .resolve();

    public static final String buyVideoGiftApi = new EnvironmentApiName(
            "zhibo.mall.buyVideoGift", "zbpreview.mall.buyVideoGift")
            .resolve();

    public static final String profitListApi = new EnvironmentApiName(
            "zhibo.bank.getProfitList", "zbpreview.bank.getProfitList")
            .resolve();

    /**
     * Null and unlisted actions both return "zhibo.signal", so callers never get null back.
     */
    public static String signalActionName(SignalAction action) {
        if (null == action) {
            return "zhibo.signal";
        }
        switch (action) {
            case INVITE:
                return "zhibo.signal.invite";

            case ACCEPT:
                return "zhibo.signal.accept";

            case BUSY:
                return "zhibo.signal.busy";

            case CANCEL:
                return "zhibo.signal.cancel";

            case CHECK:
                return "zhibo.signal.check";

            case RING:
                return "zhibo.signal.ring";

            case EVENT_NOTIFY:
                return "zhibo.signal.event_notify";

            case PUSHACK:
                return "zhibo.signal.push_ack";

            default:
                return "zhibo.signal";
        }
    }
}
