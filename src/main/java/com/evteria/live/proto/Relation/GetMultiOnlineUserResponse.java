/*
 * Pairs an optional unsigned 32-bit code with a repeated list of unsigned 64-bit uids in one
 * protobuf message. parseFrom and toByteArray both go through the shared ADAPTER. encode writes
 * code under tag 1, then each uid under tag 2, then any unknown bytes, and decode fills a Builder
 * in wire order before calling build(). Getters turn an absent code into DEFAULT_CODE and an
 * absent list into a new empty list, while the has methods report whether the field is non-null.
 */
package com.evteria.live.proto.Relation;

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
 * Reply to zhibo.relation.getmultionlineuser: the uids of those online.
 */
public final class GetMultiOnlineUserResponse extends Message<GetMultiOnlineUserResponse, GetMultiOnlineUserResponse.Builder> {
    public static final ProtoAdapter<GetMultiOnlineUserResponse> ADAPTER = new ProtoAdapter_GetMultiOnlineUserResponse();

    public static final Integer DEFAULT_CODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Optional: a null code is left off the wire and counts as 0 in hashCode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> uids;

    public GetMultiOnlineUserResponse(Integer code, List<Long> uids) {
        this(code, uids, ByteString.EMPTY);
    }

    public GetMultiOnlineUserResponse(Integer code, List<Long> uids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.uids = Internal.immutableCopyOf("uids", uids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.uids = Internal.copyOf("uids", uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMultiOnlineUserResponse)) return false;
        GetMultiOnlineUserResponse o = (GetMultiOnlineUserResponse) other;
        // Internal.equals lets two absent codes compare equal, while the uid lists must match
        // element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(code, o.code)
                && uids.equals(o.uids);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent code contributes 0, so with unknown-field hash u, code 2 and uids hash h,
            // the result is (u*37+2)*37+h.
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + uids.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present parts are printed: code 0 with no uids gives
        // GetMultiOnlineUserResponse{code=0}, and both absent gives GetMultiOnlineUserResponse{}.
        if (code != null) builder.append(", code=").append(code);
        if (!uids.isEmpty()) builder.append(", uids=").append(uids);
        return builder.replace(0, 2, "GetMultiOnlineUserResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMultiOnlineUserResponse.ADAPTER.encode(this);
    }

    public static final GetMultiOnlineUserResponse parseFrom(byte[] data) throws IOException {
        return GetMultiOnlineUserResponse.ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_CODE (0) when code is null, and hasCode tells that apart from a real 0.
     */
    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    /**
     * Returns the stored list when non-null, otherwise a new empty list on each call, so changes
     * to that list go nowhere.
     */
    public List<Long> getUidsList() {
        if (this.uids == null) {
            return new ArrayList<Long>();
        }
        return this.uids;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasUidsList() {
        return this.uids != null;
    }

    public static final class Builder extends Message.Builder<GetMultiOnlineUserResponse, Builder> {
        public Integer code;

        public List<Long> uids = Internal.newMutableList();

        public Builder() {
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Replaces the builder's list with the given list object instead of adding to it, so any
         * uids already collected are dropped.
         */
        public Builder addAllUids(List<Long> uids) {
            Internal.checkElementsNotNull(uids);
            this.uids = uids;
            return this;
        }

        @Override
        public GetMultiOnlineUserResponse build() {
            // Does not require code, so a response can be built with only uids or with nothing at
            // all.
            return new GetMultiOnlineUserResponse(code, uids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMultiOnlineUserResponse extends ProtoAdapter<GetMultiOnlineUserResponse> {
        ProtoAdapter_GetMultiOnlineUserResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMultiOnlineUserResponse.class);
        }

        @Override
        public int encodedSize(GetMultiOnlineUserResponse value) {
            // code 0 costs 2 bytes and each uid costs a tag byte plus its varint, so code 0 with
            // uids 7 and 300 gives 2 + 2 + 3 = 7 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.uids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMultiOnlineUserResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            // Each uid is written under its own tag 2, in list order, after code.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.uids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMultiOnlineUserResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier code.
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry appends one uid, keeping wire order.
                        builder.uids.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMultiOnlineUserResponse redact(GetMultiOnlineUserResponse value) {
            // Keeps code and uids and drops only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
