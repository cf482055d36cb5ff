/*
 * Immutable protobuf message holding a required unsigned 64-bit from_user, an optional room_id
 * string and an optional unsigned 64-bit cid. The nested Builder constructs it and the nested
 * RequestAdapter, exposed as ADAPTER, serializes it. Encoding writes tags 1, 2 and 3 and then any
 * preserved unknown-field bytes. Decoding reads tags into a Builder and calls build(), so a
 * payload that lacks tag 1 fails at build time. toByteArray turns an instance into wire bytes
 * through that same adapter.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncSysMsgRequest extends com.squareup.wire.Message<SyncSysMsgRequest, SyncSysMsgRequest.Builder> {
    /**
     * These defaults are declared for reference only; the constructors store null for an unset
     * field rather than these values.
     */
    public static final String DEFAULT_ROOM_ID = "";
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SyncSysMsgRequest> ADAPTER = new RequestAdapter();
    public static final Long DEFAULT_FROM_USER = 0L;
    public static final Long DEFAULT_CID = 0L;

    /**
     * Tag 1 is the only required field: Builder.build rejects a null value, and equals and
     * hashCode call its methods directly because they rely on it being set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long from_user;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String room_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long cid;

    /**
     * Shorthand for a message with no unknown fields, such as one built in code rather than
     * decoded.
     */
    public SyncSysMsgRequest(Long from_user, String room_id, Long cid) {
        this(from_user, room_id, cid, ByteString.EMPTY);
    }

    public SyncSysMsgRequest(Long from_user, String room_id, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.room_id = room_id;
        this.cid = cid;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so a changed copy can
     * be built without touching this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = this.from_user;
        builder.room_id = this.room_id;
        builder.cid = this.cid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SyncSysMsgRequest)) {
            return false;
        } else {
            SyncSysMsgRequest o = (SyncSysMsgRequest)other;
            // True only when unknown fields, from_user, room_id and cid all match; Internal.equals
            // treats two nulls as equal for the optional fields.
            return !this.unknownFields().equals(o.unknownFields()) || !this.from_user.equals(o.from_user) || !Internal.equals(this.room_id, o.room_id) || !Internal.equals(this.cid, o.cid)?false:true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a message whose hash really is zero recomputes it on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.from_user.hashCode();
            result = result * 37 + (this.room_id != null?this.room_id.hashCode():0);
            result = result * 37 + (this.cid != null?this.cid.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", from_user=").append(this.from_user);
        if(this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }

        if(this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        // Each field is appended with a leading comma, then the first two characters are replaced
        // by the class name; with from_user=7, room_id="r" and cid unset the result is
        // SyncSysMsgRequest{from_user=7, room_id=r}.
        return builder.replace(0, 2, "SyncSysMsgRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncSysMsgRequest, SyncSysMsgRequest.Builder> {
        public Long from_user;
        public String room_id;
        public Long cid;

        public Builder() {
        }

        public SyncSysMsgRequest.Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public SyncSysMsgRequest.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public SyncSysMsgRequest.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Only from_user is checked because it is the required field; room_id and cid may stay
         * null, which leaves them out of the encoded bytes.
         */
        public SyncSysMsgRequest build() {
            if(this.from_user == null) {
                throw Internal.missingRequiredFields(this.from_user, "from_user");
            } else {
                return new SyncSysMsgRequest(this.from_user, this.room_id, this.cid, super.buildUnknownFields());
            }
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<SyncSysMsgRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncSysMsgRequest.class);
        }

        public int encodedSize(SyncSysMsgRequest value) {
            // Must match encode byte for byte: each null optional field contributes zero, and
            // unknown fields are counted at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncSysMsgRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            // Unknown fields kept from decoding are written back unchanged, so a message passed
            // through this code keeps tags it does not recognize.
            writer.writeBytes(value.unknownFields());
        }

        public SyncSysMsgRequest decode(ProtoReader reader) throws IOException {
            SyncSysMsgRequest.Builder builder = new SyncSysMsgRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are exhausted; endMessage must
                // receive the token from beginMessage before the builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any tag other than 1 to 3 is read by its wire encoding and stored as an
                    // unknown field instead of being discarded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field here is marked for redaction, so the redacted copy differs only in having its
         * unknown fields dropped.
         */
        public SyncSysMsgRequest redact(SyncSysMsgRequest value) {
            SyncSysMsgRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
