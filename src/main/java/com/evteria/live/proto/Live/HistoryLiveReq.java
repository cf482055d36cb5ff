/*
 * Carries a request made of two required unsigned 64-bit ids, uuid and zuid, and encodes it to
 * protobuf bytes through the Wire runtime. Callers fill a Builder with setUuid and setZuid and
 * then call build, which refuses to create a message unless both ids are set. toByteArray then
 * runs the nested adapter to write tag 1, tag 2 and any kept unknown fields. The adapter's decode
 * reads the same tags back into a Builder, so decoding bytes that lack either id fails at that
 * build step.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HistoryLiveReq extends Message<HistoryLiveReq, HistoryLiveReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HistoryLiveReq> ADAPTER = new ProtoAdapter_HistoryLiveReq();
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long uuid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long zuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<HistoryLiveReq, Builder> {
        public Long uuid;
        public Long zuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public HistoryLiveReq build() {
            // Required-field check: missingRequiredFields names whichever ids are null, so
            // setUuid(7L) alone fails naming zuid. Messages made by build therefore never hold a
            // null id, and equals and hashCode rely on that when they call methods on uuid and
            // zuid directly.
            if (this.uuid == null || this.zuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.zuid, "zuid");
            }
            return new HistoryLiveReq(this.uuid, this.zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HistoryLiveReq extends ProtoAdapter<HistoryLiveReq> {
        public ProtoAdapter_HistoryLiveReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryLiveReq.class);
        }

        public int encodedSize(HistoryLiveReq value) {
            // The size is the sum of both tagged varints plus the raw unknown bytes, and it has to
            // match exactly what encode writes.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HistoryLiveReq value) throws IOException {
            // Fields go out in tag order, with unknown fields appended last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public HistoryLiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value, and unrecognised tags are kept raw
                // as unknown fields.
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redaction keeps both ids and drops only the unknown fields, so build's required check
         * still passes on the copy.
         */
        public HistoryLiveReq redact(HistoryLiveReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public HistoryLiveReq(Long uuid, Long zuid) {
        this(uuid, zuid, ByteString.EMPTY);
    }

    public HistoryLiveReq(Long uuid, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
    }

    /**
     * Copies both ids and the unknown fields, so building straight away yields a message equal to
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HistoryLiveReq)) {
            return false;
        }
        HistoryLiveReq o = (HistoryLiveReq) other;
        // Unknown fields take part in equality, so two requests with the same ids but different
        // extra bytes are not equal.
        return unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && this.zuid.equals(o.zuid);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The result is cached after the first call, with 0 meaning not yet computed. Fields are
        // folded in with multiply-by-37 steps: with unknown-field hash U, uuid 1 and zuid 2, the
        // result is (U*37+1)*37+2.
        result = (((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37) + this.zuid.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        builder.append(", zuid=").append(this.zuid);
        // With uuid 1 and zuid 2, this prints HistoryLiveReq{uuid=1, zuid=2}.
        return builder.replace(0, 2, "HistoryLiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
