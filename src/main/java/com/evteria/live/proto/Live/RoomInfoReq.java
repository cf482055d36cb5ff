/*
 * Carries a request made of two uint64 ids, a required string id, an optional password and an
 * optional flag, as an immutable Wire protobuf message with its own codec. The nested adapter
 * decodes tags 1 to 5 into a Builder and then calls build(), which rejects input lacking uuid,
 * zuid or liveId. Encoding writes tags 1 to 5 in order and then any unknown fields kept from
 * decoding. equals, hashCode and toString read those three required fields without null checks and
 * rely on build() having enforced them. newBuilder() copies an instance back into a Builder for
 * modification.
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

public final class RoomInfoReq extends Message<RoomInfoReq, RoomInfoReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Stateless adapter shared by all instances and used by toByteArray.
     */
    public static final ProtoAdapter<RoomInfoReq> ADAPTER = new RoomInfoReqAdapter();

    /**
     * A null field stays null in the message; build() and the constructors never substitute these
     * constants for it.
     */
    public static final Long DEFAULT_UUID = Long.valueOf(0L);

    public static final Long DEFAULT_ZUID = Long.valueOf(0L);

    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_PASSWORD = "";

    public static final Boolean DEFAULT_GETLATESTLIVE = Boolean.valueOf(false);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean getLatestLive;

    /**
     * Stores the arguments as given with no unknown fields; unlike build(), it does not reject a
     * null uuid, zuid or liveId.
     */
    public RoomInfoReq(Long uuid, Long zuid, String liveId, String password, Boolean getLatestLive) {
        this(uuid, zuid, liveId, password, getLatestLive, ByteString.EMPTY);
    }

    public RoomInfoReq(Long uuid, Long zuid, String liveId, String password, Boolean getLatestLive, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.liveId = liveId;
        this.password = password;
        this.getLatestLive = getLatestLive;
    }

    public RoomInfoReq.Builder newBuilder() {
        RoomInfoReq.Builder builder = new RoomInfoReq.Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.password = this.password;
        builder.getLatestLive = this.getLatestLive;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equal only when unknown fields, uuid, zuid and liveId match exactly and password and
     * getLatestLive match null-safely. The first three are compared with equals() directly, so
     * this expects them non-null, as build() ensures.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RoomInfoReq)) {
            return false;
        } else {
            RoomInfoReq o = (RoomInfoReq)other;
            return !this.unknownFields().equals(o.unknownFields()) || !this.uuid.equals(o.uuid) || !this.zuid.equals(o.zuid) || !this.liveId.equals(o.liveId) || !Internal.equals(this.password, o.password) || !Internal.equals(this.getLatestLive, o.getLatestLive) ? false : true;
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. Required
     * fields are hashed directly, and optional ones contribute 0 when null, matching equals so
     * that equal messages hash alike.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.zuid.hashCode();
            result = result * 37 + this.liveId.hashCode();
            result = result * 37 + (this.password != null ? this.password.hashCode() : 0);
            result = result * 37 + (this.getLatestLive != null ? this.getLatestLive.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Required fields always appear; optional ones only when set, and a set password is printed as
     * is. replace(0, 2, ...) turns the leading ", " into the class name, e.g. RoomInfoReq{uuid=1,
     * zuid=2, liveId=abc}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        builder.append(", zuid=").append(this.zuid);
        builder.append(", liveId=").append(this.liveId);
        if (this.password != null) {
            builder.append(", password=").append(this.password);
        }

        if (this.getLatestLive != null) {
            builder.append(", getLatestLive=").append(this.getLatestLive);
        }

        return builder.replace(0, 2, "RoomInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RoomInfoReqAdapter extends ProtoAdapter<RoomInfoReq> {
        public RoomInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomInfoReq.class);
        }

        /**
         * Matches encode() byte for byte, and null optional fields add 0. Example: uuid=300 takes
         * 1 key byte + 2 varint bytes = 3, liveId "abc" takes 1 key + 1 length + 3 = 5, and
         * getLatestLive=true takes 2.
         */
        public int encodedSize(RoomInfoReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.password) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.getLatestLive) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.password);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.getLatestLive);
            // Unknown fields kept from decoding are appended unchanged after tag 5.
            writer.writeBytes(value.unknownFields());
        }

        public RoomInfoReq decode(ProtoReader reader) throws IOException {
            RoomInfoReq.Builder builder = new RoomInfoReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads tags until nextTag returns -1 at the end of this message; a repeated tag
                // overwrites the earlier value.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setPassword(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setGetLatestLive(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 5 are read with the raw adapter for their wire
                            // type and stored, so they survive a re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // build() runs after endMessage, so a message missing a required tag fails only
                // once all of its bytes are consumed.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Removes only unknown fields; the password and every other known field are copied into
         * the result.
         */
        public RoomInfoReq redact(RoomInfoReq value) {
            RoomInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode() or newBuilder(); its fields start null and may be set in
     * any order before build().
     */
    public static final class Builder extends Message.Builder<RoomInfoReq, RoomInfoReq.Builder> {
        public Long uuid;
        public Long zuid;
        public String liveId;
        public String password;
        public Boolean getLatestLive;

        public Builder() {
        }

        public RoomInfoReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public RoomInfoReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public RoomInfoReq.Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public RoomInfoReq.Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public RoomInfoReq.Builder setGetLatestLive(Boolean getLatestLive) {
            this.getLatestLive = getLatestLive;
            return this;
        }

        /**
         * If uuid, zuid or liveId is null, throws the exception that
         * Internal.missingRequiredFields builds, naming each missing field; password and
         * getLatestLive may stay null.
         */
        public RoomInfoReq build() {
            if (this.uuid == null || this.zuid == null || this.liveId == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.zuid, "zuid", this.liveId, "liveId");
            }
            return new RoomInfoReq(this.uuid, this.zuid, this.liveId, this.password, this.getLatestLive, this.buildUnknownFields());
        }
    }
}
