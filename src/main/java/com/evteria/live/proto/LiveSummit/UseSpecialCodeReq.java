/*
 * Holds a protobuf request with an unsigned 64-bit uuid (tag 1) and a string code (tag 2), both
 * optional, and converts it to and from bytes through the Wire library. A caller fills the Builder
 * and calls build, then calls toByteArray, which runs the nested adapter's writeMessage. Decoding
 * goes through the adapter's readMessage, which keeps any tags it does not model as unknown bytes.
 * Callers read the public fields directly, and these stay null when unset.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UseSpecialCodeReq extends Message<UseSpecialCodeReq, UseSpecialCodeReq.Builder> {
    public static final ProtoAdapter<UseSpecialCodeReq> ADAPTER = new ProtoAdapter_UseSpecialCodeReq();
    public static final String DEFAULT_CODE = "";
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Declared before uuid even though its tag is 2; the byte order comes from the tags, and
     * writeMessage emits uuid first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    /**
     * The setters may be called in any order; build passes uuid first, matching the constructor's
     * parameter order rather than the order in which the fields are declared.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UseSpecialCodeReq, Builder> {
        public String code;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public UseSpecialCodeReq build() {
            return new UseSpecialCodeReq(this.uuid, this.code, super.buildUnknownFields());
        }
    }

    public UseSpecialCodeReq(Long uuid, String code) {
        this(uuid, code, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps bytes for tags other than 1 and 2, so a decode and re-encode round trip
     * preserves them; the two-argument constructor supplies ByteString.EMPTY.
     */
    public UseSpecialCodeReq(Long uuid, String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.code = code;
    }

    /**
     * Equal only when the unknown bytes, uuid and code all match; Internal.equals lets two nulls
     * compare equal. equalMarker is cleared on any mismatch, and its nullness is the result.
     */
    public boolean equals(Object obj) {
        Object equalMarker = 1;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UseSpecialCodeReq)) {
            return false;
        }
        UseSpecialCodeReq useSpecialCodeReq = (UseSpecialCodeReq) obj;
        if (!(unknownFields().equals(useSpecialCodeReq.unknownFields()) && Internal.equals(this.uuid, useSpecialCodeReq.uuid) && Internal.equals(this.code, useSpecialCodeReq.code))) {
            equalMarker = null;
        }
        return equalMarker != null;
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * null uuid or code contributes 0 at its step before the multiplication by 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37) + (this.code != null ? this.code.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Only non-null fields appear. Each begins with ", ", and the first two characters are then
     * replaced by the class name and brace, so uuid=7 with code=AB gives UseSpecialCodeReq{uuid=7,
     * code=AB}. With both fields null, StringBuilder.replace clamps to the empty buffer and the
     * result is UseSpecialCodeReq{}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.uuid != null) {
            stringBuilder.append(", uuid=").append(this.uuid);
        }
        if (this.code != null) {
            stringBuilder.append(", code=").append(this.code);
        }
        return stringBuilder.replace(0, 2, "UseSpecialCodeReq{").append('}').toString();
    }

    /**
     * Copies both fields and the unknown bytes into a fresh Builder; this is the way to derive a
     * changed copy of this immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.code = this.code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Encodes through ADAPTER, which takes the buffer size from encodedSizeOf and the bytes from
     * writeMessage.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_UseSpecialCodeReq extends ProtoAdapter {
        public ProtoAdapter_UseSpecialCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UseSpecialCodeReq.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return readMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            writeMessage(protoWriter, (UseSpecialCodeReq) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            return encodedSizeOf((UseSpecialCodeReq) obj);
        }

        @Override
        public Object redact(Object obj) {
            return redactMessage((UseSpecialCodeReq) obj);
        }

        /**
         * Each present field costs its tag byte plus its payload. For example, uuid=7 takes 2
         * bytes, and code=AB takes 1 tag byte, 1 length byte and 2 UTF-8 bytes, for 4. A null
         * field adds 0, and the unknown bytes add their own length.
         */
        public int encodedSizeOf(UseSpecialCodeReq useSpecialCodeReq) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, useSpecialCodeReq.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, useSpecialCodeReq.code) + useSpecialCodeReq.unknownFields().size();
        }

        /**
         * Emits tag 1, then tag 2, then the unknown bytes; encodedSizeOf must count exactly what
         * is written here.
         */
        public void writeMessage(ProtoWriter protoWriter, UseSpecialCodeReq useSpecialCodeReq) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, useSpecialCodeReq.uuid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, useSpecialCodeReq.code);
            protoWriter.writeBytes(useSpecialCodeReq.unknownFields());
        }

        /**
         * Reads tags between beginMessage and endMessage until nextTag returns -1 at the end of
         * this message; if a tag is seen twice, the last value is kept.
         */
        public UseSpecialCodeReq readMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    default:
                        // Any tag other than 1 or 2 is decoded raw according to its wire encoding
                        // and kept on the builder, so it is written back out after the known
                        // fields.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown bytes; uuid and code are kept as they are.
         */
        public UseSpecialCodeReq redactMessage(UseSpecialCodeReq useSpecialCodeReq) {
            Builder builder = useSpecialCodeReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
