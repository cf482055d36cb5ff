/*
 * Defines an immutable Wire protobuf message with ret (unsigned 32-bit, marked required) under tag
 * 1, an optional byte string certificate under tag 2 and an optional unsigned 64-bit update_ts
 * under tag 3. Builder or the constructors create instances, ADAPTER encodes and decodes them, and
 * parseFrom is the entry point from raw bytes. Fields with other tags are kept as unknown fields
 * and written back after the known ones. The get methods supply defaults for absent fields, while
 * the has methods tell an absent field apart from one set to its default.
 */
package com.evteria.live.proto.Config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MilinkCertificateRsp extends Message<MilinkCertificateRsp, MilinkCertificateRsp.Builder> {
    public static final ProtoAdapter<MilinkCertificateRsp> ADAPTER;
    /**
     * These defaults are read only by the getters; a field left null stays null in the message and
     * is not encoded.
     */
    public static final ByteString DEFAULT_CERTIFICATE = ByteString.EMPTY;
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    public static final Long DEFAULT_UPDATE_TS = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers here must match the case labels in decode and the tags passed in encode and
     * encodedSize.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString certificate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long update_ts;

    public static final class Builder extends com.squareup.wire.Message.Builder<MilinkCertificateRsp, Builder> {
        public ByteString certificate;
        public Integer ret;
        public Long update_ts;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setCertificate(ByteString certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder setUpdateTs(Long update_ts) {
            this.update_ts = update_ts;
            return this;
        }

        public MilinkCertificateRsp build() {
            // Setters may be called in any order; build takes whatever the Builder holds at that
            // moment, along with the gathered unknown fields.
            return new MilinkCertificateRsp(this.ret, this.certificate, this.update_ts, super.buildUnknownFields());
        }
    }

    private static final class MilinkCertificateRspAdapter extends ProtoAdapter<MilinkCertificateRsp> {
        public MilinkCertificateRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MilinkCertificateRsp.class);
        }

        public int encodedSize(MilinkCertificateRsp value) {
            // Sums the per-field sizes using the same tags as encode; any null field adds zero.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.certificate)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.update_ts)) + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, MilinkCertificateRsp value) throws IOException {
            // Fields go out in tag order 1, 2, 3, followed by the retained unknown bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.certificate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.update_ts);
            writer.writeBytes(value.unknownFields());
        }

        public MilinkCertificateRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If tag 1 never appears in the input, ret stays null in the built
                        // message.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCertificate(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Peeking the encoding tells the raw adapter how many bytes to consume, so
                        // an unknown tag of any wire type is read past without losing the stream
                        // position and is kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public MilinkCertificateRsp redact(MilinkCertificateRsp value) {
            Builder builder = value.newBuilder();
            // ret, certificate and update_ts are all kept; only unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new MilinkCertificateRspAdapter();
    }

    public MilinkCertificateRsp(Integer ret, ByteString certificate, Long update_ts) {
        this(ret, certificate, update_ts, ByteString.EMPTY);
    }

    public MilinkCertificateRsp(Integer ret, ByteString certificate, Long update_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.certificate = certificate;
        this.update_ts = update_ts;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.certificate = this.certificate;
        builder.update_ts = this.update_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof MilinkCertificateRsp)) {
            return false;
        }
        MilinkCertificateRsp o = (MilinkCertificateRsp) other;
        // ret is compared null-safely, since a message may exist with ret null.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.certificate, o.certificate) && Internal.equals(this.update_ts, o.update_ts))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the fields in tag order as ((U * 37 + ret) * 37 + certificate) * 37 + update_ts,
        // where U is the unknown fields' hash, null counts as 0 and int overflow wraps; ret 1, no
        // certificate and update_ts 2 give ((U * 37 + 1) * 37) * 37 + 2.
        int hash = unknownFields().hashCode() * 37;
        // ret is a required field
        int fieldHash = this.ret != null ? this.ret.hashCode() : 0;
        hash = (hash + fieldHash) * 37;
        fieldHash = this.certificate != null ? this.certificate.hashCode() : 0;
        result = (hash + fieldHash) * 37;
        if (this.update_ts != null) {
            fieldHash = this.update_ts.hashCode();
        } else {
            fieldHash = 0;
        }
        result += fieldHash;
        // Cached in the inherited field; a result of zero is recomputed on later calls.
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is appended even when null, printing ret=null; ret 0 with update_ts 9 yields
        // MilinkCertificateRsp{ret=0, update_ts=9}.
        builder.append(", ret=").append(this.ret);
        if (this.certificate != null) {
            builder.append(", certificate=").append(this.certificate);
        }
        if (this.update_ts != null) {
            builder.append(", update_ts=").append(this.update_ts);
        }
        // Replaces the leading ", " written by the ret append with the class prefix.
        return builder.replace(0, 2, "MilinkCertificateRsp{").append('}').toString();
    }

    public static final MilinkCertificateRsp parseFrom(byte[] data) throws IOException {
        // Decoding errors from the adapter surface to the caller as IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Gives 0 for an absent ret, so callers that must tell absent from zero use hasRet.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public ByteString getCertificate() {
        // An absent certificate reads as an empty byte string rather than null.
        return this.certificate == null ? ByteString.of() : this.certificate;
    }

    public Long getUpdateTs() {
        return this.update_ts == null ? DEFAULT_UPDATE_TS : this.update_ts;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasCertificate() {
        return this.certificate != null;
    }

    public boolean hasUpdateTs() {
        // True only when update_ts was set; getUpdateTs alone returns 0 both when it is absent and
        // when it was set to 0.
        return this.update_ts != null;
    }
}
