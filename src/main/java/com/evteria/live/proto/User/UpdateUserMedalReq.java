/*
 * Carries a request to set a user's medal as an immutable Wire protobuf message. It holds a
 * required user id, slot position, medal picture id and type, plus an optional expiry timestamp
 * and two enable flags. Callers fill a Builder, whose build() rejects a missing required field.
 * The nested adapter turns a message into bytes through toByteArray() and reads bytes back through
 * decode(), which also goes through the Builder. Tags the adapter does not know are kept as
 * unknown fields, carried by newBuilder() and written back after the known ones, so a round trip
 * keeps them.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserMedalReq extends Message<UpdateUserMedalReq, UpdateUserMedalReq.Builder> {
    /**
     * Shared codec that the constructor hands to the Message superclass and that toByteArray()
     * uses to encode.
     */
    public static final ProtoAdapter<UpdateUserMedalReq> ADAPTER = new ProtoAdapter_UpdateUserMedalReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values; nothing in this class substitutes them for null fields, so an absent
     * optional field stays null rather than reading as one of these values.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_POSITION = 0;
    public static final String DEFAULT_MEDALPICID = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_EXPIRETS = 0L;
    public static final Integer DEFAULT_ISENABLENICKMEDAL = 1;
    public static final Integer DEFAULT_ISENBALEAVATARMEDAL = 1;

    /**
     * Tags 1 to 4 are required: build() refuses to create a message without them, and equals() and
     * hashCode() call methods on them directly, relying on that.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    /**
     * UINT32 values travel in a Java Integer, so a wire value above 2147483647 shows up negative;
     * for example 4294967295 reads as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer position;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String medalPicId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    /**
     * Tags 5 to 7 are optional and may be null; a null field is left out of the encoding and is
     * skipped by toString().
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expireTs;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer isEnableNickMedal;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer isEnbaleAvatarMedal;

    /**
     * Creates a message with no unknown fields; unlike Builder.build(), this constructor does no
     * required-field check.
     */
    public UpdateUserMedalReq(Long uid, Integer position, String medalPicId, Integer type, Long expireTs, Integer isEnableNickMedal, Integer isEnbaleAvatarMedal) {
        this(uid, position, medalPicId, type, expireTs, isEnableNickMedal, isEnbaleAvatarMedal, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes that decode() collected, so they can be re-encoded unchanged.
     */
    public UpdateUserMedalReq(Long uid, Integer position, String medalPicId, Integer type, Long expireTs, Integer isEnableNickMedal, Integer isEnbaleAvatarMedal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.position = position;
        this.medalPicId = medalPicId;
        this.type = type;
        this.expireTs = expireTs;
        this.isEnableNickMedal = isEnableNickMedal;
        this.isEnbaleAvatarMedal = isEnbaleAvatarMedal;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so a caller can change
        // one value and build a new message while this one stays unchanged.
        Builder builder = new Builder();
        builder.uid = uid;
        builder.position = position;
        builder.medalPicId = medalPicId;
        builder.type = type;
        builder.expireTs = expireTs;
        builder.isEnableNickMedal = isEnableNickMedal;
        builder.isEnbaleAvatarMedal = isEnbaleAvatarMedal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateUserMedalReq)) return false;
        UpdateUserMedalReq o = (UpdateUserMedalReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && position.equals(o.position)
                && medalPicId.equals(o.medalPicId)
                && type.equals(o.type)
                && Internal.equals(expireTs, o.expireTs)
                && Internal.equals(isEnableNickMedal, o.isEnableNickMedal)
                && Internal.equals(isEnbaleAvatarMedal, o.isEnbaleAvatarMedal);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose hash really is 0
        // recomputes it on each call. Each step multiplies by 37 and adds the next field's hash,
        // with 0 for a null optional field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + position.hashCode();
            result = result * 37 + medalPicId.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (expireTs != null ? expireTs.hashCode() : 0);
            result = result * 37 + (isEnableNickMedal != null ? isEnableNickMedal.hashCode() : 0);
            result = result * 37 + (isEnbaleAvatarMedal != null ? isEnbaleAvatarMedal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a separator; the final replace() swaps the first two characters
        // for the class name, giving for example UpdateUserMedalReq{uid=5, position=1,
        // medalPicId=a, type=2} when the optional fields are null.
        builder.append(", uid=").append(uid);
        builder.append(", position=").append(position);
        builder.append(", medalPicId=").append(medalPicId);
        builder.append(", type=").append(type);
        if (expireTs != null) builder.append(", expireTs=").append(expireTs);
        if (isEnableNickMedal != null) builder.append(", isEnableNickMedal=").append(isEnableNickMedal);
        if (isEnbaleAvatarMedal != null) builder.append(", isEnbaleAvatarMedal=").append(isEnbaleAvatarMedal);
        return builder.replace(0, 2, "UpdateUserMedalReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces the known fields in tag order, followed by any unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder used both by callers and by decode(); each setter returns the Builder so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder<UpdateUserMedalReq, Builder> {
        public Long uid;
        public Integer position;
        public String medalPicId;
        public Integer type;
        public Long expireTs;
        public Integer isEnableNickMedal;
        public Integer isEnbaleAvatarMedal;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPosition(Integer position) {
            this.position = position;
            return this;
        }

        public Builder setMedalPicId(String medalPicId) {
            this.medalPicId = medalPicId;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExpireTs(Long expireTs) {
            this.expireTs = expireTs;
            return this;
        }

        public Builder setIsEnableNickMedal(Integer isEnableNickMedal) {
            this.isEnableNickMedal = isEnableNickMedal;
            return this;
        }

        public Builder setIsEnbaleAvatarMedal(Integer isEnbaleAvatarMedal) {
            this.isEnbaleAvatarMedal = isEnbaleAvatarMedal;
            return this;
        }

        @Override
        public UpdateUserMedalReq build() {
            // Only the four required fields are checked; the optional ones may stay null.
            if (uid == null
                    || position == null
                    || medalPicId == null
                    || type == null) {
                // Internal.missingRequiredFields builds an exception naming each null field among
                // the pairs given. It is thrown here, so decode() also fails for input lacking any
                // of tags 1 to 4.
                throw Internal.missingRequiredFields(uid, "uid",
                        position, "position",
                        medalPicId, "medalPicId",
                        type, "type");
            }
            // super.buildUnknownFields() turns the collected unknown fields into the bytes the
            // message keeps.
            return new UpdateUserMedalReq(uid, position, medalPicId, type, expireTs, isEnableNickMedal, isEnbaleAvatarMedal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateUserMedalReq extends ProtoAdapter<UpdateUserMedalReq> {
        public ProtoAdapter_UpdateUserMedalReq() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateUserMedalReq.class);
        }

        @Override
        public int encodedSize(UpdateUserMedalReq value) {
            // Must add up exactly what encode() writes, since Wire uses it to size the output. A
            // null field adds 0, just as encodeWithTag writes nothing for null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.medalPicId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.expireTs)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.isEnableNickMedal)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.isEnbaleAvatarMedal)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateUserMedalReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.medalPicId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.expireTs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.isEnableNickMedal);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.isEnbaleAvatarMedal);
            // Unknown fields are written last as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateUserMedalReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage() and endMessage(token) bracket this message, so nextTag() returns -1
            // at its end instead of reading on into enclosing data.
            long token = reader.beginMessage();
            // A tag seen twice keeps its last value, since each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setPosition(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setMedalPicId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setExpireTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setIsEnableNickMedal(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setIsEnbaleAvatarMedal(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with a raw adapter for its wire type and
                        // kept, so it can be re-encoded later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws when a required tag was absent from the input.
            return builder.build();
        }

        @Override
        public UpdateUserMedalReq redact(UpdateUserMedalReq value) {
            // Redaction here only drops unknown fields; every known field, including uid, is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
