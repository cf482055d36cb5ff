/*
 * Holds one optional string, domain_name at tag 1, as an immutable Wire protobuf message and turns
 * it into bytes and back. toByteArray and parseFrom both go through the shared ADAPTER, whose
 * decode fills a Builder and calls build. Tags other than 1 are kept as raw unknown fields,
 * written back after domain_name, and counted in equals and hashCode.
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

public final class ProbeArgs extends com.squareup.wire.Message<ProbeArgs, ProbeArgs.Builder> {
    public static final ProtoAdapter<ProbeArgs> ADAPTER = new Adapter();
    private static final long serialVersionUID = 0;
    /**
     * getDomainName returns this value when the field is unset, but the field itself stays null,
     * so hasDomainName can still tell unset from empty.
     */
    public static final String DEFAULT_DOMAIN_NAME = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String domain_name;

    public ProbeArgs(String domain_name) {
        this(domain_name, ByteString.EMPTY);
    }

    public ProbeArgs(String domain_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.domain_name = domain_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.domain_name = this.domain_name;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ProbeArgs)) {
            return false;
        }

        ProbeArgs o = (ProbeArgs)other;
        return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.domain_name, o.domain_name);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // Zero means the hash has not been cached yet, so a message whose real hash is 0
        // recomputes it on each call; a null domain_name contributes 0.
        if (hash == 0) {
            hash = this.unknownFields().hashCode() * 37 + (this.domain_name != null ? this.domain_name.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.domain_name != null) {
            builder.append(", domain_name=").append(this.domain_name);
        }

        // replace swaps the leading ", " for the type name, so "a" gives
        // "ProbeArgs{domain_name=a}"; with no field, replace on the empty builder clamps its end
        // and gives "ProbeArgs{}".
        return builder.replace(0, 2, "ProbeArgs{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ProbeArgs parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final String getDomainName() {
        return this.domain_name == null ? "" : this.domain_name;
    }

    public final boolean hasDomainName() {
        return this.domain_name != null;
    }

    private static final class Adapter extends ProtoAdapter<ProbeArgs> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ProbeArgs.class);
        }

        @Override
        public int encodedSize(ProbeArgs value) {
            // A null domain_name adds nothing here and encode skips it too, so the size matches
            // what is written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain_name) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProbeArgs value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProbeArgs decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    // Unknown tags are read with their own wire encoding and kept raw, so they
                    // survive a decode and re-encode.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // If tag 1 repeats, each call overwrites the previous value, so the last
                        // one in the input wins.
                        builder.setDomainName(ProtoAdapter.STRING.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public ProbeArgs redact(ProbeArgs value) {
            // Redaction keeps domain_name and only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ProbeArgs, Builder> {
        public String domain_name;

        public Builder setDomainName(String domain_name) {
            this.domain_name = domain_name;
            return this;
        }

        public ProbeArgs build() {
            return new ProbeArgs(this.domain_name, super.buildUnknownFields());
        }
    }
}
