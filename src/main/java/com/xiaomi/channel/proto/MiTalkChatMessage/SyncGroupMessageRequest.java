/*
 * Carries the parameters of a group message sync as an immutable Wire protobuf message: from,
 * group_id, limit, cid and max_seq on tags 1 to 5. limit is a uint32 and the rest are uint64.
 * Callers fill a Builder through its setters and get bytes from toByteArray, which runs the nested
 * adapter's encode. The adapter's decode reads bytes back into a Builder and calls build(). Any
 * field may be null, meaning absent, and tags outside 1 to 5 are kept as raw bytes and written
 * back on encode.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Long DEFAULT_CID = 0L;
    public static final Long DEFAULT_MAX_SEQ = 0L;
    private static final long serialVersionUID = 0;
    /**
     * uint64 values are held in signed Longs, so a wire value above 9223372036854775807 reads back
     * negative; this holds for group_id, cid and max_seq too.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long group_id;
    /**
     * uint32 in a signed Integer: a wire value above 2147483647 reads back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer limit;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long max_seq;

    public SyncGroupMessageRequest(Long from, Long group_id, Integer limit, Long cid, Long max_seq) {
        this(from, group_id, limit, cid, max_seq, ByteString.EMPTY);
    }

    /**
     * build() reaches this constructor with the builder's unknown bytes, and the five-argument
     * constructor reaches it with ByteString.EMPTY.
     */
    public SyncGroupMessageRequest(Long from, Long group_id, Integer limit, Long cid, Long max_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.limit = limit;
        this.cid = cid;
        this.max_seq = max_seq;
    }

    @Override
    public SyncGroupMessageRequest.Builder newBuilder() {
        SyncGroupMessageRequest.Builder builder = new SyncGroupMessageRequest.Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.limit = this.limit;
        builder.cid = this.cid;
        builder.max_seq = this.max_seq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SyncGroupMessageRequest)) {
            return false;
        } else {
            SyncGroupMessageRequest o = (SyncGroupMessageRequest)other;
            // Unknown bytes are compared first, then each field in tag order with the null-safe
            // Internal.equals; two requests differing only in an unknown tag are unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.from, o.from)?false:(!Internal.equals(this.group_id, o.group_id)?false:(!Internal.equals(this.limit, o.limit)?false:(!Internal.equals(this.cid, o.cid)?false:Internal.equals(this.max_seq, o.max_seq)))));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed. Each
        // field multiplies the running value by 37 and adds its own hash, or 0 when null.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null?this.from.hashCode():0);
            result = result * 37 + (this.group_id != null?this.group_id.hashCode():0);
            result = result * 37 + (this.limit != null?this.limit.hashCode():0);
            result = result * 37 + (this.cid != null?this.cid.hashCode():0);
            result = result * 37 + (this.max_seq != null?this.max_seq.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }

        if(this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }

        if(this.limit != null) {
            builder.append(", limit=");
            builder.append(this.limit);
        }

        if(this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }

        if(this.max_seq != null) {
            builder.append(", max_seq=");
            builder.append(this.max_seq);
        }

        // The first ", " is replaced by the class name and brace. For example, from=7 and limit=20
        // alone give SyncGroupMessageRequest{from=7, limit=20}, and with no fields set the result
        // is SyncGroupMessageRequest{}.
        return builder.replace(0, 2, "SyncGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncGroupMessageRequest extends ProtoAdapter<SyncGroupMessageRequest> {
        public ProtoAdapter_SyncGroupMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageRequest.class);
        }

        @Override
        public int encodedSize(SyncGroupMessageRequest value) {
            // Must agree with encode. For example, from=1 and group_id=300 with the rest null:
            // from costs 1 key byte plus 1 value byte, and 300 needs 9 bits, so it costs 1 key
            // byte plus 2 varint bytes, giving 5 plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.max_seq) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncGroupMessageRequest value) throws IOException {
            // Fields are written in tag order, then the unknown bytes, matching encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.max_seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncGroupMessageRequest decode(ProtoReader reader) throws IOException {
            SyncGroupMessageRequest.Builder builder = new SyncGroupMessageRequest.Builder();

            // The token is handed back to endMessage when nextTag reports -1, closing this
            // message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setMaxSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw with its own wire encoding and stored, so
                        // encode writes it back after tags 1 to 5.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SyncGroupMessageRequest redact(SyncGroupMessageRequest value) {
            // No field is marked redacted, so redact only strips the unknown bytes and keeps all
            // five values.
            SyncGroupMessageRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupMessageRequest, SyncGroupMessageRequest.Builder> {
        public Long from;
        public Long group_id;
        public Integer limit;
        public Long cid;
        public Long max_seq;

        public SyncGroupMessageRequest.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public SyncGroupMessageRequest.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public SyncGroupMessageRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public SyncGroupMessageRequest.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncGroupMessageRequest.Builder setMaxSeq(Long max_seq) {
            this.max_seq = max_seq;
            return this;
        }

        @Override
        public SyncGroupMessageRequest build() {
            // Collects unknown bytes recorded during decode or copied by newBuilder and passes
            // them with the five fields to the full constructor.
            return new SyncGroupMessageRequest(this.from, this.group_id, this.limit, this.cid, this.max_seq, this.buildUnknownFields());
        }
    }
}
