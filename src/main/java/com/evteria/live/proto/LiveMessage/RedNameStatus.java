/*
 * Stores one optional Boolean flag, isRedname at tag 1, in an immutable Wire protobuf message and
 * moves it to and from bytes. The shared ADAPTER writes the flag and then any raw unknown fields.
 * Decoding collects the flag and unknown tags in a Builder and then builds the message. An unset
 * flag stays null inside the message, and only getIsRedname turns it into false.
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

public final class RedNameStatus extends com.squareup.wire.Message<RedNameStatus, RedNameStatus.Builder> {
    public static final ProtoAdapter<RedNameStatus> ADAPTER = new Adapter();
    private static final long serialVersionUID = 0;
    /**
     * getIsRedname returns this when the field is null; hasIsRedname is the only way to tell an
     * unset flag from an explicit false.
     */
    public static final Boolean DEFAULT_ISREDNAME = false;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isRedname;

    public RedNameStatus(Boolean isRedname) {
        this(isRedname, ByteString.EMPTY);
    }

    public RedNameStatus(Boolean isRedname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isRedname = isRedname;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isRedname = this.isRedname;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof RedNameStatus)) {
            return false;
        }

        RedNameStatus o = (RedNameStatus)other;
        // Internal.equals treats two null flags as equal, so two unset messages with the same
        // unknown fields are equal.
        return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.isRedname, o.isRedname);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Boolean hashes are 1231 for true and 1237 for false, so with unknown-field hash h a
            // true flag gives h*37+1231, while null adds 0.
            hash = this.unknownFields().hashCode() * 37 + (this.isRedname != null ? this.isRedname.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.isRedname != null) {
            // A null flag prints nothing, and "RedNameStatus{}" is the result; false still prints
            // as isRedname=false.
            builder.append(", isRedname=").append(this.isRedname);
        }

        return builder.replace(0, 2, "RedNameStatus{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RedNameStatus parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final Boolean getIsRedname() {
        return this.isRedname == null ? DEFAULT_ISREDNAME : this.isRedname;
    }

    public final boolean hasIsRedname() {
        return this.isRedname != null;
    }

    private static final class Adapter extends ProtoAdapter<RedNameStatus> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RedNameStatus.class);
        }

        @Override
        public int encodedSize(RedNameStatus value) {
            // A null flag adds no bytes, and encode below skips it too, so an unset flag is simply
            // absent on the wire.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isRedname) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RedNameStatus value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isRedname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RedNameStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // A repeated tag 1 overwrites the earlier value, so only the last flag in
                        // the input is kept.
                        builder.setIsRedname(ProtoAdapter.BOOL.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public RedNameStatus redact(RedNameStatus value) {
            Builder builder = value.newBuilder();
            // Redaction keeps the flag and removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RedNameStatus, Builder> {
        public Boolean isRedname;

        public Builder setIsRedname(Boolean isRedname) {
            this.isRedname = isRedname;
            return this;
        }

        /**
         * The unknown fields collected during decode, or copied in by newBuilder, go into the new
         * message here.
         */
        public RedNameStatus build() {
            return new RedNameStatus(this.isRedname, super.buildUnknownFields());
        }
    }
}
