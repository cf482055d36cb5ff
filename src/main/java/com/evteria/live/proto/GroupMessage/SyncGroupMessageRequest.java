/*
 * Immutable protobuf message made of four optional uint64 fields (user_id, group_id, last_seq,
 * cid) that callers turn into bytes through toByteArray. A Builder is filled through its setters,
 * and build() creates the instance. toByteArray hands the instance to the nested adapter, whose
 * encode writes tags 1 to 4 in order followed by any retained unknown fields. The same adapter's
 * decode reads those tags back into a Builder. There are no get* or has* accessors, so absent
 * fields are read straight from the public final fields as null.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncGroupMessageRequest extends Message<SyncGroupMessageRequest, SyncGroupMessageRequest.Builder> {
    public static final ProtoAdapter<SyncGroupMessageRequest> ADAPTER = new ProtoAdapter_SyncGroupMessageRequest();

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    public static final Long DEFAULT_LAST_SEQ = 0L;

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The tag numbers must stay in step with the adapter's encode, encodedSize and decode; a
     * uint64 held in a signed Long shows values above Long.MAX_VALUE as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long last_seq;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long cid;

    public SyncGroupMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid) {
        // A new request carries no unknown bytes; only decoding or addUnknownFields on a Builder
        // supplies them.
        this(user_id, group_id, last_seq, cid, ByteString.EMPTY);
    }

    public SyncGroupMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id = group_id;
        this.last_seq = last_seq;
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.last_seq = last_seq;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncGroupMessageRequest)) return false;
        SyncGroupMessageRequest o = (SyncGroupMessageRequest) other;
        // Unknown fields count toward equality, so a decoded copy carrying extra tags differs from
        // one built locally.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(last_seq, o.last_seq)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means not yet computed, so a computed hash of 0 is recalculated each
        // time; fields are folded in with a multiplier of 37, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (last_seq != null ? last_seq.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, user_id=1 and group_id=2 give "SyncGroupMessageRequest{user_id=1,
        // group_id=2}"; with no fields set the output is "SyncGroupMessageRequest{}".
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (last_seq != null) builder.append(", last_seq=").append(last_seq);
        if (cid != null) builder.append(", cid=").append(cid);
        return builder.replace(0, 2, "SyncGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Null fields are omitted, so a request with every field null encodes to just its unknown
        // bytes, or to an empty array when there are none.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncGroupMessageRequest extends ProtoAdapter<SyncGroupMessageRequest> {
        public ProtoAdapter_SyncGroupMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageRequest.class);
        }

        @Override
        public int encodedSize(SyncGroupMessageRequest value) {
            // A null field contributes 0 here, matching encode, which writes nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncGroupMessageRequest value) throws IOException {
            // The tag order written here is the order a reader will see; unknown bytes always
            // follow the known fields.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading ends when nextTag signals -1; a repeated tag overwrites the earlier value
            // through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setLastSeq(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // A tag outside 1 to 4 is decoded raw according to its wire type and kept
                        // on the builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage; the token marks where this message's bytes end.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncGroupMessageRequest redact(SyncGroupMessageRequest value) {
            // Redaction here strips only unknown fields; user_id, group_id, last_seq and cid pass
            // through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder shared by callers and decode; its fields are public, and each setter returns
     * this so calls can chain.
     */
    public static final class Builder extends Message.Builder<SyncGroupMessageRequest, Builder> {
        public Long user_id;

        public Long group_id;

        public Long last_seq;

        public Long cid;

        public Builder() {
        }

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setLastSeq(Long last_seq) {
            this.last_seq = last_seq;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public SyncGroupMessageRequest build() {
            // Any unknown fields collected on this builder are carried into the built message.
            return new SyncGroupMessageRequest(user_id, group_id, last_seq, cid, super.buildUnknownFields());
        }
    }
}
