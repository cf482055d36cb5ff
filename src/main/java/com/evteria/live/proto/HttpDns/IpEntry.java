package com.evteria.live.proto.HttpDns;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for one resolved address: ip under tag 1 and ttl under tag 2, both carried as
 * strings.
 */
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

        public Builder setIp(String str) {
            this.ip = str;
            return this;
        }

        public Builder setTtl(String str) {
            this.ttl = str;
            return this;
        }

        public IpEntry build() {
            // Both fields are labelled required, yet build() checks neither. A decoded entry can
            // carry a null ip or ttl.
            return new IpEntry(this.ip, this.ttl, super.buildUnknownFields());
        }
    }

    private static final class IpEntryAdapter extends ProtoAdapter<IpEntry> {
        public IpEntryAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, IpEntry.class);
        }

        public int encodedSize(IpEntry ipEntry) {
            // Null fields add nothing to the size, matching encode, which skips them.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, ipEntry.ip) + ProtoAdapter.STRING.encodedSizeWithTag(2, ipEntry.ttl)) + ipEntry.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, IpEntry ipEntry) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, ipEntry.ip);
            // Fields are written in tag order, ip then ttl, followed by the raw unknown-field
            // bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, ipEntry.ttl);
            protoWriter.writeBytes(ipEntry.unknownFields());
        }

        public IpEntry decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.setIp((String) ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setTtl((String) ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public IpEntry redact(IpEntry ipEntry) {
            Builder newBuilder = ipEntry.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public IpEntry(String str, String str2) {
        this(str, str2, ByteString.EMPTY);
    }

    public IpEntry(String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.ip = str;
        this.ttl = str2;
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
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // ip is folded in before ttl with a multiplier of 37. Swapping them changes the hash.
        i = (((unknownFields().hashCode() * 37) + (this.ip != null ? this.ip.hashCode() : 0)) * 37) + (this.ttl != null ? this.ttl.hashCode() : 0);
        this.hashCode = i;
        return i;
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

    public static final IpEntry parseFrom(byte[] bArr) throws IOException {
        return (IpEntry) ADAPTER.decode(bArr);
    }

    public String getIp() {
        // An absent field reads as "". Use hasIp or hasTtl to tell "absent" apart from an empty
        // string.
        return this.ip == null ? "" : this.ip;
    }

    public String getTtl() {
        // ttl is kept as text, not a number. Callers must parse it themselves and handle the ""
        // fallback.
        return this.ttl == null ? "" : this.ttl;
    }

    public boolean hasIp() {
        return this.ip != null;
    }

    public boolean hasTtl() {
        return this.ttl != null;
    }
}
