/*
 * Carries a user id, an operation type and a nickname as an immutable Wire protobuf message, using
 * a UINT64 at tag 1, a UINT32 at tag 2 and a string at tag 3. The Builder collects values and
 * builds the message. The nested adapter's decode fills a Builder from wire tags, and its encode
 * writes the three fields in tag order followed by any unknown fields kept from parsing. A null
 * field means absent: the get methods turn it into a default, and the has methods expose it.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ForbiddenMessage extends Message<ForbiddenMessage, ForbiddenMessage.Builder> {
    /**
     * Single codec behind toByteArray, parseFrom and the superclass constructor.
     */
    public static final ProtoAdapter<ForbiddenMessage> ADAPTER = new ProtoAdapter_ForbiddenMessage();

    /**
     * Returned by the get methods for a null field. An op_type of 0 from getOpType may mean either
     * absent or an explicit zero, and hasOpType tells the two apart.
     */
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public static final Integer DEFAULT_OP_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_BAN_NICKNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 kept in a signed Long, so wire values above Long.MAX_VALUE read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;

    /**
     * UINT32 kept in an Integer, so values above Integer.MAX_VALUE come back negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer op_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ban_nickname;

    public ForbiddenMessage(Long userId, Integer op_type, String ban_nickname) {
        this(userId, op_type, ban_nickname, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included; the adapter writes nothing for a null field.
     */
    public ForbiddenMessage(Long userId, Integer op_type, String ban_nickname,
                            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.op_type = op_type;
        this.ban_nickname = ban_nickname;
    }

    /**
     * Copies the fields and unknown fields, so the Builder can be changed without touching this
     * final instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.op_type = op_type;
        builder.ban_nickname = ban_nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so messages with the same three values but different
     * extra tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbiddenMessage)) return false;
        ForbiddenMessage o = (ForbiddenMessage) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(op_type, o.op_type)
                && Internal.equals(ban_nickname, o.ban_nickname);
    }

    /**
     * Cached in the inherited hashCode field after the first call. A result of exactly 0 is
     * recomputed on every call, because 0 marks the cache as empty.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (op_type != null ? op_type.hashCode() : 0);
            result = result * 37 + (ban_nickname != null ? ban_nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With userId 5 and op_type 1 the buffer is ", userId=5, op_type=1"; replacing its first two
     * characters gives ForbiddenMessage{userId=5, op_type=1}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (op_type != null) builder.append(", op_type=").append(op_type);
        if (ban_nickname != null) builder.append(", ban_nickname=").append(ban_nickname);
        return builder.replace(0, 2, "ForbiddenMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final ForbiddenMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUserId() {
        return userId == null ? DEFAULT_USERID : userId;
    }

    public Integer getOpType() {
        return op_type == null ? DEFAULT_OP_TYPE : op_type;
    }

    public String getBanNickname() {
        return ban_nickname == null ? DEFAULT_BAN_NICKNAME : ban_nickname;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    public boolean hasOpType() {
        return op_type != null;
    }

    public boolean hasBanNickname() {
        return ban_nickname != null;
    }

    /**
     * Setters return the Builder for chaining. build() accepts any subset of fields and carries
     * over unknown fields added through the inherited Builder methods.
     */
    public static final class Builder extends Message.Builder<ForbiddenMessage, Builder> {
        public Long userId;

        public Integer op_type;

        public String ban_nickname;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOpType(Integer op_type) {
            this.op_type = op_type;
            return this;
        }

        public Builder setBanNickname(String ban_nickname) {
            this.ban_nickname = ban_nickname;
            return this;
        }

        @Override
        public ForbiddenMessage build() {
            return new ForbiddenMessage(userId, op_type, ban_nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ForbiddenMessage extends ProtoAdapter<ForbiddenMessage> {
        ProtoAdapter_ForbiddenMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ForbiddenMessage.class);
        }

        /**
         * Must match encode field for field: a null value counts 0 bytes here and is skipped
         * there, and the unknown bytes are counted at their raw size.
         */
        @Override
        public int encodedSize(ForbiddenMessage value) {
            return UINT64.encodedSizeWithTag(1, value.userId)
                    + UINT32.encodedSizeWithTag(2, value.op_type)
                    + STRING.encodedSizeWithTag(3, value.ban_nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbiddenMessage value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.userId);
            UINT32.encodeWithTag(writer, 2, value.op_type);
            STRING.encodeWithTag(writer, 3, value.ban_nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbiddenMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // this message's bounds; nextTag yields -1 at the end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last one in the input
                    // wins.
                    case 1:
                        builder.setUserId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOpType(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setBanNickname(STRING.decode(reader));
                        break;
                    // Unrecognized tags are decoded by their wire encoding and stored as unknown
                    // fields rather than dropped, so re-encoding keeps them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked redacted, so this only strips the unknown fields and rebuilds
         * the same three values.
         */
        @Override
        public ForbiddenMessage redact(ForbiddenMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
