/*
 * Wire-encoded protobuf response to the batch member operation: a result code (tag 1), optional
 * message text (tag 2) and a repeated list of GroupMemInfo entries (tag 3). Messages are immutable
 * and come from Builder, from parseFrom, or from newBuilder followed by build. parseFrom runs the
 * nested adapter's decode, which fills a Builder tag by tag. Unknown tags are kept as
 * unknown-field bytes and written back after the known fields on encode. The get and has accessors
 * let callers read absent fields as defaults instead of null.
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

public final class BatchNoiseFGMemRsp extends Message<BatchNoiseFGMemRsp, BatchNoiseFGMemRsp.Builder> {
    public static final ProtoAdapter<BatchNoiseFGMemRsp> ADAPTER = new ProtoAdapter_BatchNoiseFGMemRsp();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * build does not check for this field, so a message decoded without tag 1 carries a null
     * retCode, which getRetCode reads as 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    /**
     * Optional and null when absent. hashCode counts it as 0 and toString omits it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String retMsg;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.GroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GroupMemInfo> failInfo;

    public BatchNoiseFGMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo) {
        this(retCode, retMsg, failInfo, ByteString.EMPTY);
    }

    /**
     * failInfo is stored as an immutable copy, so later changes to the caller's list do not reach
     * the message.
     */
    public BatchNoiseFGMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.failInfo = Internal.immutableCopyOf("failInfo", failInfo);
    }

    @Override
    public BatchNoiseFGMemRsp.Builder newBuilder() {
        BatchNoiseFGMemRsp.Builder builder = new BatchNoiseFGMemRsp.Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        // Mutable copy, so the builder can be changed freely without touching this message.
        builder.failInfo = Internal.copyOf("failInfo", this.failInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BatchNoiseFGMemRsp)) {
            return false;
        } else {
            BatchNoiseFGMemRsp o = (BatchNoiseFGMemRsp) other;
            // Internal.equals treats two null retMsg values as equal.
            return this.unknownFields().equals(o.unknownFields())
                    && this.retCode.equals(o.retCode)
                    && Internal.equals(this.retMsg, o.retMsg)
                    && this.failInfo.equals(o.failInfo);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the Message base field, where 0 means not yet computed. Fields are folded with
        // multiplier 37 in tag order.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            result = result * 37 + this.failInfo.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Parts begin with ", ", which the final replace turns into the class name. For example,
        // retCode 0 with no text and no failures prints "BatchNoiseFGMemRsp{retCode=0}".
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.retMsg != null) {
            builder.append(", retMsg=");
            builder.append(this.retMsg);
        }

        if (!this.failInfo.isEmpty()) {
            builder.append(", failInfo=");
            builder.append(this.failInfo);
        }

        return builder.replace(0, 2, "BatchNoiseFGMemRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input surfaces as IOException.
     */
    public static final BatchNoiseFGMemRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Null-safe getters: an absent retCode reads as 0, an absent retMsg as the empty string, and a
     * null list as a new empty list.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg == null ? "" : this.retMsg;
    }

    public List<GroupMemInfo> getFailInfoList() {
        return this.failInfo == null ? new ArrayList<>() : this.failInfo;
    }

    /**
     * These report only whether the field object is non-null. A retMsg sent on the wire as an
     * empty string still counts as present.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasFailInfoList() {
        return this.failInfo != null;
    }

    private static final class ProtoAdapter_BatchNoiseFGMemRsp extends ProtoAdapter<BatchNoiseFGMemRsp> {
        public ProtoAdapter_BatchNoiseFGMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchNoiseFGMemRsp.class);
        }

        @Override
        public int encodedSize(BatchNoiseFGMemRsp value) {
            // Must match encode exactly; a null retMsg contributes nothing to either.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) + GroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.failInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchNoiseFGMemRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            GroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchNoiseFGMemRsp decode(ProtoReader reader) throws IOException {
            BatchNoiseFGMemRsp.Builder builder = new BatchNoiseFGMemRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record adds one entry, in arrival order.
                        builder.failInfo.add(GroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded by their wire type and kept, so re-encoding
                        // preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            // Unlike the request, build has no required-field check, so any input, even an empty
            // one, yields a message.
            return builder.build();
        }

        @Override
        public BatchNoiseFGMemRsp redact(BatchNoiseFGMemRsp value) {
            BatchNoiseFGMemRsp.Builder builder = value.newBuilder();
            // Redacts each list element and drops unknown fields; retCode and retMsg are kept.
            Internal.redactElements(builder.failInfo, GroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchNoiseFGMemRsp, BatchNoiseFGMemRsp.Builder> {
        public Integer retCode;
        public String retMsg;
        public List<GroupMemInfo> failInfo = Internal.newMutableList();

        public Builder() {
        }

        public BatchNoiseFGMemRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public BatchNoiseFGMemRsp.Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Replaces the current list with the given one after rejecting null elements; it does not
         * append.
         */
        public BatchNoiseFGMemRsp.Builder addAllFailInfo(List<GroupMemInfo> failInfo) {
            Internal.checkElementsNotNull(failInfo);
            this.failInfo = failInfo;
            return this;
        }

        @Override
        public BatchNoiseFGMemRsp build() {
            // Passes the builder's list to the constructor, which copies it, so later builder
            // edits do not affect the built message.
            return new BatchNoiseFGMemRsp(this.retCode, this.retMsg, this.failInfo, super.buildUnknownFields());
        }
    }
}
