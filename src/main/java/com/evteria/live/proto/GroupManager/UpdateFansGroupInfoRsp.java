/*
 * Immutable Wire protobuf message holding a uint32 retCode (tag 1), an optional retMsg string (tag
 * 2) and a repeated uint64 list failFgIds (tag 3). parseFrom hands bytes to the private adapter,
 * which routes each decoded tag into a Builder and builds the message; encode writes the fields
 * back in tag order followed by any unknown bytes. Because build does not check retCode, a decoded
 * message may hold null there, and the getters at the end return defaults for null fields while
 * the has methods report whether a value was set.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 更新修改粉丝团相关信息
 */
public final class UpdateFansGroupInfoRsp extends Message<UpdateFansGroupInfoRsp, UpdateFansGroupInfoRsp.Builder> {
    public static final ProtoAdapter<UpdateFansGroupInfoRsp> ADAPTER = new UpdateFansGroupInfoRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode and getRetMsg when the field is null; the constructor stores null,
     * not these defaults.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * A uint32 on the wire held in a signed Integer, so wire values above Integer.MAX_VALUE show
     * up negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> failFgIds;

    public UpdateFansGroupInfoRsp(Integer retCode, String retMsg, List<Long> failFgIds) {
        this(retCode, retMsg, failFgIds, ByteString.EMPTY);
    }

    public UpdateFansGroupInfoRsp(Integer retCode, String retMsg, List<Long> failFgIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // Only the list is copied; retCode and retMsg are stored as given, null included.
        this.failFgIds = Internal.immutableCopyOf("failFgIds", failFgIds);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.failFgIds = Internal.copyOf("failFgIds", failFgIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof UpdateFansGroupInfoRsp))
            return false;

        UpdateFansGroupInfoRsp o = (UpdateFansGroupInfoRsp)other;
        // retMsg goes through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && retCode.equals(o.retCode) && Internal.equals(retMsg, o.retMsg) && failFgIds.equals(o.failFgIds);
    }

    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // An absent retMsg adds 0 in its place. The combination, like the request's,
            // multiplies by 37 between fields and is cached in the base class field.
            hash = ((unknownFields().hashCode() * 37 + retCode.hashCode()) * 37 + (retMsg != null ? retMsg.hashCode() : 0)) * 37 + failFgIds.hashCode();
            hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // retMsg and a non-empty failFgIds are printed only when present: retCode 0, no retMsg and
        // failFgIds [7] give "UpdateFansGroupInfoRsp{retCode=0, failFgIds=[7]}".
        if (retMsg != null) {
            builder.append(", retMsg=").append(retMsg);
        }
        if (!failFgIds.isEmpty()) {
            builder.append(", failFgIds=").append(failFgIds);
        }
        return builder.replace(0, 2, "UpdateFansGroupInfoRsp{").append('}').toString();
    }

    /**
     * Reads the whole array as one message; the adapter throws IOException on bytes it cannot
     * parse.
     */
    public static final UpdateFansGroupInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    private static final class UpdateFansGroupInfoRspAdapter extends ProtoAdapter<UpdateFansGroupInfoRsp> {
        UpdateFansGroupInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupInfoRsp.class);
        }

        public int encodedSize(UpdateFansGroupInfoRsp value) {
            // Wire gives a null value zero size and encode writes nothing for it, so an absent
            // retMsg costs no bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.failFgIds) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateFansGroupInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.failFgIds);
            writer.writeBytes(value.unknownFields());
        }

        public UpdateFansGroupInfoRsp decode(ProtoReader reader) throws IOException {
            int tag;
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag signals the end of this message with -1.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value; the last one wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 entry appends one id in wire order.
                        builder.failFgIds.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire type and kept, so
                        // re-encoding writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Since build checks nothing, bytes without tag 1 still decode and leave retCode null.
            return builder.build();
        }

        /**
         * No field here is redacted; only the unknown fields are dropped.
         */
        public UpdateFansGroupInfoRsp redact(UpdateFansGroupInfoRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }


    public static final class Builder extends Message.Builder<UpdateFansGroupInfoRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<Long> failFgIds = Internal.newMutableList();


        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Replaces the list with the caller's after checking for null elements; build makes the
         * immutable copy.
         */
        public Builder addAllFailFgIds(List<Long> failFgIds) {
            Internal.checkElementsNotNull(failFgIds);
            this.failFgIds = failFgIds;
            return this;
        }

        /**
         * All three fields pass through as they are, null retCode included.
         */
        public UpdateFansGroupInfoRsp build() {
            return new UpdateFansGroupInfoRsp(retCode, retMsg, failFgIds, super.buildUnknownFields());
        }
    }


    /**
     * These getters let callers skip null checks: a message decoded without tag 1 reports
     * getRetCode() as DEFAULT_RETCODE and hasRetCode() as false.
     */
    public Integer getRetCode() {
        if (retCode == null) return DEFAULT_RETCODE;
        return retCode;
    }
    public String getRetMsg() {
        if (retMsg == null) return DEFAULT_RETMSG;
        return retMsg;
    }
    /**
     * Returns the stored list, which the constructor made immutable, so callers must copy it
     * before changing it.
     */
    public List<Long> getFailFgIdsList() {
        if (failFgIds == null) return new ArrayList<>();
        return failFgIds;
    }
    public boolean hasRetCode () {
        return retCode != null;
    }
    public boolean hasRetMsg () {
        return retMsg != null;
    }
    public boolean hasFailFgIdsList () {
        return failFgIds != null;
    }
}
