/*
 * Defines the request for a system-message sync as an immutable Wire protobuf message with three
 * optional fields: a sending user id, a room id and a cid. Callers set the values on the nested
 * Builder and call build(), and toByteArray encodes the result through the private adapter. The
 * adapter's encodedSize, encode and decode must use the same tags, 1 to 3. Unrecognised tags read
 * during decode are kept as unknown fields and written back out after the known ones.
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

public final class SyncSystemMessageRequest extends Message<SyncSystemMessageRequest, SyncSystemMessageRequest.Builder> {
    public static final ProtoAdapter<SyncSystemMessageRequest> ADAPTER = new ProtoAdapter_SyncSystemMessageRequest();
    /**
     * Declared defaults for the three fields; unlike the response type, this class has no getters
     * that fall back to them.
     */
    public static final Long DEFAULT_FROM_USER = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * from_user and cid are encoded as unsigned 64-bit varints but held in a signed Long, so
     * values above Long.MAX_VALUE show up as negative numbers.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long from_user;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String room_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long cid;

    public SyncSystemMessageRequest(Long from_user, String room_id, Long cid) {
        this(from_user, room_id, cid, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build() to carry over decoded unknown fields; the three-argument constructor
     * starts with none.
     */
    public SyncSystemMessageRequest(Long from_user, String room_id, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.room_id = room_id;
        this.cid = cid;
    }

    /**
     * Copies all three fields and the unknown fields, so calling build() on the result gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = this.from_user;
        builder.room_id = this.room_id;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncSystemMessageRequest)) {
            return false;
        }
        SyncSystemMessageRequest o = (SyncSystemMessageRequest) other;
        // Internal.equals treats two nulls as equal, so two unset fields match, and unknown fields
        // must also match.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.from_user, o.from_user) && Internal.equals(this.room_id, o.room_id) && Internal.equals(this.cid, o.cid);
    }

    public int hashCode() {
        // A cached value of 0 means "not yet computed", so a message whose real hash is 0 is
        // recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With U the unknown-fields hash and f, r, c the hashes of from_user, room_id and cid (0
        // when null), the result is ((U*37 + f)*37 + r)*37 + c.
        int hashCode = ((this.from_user != null ? this.from_user.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
        result = (this.cid != null ? this.cid.hashCode() : 0) + (((this.room_id != null ? this.room_id.hashCode() : 0) + hashCode) * 37);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Null fields are left out, and the first ", " is replaced by the class prefix; with none
        // set the result is "SyncSystemMessageRequest{}".
        StringBuilder builder = new StringBuilder();
        if (this.from_user != null) {
            builder.append(", from_user=");
            builder.append(this.from_user);
        }
        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        return builder.replace(0, 2, "SyncSystemMessageRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, so the byte length matches what encodedSize reports.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncSystemMessageRequest, Builder> {
        public Long cid;
        public Long from_user;
        public String room_id;

        /**
         * Each setter returns the same builder so calls can be chained; passing null leaves the
         * field unset.
         */
        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncSystemMessageRequest build() {
            return new SyncSystemMessageRequest(this.from_user, this.room_id, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncSystemMessageRequest extends ProtoAdapter<SyncSystemMessageRequest> {
        ProtoAdapter_SyncSystemMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncSystemMessageRequest.class);
        }

        public int encodedSize(SyncSystemMessageRequest value) {
            // Must stay in step with encode, field for field, because the length prefix of an
            // enclosing message is taken from this size.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncSystemMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            // Unknown fields go last, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        public SyncSystemMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag gives -1 when this message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the last value read wins, because each
                        // setter overwrites the field.
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept in the builder, so re-encoding passes it on.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage must get back the token from beginMessage so the reader can check that it
            // stopped at this message's end.
            reader.endMessage(token);
            return builder.build();
        }

        public SyncSystemMessageRequest redact(SyncSystemMessageRequest value) {
            // None of the three fields is treated as sensitive here, so redaction only drops the
            // unknown fields and keeps every declared value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
