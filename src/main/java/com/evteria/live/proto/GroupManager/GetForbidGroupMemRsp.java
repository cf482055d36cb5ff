/*
 * Immutable protobuf message on the Wire library that carries a uint32 return code, an int64
 * cursor, an optional string and a repeated list of FansGroupMemInfo entries. Bytes come in
 * through parseFrom, which hands them to the nested adapter. The adapter's decode fills a Builder
 * tag by tag, and build then creates the immutable instance. encode and encodedSize write the same
 * four tags in order, followed by any unknown fields kept from decoding. Getters substitute the
 * DEFAULT_ constants for absent values, and the has methods report which fields were present.
 * newBuilder copies a message back into a mutable Builder, and redact uses it to strip unknown
 * fields and redact each list entry.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetForbidGroupMemRsp extends Message<GetForbidGroupMemRsp, GetForbidGroupMemRsp.Builder> {
    /**
     * Shared codec that every instance receives through super and that parseFrom uses; the decode,
     * encode, size and redact logic all live in it.
     */
    public static final ProtoAdapter<GetForbidGroupMemRsp> ADAPTER = new ProtoAdapter_GetForbidGroupMemRsp();

    private static final long serialVersionUID = 0L;

    /**
     * These constants are the fallbacks that the getters return when the matching field is null,
     * and they equal the wire defaults for uint32, int64 and string.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_CURSOR = 0L;

    public static final String DEFAULT_RETMSG = "";

    /**
     * This field is marked required in the schema, but build does not check it, so decoding a
     * reply that lacks tag 1 still yields an instance whose retCode is null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long cursor;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupMemInfo> fgMemInfo;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public GetForbidGroupMemRsp(Integer retCode, Long cursor, String retMsg, List<FansGroupMemInfo> fgMemInfo) {
        this(retCode, cursor, retMsg, fgMemInfo, ByteString.EMPTY);
    }

    public GetForbidGroupMemRsp(Integer retCode, Long cursor, String retMsg, List<FansGroupMemInfo> fgMemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.cursor = cursor;
        this.retMsg = retMsg;
        // Stores an immutable copy, so later changes to the caller's list, or to a Builder's list,
        // cannot alter this message.
        this.fgMemInfo = Internal.immutableCopyOf("fgMemInfo", fgMemInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.cursor = cursor;
        builder.retMsg = retMsg;
        // Gives the builder its own copy of the list, so edits made through the builder do not
        // reach this message's immutable list.
        builder.fgMemInfo = Internal.copyOf("fgMemInfo", fgMemInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetForbidGroupMemRsp)) return false;
        GetForbidGroupMemRsp o = (GetForbidGroupMemRsp) other;
        // Unknown fields count toward equality, so two replies with the same known fields but
        // different extra tags are not equal; fgMemInfo is compared without a null check.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(cursor, o.cursor)
                && Internal.equals(retMsg, o.retMsg)
                && fgMemInfo.equals(o.fgMemInfo);
    }

    @Override
    public int hashCode() {
        // hashCode is the value cached in Message, and 0 means it has not been computed yet, so a
        // result that happens to be 0 is recomputed on every call. Each field is mixed in by
        // multiplying by 37, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + fgMemInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and the first two characters are then replaced by the class
        // name and a brace; retCode 0, cursor 5 and nothing else set give
        // GetForbidGroupMemRsp{retCode=0, cursor=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        builder.append(", cursor=").append(cursor);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!fgMemInfo.isEmpty()) builder.append(", fgMemInfo=").append(fgMemInfo);
        return builder.replace(0, 2, "GetForbidGroupMemRsp{").append('}').toString();
    }

    public static final GetForbidGroupMemRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; the work is done in the adapter's decode.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when tag 1 was absent; use hasRetCode to tell an absent value from an explicit
        // 0.
        return null == retCode ? DEFAULT_RETCODE : retCode;
    }

    public Long getCursor() {
        return null == cursor ? DEFAULT_CURSOR : cursor;
    }

    public String getRetMsg() {
        return null == retMsg ? DEFAULT_RETMSG : retMsg;
    }

    public List<FansGroupMemInfo> getFgMemInfoList() {
        // Falls back to a fresh, empty ArrayList when the field is null.
        return null == fgMemInfo ? new ArrayList<FansGroupMemInfo>() : fgMemInfo;
    }

    public boolean hasRetCode() {
        return null != retCode;
    }

    public boolean hasCursor() {
        return null != cursor;
    }

    public boolean hasRetMsg() {
        return null != retMsg;
    }

    public boolean hasFgMemInfoList() {
        return null != fgMemInfo;
    }

    public static final class Builder extends Message.Builder<GetForbidGroupMemRsp, Builder> {
        public Integer retCode;

        public Long cursor;

        public String retMsg;

        public List<FansGroupMemInfo> fgMemInfo;

        public Builder() {
            // Starts with an empty mutable list so that decode can append tag-4 entries straight
            // into it.
            fgMemInfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCursor(Long cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Checks that no element is null, then stores the given list object itself in place of the
         * current one, so earlier entries are replaced rather than appended to.
         */
        public Builder addAllFgMemInfo(List<FansGroupMemInfo> fgMemInfo) {
            Internal.checkElementsNotNull(fgMemInfo);
            this.fgMemInfo = fgMemInfo;
            return this;
        }

        @Override
        public GetForbidGroupMemRsp build() {
            // No required-field check runs here, so retCode and cursor may be null.
            return new GetForbidGroupMemRsp(retCode, cursor, retMsg, fgMemInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetForbidGroupMemRsp extends ProtoAdapter<GetForbidGroupMemRsp> {
        public ProtoAdapter_GetForbidGroupMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetForbidGroupMemRsp.class);
        }

        @Override
        public int encodedSize(GetForbidGroupMemRsp value) {
            // Must total exactly the bytes that encode writes, because this size becomes the
            // length prefix when the message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.cursor)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.retMsg)
                    + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fgMemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetForbidGroupMemRsp value) throws IOException {
            // Fields are written in tag order 1 to 4, then the raw bytes of any unknown fields
            // kept from decoding, so unrecognised tags survive a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.cursor);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.retMsg);
            FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fgMemInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetForbidGroupMemRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; fields may arrive in any order, and a
            // repeated scalar tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setCursor(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 4 decodes one entry and appends it, which keeps the
                    // wire order.
                    case 4: builder.fgMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are read raw according to their wire encoding and kept, so
                    // that encode can write them back.
                    default: {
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
        public GetForbidGroupMemRsp redact(GetForbidGroupMemRsp value) {
            Builder builder = value.newBuilder();
            // Only the list entries are redacted; retCode, cursor and retMsg are copied unchanged,
            // and unknown fields are dropped.
            Internal.redactElements(builder.fgMemInfo, FansGroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
