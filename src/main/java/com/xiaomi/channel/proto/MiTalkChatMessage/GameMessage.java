/*
 * Wraps a single optional string, extJson on tag 1, as an immutable Wire message. Instances come
 * from the constructors, from Builder.build(), or from the nested adapter's decode loop, which
 * keeps any other tag as unknown bytes. toByteArray and parseFrom go through the shared ADAPTER,
 * which writes extJson first and then the preserved unknown bytes.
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

public final class GameMessage extends Message<GameMessage, GameMessage.Builder> {
    public static final ProtoAdapter<GameMessage> ADAPTER = new ProtoAdapter_GameMessage();
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXTJSON = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extJson;

    /**
     * Creates a message with no unknown bytes; a null extJson leaves tag 1 out of the encoding.
     */
    public GameMessage(String extJson) {
        this(extJson, ByteString.EMPTY);
    }

    public GameMessage(String extJson, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.extJson = extJson;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.extJson = extJson;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when both the unknown bytes and extJson match; a null extJson equals only another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GameMessage)) {
            return false;
        }
        GameMessage gameMessage = (GameMessage) o;
        return unknownFields().equals(gameMessage.unknownFields())
                && Internal.equals(extJson, ((GameMessage) o).extJson);
    }

    /**
     * Caches the hash in the inherited field; with extJson null the result is the hash of the
     * unknown bytes times 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (extJson != null ? extJson.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (extJson != null) builder.append(", extJson=").append(extJson);
        // With extJson null nothing is appended, and StringBuilder.replace clamps the end index to
        // the empty length, so the output is GameMessage{}.
        return builder.replace(0, 2, "GameMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GameMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns an empty string for an absent field; hasExtJson tells absent apart from an
     * explicitly empty string.
     */
    public String getExtJson() {
        if (extJson == null) {
            return "";
        }
        return extJson;
    }

    public boolean hasExtJson() {
        return extJson != null;
    }

    private static final class ProtoAdapter_GameMessage extends ProtoAdapter<GameMessage> {
        public ProtoAdapter_GameMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, GameMessage.class);
        }

        /**
         * For example, extJson "{}" costs 1 key byte, 1 length byte and 2 content bytes, 4 in
         * total, plus any unknown bytes.
         */
        @Override
        public int encodedSize(GameMessage value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.extJson) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extJson);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag 1 keeps its last value, and any other
            // tag is stored as unknown bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setExtJson(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown bytes; extJson is kept as it is.
         */
        @Override
        public GameMessage redact(GameMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GameMessage, Builder> {
        public String extJson;

        public Builder setExtJson(String extJson) {
            this.extJson = extJson;
            return this;
        }

        /**
         * Each call creates a new message from the current extJson and the gathered unknown bytes.
         */
        @Override
        public GameMessage build() {
            return new GameMessage(extJson, super.buildUnknownFields());
        }
    }
}
