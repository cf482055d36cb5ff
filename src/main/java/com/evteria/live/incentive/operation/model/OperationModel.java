/*
 * Holds one operation entry built from the ModelInfo protobuf message. fromProto always copies the
 * number and the HTML5 flag, but copies the optional fields only when present and leaves absent
 * ones null. The comma-separated room type string is parsed into a list of integers. hasRoomType
 * later searches that list to decide whether an entry applies to a given live type.
 */
package com.evteria.live.incentive.operation.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteria.live.proto.Incentive.ModelInfo;

import java.util.ArrayList;
import java.util.List;

public class OperationModel {
    private int number;
    private String icon;
    private String linkUrl;
    private boolean isHtml5;
    private String cornerMark;
    private String name;
    /**
     * Null until setRoomTypeStr finds at least one numeric part.
     */
    private List<Integer> roomTypes;

    public static OperationModel fromProto(@NonNull ModelInfo model) {
        OperationModel operation = new OperationModel();
        operation.setNumber(model.getNumber());
        if (model.hasModelIcon()) {
            operation.setIcon(model.getModelIcon());
        }
        if (model.hasSchemaLinkUrl()) {
            operation.setLinkUrl(model.getSchemaLinkUrl());
        }
        operation.setHtml5(model.getIsHtml5());
        if (model.hasCornerMark()) {
            operation.setCornerMark(model.getCornerMark());
        }
        if (model.hasModelName()) {
            operation.setName(model.getModelName());
        }
        if (model.hasRoomTypeStr()) {
            operation.setRoomTypeStr(model.getRoomTypeStr());
        }
        return operation;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setHtml5(boolean html5) {
        isHtml5 = html5;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Appends to any list already parsed, so repeated calls accumulate; e.g. "1,,3,a" adds 1 and 3
     * and skips the empty and non-digit parts. An empty or null string leaves the list untouched.
     */
    public void setRoomTypeStr(String roomTypeStr) {
        if (TextUtils.isEmpty(roomTypeStr)) {
            return;
        }
        String[] ts = roomTypeStr.split(",");
        if (ts != null && ts.length > 0) {
            for (String s : ts) {
                // isDigitsOnly is true for an empty string, so empty parts from ",," are skipped
                // first; long digit runs still overflow and throw.
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    if (roomTypes == null) {
                        roomTypes = new ArrayList<>();
                    }
                    roomTypes.add(Integer.parseInt(s));
                }
            }
        }
    }

    /**
     * Returns false when no valid room type was ever parsed; the int is boxed to Integer, so
     * contains compares by value.
     */
    public boolean hasRoomType(int roomType) {
        if (roomTypes == null) {
            return false;
        }
        return roomTypes.contains(roomType);
    }
}
