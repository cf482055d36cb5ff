/*
 * Wraps the replies of several lottery requests in one class. Each static from...Response factory
 * copies the error message, the return code where the message has one, and its payload fields into
 * a new instance, converting nested winner, list and detail messages into the model classes.
 * Fields that a given reply does not carry stay at their defaults, 0 or null, so callers should
 * read only the getters that match the factory used. toProto goes the other way, building a
 * LuckyUser message from a LuckyUserInfo.
 */
package com.evteria.live.lottery.model;

import com.common.log.Logger;
import com.evteria.live.proto.Lottery.GetLotteryDetailResponse;
import com.evteria.live.proto.Lottery.GetLotteryGiftInfoResponse;
import com.evteria.live.proto.Lottery.GetLotteryListResponse;
import com.evteria.live.proto.Lottery.GetLotteryRoundResponse;
import com.evteria.live.proto.Lottery.GiftLotteryResponse;
import com.evteria.live.proto.Lottery.LotteryDetailItem;
import com.evteria.live.proto.Lottery.LotteryItem;
import com.evteria.live.proto.Lottery.LotteryReportResponse;
import com.evteria.live.proto.Lottery.LuckyUser;
import com.evteria.live.proto.Lottery.SimpleLotteryResponse;

import java.util.ArrayList;
import java.util.List;

public class LotteryResponse {
    static private final String TAG = "d";

    /**
     * Set only by the round, report, list and detail factories; after the simple, gift or
     * gift-info factories it reads 0.
     */
    private int ret;
    private String errorMsg = null;


    private List<LotteryDetail> lotteryDetails;//获取抽奖详情的response中，通过此字段获取抽奖详情列表，抽奖详情列表中会包含获奖者信息
    /**
     * Filled only by fromSimpleResponse and fromGiftResponse; null after every other factory.
     */
    private List<LuckyUserInfo> luckyUsers;//获奖者列表

    private List<LotteryListItem> lotteryItems;//获取抽奖列表的response中，通过此字段获取抽奖列表
    /**
     * tickets, viewerNumbers and threshold are set only by fromGiftInfoResponse.
     */
    private int tickets;//票数
    private int viewerNumbers;//进入房间的人数
    private int threshold;//阈值
    /**
     * Filled only by fromRoundResponse.
     */
    private int lotteryRound;



    /**
     * Logs each winner's nickname at warn level before converting it; the converted list keeps the
     * message order and is empty, not null, when there are no winners.
     */
    public static LotteryResponse fromSimpleResponse(SimpleLotteryResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();

        List<LuckyUser> pbLuckUserList = msg.getLuckyUserList();
        List<LuckyUserInfo> luckUserInfos = new ArrayList<>();
        for(LuckyUser t : pbLuckUserList) {
            Logger.logWarnTagged(TAG,t.getNickName());
            luckUserInfos.add(LuckyUserInfo.fromProto(t));
        }
        response.luckyUsers = luckUserInfos;
        return response;
    }

    public static LotteryResponse fromGiftResponse(GiftLotteryResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();
        List<LuckyUser> pbLuckUserList = msg.getLuckyUserList();
        List<LuckyUserInfo> luckUserInfos = new ArrayList<>();
        for(LuckyUser t : pbLuckUserList) {
            luckUserInfos.add(LuckyUserInfo.fromProto(t));
        }
        response.luckyUsers = luckUserInfos;
        return response;
    }

    /**
     * Carries only counters (tickets, viewer numbers and threshold); no list is set, so the list
     * getters return null.
     */
    public static LotteryResponse fromGiftInfoResponse(GetLotteryGiftInfoResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();
        response.tickets = msg.getTickets();
        response.viewerNumbers = msg.getViewerNumbers();
        response.threshold = msg.getThreshold();
        return response;
    }

    public static LotteryResponse fromRoundResponse(GetLotteryRoundResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();
        response.ret = msg.getRet();
        response.lotteryRound = msg.getLotteryRound();
        return response;
    }



    public static LotteryResponse fromReportResponse(LotteryReportResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();
        response.ret = msg.getRet();
        return response;
    }


    /**
     * Copies the same eight fields that LuckyUserInfo.fromProto reads into a new builder and
     * builds the message.
     */
    public static LuckyUser toProto(LuckyUserInfo luckUserInfo) {
        LuckyUser.Builder luckUserBuilder = new LuckyUser.Builder();
        luckUserBuilder.setId(luckUserInfo.getUid());
        luckUserBuilder.setNickName(luckUserInfo.getNickname());
        luckUserBuilder.setAvatar(luckUserInfo.getAvatar());
        luckUserBuilder.setTickets(luckUserInfo.getTickets());
        luckUserBuilder.setLevel(luckUserInfo.getLevel());
        luckUserBuilder.setGender(luckUserInfo.getGender());
        luckUserBuilder.setCertificationType(luckUserInfo.getCertificationType());
        luckUserBuilder.setBarrage(luckUserInfo.getBarrage());
        return luckUserBuilder.build();
    }



    /**
     * Turns each LotteryItem into a LotteryListItem in order; the detail and winner lists stay
     * null.
     */
    public static LotteryResponse fromListResponse(GetLotteryListResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.ret = msg.getRet();
        response.errorMsg = msg.getErrorMsg();
        List<LotteryItem> temp = msg.getLotteryItemList();
        List<LotteryListItem> item = new ArrayList<>();
        for(LotteryItem t : temp) {
            item.add(LotteryListItem.fromProto(t));
        }
        response.lotteryItems = item;
        return response;
    }



    /**
     * Each LotteryDetailItem becomes a LotteryDetail with its own converted winner list.
     * luckyUsers on this response stays null, so the winners of a detail reply are read through
     * getLotteryDetails.
     */
    public static LotteryResponse fromDetailResponse(GetLotteryDetailResponse msg) {
        LotteryResponse response = new LotteryResponse();
        response.errorMsg = msg.getErrorMsg();
        response.ret = msg.getRet();
        List<LotteryDetailItem> temp = msg.getLotteryDetailList();
        List<LotteryDetail> item = new ArrayList<>();
        for(LotteryDetailItem t : temp) {
            item.add(LotteryDetail.fromProto(t));
        }
        response.lotteryDetails = item;
        return response;
    }



    public int getThreshold() {
        return threshold;
    }

    public int getLotteryRound() {
        return lotteryRound;
    }

    public List<LotteryListItem> getLotteryItems() {
        return lotteryItems;
    }


    public List<LotteryDetail> getLotteryDetails() {
        return lotteryDetails;
    }

    public List<LuckyUserInfo> getLuckyUsers() {
        return luckyUsers;
    }

    public int getRet() {
        return ret;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getTickets() {
        return tickets;
    }

    public int getViewerNumbers() {
        return viewerNumbers;
    }
}
