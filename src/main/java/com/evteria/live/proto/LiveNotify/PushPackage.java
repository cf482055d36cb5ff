/*
 * Immutable Wire protobuf message that pairs an opaque byte payload (tag 1) with a command string
 * (tag 2), both optional. toByteArray and parseFrom are the entry points, and both go through the
 * nested adapter. Its encode writes tag 1, then tag 2, then any preserved unknown bytes; its
 * decode fills a Builder field by field before build() creates the message. The has* methods tell
 * an absent field from an empty one, while the get* methods substitute empty values so callers
 * need no null checks. Nothing in this class parses the busibuf bytes.
 */
package com.evteria.live.proto.LiveNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushPackage extends Message<PushPackage, PushPackage.Builder> {

    public static final ProtoAdapter<PushPackage> ADAPTER = new PushPackageAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Empty default for busibuf, equal in content to what getBusibuf returns when the payload is
     * absent.
     */
    public static final ByteString DEFAULT_BUSIBUF = ByteString.EMPTY;

    public static final String DEFAULT_PUSH_CMD = "";

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString busibuf;

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String push_cmd;

    public PushPackage(ByteString busibuf, String push_cmd) {
        this(busibuf, push_cmd, ByteString.EMPTY);
    }

    public PushPackage(ByteString busibuf, String push_cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.busibuf = busibuf;
        this.push_cmd = push_cmd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.busibuf = busibuf;
        builder.push_cmd = push_cmd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushPackage)) return false;
        PushPackage o = (PushPackage) other;
        // Internal.equals compares nullable fields without throwing. Unknown fields count too, so
        // two packages with the same busibuf and push_cmd but different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(busibuf, o.busibuf)
                && Internal.equals(push_cmd, o.push_cmd);
    }

    @Override
    public int hashCode() {
        // Hash is computed once and cached in the inherited field; a computed value of 0 is
        // recomputed on each call because 0 marks "not cached".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (busibuf != null ? busibuf.hashCode() : 0);
            result = result * 37 + (push_cmd != null ? push_cmd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (busibuf != null) builder.append(", busibuf=").append(busibuf);
        if (push_cmd != null) builder.append(", push_cmd=").append(push_cmd);
        // Only non-null fields are listed. When both are null the builder is empty, replace clamps
        // its end to the length, and the result is PushPackage{}.
        return builder.replace(0, 2, "PushPackage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PushPackage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public ByteString getBusibuf() {
        // An absent payload reads as zero bytes; hasBusibuf distinguishes this from a payload that
        // was sent with length 0.
        return this.busibuf == null ? ByteString.of() : this.busibuf;
    }

    public String getPushCmd() {
        // Returns the empty-string default when push_cmd was not set, so hasPushCmd is needed to
        // detect absence.
        return this.push_cmd == null ? DEFAULT_PUSH_CMD : this.push_cmd;
    }

    public boolean hasBusibuf() {
        return this.busibuf != null;
    }

    public boolean hasPushCmd() {
        return this.push_cmd != null;
    }

    public static final class Builder extends Message.Builder<PushPackage, Builder> {
        public ByteString busibuf;

        public String push_cmd;

        public Builder setBusibuf(ByteString busibuf) {
            this.busibuf = busibuf;
            return this;
        }

        public Builder setPushCmd(String push_cmd) {
            this.push_cmd = push_cmd;
            return this;
        }

        @Override
        public PushPackage build() {
            return new PushPackage(busibuf, push_cmd, super.buildUnknownFields());
        }
    }

    private static final class PushPackageAdapter extends ProtoAdapter<PushPackage> {
        public PushPackageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PushPackage.class);
        }

        @Override
        public int encodedSize(PushPackage value) {
            // Null fields add nothing. A 5-byte busibuf costs 7 bytes (tag, length, data) and
            // push_cmd "ab" costs 4, giving 11 plus the unknown bytes.
            return BYTES.encodedSizeWithTag(1, value.busibuf)
                    + STRING.encodedSizeWithTag(2, value.push_cmd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushPackage value) throws IOException {
            // Known fields are written in tag order before the unknown bytes, so encodedSize must
            // count the same three parts or the length prefix would be wrong when nested.
            BYTES.encodeWithTag(writer, 1, value.busibuf);
            STRING.encodeWithTag(writer, 2, value.push_cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushPackage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag reports -1 at the end of this message; a tag seen twice
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setBusibuf(BYTES.decode(reader)); break;
                    case 2: builder.setPushCmd(STRING.decode(reader)); break;
                    default: {
                        // Any tag other than 1 or 2 is decoded by its wire type and stored on the
                        // builder, so it is re-emitted on encode rather than lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushPackage redact(PushPackage value) {
            // Only the unknown fields are stripped; busibuf and push_cmd stay in the redacted
            // copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
