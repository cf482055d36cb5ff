/*
 * Keeps room attachment data in one object that can come from either of two server responses, and
 * can turn itself back into an attachment response. fromAttachmentRsp copies every field and keeps
 * the response. fromWidgetRsp copies only the return code, new widget info, speedy gift config and
 * timestamp, and leaves the rest null. buildAttachmentRsp then reuses the kept response or builds
 * one from the fields, and getExtraData hands back whichever response was kept.
 */
package com.evteria.live.gift.data;

import com.evteria.live.proto.BigTurnTable.TurntableConfig;
import com.evteria.live.proto.Live.BarrageColor;
import com.evteria.live.proto.Live.CtrlInfo;
import com.evteria.live.proto.Live.GetRoomAttachmentRsp;
import com.evteria.live.proto.Live.GetRoomWidgetRsp;
import com.evteria.live.proto.Live.LimitedInfo;
import com.evteria.live.proto.Live.SpeedyGiftConfig;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;
import com.evteria.live.proto.LiveCommon.RoomAnimationConfig;
import com.evteria.live.proto.LiveCommon.RoomIconConfig;
import com.evteria.live.proto.LiveCommon.ShoppingConfig;
import com.evteria.live.proto.LiveCommon.WidgetInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomAttachmentInfo {
    /**
     * Only fromWidgetRsp fills this; an object made from an attachment response keeps 0 unless
     * setTimestamp is called.
     */
    private long timestamp;

    /**
     * Source responses; each factory sets exactly one of them, and buildAttachmentRsp also caches
     * its built result in attachmentRsp.
     */
    private GetRoomAttachmentRsp attachmentRsp;
    private GetRoomWidgetRsp widgetRsp;

    /**
     * Boxed, so it stays null until setRetCode runs.
     */
    private Integer retCode;
    private List<WidgetInfo> widgetInfos;
    private RoomAnimationConfig animationConfig;
    private ShoppingConfig shoppingConfig;
    private NewWidgetInfo newWidgetInfo;
    private RoomIconConfig iconConfig;
    private CtrlInfo ctrlInfo;
    private LimitedInfo counter;
    private LimitedInfo vipCounter;
    private LimitedInfo vfansCounter;
    private SpeedyGiftConfig speedyGiftConfig;
    private BarrageColor barrageColor;
    private List<TurntableConfig> turntableConfigs;
    private boolean initialized;

    /**
     * Copies each field through its setter, so the widget and turntable lists become private
     * ArrayList copies. It keeps rsp, so buildAttachmentRsp and getExtraData return that response
     * unchanged.
     */
    public static RoomAttachmentInfo fromAttachmentRsp(GetRoomAttachmentRsp rsp, boolean initialized) {
        RoomAttachmentInfo info = new RoomAttachmentInfo();
        info.setRetCode(rsp.getRetCode());
        info.setWidgetInfos(rsp.getWidgetInfoList());
        info.setAnimationConfig(rsp.getAnimationConfig());
        info.setShoppingConfig(rsp.getShoppingConfig());
        info.setNewWidgetInfo(rsp.getNewWidgetInfo());
        info.setIconConfig(rsp.getIconConfig());
        info.setCtrlInfo(rsp.getCtrlInfo());
        info.setCounter(rsp.getCounter());
        info.setVipCounter(rsp.getVipCounter());
        info.setVfansCounter(rsp.getVfansCounter());
        info.setSpeedyGiftConfig(rsp.getSpeedyGiftConfig());
        info.setBarrageColor(rsp.getBarrageColor());
        info.setTurntableConfigs(rsp.getTurntableConfigList());
        info.setInitialized(initialized);
        info.attachmentRsp = rsp;
        return info;
    }

    /**
     * Fills only what the widget response carries and keeps rsp in widgetRsp, which getExtraData
     * prefers over attachmentRsp.
     */
    public static RoomAttachmentInfo fromWidgetRsp(GetRoomWidgetRsp rsp, boolean initialized) {
        RoomAttachmentInfo info = new RoomAttachmentInfo();
        info.setRetCode(rsp.getRetCode());
        info.setNewWidgetInfo(rsp.getNewWidgetInfo());
        info.setSpeedyGiftConfig(rsp.getSpeedyGiftConfig());
        info.setTimestamp(rsp.getTimestamp());
        info.setInitialized(initialized);
        info.widgetRsp = rsp;
        return info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Builds lazily and caches. The first call on a widget-built object assembles a response from
     * the current fields, and every later call returns that same object, so setters run afterwards
     * are not reflected. An attachment-built object returns its source response directly.
     */
    public GetRoomAttachmentRsp buildAttachmentRsp() {
        if (attachmentRsp != null) {
            return attachmentRsp;
        }

        attachmentRsp = new GetRoomAttachmentRsp.Builder()
                .setRetCode(retCode)
                .setNewWidgetInfo(newWidgetInfo)
                .setAnimationConfig(animationConfig)
                .setShoppingConfig(shoppingConfig)
                .addAllWidgetInfo(widgetInfos)
                .setIconConfig(iconConfig)
                .setCtrlInfo(ctrlInfo)
                .setCounter(counter)
                .setVipCounter(vipCounter)
                .setVfansCounter(vfansCounter)
                .setSpeedyGiftConfig(speedyGiftConfig)
                .addAllTurntableConfig(turntableConfigs)
                .setBarrageColor(barrageColor)
                .build();
        return attachmentRsp;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Copies into a new ArrayList, so later changes to either list do not reach the other; a null
     * argument makes addAll throw.
     */
    public void setWidgetInfos(List<WidgetInfo> widgetInfos) {
        this.widgetInfos = new ArrayList<>();
        this.widgetInfos.addAll(widgetInfos);
    }

    public RoomAnimationConfig getAnimationConfig() {
        return animationConfig;
    }

    public void setAnimationConfig(RoomAnimationConfig animationConfig) {
        this.animationConfig = animationConfig;
    }

    public void setShoppingConfig(ShoppingConfig shoppingConfig) {
        this.shoppingConfig = shoppingConfig;
    }

    public NewWidgetInfo getNewWidgetInfo() {
        return newWidgetInfo;
    }

    /**
     * The response this info was built from (widget or attachment), for callers that need more
     * than the copied fields.
     */
    public Object getExtraData() {
        return widgetRsp != null ? widgetRsp : attachmentRsp;
    }

    public void setNewWidgetInfo(NewWidgetInfo newWidgetInfo) {
        this.newWidgetInfo = newWidgetInfo;
    }

    public void setIconConfig(RoomIconConfig iconConfig) {
        this.iconConfig = iconConfig;
    }

    public void setCtrlInfo(CtrlInfo ctrlInfo) {
        this.ctrlInfo = ctrlInfo;
    }

    public void setCounter(LimitedInfo counter) {
        this.counter = counter;
    }

    public LimitedInfo getVipCounter() {
        return vipCounter;
    }

    public void setVipCounter(LimitedInfo vipCounter) {
        this.vipCounter = vipCounter;
    }

    public LimitedInfo getVfansCounter() {
        return vfansCounter;
    }

    public void setVfansCounter(LimitedInfo vfansCounter) {
        this.vfansCounter = vfansCounter;
    }

    public SpeedyGiftConfig getSpeedyGiftConfig() {
        return speedyGiftConfig;
    }

    public void setSpeedyGiftConfig(SpeedyGiftConfig speedyGiftConfig) {
        this.speedyGiftConfig = speedyGiftConfig;
    }

    public void setBarrageColor(BarrageColor barrageColor) {
        this.barrageColor = barrageColor;
    }

    public List<TurntableConfig> getTurntableConfigs() {
        return turntableConfigs;
    }

    /**
     * Copies the same way as setWidgetInfos; getTurntableConfigs returns this internal copy, not
     * the caller's list.
     */
    public void setTurntableConfigs(List<TurntableConfig> turntableConfigs) {
        this.turntableConfigs = new ArrayList<>();
        this.turntableConfigs.addAll(turntableConfigs);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * These checks only tell whether a field was set. On a widget-built object the factory never
     * sets the animation config or either counter, so those checks stay false.
     */
    public boolean hasAnimationConfig() {
        return animationConfig != null;
    }

    public boolean hasVipCounter() {
        return vipCounter != null;
    }

    public boolean hasVfansCounter() {
        return vfansCounter != null;
    }

    public boolean hasSpeedyGiftConfig() {
        return speedyGiftConfig != null;
    }
}
