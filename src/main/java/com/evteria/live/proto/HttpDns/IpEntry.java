/*
 * Pairs one IP address with a TTL, both stored as strings, and converts the pair to and from
 * protobuf bytes with the Wire library. DnsResponse reads a list of these through the shared
 * ADAPTER, and toByteArray and parseFrom offer the same conversion on their own. decode fills a
 * Builder field by field, and build creates the immutable entry without checking either field, so
 * an entry may lack an ip or a ttl. The getters then return an empty string, and hasIp or hasTtl
 * report the missing field.
 */
package com.evteria.live.proto.HttpDns;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class IpEntry extends Message<IpEntry, IpEntry.Builder> {
    public static final ProtoAdapter<IpEntry> ADAPTER = new IpEntryAdapter();
    public static final String DEFAULT_IP = "";
    public static final String DEFAULT_TTL = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String ip;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String ttl;

    public static final class Builder extends com.squareup.wire.Message.Builder<IpEntry, Builder> {
        public String ip;
        public String ttl;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setTtl(String ttl) {
            this.ttl = ttl;
            return this;
        }

        public IpEntry build() {
            // There is no required-field check here, so a missing ip or ttl stays null instead of
            // failing the build.
            return new IpEntry(this.ip, this.ttl, super.buildUnknownFields());
        }
    }

    private static final class IpEntryAdapter extends ProtoAdapter<IpEntry> {
        public IpEntryAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, IpEntry.class);
        }

        public int encodedSize(IpEntry ipEntry) {
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, ipEntry.ip) + ProtoAdapter.STRING.encodedSizeWithTag(2, ipEntry.ttl)) + ipEntry.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, IpEntry ipEntry) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, ipEntry.ip);
            // ip is written before ttl, so the output follows tag order whatever order decode saw
            // the tags in.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, ipEntry.ttl);
            protoWriter.writeBytes(ipEntry.unknownFields());
        }

        public IpEntry decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.setIp(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setTtl(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public IpEntry redact(IpEntry ipEntry) {
            Builder builder = ipEntry.newBuilder();
            // Both strings are kept; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public IpEntry(String ip, String ttl) {
        this(ip, ttl, ByteString.EMPTY);
    }

    public IpEntry(String ip, String ttl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ip = ip;
        this.ttl = ttl;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ip = this.ip;
        builder.ttl = this.ttl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IpEntry)) {
            return false;
        }
        IpEntry ipEntry = (IpEntry) obj;
        // A null ip or ttl equals only another null ip or ttl.
        if (unknownFields().equals(ipEntry.unknownFields()) && (this.ip == null ? ipEntry.ip == null : this.ip.equals(ipEntry.ip)) && (this.ttl == null ? ipEntry.ttl == null : this.ttl.equals(ipEntry.ttl))) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null field counts as 0 in the hash, matching the null handling in equals. A cached
        // value of 0 means not yet computed.
        result = (((unknownFields().hashCode() * 37) + (this.ip != null ? this.ip.hashCode() : 0)) * 37) + (this.ttl != null ? this.ttl.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", ip=");
        stringBuilder.append(this.ip);
        stringBuilder.append(", ttl=");
        stringBuilder.append(this.ttl);
        stringBuilder.replace(0, 2, "IpEntry{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final IpEntry parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getIp() {
        // An unset ip reads as the empty string, the same as DEFAULT_IP; only hasIp shows whether
        // it was set.
        return this.ip == null ? "" : this.ip;
    }

    public String getTtl() {
        return this.ttl == null ? "" : this.ttl;
    }

    public boolean hasIp() {
        return this.ip != null;
    }

    public boolean hasTtl() {
        return this.ttl != null;
    }
}
