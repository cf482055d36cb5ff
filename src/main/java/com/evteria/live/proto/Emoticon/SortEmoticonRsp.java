/*
 * Models a reply carrying a uint32 retCode (tag 1) and a uint64 timestamp (tag 2), and converts it
 * to and from protocol buffer bytes with the Wire library. The private adapter does the byte work:
 * encode and encodedSize write the fields in tag order followed by any unknown fields, and decode
 * fills a Builder tag by tag before building the immutable message. A null field means absent; the
 * get methods map null to 0 and the has methods report presence.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SortEmoticonRsp extends Message<SortEmoticonRsp, SortEmoticonRsp.Builder> {
    public static final ProtoAdapter<SortEmoticonRsp> ADAPTER = new ProtoAdapter_SortEmoticonRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * Unsigned on the wire but held in a signed Integer, so values above 2147483647 read back as
     * negative; null means tag 1 was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    public SortEmoticonRsp(Integer retCode, Long timestamp) {
        this(retCode, timestamp, ByteString.EMPTY);
    }

    public SortEmoticonRsp(Integer retCode, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SortEmoticonRsp)) return false;
        SortEmoticonRsp o = (SortEmoticonRsp) other;
        // Unknown fields count toward equality, so messages with equal retCode and timestamp but
        // different unrecognized data are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
        // unknown-field hash h, retCode 5 and timestamp null, the result is (h*37+5)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Each part starts with ", ", so swapping the first two characters for the class prefix
        // gives e.g. SortEmoticonRsp{retCode=0, timestamp=7}; with both fields null the empty
        // builder becomes SortEmoticonRsp{}.
        return builder.replace(0, 2, "SortEmoticonRsp{").append('}').toString();
    }

    public static final SortEmoticonRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent retCode reads as 0, the same as an explicit 0; hasRetCode tells the two apart.
        if(retCode==null){
            return DEFAULT_RETCODE;
        }else {
            return retCode;
        }
    }

    public Long getTimestamp() {
        if(timestamp==null){
            return DEFAULT_TIMESTAMP;
        }else {
            return timestamp;
        }
    }


    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public static final class Builder extends Message.Builder<SortEmoticonRsp, Builder> {
        public Integer retCode;

        public Long timestamp;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public SortEmoticonRsp build() {
            return new SortEmoticonRsp(retCode, timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SortEmoticonRsp extends ProtoAdapter<SortEmoticonRsp> {
        ProtoAdapter_SortEmoticonRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SortEmoticonRsp.class);
        }

        @Override
        public int encodedSize(SortEmoticonRsp value) {
            // Null fields add no bytes, which matches encode skipping them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SortEmoticonRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SortEmoticonRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage(token) bound this message's bytes, so nextTag returns -1
            // at its end even when it is nested in an outer message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the later value overwrites the earlier one.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read according to its own wire encoding and
                        // saved, so encode writes it back unchanged after the known fields.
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
        public SortEmoticonRsp redact(SortEmoticonRsp value) {
            // No field is marked redacted, so the copy keeps retCode and timestamp and only drops
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
