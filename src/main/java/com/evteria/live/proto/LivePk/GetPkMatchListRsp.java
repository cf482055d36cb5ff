/*
 * Holds a response made of a return code and a list of unsigned 64-bit ids, and converts it to and
 * from protobuf bytes through Wire. The nested adapter writes tag 1, then tag 2, then any unknown
 * fields. Decoding fills a Builder and keeps unrecognized tags, so they survive a later re-encode.
 * The constructor takes an immutable copy of the id list and newBuilder hands out a mutable copy,
 * so edits to a builder never reach an existing message.
 */
package com.evteria.live.proto.LivePk;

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

public final class GetPkMatchListRsp extends Message<GetPkMatchListRsp, GetPkMatchListRsp.Builder> {
    public static final ProtoAdapter<GetPkMatchListRsp> ADAPTER = new GetPkMatchListRspAdapter();

    public static final Integer DEFAULT_RET_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Long> uuids;

    public GetPkMatchListRsp(Integer ret_code, List<Long> uuids) {
        this(ret_code, uuids, ByteString.EMPTY);
    }

    public GetPkMatchListRsp(Integer ret_code, List<Long> uuids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.uuids = Internal.immutableCopyOf("uuids", uuids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.uuids = Internal.copyOf("uuids", uuids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPkMatchListRsp)) {
            return false;
        }
        GetPkMatchListRsp o = (GetPkMatchListRsp) other;
        // ret_code is compared null-safely here and in hashCode, so a message built with a null
        // ret_code compares and hashes like one with an absent optional field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && uuids.equals(o.uuids);
    }

    @Override
    public int hashCode() {
        // The base Message caches the hash in this field, and 0 means not yet computed; a message
        // whose hash really is 0 is recomputed on each call and gets the same answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + uuids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (!uuids.isEmpty()) {
            builder.append(", uuids=").append(uuids);
        }
        // Every part starts with ", ", so replacing the first two characters with the class prefix
        // drops the leading separator: ret_code 0 and uuids [5, 7] give
        // "GetPkMatchListRsp{ret_code=0, uuids=[5, 7]}".
        return builder.replace(0, 2, "GetPkMatchListRsp{").append('}').toString();
    }

    public static final GetPkMatchListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the code was never set or decoded, so use hasRetCode to tell an unset code
     * from an explicit 0.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public List<Long> getUuidsList() {
        return this.uuids == null ? new ArrayList<>() : this.uuids;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUuidsList() {
        return this.uuids != null;
    }

    public static final class Builder extends Message.Builder<GetPkMatchListRsp, Builder> {
        public Integer ret_code;

        public List<Long> uuids = Internal.newMutableList();

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself as the builder's list,
         * replacing any ids collected before; build later takes an immutable copy of it.
         */
        public Builder addAllUuids(List<Long> uuids) {
            Internal.checkElementsNotNull(uuids);
            this.uuids = uuids;
            return this;
        }

        @Override
        public GetPkMatchListRsp build() {
            return new GetPkMatchListRsp(ret_code, uuids, buildUnknownFields());
        }
    }

    private static final class GetPkMatchListRspAdapter extends ProtoAdapter<GetPkMatchListRsp> {
        public GetPkMatchListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkMatchListRsp.class);
        }

        @Override
        public int encodedSize(GetPkMatchListRsp value) {
            // Wire counts a null value as zero bytes, matching encode, which writes nothing for
            // it; each id in the repeated field adds its own tag key plus its varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.uuids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkMatchListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.uuids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkMatchListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with this token so the reader knows where
            // this message's bytes end; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry appends one id, so ids keep their wire order.
                        builder.uuids.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by their wire type and stored on the builder;
                        // encode writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkMatchListRsp redact(GetPkMatchListRsp value) {
            // Drops only the unknown fields; ret_code and uuids carry over unchanged because
            // neither field is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
