/*
 * An immutable protocol buffer message built with the Wire library, holding a required unsigned
 * 64-bit userId, a required redEnvelopId string, an optional room_id string and an optional
 * unsigned 32-bit request_source. Values are gathered in the nested Builder, whose build()
 * enforces the two required fields. The private adapter writes the fields in the order of tags 1,
 * 2, 3 and 5, followed by any retained unknown bytes. Decoding fills a fresh Builder tag by tag
 * and keeps unrecognised tags as unknown fields. equals and hashCode both take those unknown
 * fields into account, and the hash is cached after its first computation.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GrabEnvelopReq extends Message<GrabEnvelopReq, GrabEnvelopReq.Builder> {
    public static final String DEFAULT_REDENVELOPID = "";
    public static final String DEFAULT_ROOM_ID = "";
    public static final ProtoAdapter<GrabEnvelopReq> ADAPTER = new ProtoAdapter_GrabEnvelopReq();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_REQUEST_SOURCE = 0;

    /**
     * This value is unsigned 64-bit on the wire but is held in a signed Long, so wire values above
     * Long.MAX_VALUE show up as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long userId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String redEnvelopId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String room_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer request_source;

    public GrabEnvelopReq(Long userId, String redEnvelopId, String room_id, Integer request_source) {
        this(userId, redEnvelopId, room_id, request_source, ByteString.EMPTY);
    }

    /**
     * Nothing here checks for null. Callers must still pass non-null userId and redEnvelopId,
     * because equals and hashCode call methods on those two fields directly.
     */
    public GrabEnvelopReq(Long userId, String redEnvelopId, String room_id, Integer request_source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.redEnvelopId = redEnvelopId;
        this.room_id = room_id;
        this.request_source = request_source;
    }

    /**
     * The unknown fields are copied along with the known ones, so editing a decoded message
     * through its builder and rebuilding it keeps tags this class does not model.
     */
    public GrabEnvelopReq.Builder newBuilder() {
        GrabEnvelopReq.Builder builder = new GrabEnvelopReq.Builder();
        builder.userId = this.userId;
        builder.redEnvelopId = this.redEnvelopId;
        builder.room_id = this.room_id;
        builder.request_source = this.request_source;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GrabEnvelopReq)) {
            return false;
        } else {
            GrabEnvelopReq o = (GrabEnvelopReq)other;
            // The required fields are compared with a plain equals call, while the optional fields
            // go through the null-safe Internal.equals, which treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.userId.equals(o.userId) && this.redEnvelopId.equals(o.redEnvelopId) && Internal.equals(this.room_id, o.room_id) && Internal.equals(this.request_source, o.request_source);
        }
    }

    public int hashCode() {
        // The hash is cached in the field inherited from Message, where 0 means not yet computed.
        // A hash that really works out to 0 is therefore recomputed on each call, which gives the
        // same answer because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + this.redEnvelopId.hashCode();
            // An absent optional field adds 0 before the next multiplication by 37.
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            result = result * 37 + (this.request_source != null ? this.request_source.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part is prefixed with ", ", and the final replace swaps the first two characters
        // for the header. For example, userId 7 and redEnvelopId "a" give
        // "GrabEnvelopReq{userId=7, redEnvelopId=a}".
        builder.append(", userId=").append(this.userId);
        builder.append(", redEnvelopId=").append(this.redEnvelopId);
        if (this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }

        if (this.request_source != null) {
            builder.append(", request_source=").append(this.request_source);
        }

        return builder.replace(0, 2, "GrabEnvelopReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GrabEnvelopReq extends ProtoAdapter<GrabEnvelopReq> {
        public ProtoAdapter_GrabEnvelopReq() {
            // LENGTH_DELIMITED lets this message be embedded as a field inside other messages.
            super(FieldEncoding.LENGTH_DELIMITED, GrabEnvelopReq.class);
        }

        public int encodedSize(GrabEnvelopReq value) {
            // encodedSizeWithTag returns 0 for a null value, so absent optional fields add
            // nothing. This sum must track encode exactly, including the trailing unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.redEnvelopId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.request_source) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GrabEnvelopReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redEnvelopId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.request_source);
            // Unknown fields are written back raw after the known ones, so a decode followed by an
            // encode keeps them intact.
            writer.writeBytes(value.unknownFields());
        }

        public GrabEnvelopReq decode(ProtoReader reader) throws IOException {
            GrabEnvelopReq.Builder builder = new GrabEnvelopReq.Builder();
            // The token from beginMessage must be handed to endMessage so the reader can check
            // that the message ended at its declared length.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() throws here if the input lacked tag 1 or tag 2.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    // The default branch sits before case 5, but since each branch ends in break
                    // or at the end of the switch, the order does not matter. Any other tag is
                    // read by its own wire type and stored as an unknown field.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                    case 5:
                        builder.setRequestSource(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped; no known field is marked for redaction, so all four
         * values survive.
         */
        public GrabEnvelopReq redact(GrabEnvelopReq value) {
            GrabEnvelopReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GrabEnvelopReq, GrabEnvelopReq.Builder> {
        /**
         * These fields are public and may be set directly or through the chained setters below.
         */
        public Long userId;
        public String redEnvelopId;
        public String room_id;
        public Integer request_source;

        public Builder() {
        }

        public GrabEnvelopReq.Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public GrabEnvelopReq.Builder setRedEnvelopId(String redEnvelopId) {
            this.redEnvelopId = redEnvelopId;
            return this;
        }

        public GrabEnvelopReq.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public GrabEnvelopReq.Builder setRequestSource(Integer request_source) {
            this.request_source = request_source;
            return this;
        }

        /**
         * If userId or redEnvelopId is still null, missingRequiredFields builds an
         * IllegalStateException that names each missing field.
         */
        public GrabEnvelopReq build() {
            if (this.userId != null && this.redEnvelopId != null) {
                return new GrabEnvelopReq(this.userId, this.redEnvelopId, this.room_id, this.request_source, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.userId, "userId", this.redEnvelopId, "redEnvelopId");
            }
        }
    }
}
