/*
 * Carries a request to sync group threads: two uint64 values, from and cid, and a resync flag,
 * stored as Wire protobuf fields 1 to 3. The adapter decodes by reading tags into a Builder and
 * building an immutable request. It encodes in the same tag order, which toByteArray uses, and
 * keeps unknown tags along the way. newBuilder copies a request back into a Builder so it can be
 * edited.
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

public final class SyncGroupThreadsRequest extends Message<SyncGroupThreadsRequest, SyncGroupThreadsRequest.Builder> {
    public static final ProtoAdapter<SyncGroupThreadsRequest> ADAPTER;
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final Boolean DEFAULT_RESYNC = false;
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 values are held in a signed Long, so a wire value above 2^63-1 reads back as a
     * negative number.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long from;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long cid;
    /**
     * Null means the flag was not sent, which is different from an explicit false.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean resync;

    public SyncGroupThreadsRequest(Long from, Long cid, Boolean resync) {
        // No unknown fields are attached when a request is built this way.
        this(from, cid, resync, ByteString.EMPTY);
    }

    public SyncGroupThreadsRequest(Long from, Long cid, Boolean resync, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.cid = cid;
        this.resync = resync;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.cid = this.cid;
        builder.resync = this.resync;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SyncGroupThreadsRequest)) {
            return false;
        } else {
            SyncGroupThreadsRequest o = (SyncGroupThreadsRequest)other;
            // Equality checks unknown fields first, then compares each known field in a null-aware
            // way.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.from, o.from) ? false : (!Internal.equals(this.cid, o.cid) ? false : Internal.equals(this.resync, o.resync)));
        }
    }

    public final int hashCode() {
        int result = this.hashCode;
        // The value is cached after the first computation; zero means it has not been computed
        // yet.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.resync != null ? this.resync.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if (this.resync != null) {
            builder.append(", resync=").append(this.resync);
        }

        // The leading ", " is replaced by the prefix. For example, from=5 and resync=true with cid
        // null give "SyncGroupThreadsRequest{from=5, resync=true}", with cid left out.
        return builder.replace(0, 2, "SyncGroupThreadsRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        // Encodes through ADAPTER: fields 1 to 3 in order, then the unknown-field bytes.
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new ProtoAdapter_SyncGroupThreadsRequest();
    }

    private static final class ProtoAdapter_SyncGroupThreadsRequest extends ProtoAdapter<SyncGroupThreadsRequest> {

        public ProtoAdapter_SyncGroupThreadsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupThreadsRequest.class);
        }

        public int encodedSize(SyncGroupThreadsRequest value) {
            // Must match encode field for field; a null value adds no bytes, so unset fields are
            // simply absent on the wire.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.cid) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.resync) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncGroupThreadsRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.cid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.resync);
            writer.writeBytes(value.unknownFields());
        }

        public SyncGroupThreadsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // End of this message's input; the token from beginMessage closes it before the
                // build.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag appears more than once on the wire, each setter call overwrites
                        // the earlier value, so the last one wins.
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setResync(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire encoding so that encode writes
                        // them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SyncGroupThreadsRequest redact(SyncGroupThreadsRequest value) {
            // No field is marked for redaction here, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupThreadsRequest, Builder> {
        public Long from;
        public Long cid;
        public Boolean resync;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setResync(Boolean resync) {
            this.resync = resync;
            return this;
        }

        /**
         * build does no checks, so any field never set stays null in the request.
         */
        public SyncGroupThreadsRequest build() {
            return new SyncGroupThreadsRequest(this.from, this.cid, this.resync, super.buildUnknownFields());
        }
    }
}
