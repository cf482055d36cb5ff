/*
 * Wraps one domain name as a protobuf message for the Wire library, with a nested adapter that
 * sizes, writes and reads it. Callers create one through the Builder or a constructor and
 * serialize it with toByteArray. decode runs the other way: it fills a Builder from the reader and
 * keeps any unrecognized tags as unknown fields, which encode later appends after the domain.
 * build insists on a domain, so every DnsRequest that build returns has a non-null domain.
 */
package com.evteria.live.proto.HttpDns;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DnsRequest extends Message<DnsRequest, DnsRequest.Builder> {
    public static final ProtoAdapter<DnsRequest> ADAPTER = new DnsRequestAdapter();
    public static final String DEFAULT_DOMAIN = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String domain;

    public static final class Builder extends com.squareup.wire.Message.Builder<DnsRequest, Builder> {
        public String domain;

        public Builder setDomain(String str) {
            this.domain = str;
            return this;
        }

        public DnsRequest build() {
            // The domain is required: with a null domain, build throws the exception from
            // Internal.missingRequiredFields instead of returning a message. decode ends in this
            // build call, so bytes that lack tag 1 fail to parse.
            if (this.domain != null) {
                return new DnsRequest(this.domain, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.domain, "domain");
        }
    }

    private static final class DnsRequestAdapter extends ProtoAdapter<DnsRequest> {
        public DnsRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DnsRequest.class);
        }

        public int encodedSize(DnsRequest dnsRequest) {
            // For the domain "a.com" the field takes 7 bytes (one key byte, one length byte and
            // the 5 UTF-8 bytes), and the raw unknown bytes are added on top.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, dnsRequest.domain) + dnsRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, DnsRequest dnsRequest) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, dnsRequest.domain);
            // Unknown fields are written after the domain, so a round trip keeps them but may move
            // them behind tag 1.
            protoWriter.writeBytes(dnsRequest.unknownFields());
        }

        public DnsRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // rawProtoAdapter reads the value in its on-wire form (varint, fixed or
                    // length-delimited), so it can be stored and re-emitted unchanged.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setDomain(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public DnsRequest redact(DnsRequest dnsRequest) {
            Builder newBuilder = dnsRequest.newBuilder();
            // Redaction only drops unknown fields; the domain is kept, and build's required check
            // still applies.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public DnsRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    public DnsRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.domain = str;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.domain = this.domain;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DnsRequest)) {
            return false;
        }
        DnsRequest dnsRequest = (DnsRequest) obj;
        if (unknownFields().equals(dnsRequest.unknownFields()) && this.domain.equals(dnsRequest.domain)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the unknown fields and the domain with the factor 37. The result is cached in
        // hashCode, where 0 means not yet computed.
        i = (unknownFields().hashCode() * 37) + this.domain.hashCode();
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", domain=");
        stringBuilder.append(this.domain);
        // Turns ", domain=a.com" into "DnsRequest{domain=a.com" before the closing brace is
        // appended.
        stringBuilder.replace(0, 2, "DnsRequest{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
