/*
 * Builds the request that starts a live broadcast under the method name "zhibo.live.begin" and
 * turns the reply bytes into a BeginLiveRsp. Every full constructor first runs the no-arg
 * constructor, which creates the shared builder already holding the current account's uuid. It may
 * then add a password or ticket info, and it ends with buildRequest, which copies the remaining
 * arguments and builds the request. Because buildRequest calls build at its end, anything put on
 * the builder afterwards is not in request unless build runs again.
 */
package com.evteria.live.api.request2;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.mi.live.data.location.LocationData;
import com.squareup.wire.Message;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live2.LiveCover;
import com.evteria.live.proto.Live2.TagInfo;
import com.evteria.live.proto.Live2.TicketLiveInfo;
import com.evteria.live.video.viewmodel.RoomTag;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class BeginLiveRequest extends BaseRequest<BeginLiveReq, BeginLiveReq.Builder, BeginLiveRsp, BeginLiveRsp.Builder> {
    /**
     * Shared by the constructors and buildRequest. It is created only in the no-arg constructor,
     * so every other constructor must call this() first.
     */
    BeginLiveReq.Builder builder;

    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        // Hook for the base class; it hands the bytes to parseResponse.
        return parseResponse(bytes);
    }

    public BeginLiveRequest() {
        super("zhibo.live.begin", "BeginLive");
        // The uuid is set before any optional field, so each request built here carries it.
        this.builder = new BeginLiveReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong());
    }

    public BeginLiveRequest(LocationData locationData, int type, List<Long> inviteeList, boolean shouldAddHistory, String title, String liveCover, String liveId, AppInfo appInfo, Integer playUI, int appType, RoomTag tag, boolean supportMagicFace, int source, LocationData imLoc) {
        this();
        buildRequest(locationData, type, inviteeList, shouldAddHistory, title, liveCover, liveId, appInfo, playUI, appType, tag, supportMagicFace, source, imLoc);
    }

    public BeginLiveRequest(LocationData locationData, int type, List<Long> inviteeList, boolean shouldAddHistory, String title, String liveCover, String liveId, AppInfo appInfo, Integer playUI, String pwd, int appType, RoomTag tag, boolean supportMagicFace, int source, LocationData imLoc) {
        this();
        // A null or empty password leaves the field unset. Otherwise surrounding spaces are
        // trimmed, so " 1234 " is sent as "1234".
        if (!TextUtils.isEmpty(pwd)) {
            this.builder.setPassword(pwd.trim());
        }
        buildRequest(locationData, type, inviteeList, shouldAddHistory, title, liveCover, liveId, appInfo, playUI, appType, tag, supportMagicFace, source, imLoc);
    }

    public BeginLiveRequest(LocationData locationData, int type, List<Long> inviteeList, boolean shouldAddHistory, String title, String liveCover, String liveId, AppInfo appInfo, Integer playUI, int ticketId, boolean isEnableTrailer, int appType, RoomTag tag, boolean supportMagicFace, int source, LocationData imLoc) {
        this();
        // Ticket info is attached only when type is 3 and ticketId is not -1. For example, type 3
        // with ticketId -1 sends none, and any other type ignores both ticketId and
        // isEnableTrailer.
        if (type == 3 && ticketId != -1) {
            this.builder.setTicketLiveInfo(new TicketLiveInfo.Builder().setTicketId(ticketId).setIsEnableTrailer(isEnableTrailer).build());
        }
        buildRequest(locationData, type, inviteeList, shouldAddHistory, title, liveCover, liveId, appInfo, playUI, appType, tag, supportMagicFace, source, imLoc);
    }

    private void buildRequest(LocationData locationData, int type, List<Long> inviteeList, boolean shouldAddHistory, String title, String liveCover, String liveId, AppInfo appInfo, Integer playUI, int appType, RoomTag tag, boolean supportMagicFace, int source, LocationData imLoc) {
        if (tag != null) {
            // The single tag is wrapped in a one-element list. A null tag adds no tag info at all.
            this.builder.addAllTagInfos(Arrays.asList(new TagInfo[]{tag.build()}));
        }
        if (locationData != null) {
            this.builder.setLocation(locationData.toProtoLocation());
        }
        // A null or empty cover URL sends no cover. Otherwise the URL is wrapped in a LiveCover
        // message.
        if (!TextUtils.isEmpty(liveCover)) {
            this.builder.setLiveCover(new LiveCover.Builder().setCoverUrl(liveCover).build());
        }
        if (!TextUtils.isEmpty(liveId)) {
            this.builder.setLiveId(liveId);
        }
        // Type and addHistory are set on every request, even when they are zero or false.
        this.builder.setType(type);
        if (inviteeList != null) {
            this.builder.addAllInvitee(inviteeList);
        }
        this.builder.setAddHistory(shouldAddHistory);
        if (!TextUtils.isEmpty(title)) {
            this.builder.setLiveTitle(title);
        }
        // When appInfo is given, the appType argument is ignored and 1 is sent, and playUI is
        // copied as passed. Without appInfo, appType is sent as passed and playUI is never set.
        if (appInfo != null) {
            this.builder.setAppInfo(appInfo);
            this.builder.setPlayUI(playUI);
            this.builder.setAppType(1);
        } else {
            this.builder.setAppType(appType);
        }
        // The implicit location is converted separately from locationData, so either one can be
        // null without affecting the other.
        if (imLoc != null) {
            this.builder.setImplicitLocation(imLoc.toProtoLocation());
        }
        this.builder.setSource(source);
        this.builder.setSupportMagicFace(supportMagicFace);
        // This freezes everything set so far into request, then logs the whole message at verbose
        // level.
        this.request = this.builder.build();
        MyLog.v("BeginLiveRequest = " + this.request.toString());
    }

    protected BeginLiveRsp parseResponse(byte[] bytes) throws IOException {
        // parseFrom throws IOException when the bytes are not a valid BeginLiveRsp.
        return BeginLiveRsp.parseFrom(bytes);
    }
}
