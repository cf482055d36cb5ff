/*
 * Immutable Wire protobuf message holding a single unsigned 32-bit noble level, built the same way
 * as UserBrief: through constructors or the Builder. A private adapter encodes tag 1 followed by
 * any unknown bytes preserved from the input, and decodes the reverse way. getNobleLevel falls
 * back to DEFAULT_NOBLELEVEL when the field is null, while hasNobleLevel distinguishes an absent
 * level from a stored 0.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class UserNobleInfo
        extends Message<UserNobleInfo, UserNobleInfo.Builder>
{
    /**
     * Shared encoder and decoder, passed to each instance's super constructor and used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<UserNobleInfo> ADAPTER = new UserNobleInfoAdapter();
    public static final Integer DEFAULT_NOBLELEVEL = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED, but null is still accepted by the constructors and the builder; equals
     * and hashCode treat a null value as a value of its own.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer nobleLevel;

    public UserNobleInfo(Integer nobleLevel)
    {
        // Attaches no unknown fields, so the encoding holds at most the tag 1 field.
        this(nobleLevel, ByteString.EMPTY);
    }

    public UserNobleInfo(Integer nobleLevel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nobleLevel = nobleLevel;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.nobleLevel = this.nobleLevel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserNobleInfo)) {
            return false;
        }
        UserNobleInfo o = (UserNobleInfo)other;
        // Two null nobleLevel values are equal.
        return (unknownFields().equals(o.unknownFields())) &&
                (this.nobleLevel == null ? o.nobleLevel == null : this.nobleLevel.equals(o.nobleLevel));
    }

    public int hashCode()
    {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. A true
        // hash of 0 is simply recomputed on each call, which gives the same value because the
        // field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.nobleLevel != null ? this.nobleLevel.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Appended even when null (text "nobleLevel=null"), so the leading ", " always exists for
        // replace(0, 2, ...); level 2 gives "UserNobleInfo{nobleLevel=2}".
        builder.append(", nobleLevel=");
        builder.append(this.nobleLevel);
        return builder.replace(0, 2, "UserNobleInfo{").append('}').toString();
    }

    public byte[] toByteArray()
    {
        return ADAPTER.encode(this);
    }

    public static final UserNobleInfo parseFrom(byte[] data)
            throws IOException
    {
        return ADAPTER.decode(data);
    }

    /**
     * A null level and an explicit 0 both return 0 here.
     */
    public Integer getNobleLevel() {
        if (this.nobleLevel == null) {
            return DEFAULT_NOBLELEVEL;
        }
        return this.nobleLevel;
    }

    public boolean hasNobleLevel() {
        return this.nobleLevel != null;
    }

    public static final class Builder
            extends Message.Builder<UserNobleInfo, Builder>
    {
        public Integer nobleLevel;

        /**
         * Passing null clears the level, so the built message omits tag 1 when encoded.
         */
        public Builder setNobleLevel(Integer nobleLevel)
        {
            this.nobleLevel = nobleLevel;
            return this;
        }

        public UserNobleInfo build() {
            return new UserNobleInfo(this.nobleLevel, super.buildUnknownFields());
        }
    }

    private static final class UserNobleInfoAdapter
            extends ProtoAdapter<UserNobleInfo>
    {
        public UserNobleInfoAdapter()
        {
            super(
                    FieldEncoding.LENGTH_DELIMITED,
                    UserNobleInfo.class
            );
        }

        /**
         * Must match encode. A null level adds 0 bytes; a level of 5 costs one key byte plus one
         * varint byte, 2 bytes in all, and a negative Integer, read as a large unsigned value,
         * takes the 5-byte maximum.
         */
        public int encodedSize(UserNobleInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.nobleLevel) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserNobleInfo value)
                throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nobleLevel);
            writer.writeBytes(value.unknownFields());
        }

        public UserNobleInfo decode(ProtoReader reader)
                throws IOException {
            UserNobleInfo.Builder builder = new UserNobleInfo.Builder();
            // Pairs with endMessage after the loop; nextTag returns -1 once this message's bytes
            // are used up.
            long token = reader.beginMessage();
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, the later value replaces the earlier one.
                        builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    default:
                        // Other tags are read raw by wire type and kept, so they survive a decode
                        // and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }

            }

            reader.endMessage(token);
            return builder.build();
        }

        public UserNobleInfo redact(UserNobleInfo value) {
            // Keeps nobleLevel and drops only the unknown fields.
            UserNobleInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
