/*
 * Holds an immutable protobuf message with an unsigned 32-bit scene under tag 1 and a
 * nobleLevelUpgradeText string under tag 2, and converts it to and from bytes through the shared
 * ADAPTER. Builder collects field values and unknown fields and then build() freezes them into a
 * message, while newBuilder() goes the other way so that a message can be edited into a new one.
 * The nested adapter's decode reads tags into a Builder, and its encode and encodedSize write out
 * the fields followed by any unknown bytes. A null field means absent: getScene then falls back to
 * DEFAULT_SCENE, which is 0, and getNobleLevelUpgradeText falls back to an empty string.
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

public final class TrumpetRoomMessage extends com.squareup.wire.Message<TrumpetRoomMessage, TrumpetRoomMessage.Builder> {
    public static final ProtoAdapter<TrumpetRoomMessage> ADAPTER = new ProtoAdapter_TrumpetRoomMessage(
            FieldEncoding.LENGTH_DELIMITED,
            TrumpetRoomMessage.class);
    public static final Integer DEFAULT_SCENE = Integer.valueOf(0);
    public static final String DEFAULT_NOBLELEVELUPGRADETEXT = "";
    private static final long serialVersionUID = 0;
    /**
     * The field is held as a signed Java Integer, so a uint32 on the wire above 2147483647 comes
     * out as a negative value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer scene;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nobleLevelUpgradeText;

    public TrumpetRoomMessage(Integer scene, String nobleLevelUpgradeText) {
        this(scene, nobleLevelUpgradeText, ByteString.EMPTY);
    }

    /**
     * Keeping unknownFields lets bytes from tags other than 1 and 2 survive a decode followed by
     * an encode.
     */
    public TrumpetRoomMessage(Integer scene, String nobleLevelUpgradeText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scene = scene;
        this.nobleLevelUpgradeText = nobleLevelUpgradeText;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scene = this.scene;
        builder.nobleLevelUpgradeText = this.nobleLevelUpgradeText;
        // The unknown bytes are carried over, so build() on this copy keeps them unless
        // clearUnknownFields is called first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrumpetRoomMessage)) {
            return false;
        }
        TrumpetRoomMessage o = (TrumpetRoomMessage) other;
        // Internal.equals treats two nulls as equal, so two messages that both lack a field still
        // match on it.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.scene, o.scene) || !Internal.equals(this.nobleLevelUpgradeText, o.nobleLevelUpgradeText)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int textHash;
        int result = this.hashCode;
        if (result == 0) {
            // The hash is built as ((unknown * 37) + scene) * 37 + text, with an absent field
            // adding 0. The result is stored in the base class field so that later calls return it
            // at once, except when the hash is 0, which means not computed and causes a recompute.
            int hashCode = (unknownFields().hashCode() * 37) + (this.scene != null ? this.scene.hashCode() : 0);
            if (this.nobleLevelUpgradeText != null) {
                textHash = this.nobleLevelUpgradeText.hashCode();
            } else {
                textHash = 0;
            }
            result = (hashCode * 37) + textHash;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.scene != null) {
            builder.append(", scene=").append(this.scene);
        }
        if (this.nobleLevelUpgradeText != null) {
            builder.append(", nobleLevelUpgradeText=").append(this.nobleLevelUpgradeText);
        }
        // The leading ", " of the first present field is replaced by the class name. For example,
        // scene 3 alone gives "TrumpetRoomMessage{scene=3}", and a message with no fields gives
        // "TrumpetRoomMessage{}" because replace clamps its end to the empty length.
        return builder.replace(0, 2, "TrumpetRoomMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Integer getScene() {
        // Returns 0 when absent, so hasScene is the only way to tell a missing scene from an
        // explicit 0.
        return this.scene == null ? DEFAULT_SCENE : this.scene;
    }

    public String getNobleLevelUpgradeText() {
        return this.nobleLevelUpgradeText == null ? "" : this.nobleLevelUpgradeText;
    }

    public boolean hasScene() {
        return this.scene != null;
    }

    public boolean hasNobleLevelUpgradeText() {
        return this.nobleLevelUpgradeText != null;
    }

    public static final TrumpetRoomMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TrumpetRoomMessage, Builder> {
        public String nobleLevelUpgradeText;
        public Integer scene;

        public Builder setScene(Integer scene) {
            this.scene = scene;
            return this;
        }

        public Builder setNobleLevelUpgradeText(String nobleLevelUpgradeText) {
            this.nobleLevelUpgradeText = nobleLevelUpgradeText;
            return this;
        }

        public TrumpetRoomMessage build() {
            // The base Builder turns the unknown fields it gathered into the single ByteString
            // that the message stores.
            return new TrumpetRoomMessage(this.scene, this.nobleLevelUpgradeText, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TrumpetRoomMessage extends ProtoAdapter<TrumpetRoomMessage> {
        public ProtoAdapter_TrumpetRoomMessage(FieldEncoding fieldEncoding, Class<TrumpetRoomMessage> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(TrumpetRoomMessage value) {
            // A null field contributes 0 bytes here, just as encode writes nothing for it, so the
            // size always agrees with the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scene) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nobleLevelUpgradeText) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TrumpetRoomMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scene);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nobleLevelUpgradeText);
            writer.writeBytes(value.unknownFields());
        }

        public TrumpetRoomMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier scene, so the last value in
                            // the input wins.
                            builder.setScene(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setNobleLevelUpgradeText(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read by their wire type and stored rather than
                            // skipped, so encode can reproduce them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closing with the token from beginMessage ends this message's scope before
                    // the result is built.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public TrumpetRoomMessage redact(TrumpetRoomMessage value) {
            // Redaction here only strips unknown fields; scene and nobleLevelUpgradeText pass
            // through.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
