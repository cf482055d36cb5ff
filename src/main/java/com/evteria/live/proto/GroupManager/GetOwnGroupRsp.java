/*
 * Immutable Wire protobuf response holding a result code, an optional message text, a repeated
 * list of FansGroupInfo entries and a repeated list of unsigned 64-bit ids, together with its
 * builder and adapter. parseFrom passes bytes to the nested adapter, whose decode sets the single
 * fields and appends to the builder's two lists, then builds an immutable message. newBuilder
 * copies the lists back into mutable form for changes. Tags 1 to 4 link the annotations,
 * encodedSize, encode and decode, so any field change must be made in all four places.
 * Unrecognised tags are kept and written back after the known ones.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetOwnGroupRsp extends Message<GetOwnGroupRsp, GetOwnGroupRsp.Builder> {
    /**
     * Single shared instance, used by the superclass for self-encoding and by parseFrom for
     * decoding.
     */
    public static final ProtoAdapter<GetOwnGroupRsp> ADAPTER = new ProtoAdapter_GetOwnGroupRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Tag 1, an unsigned 32-bit varint; getRetCode returns DEFAULT_RETCODE, which is 0, when this
     * is null.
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
     * Repeated tag 3: each entry is a nested message encoded with the FansGroupInfo adapter.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupInfo> groupInfo;

    /**
     * Repeated tag 4 of unsigned 64-bit ids; on decode each occurrence appends one id, in wire
     * order.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> failUids;

    public GetOwnGroupRsp(Integer retCode, String retMsg, List<FansGroupInfo> groupInfo, List<Long> failUids) {
        this(retCode, retMsg, groupInfo, failUids, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into immutable form, so they are non-null after construction and
     * isolated from the caller's lists.
     */
    public GetOwnGroupRsp(Integer retCode, String retMsg, List<FansGroupInfo> groupInfo, List<Long> failUids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.groupInfo = Internal.immutableCopyOf("groupInfo", groupInfo);
        this.failUids = Internal.immutableCopyOf("failUids", failUids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // Each list is copied into a fresh mutable list, so builder edits never reach this
        // message.
        builder.groupInfo = Internal.copyOf("groupInfo", groupInfo);
        builder.failUids = Internal.copyOf("failUids", failUids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetOwnGroupRsp)) return false;
        GetOwnGroupRsp o = (GetOwnGroupRsp) other;
        // All four fields and the unknown fields must match; list equality depends on element
        // order, so the same ids in a different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && groupInfo.equals(o.groupInfo)
                && failUids.equals(o.failUids);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed;
        // fields are mixed in with multiplier 37 in declaration order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + groupInfo.hashCode();
            result = result * 37 + failUids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then replaced with the class
        // prefix; for example, retCode 1 with failUids [5] gives "GetOwnGroupRsp{retCode=1,
        // failUids=[5]}". A null retMsg and empty lists are left out.
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!groupInfo.isEmpty()) builder.append(", groupInfo=").append(groupInfo);
        if (!failUids.isEmpty()) builder.append(", failUids=").append(failUids);
        return builder.replace(0, 2, "GetOwnGroupRsp{").append('}').toString();
    }

    /**
     * Decodes one complete message from the array; malformed input comes out as an IOException.
     */
    public static final GetOwnGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getRetMsg() {
        if (this.retMsg == null) {
            return DEFAULT_RETMSG;
        }
        return this.retMsg;
    }

    /**
     * Returns a new empty list only when the field is null; otherwise returns the immutable field
     * itself.
     */
    public List<FansGroupInfo> getGroupInfoList() {
        if (this.groupInfo == null) {
            return new ArrayList<>();
        }
        return this.groupInfo;
    }

    /**
     * Same fallback as getGroupInfoList: when the field is non-null, the immutable list is
     * returned, and adding to it is not possible.
     */
    public List<Long> getFailUidsList() {
        if (this.failUids == null) {
            return new ArrayList<>();
        }
        return this.failUids;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasGroupInfoList() {
        return this.groupInfo != null;
    }

    public boolean hasFailUidsList() {
        return this.failUids != null;
    }

    public static final class Builder extends Message.Builder<GetOwnGroupRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<FansGroupInfo> groupInfo;

        public List<Long> failUids;

        /**
         * Both lists start empty and mutable so that decode can append to the public fields
         * directly.
         */
        public Builder() {
            groupInfo = Internal.newMutableList();
            failUids = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Sets groupInfo.
         * <p>
         * Replaces previously added elements.
         */
        public Builder addAllGroupInfo(List<FansGroupInfo> groupInfo) {
            // Throws if the list or any element is null, then keeps the caller's list itself,
            // replacing earlier entries; build copies it.
            Internal.checkElementsNotNull(groupInfo);
            this.groupInfo = groupInfo;
            return this;
        }

        /**
         * Sets failUids.
         * <p>
         * Replaces previously added elements.
         */
        public Builder addAllFailUids(List<Long> failUids) {
            // Same contract as addAllGroupInfo: null checks first, then the given list replaces
            // the current one without being copied.
            Internal.checkElementsNotNull(failUids);
            this.failUids = failUids;
            return this;
        }

        @Override
        public GetOwnGroupRsp build() {
            // retCode goes through as is, including null; the constructor makes the immutable
            // copies of both lists.
            return new GetOwnGroupRsp(retCode, retMsg, groupInfo, failUids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetOwnGroupRsp extends ProtoAdapter<GetOwnGroupRsp> {
        ProtoAdapter_GetOwnGroupRsp() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed block when
            // nested.
            super(FieldEncoding.LENGTH_DELIMITED, GetOwnGroupRsp.class);
        }

        @Override
        public int encodedSize(GetOwnGroupRsp value) {
            // Must match encode byte for byte: null single fields and empty lists add nothing, and
            // unknown fields count at their raw size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.groupInfo)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.failUids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOwnGroupRsp value) throws IOException {
            // Known fields are written in tag order 1 to 4, and the retained unknown bytes come
            // after them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            FansGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.groupInfo);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.failUids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOwnGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags 3 and 4 append one element per
            // occurrence, while a repeated tag 1 or 2 keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.groupInfo.add(FansGroupInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.failUids.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored
                    // as an unknown field, so a later encode writes it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetOwnGroupRsp redact(GetOwnGroupRsp value) {
            Builder builder = value.newBuilder();
            // Each group entry is redacted through its own adapter and unknown fields are dropped;
            // retCode, retMsg and failUids are kept unchanged.
            Internal.redactElements(builder.groupInfo, FansGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
