/*
 * Holds four optional unsigned 64-bit values (uuid, id, ts, cid) as an immutable protobuf message
 * on the Wire runtime. A mutable Builder assembles it, and a private ProtoAdapter converts it to
 * and from bytes. Values go from the Builder setters through build() into the constructor. The
 * adapter's encode writes them in tag order 1 to 4, followed by any preserved unknown bytes. Its
 * decode reads tags back into a fresh Builder and keeps unrecognized tags as unknown fields, so
 * re-encoding a decoded message carries them through unchanged.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AckGroupNotificationRequest extends Message<AckGroupNotificationRequest, AckGroupNotificationRequest.Builder> {
    public static final ProtoAdapter<AckGroupNotificationRequest> ADAPTER = new ProtoAdapter_AckGroupNotificationRequest();
    public static final Long DEFAULT_CID = 0L;
    public static final Long DEFAULT_ID = 0L;
    public static final Long DEFAULT_TS = 0L;
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tag numbers. The tag in each annotation,
     * not the declaration order, fixes where a value sits on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    public AckGroupNotificationRequest(Long uuid2, Long id2, Long ts2, Long cid2) {
        this(uuid2, id2, ts2, cid2, ByteString.EMPTY);
    }

    public AckGroupNotificationRequest(Long uuid2, Long id2, Long ts2, Long cid2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid2;
        this.id = id2;
        this.ts = ts2;
        this.cid = cid2;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on an untouched copy
     * yields a message equal to this one; the adapter's redact starts from such a copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.id = this.id;
        builder.ts = this.ts;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AckGroupNotificationRequest)) {
            return false;
        }
        AckGroupNotificationRequest o = (AckGroupNotificationRequest) other;
        // Unknown-field bytes are compared as well, so two requests with identical uuid, id, ts
        // and cid but different preserved extra data are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uuid, o.uuid) || !Internal.equals(this.id, o.id) || !Internal.equals(this.ts, o.ts) || !Internal.equals(this.cid, o.cid)) {
            return false;
        }
        return true;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37
     * before adding the next field. For example, with unknown-field hash h, uuid 1 and the rest
     * null, the result is h*37^4 + 37^3, since Long 1 hashes to 1.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int result2 = this.uuid != null ? this.uuid.hashCode() : 0;
        int result3 = (hashCode + result2) * 37;
        int result4 = this.id != null ? this.id.hashCode() : 0;
        int result5 = (result3 + result4) * 37;
        int result6 = this.ts != null ? this.ts.hashCode() : 0;
        int result7 = (result5 + result6) * 37;
        int result8 = this.cid != null ? this.cid.hashCode() : 0;
        int result9 = result7 + result8;
        this.hashCode = result9;
        return result9;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.ts != null) {
            builder.append(", ts=");
            builder.append(this.ts);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        // Each present field was appended with a leading ", ", and replace(0, 2, …) swaps the
        // first one for the class name. With every field null the builder is empty, replace clamps
        // its end to length 0, and the result is AckGroupNotificationRequest{}.
        return builder.replace(0, 2, "AckGroupNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable, unsynchronized assembler with public fields. Setters accept null and return the
     * builder for chaining, and nothing is checked before build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AckGroupNotificationRequest, Builder> {
        public Long cid;
        public Long id;
        public Long ts;
        public Long uuid;

        public Builder setUuid(Long uuid2) {
            this.uuid = uuid2;
            return this;
        }

        public Builder setId(Long id2) {
            this.id = id2;
            return this;
        }

        public Builder setTs(Long ts2) {
            this.ts = ts2;
            return this;
        }

        public Builder setCid(Long cid2) {
            this.cid = cid2;
            return this;
        }

        public AckGroupNotificationRequest build() {
            return new AckGroupNotificationRequest(this.uuid, this.id, this.ts, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AckGroupNotificationRequest extends ProtoAdapter<AckGroupNotificationRequest> {
        public ProtoAdapter_AckGroupNotificationRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, AckGroupNotificationRequest.class);
        }

        public int encodedSize(AckGroupNotificationRequest value) {
            // Must total exactly the bytes that encode writes. A null field adds 0 because Wire's
            // encodedSizeWithTag skips null values, just as encodeWithTag writes nothing for them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AckGroupNotificationRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public AckGroupNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up; endMessage then closes
                // the scope opened by beginMessage, and whatever the builder holds becomes the
                // result.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    // Each known tag goes through its setter, so if a tag appears twice the later
                    // value replaces the earlier one.
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // The peeked wire type selects a raw adapter that consumes exactly that
                        // field's bytes, which keeps the reader aligned for the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps all four values and drops only the unknown fields.
         */
        public AckGroupNotificationRequest redact(AckGroupNotificationRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
