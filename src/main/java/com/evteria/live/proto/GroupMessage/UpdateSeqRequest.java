/*
 * Immutable Wire protobuf message holding four optional uint64 values, user_id, group_id, seq and
 * cid, each in a nullable Long. It is built through Builder, serialized by toByteArray through the
 * nested ProtoAdapter, and read back by that adapter's decode. There are no default-substituting
 * getters, so readers see null for any field never set. Tags the schema does not know are kept as
 * unknownFields through decode and newBuilder, written back by encode and compared in equals and
 * hashCode.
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

public final class UpdateSeqRequest extends Message<UpdateSeqRequest, UpdateSeqRequest.Builder> {
    public static final ProtoAdapter<UpdateSeqRequest> ADAPTER = new ProtoAdapter_UpdateSeqRequest();
    /**
     * Zero defaults for the four fields; encode writes nothing for a null field rather than
     * substituting these.
     */
    public static final Long DEFAULT_USER_ID = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_SEQ = 0L;
    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Held as a signed Long, so uint64 wire values above Long.MAX_VALUE read back negative.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long user_id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long group_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long seq;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long cid;

    public UpdateSeqRequest(Long user_id, Long group_id, Long seq, Long cid) {
        this(user_id, group_id, seq, cid, ByteString.EMPTY);
    }

    public UpdateSeqRequest(Long user_id, Long group_id, Long seq, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id = group_id;
        this.seq = seq;
        this.cid = cid;
    }

    /**
     * Copies all four fields and the unknown bytes into a new Builder, so build() on it gives an
     * equal message until a setter changes something.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.group_id = this.group_id;
        builder.seq = this.seq;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateSeqRequest)) {
            return false;
        }
        UpdateSeqRequest o = (UpdateSeqRequest) other;
        // Equality needs matching unknown bytes and the same presence and value for each field;
        // null and 0L differ.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.group_id, o.group_id) || !Internal.equals(this.seq, o.seq) || !Internal.equals(this.cid, o.cid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; a result of 0 cannot be told apart from "not yet
        // computed" and is recomputed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Folds ((((u*37+user_id)*37+group_id)*37+seq)*37+cid, with each null field contributing
        // 0.
        int hashCode = ((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.group_id != null ? this.group_id.hashCode() : 0)) * 37;
        if (this.seq != null) {
            i = this.seq.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        // When cid is null, result keeps the 0 read at the cache check above, which serves as
        // cid's zero term.
        if (this.cid != null) {
            result = this.cid.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }
        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }
        if (this.seq != null) {
            builder.append(", seq=").append(this.seq);
        }
        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }
        // Drops the leading ", " of the first present field; with nothing set the result is
        // "UpdateSeqRequest{}".
        return builder.replace(0, 2, "UpdateSeqRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the shared adapter; a message with no fields set and no unknown bytes
        // produces an empty array.
        return ADAPTER.encode(this);
    }

    /**
     * Setters only store the value and return this for chaining; no range or null check is made,
     * and build reads the fields as they stand.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateSeqRequest, Builder> {
        public Long cid;
        public Long group_id;
        public Long seq;
        public Long user_id;

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public UpdateSeqRequest build() {
            return new UpdateSeqRequest(this.user_id, this.group_id, this.seq, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateSeqRequest extends ProtoAdapter<UpdateSeqRequest> {
        public ProtoAdapter_UpdateSeqRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateSeqRequest.class);
        }

        /**
         * Must match what encode writes, because it sizes length prefixes when this message is
         * nested; null fields count 0 bytes.
         */
        public int encodedSize(UpdateSeqRequest value) {
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order, skipping nulls, then the unknown bytes verbatim.
         */
        public void encode(ProtoWriter writer, UpdateSeqRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public UpdateSeqRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A field repeated on the wire is set again, so its last value wins.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // stored, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the scope opened by beginMessage using its token; the two calls must pair up.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked redacted, so redaction only strips unknown fields and keeps all four
         * values.
         */
        public UpdateSeqRequest redact(UpdateSeqRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
