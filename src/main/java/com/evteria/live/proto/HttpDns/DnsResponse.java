/*
 * Carries the result of a domain lookup, a status code and a list of IpEntry records, which
 * callers read from protobuf bytes through parseFrom. The nested adapter reads tag 1 with
 * ErrorCode's adapter. It reads each occurrence of tag 2 with IpEntry's adapter and appends the
 * result to the Builder's list, so entries keep their wire order. The message holds an immutable
 * copy of that list, while newBuilder hands out a fresh mutable copy, so changes made on a builder
 * never reach an existing message. The getters fall back to SUCCESS and an empty list when a field
 * is null.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class DnsResponse extends Message<DnsResponse, DnsResponse.Builder> {
    public static final ProtoAdapter<DnsResponse> ADAPTER = new DnsResponseAdapter();
    public static final ErrorCode DEFAULT_CODE = ErrorCode.SUCCESS;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.evteria.live.proto.HttpDns.ErrorCode#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final ErrorCode code;
    @WireField(adapter = "com.evteria.live.proto.HttpDns.IpEntry#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<IpEntry> ips;

    public static final class Builder extends com.squareup.wire.Message.Builder<DnsResponse, Builder> {
        public ErrorCode code;
        /**
         * Starts as an empty mutable list, so decode can append to it directly without a prior set
         * call.
         */
        public List<IpEntry> ips = Internal.newMutableList();

        public Builder setCode(ErrorCode errorCode) {
            this.code = errorCode;
            return this;
        }

        /**
         * Replaces the whole list with the caller's list rather than appending to it. After the
         * null-element check the builder holds that same list object, so later adds act on the
         * caller's list.
         */
        public Builder addAllIps(List<IpEntry> ips) {
            Internal.checkElementsNotNull(ips);
            this.ips = ips;
            return this;
        }

        public DnsResponse build() {
            return new DnsResponse(this.code, this.ips, super.buildUnknownFields());
        }
    }

    private static final class DnsResponseAdapter extends ProtoAdapter<DnsResponse> {
        public DnsResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DnsResponse.class);
        }

        public int encodedSize(DnsResponse dnsResponse) {
            // Sums the enum field, every list entry (each with its own tag-2 key and length
            // prefix) and the unknown bytes; an empty list adds nothing.
            return (ErrorCode.ADAPTER.encodedSizeWithTag(1, dnsResponse.code) + IpEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, dnsResponse.ips)) + dnsResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, DnsResponse dnsResponse) throws IOException {
            ErrorCode.ADAPTER.encodeWithTag(protoWriter, 1, dnsResponse.code);
            IpEntry.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, dnsResponse.ips);
            protoWriter.writeBytes(dnsResponse.unknownFields());
        }

        public DnsResponse decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // An unrecognized numeric code makes the enum adapter throw. The catch
                        // below keeps that value as a varint unknown field on tag 1 and leaves
                        // code as it was, which is null if no earlier tag 1 set it. getCode then
                        // reports SUCCESS.
                        try {
                            builder.setCode(ErrorCode.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                            break;
                        }
                    case 2:
                        // Each tag 2 decodes one nested IpEntry and appends it; duplicate entries
                        // are kept, not merged.
                        builder.ips.add(IpEntry.ADAPTER.decode(protoReader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public DnsResponse redact(DnsResponse dnsResponse) {
            Builder builder = dnsResponse.newBuilder();
            // Each IpEntry in the builder's list is redacted in place, which for IpEntry removes
            // only its unknown fields; the code and the addresses stay.
            Internal.redactElements(builder.ips, IpEntry.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DnsResponse(ErrorCode code, List<IpEntry> ips) {
        this(code, ips, ByteString.EMPTY);
    }

    public DnsResponse(ErrorCode code, List<IpEntry> ips, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.ips = Internal.immutableCopyOf("ips", ips);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        // A mutable copy, so edits made on the builder cannot change this message's list.
        builder.ips = Internal.copyOf("ips", this.ips);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DnsResponse)) {
            return false;
        }
        DnsResponse dnsResponse = (DnsResponse) obj;
        if (unknownFields().equals(dnsResponse.unknownFields()) && this.code.equals(dnsResponse.code) && this.ips.equals(dnsResponse.ips)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Hashes the unknown fields, the code and the list in that order, multiplying by 37
        // between steps. A cached value of 0 means not computed.
        result = (((unknownFields().hashCode() * 37) + this.code.hashCode()) * 37) + this.ips.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        // An empty list is left out of the text, so a successful response with no IPs prints as
        // DnsResponse{code=SUCCESS}.
        if (!this.ips.isEmpty()) {
            stringBuilder.append(", ips=");
            stringBuilder.append(this.ips);
        }
        stringBuilder.replace(0, 2, "DnsResponse{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final DnsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public ErrorCode getCode() {
        // Falls back to ErrorCode.Builder, whose build returns SUCCESS, so a response whose code
        // was never set or was not recognized reads as a success. hasCode tells those cases apart.
        return this.code == null ? new com.evteria.live.proto.HttpDns.ErrorCode.Builder().build() : this.code;
    }

    public List<IpEntry> getIpsList() {
        // Returns a new empty ArrayList only when ips is null; otherwise it returns the message's
        // own list.
        return this.ips == null ? new ArrayList<>() : this.ips;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasIpsList() {
        return this.ips != null;
    }
}
