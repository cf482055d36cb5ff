/*
 * Immutable Wire protobuf message carrying a result code, an optional text and a repeated list of
 * GroupMemInfo entries named failInfo. Instances come from the nested Builder or from the nested
 * ProtoAdapter, which decodes tags 1 to 3 into a fresh Builder and keeps unrecognized tags as
 * unknown fields so they are written back on encode. encodedSize and encode walk the same three
 * tags in order and append the unknown-field bytes last. newBuilder turns a message back into a
 * Builder for edits, and the get/has accessors turn absent fields into defaults or presence
 * checks.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.GroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UpdateFansGroupMemRsp extends Message<UpdateFansGroupMemRsp, UpdateFansGroupMemRsp.Builder> {
    public static final ProtoAdapter<UpdateFansGroupMemRsp> ADAPTER = new ProtoAdapter_UpdateFansGroupMemRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Marked REQUIRED, yet this Builder's build does not check it, so getRetCode may report 0 for
     * an absent value. Decoded as UINT32 into a Java Integer, so wire values above 2147483647 read
     * back negative, e.g. 4294967295 becomes -1.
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

    /**
     * Repeated field: each tag-3 record on the wire adds one element, in order, and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.GroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMemInfo> failInfo;

    public UpdateFansGroupMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo) {
        this(retCode, retMsg, failInfo, ByteString.EMPTY);
    }

    public UpdateFansGroupMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // Keeps an immutable copy, so later changes to the caller's or a builder's list do not
        // reach this message.
        this.failInfo = Internal.immutableCopyOf("failInfo", failInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // Gives the builder a mutable copy so edits through it leave this message's list
        // untouched.
        builder.failInfo = Internal.copyOf("failInfo", failInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateFansGroupMemRsp)) return false;
        UpdateFansGroupMemRsp o = (UpdateFansGroupMemRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && failInfo.equals(o.failInfo);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field; 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + failInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(retCode);
        if (retMsg != null) {
            builder.append(", retMsg=");
            builder.append(retMsg);
        }
        if (!failInfo.isEmpty()) {
            builder.append(", failInfo=");
            builder.append(failInfo);
        }
        // Each part is appended with a leading ", "; replacing the first two characters swaps that
        // separator for the class prefix, e.g. ", retCode=0" becomes
        // "UpdateFansGroupMemRsp{retCode=0}".
        return builder.replace(0, 2, "UpdateFansGroupMemRsp{").append('}').toString();
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public String getRetMsg() {
        return retMsg == null ? DEFAULT_RETMSG : retMsg;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public List<GroupMemInfo> getFailInfoList() {
        return failInfo == null ? new ArrayList() : failInfo;
    }

    public boolean hasFailInfoList() {
        return failInfo != null;
    }

    public static final UpdateFansGroupMemRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<UpdateFansGroupMemRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<GroupMemInfo> failInfo;

        public Builder() {
            // Starts with an empty mutable list so decode can append failInfo elements directly
            // without a null check.
            failInfo = Internal.newMutableList();
        }

        public UpdateFansGroupMemRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public UpdateFansGroupMemRsp.Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, and a null
         * element makes checkElementsNotNull throw. The list is only copied when build runs, so
         * changes made to it before then are included.
         */
        public UpdateFansGroupMemRsp.Builder addAllFailInfo(List<GroupMemInfo> failInfo) {
            Internal.checkElementsNotNull(failInfo);
            this.failInfo = failInfo;
            return this;
        }

        @Override
        public UpdateFansGroupMemRsp build() {
            return new UpdateFansGroupMemRsp(retCode, retMsg, failInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateFansGroupMemRsp extends ProtoAdapter<UpdateFansGroupMemRsp> {
        ProtoAdapter_UpdateFansGroupMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupMemRsp.class);
        }

        @Override
        public int encodedSize(UpdateFansGroupMemRsp value) {
            // Null fields and an empty failInfo add 0 bytes; the total has to match what encode
            // writes, field for field.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + STRING.encodedSizeWithTag(2, value.retMsg)
                    + GroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.failInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateFansGroupMemRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.retMsg);
            GroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateFansGroupMemRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if tag 1 or 2 appears twice, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(STRING.decode(reader)); break;
                    case 3: builder.failInfo.add(GroupMemInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw by their wire type and kept, so encoding
                        // the result writes them back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateFansGroupMemRsp redact(UpdateFansGroupMemRsp value) {
            Builder builder = value.newBuilder();
            // Each GroupMemInfo is replaced by its adapter's redacted form and unknown fields are
            // dropped, while retCode and retMsg, not marked for redaction, stay as they are.
            Internal.redactElements(builder.failInfo, GroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
