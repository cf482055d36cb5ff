/*
 * Stand-in for the MiLink client SDK (not served by any registry): the packet that carries one
 * command and the bytes of its Wire message, in both directions. In this stand-in packets travel
 * to and from the in-process server stand-in (com.mi.milink.sdk.server), never over a socket.
 */
package com.mi.milink.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class PacketData implements Parcelable {
    private int seqNo;
    private String command;
    private byte[] data;
    private int mnsCode;
    private int busiCode;
    private boolean needCached;
    private boolean isPushPacket;
    private boolean needClientAck = true;
    private int responseSize;
    private int validTime;

    public PacketData() {
    }

    public PacketData(String command, byte[] data) {
        this.command = command;
        this.data = data;
    }

    protected PacketData(Parcel in) {
        seqNo = in.readInt();
        command = in.readString();
        data = in.createByteArray();
        mnsCode = in.readInt();
        busiCode = in.readInt();
        needCached = in.readInt() != 0;
        isPushPacket = in.readInt() != 0;
        needClientAck = in.readInt() != 0;
        responseSize = in.readInt();
        validTime = in.readInt();
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /** Transport code of the reply: 0 when the server answered. */
    public int getMnsCode() {
        return mnsCode;
    }

    public void setMnsCode(int mnsCode) {
        this.mnsCode = mnsCode;
    }

    public int getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(int busiCode) {
        this.busiCode = busiCode;
    }

    public boolean getNeedCached() {
        return needCached;
    }

    public boolean needCached() {
        return needCached;
    }

    public void setNeedCached(boolean needCached) {
        this.needCached = needCached;
    }

    public boolean isPushPacket() {
        return isPushPacket;
    }

    public void setIsPushPacket(boolean isPushPacket) {
        this.isPushPacket = isPushPacket;
    }

    public boolean needClientAck() {
        return needClientAck;
    }

    public void setNeedClientAck(boolean needClientAck) {
        this.needClientAck = needClientAck;
    }

    public int getResponseSize() {
        return responseSize;
    }

    public void setResponseSize(int responseSize) {
        this.responseSize = responseSize;
    }

    /** How long, in ms, the packet stays worth sending; 0 when it has no limit. */
    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seqNo);
        dest.writeString(command);
        dest.writeByteArray(data);
        dest.writeInt(mnsCode);
        dest.writeInt(busiCode);
        dest.writeInt(needCached ? 1 : 0);
        dest.writeInt(isPushPacket ? 1 : 0);
        dest.writeInt(needClientAck ? 1 : 0);
        dest.writeInt(responseSize);
        dest.writeInt(validTime);
    }

    public static final Creator<PacketData> CREATOR = new Creator<PacketData>() {
        @Override
        public PacketData createFromParcel(Parcel in) {
            return new PacketData(in);
        }

        @Override
        public PacketData[] newArray(int size) {
            return new PacketData[size];
        }
    };

    @Override
    public String toString() {
        return "PacketData[seq=" + seqNo + ", cmd=" + command + ", mnsCode=" + mnsCode
                + ", busiCode=" + busiCode + ", push=" + isPushPacket
                + ", len=" + (data == null ? 0 : data.length) + "]";
    }
}
