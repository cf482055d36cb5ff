/*
 * Carries a gold-coin consume-record request holding a required uuid and an optional cursor, plus
 * any unknown fields read off the wire. Builder collects values and build() enforces that uuid is
 * set. ReqAdapter writes uuid as tag 1 and cursor as tag 2, then appends the unknown bytes, and
 * reads them back through the same Builder. toByteArray is the shortcut into the adapter's encode.
 */
package com.evteria.live.proto.GoldRecord;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGoldCoinConsumeRecordReq extends Message<GetGoldCoinConsumeRecordReq, GetGoldCoinConsumeRecordReq.Builder> {
    public static final ProtoAdapter<GetGoldCoinConsumeRecordReq> ADAPTER = new ReqAdapter();
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_UUID = 0L;
    public static final ByteString DEFAULT_CURSOR = ByteString.EMPTY;
    /**
     * Optional bytes field; null means absent and is then neither encoded nor printed.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString cursor;
    /**
     * Required field; equals and hashCode dereference it directly, so they expect it non-null as
     * build() guarantees.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    public GetGoldCoinConsumeRecordReq(Long uuid, ByteString cursor) {
        this(uuid, cursor, ByteString.EMPTY);
    }

    /**
     * Unknown fields go to the Message base so they survive re-encoding.
     */
    public GetGoldCoinConsumeRecordReq(Long uuid, ByteString cursor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.cursor = cursor;
    }

    /**
     * Copies the values and unknown fields into a fresh Builder, so edits there leave this message
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.cursor = this.cursor;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGoldCoinConsumeRecordReq)) {
            return false;
        }
        GetGoldCoinConsumeRecordReq o = (GetGoldCoinConsumeRecordReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.cursor, o.cursor)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the hash in the inherited hashCode field, treating 0 as not computed; a message whose
     * hash really is 0 recomputes on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37) + (this.cursor != null ? this.cursor.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    /**
     * Each part starts with ", "; uuid is always appended first, so replacing the first two
     * characters installs the class prefix, e.g. uuid=5 without cursor gives
     * GetGoldCoinConsumeRecordReq{uuid=5}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        if (this.cursor != null) {
            builder.append(", cursor=").append(this.cursor);
        }
        return builder.replace(0, 2, "GetGoldCoinConsumeRecordReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetGoldCoinConsumeRecordReq, Builder> {
        public ByteString cursor;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCursor(ByteString cursor) {
            this.cursor = cursor;
            return this;
        }

        public GetGoldCoinConsumeRecordReq build() {
            if (this.uuid != null) {
                return new GetGoldCoinConsumeRecordReq(this.uuid, this.cursor, super.buildUnknownFields());
            }
            // Reached only when uuid is null, including a decoded message that lacked tag 1.
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }

    private static final class ReqAdapter extends ProtoAdapter<GetGoldCoinConsumeRecordReq> {
        ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGoldCoinConsumeRecordReq.class);
        }

        /**
         * Must sum the same fields encode writes; Wire's encodedSizeWithTag gives 0 for a null
         * value, so an absent cursor adds nothing.
         */
        public int encodedSize(GetGoldCoinConsumeRecordReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.cursor) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGoldCoinConsumeRecordReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.cursor);
            writer.writeBytes(value.unknownFields());
        }

        public GetGoldCoinConsumeRecordReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds; nextTag returns -1 at its end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setCursor(ProtoAdapter.BYTES.decode(reader));
                            break;
                        // Unrecognized tags are kept with their encoding so encode can write them
                        // back unchanged.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Keeps uuid and cursor but drops unknown fields, whose content cannot be inspected.
         */
        public GetGoldCoinConsumeRecordReq redact(GetGoldCoinConsumeRecordReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
