/*
 * Holds an immutable request with five optional numeric fields (user_id, group_id, last_seq, cid,
 * limit) and converts it to and from protobuf bytes with the Wire library. Instances come from the
 * constructors, from Builder.build, or from RequestAdapter.decode, which fills a Builder tag by
 * tag; toByteArray goes the other way through RequestAdapter.encode. A null field means absent: it
 * is left out of the bytes and out of toString, and it adds 0 to the hash. Tags the adapter does
 * not recognise are kept as unknown fields, so a decode followed by a re-encode does not drop
 * them.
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

public final class GetGroupNewMessageRequest extends Message<GetGroupNewMessageRequest, GetGroupNewMessageRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single codec instance, used by toByteArray and handed to the Message superclass by every
     * constructor.
     */
    public static final ProtoAdapter<GetGroupNewMessageRequest> ADAPTER = new RequestAdapter();

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    public static final Long DEFAULT_LAST_SEQ = 0L;

    public static final Long DEFAULT_CID = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so wire values above Long.MAX_VALUE
     * read back as negative numbers; the same holds for group_id, last_seq and cid.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long user_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long group_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long last_seq;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;

    /**
     * UINT32 held in an Integer, so wire values above Integer.MAX_VALUE appear negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer limit;

    public GetGroupNewMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid, Integer limit) {
        // Builds a message with no unknown fields.
        this(user_id, group_id, last_seq, cid, limit, ByteString.EMPTY);
    }

    public GetGroupNewMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id = group_id;
        this.last_seq = last_seq;
        this.cid = cid;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.last_seq = last_seq;
        builder.cid = cid;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNewMessageRequest)) return false;
        GetGroupNewMessageRequest o = (GetGroupNewMessageRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(last_seq, o.last_seq)
                && Internal.equals(cid, o.cid)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose true hash is 0 is recomputed on every call; the cache stays valid because
        // every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (last_seq != null ? last_seq.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (last_seq != null) builder.append(", last_seq=").append(last_seq);
        if (cid != null) builder.append(", cid=").append(cid);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each present field adds a leading ", " and this call swaps the first one for the type
        // name. For example, user_id=5 and limit=20 give "GetGroupNewMessageRequest{user_id=5,
        // limit=20}". With no fields set, the range is clamped on the empty builder and the result
        // is "GetGroupNewMessageRequest{}".
        return builder.replace(0, 2, "GetGroupNewMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RequestAdapter extends ProtoAdapter<GetGroupNewMessageRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNewMessageRequest.class);
        }

        @Override
        public int encodedSize(GetGroupNewMessageRequest value) {
            // Null fields count 0 bytes. For example, user_id=1 costs a 1-byte key plus a 1-byte
            // varint, and limit=300 costs a 1-byte key plus a 2-byte varint, so with the other
            // fields null and no unknown fields the total is 5.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupNewMessageRequest value) throws IOException {
            // Fields are written in tag order, and a null field writes nothing, so a message with
            // every field null encodes to only its unknown fields.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.limit);
            // The unknown bytes captured by decode are appended last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupNewMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a known tag appears
            // twice, the later setter call overwrites the earlier one, so the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setLastSeq(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, its wire encoding is read so the value can be
                        // consumed with the matching raw adapter and stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGroupNewMessageRequest redact(GetGroupNewMessageRequest value) {
            // Only the unknown fields are dropped; the five known fields are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object for building a request. Each setter returns the builder for chaining,
     * and passing null marks a field absent; build requires no field to be set.
     */
    public static final class Builder extends Message.Builder<GetGroupNewMessageRequest, Builder> {
        public Long user_id;

        public Long group_id;

        public Long last_seq;

        public Long cid;

        public Integer limit;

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

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetGroupNewMessageRequest build() {
            // buildUnknownFields packs whatever addUnknownField or addUnknownFields collected, so
            // unknown data kept by decode or newBuilder carries over into the new message.
            return new GetGroupNewMessageRequest(user_id, group_id, last_seq, cid, limit, super.buildUnknownFields());
        }
    }
}
