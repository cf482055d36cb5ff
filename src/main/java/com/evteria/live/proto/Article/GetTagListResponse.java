/*
 * Defines the tag-list response and converts it to and from the protobuf wire format with Wire.
 * The message holds a return code ret and a list of TagInfo entries from the Feeds package.
 * parseFrom hands bytes to the nested adapter, which fills a Builder field by field and adds one
 * TagInfo for each tag-2 field. The constructor then keeps the list as an immutable copy. build()
 * checks neither field, so ret may be null; equals and hashCode allow for that, and getRet and
 * hasRet report the default and presence.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.TagInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetTagListResponse extends Message<GetTagListResponse, GetTagListResponse.Builder> {
    public static final ProtoAdapter<GetTagListResponse> ADAPTER;

    /**
     * Value getRet returns when ret was never set.
     */
    public static final Integer DEFAULT_RET = 0;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * 返回的标签列表
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Feeds.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> reg_info;

    private static final long serialVersionUID = 0L;

    public GetTagListResponse(Integer ret, List<TagInfo> reg_info) {
        this(ret, reg_info, ByteString.EMPTY);
    }

    public GetTagListResponse(Integer ret, List<TagInfo> reg_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // Stored as an immutable copy, so the message's reg_info cannot be changed and later edits
        // to the builder's list do not reach it.
        this.reg_info = Internal.immutableCopyOf("reg_info", reg_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // The builder gets a mutable copy so redact can change elements in place without touching
        // this message.
        builder.reg_info = Internal.copyOf("reg_info", reg_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTagListResponse)) return false;
        GetTagListResponse o = (GetTagListResponse) other;
        // ret may be null, because build() does not check it, so it is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && reg_info.equals(o.reg_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The same null case applies here: a null ret hashes as 0.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + reg_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is printed even when null, as ret=null, which keeps the leading ", " that replace
        // removes; reg_info appears only when non-empty.
        builder.append(", ret=").append(ret);
        if (!reg_info.isEmpty()) builder.append(", reg_info=").append(reg_info);
        return builder.replace(0, 2, "GetTagListResponse{").append('}').toString();
    }

    /**
     * Decodes a full byte array; input lacking tag 1 still succeeds with ret null, since build()
     * checks nothing.
     */
    public static final GetTagListResponse parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder
            extends Message.Builder<GetTagListResponse, Builder> {
        public Integer ret;

        public List<TagInfo> reg_info;

        public Builder() {
            // Starts with an empty mutable list so decode can append each TagInfo as it is read.
            reg_info = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * 返回的标签列表
         */
        public Builder addAllRegInfo(List<TagInfo> reg_info) {
            // Replaces the builder's list rather than extending it, after rejecting null elements;
            // the builder then holds the caller's list object until build() copies it.
            Internal.checkElementsNotNull(reg_info);
            this.reg_info = reg_info;
            return this;
        }

        @Override
        public GetTagListResponse build() {
            // Neither field is checked even though ret is labelled required.
            return new GetTagListResponse(ret, reg_info, super.buildUnknownFields());
        }
    }

    /**
     * 错误码
     */
    public Integer getRet() {
        // Returns 0 when ret is null; hasRet tells that case apart from a received 0.
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    /**
     * 返回的标签列表
     */
    public List<TagInfo> getRegInfoList() {
        // Yields a new empty list if reg_info is null, otherwise the message's immutable list.
        if (reg_info == null) {
            return new ArrayList<TagInfo>();
        }
        return reg_info;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasRegInfoList() {
        return reg_info != null;
    }

    private static final class GetTagListResponseAdapter extends ProtoAdapter<GetTagListResponse> {
        GetTagListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTagListResponse.class);
        }

        @Override
        public int encodedSize(GetTagListResponse value) {
            // Sums ret's tagged varint, one tagged entry per TagInfo and the unknown bytes, and
            // must equal what encode writes; a null ret adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reg_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTagListResponse value) throws IOException {
            // A null ret is skipped, so a response built without it encodes with no tag 1 at all.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reg_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTagListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // ret arrives as an unsigned 32-bit varint, so values above 2147483647
                        // become negative Integers.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 field appends one decoded TagInfo, keeping wire order.
                        builder.reg_info.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read by their wire type and kept, so encode writes them
                        // back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetTagListResponse redact(GetTagListResponse value) {
            Builder builder = value.newBuilder();
            // Each TagInfo is redacted by its own adapter inside the builder's mutable copy, then
            // unknown fields are dropped while ret is left as it is.
            Internal.redactElements(builder.reg_info, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs at class initialization, before any constructor passes ADAPTER to Message.
        ADAPTER = new GetTagListResponseAdapter();
    }
}
