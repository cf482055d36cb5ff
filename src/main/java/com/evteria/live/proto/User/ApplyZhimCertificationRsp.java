/*
 * Carries a result code and an optional certUrl string, and moves them to and from protobuf bytes
 * through the single ADAPTER. Values are gathered in a Builder and frozen by build(). The
 * adapter's decode fills that Builder tag by tag, and its encode writes the known fields in tag
 * order followed by the preserved unknown ones. Callers read fields through get methods that
 * substitute DEFAULT constants for absent values, and through has methods that report presence.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Response to a real-name check request, with the page where the user completes it.
 */
public final class ApplyZhimCertificationRsp extends Message<ApplyZhimCertificationRsp, ApplyZhimCertificationRsp.Builder> {
    /**
     * Stateless and shared: the constructor hands it to the superclass, and toByteArray and
     * parseFrom both go through it.
     */
    public static final ProtoAdapter<ApplyZhimCertificationRsp> ADAPTER = new ProtoAdapter_ApplyZhimCertificationRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_CERTURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Decoded from a uint32 varint into an Integer, so values past 2147483647 appear negative, for
     * example 4294967295 as -1. It stays null when tag 1 never arrives, since neither decode nor
     * build() fills it in.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certUrl;

    public ApplyZhimCertificationRsp(Integer retCode, String certUrl) {
        this(retCode, certUrl, ByteString.EMPTY);
    }

    /**
     * The three-argument form is what build() uses, so unknown fields gathered while decoding
     * travel with the message.
     */
    public ApplyZhimCertificationRsp(Integer retCode, String certUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.certUrl = certUrl;
    }

    @Override
    public Builder newBuilder() {
        // Starts a new Builder from this message's values and unknown bytes, so a caller can
        // change one field and build a separate instance.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.certUrl = certUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyZhimCertificationRsp)) return false;
        ApplyZhimCertificationRsp o = (ApplyZhimCertificationRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(certUrl, o.certUrl);
    }

    @Override
    public int hashCode() {
        // A 0 in the inherited hashCode field means not yet computed, so a true hash of 0 is
        // recomputed on each call. Each part is folded in as result*37+h; with unknown-field hash
        // h0, retCode 1 and a null certUrl, the result is (h0*37+1)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (certUrl != null ? certUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (certUrl != null) builder.append(", certUrl=").append(certUrl);
        // The leading ", " of the first part is overwritten by the class name, so retCode 0 with
        // certUrl "u" prints ApplyZhimCertificationRsp{retCode=0, certUrl=u}. A null certUrl is
        // simply omitted.
        return builder.replace(0, 2, "ApplyZhimCertificationRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ApplyZhimCertificationRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Yields 0 when the code was never set; hasRetCode distinguishes that from a transmitted
        // 0.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getCertUrl() {
        // Gives an empty string in place of null, so callers that must know whether a URL was sent
        // should check hasCertUrl first.
        return certUrl == null ? DEFAULT_CERTURL : certUrl;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasCertUrl() {
        return certUrl != null;
    }

    public static final class Builder extends Message.Builder<ApplyZhimCertificationRsp, Builder> {
        public Integer retCode;

        public String certUrl;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCertUrl(String certUrl) {
            this.certUrl = certUrl;
            return this;
        }

        @Override
        public ApplyZhimCertificationRsp build() {
            // Combines the builder's two values with the unknown bytes gathered by addUnknownField
            // or addUnknownFields.
            return new ApplyZhimCertificationRsp(retCode, certUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyZhimCertificationRsp extends ProtoAdapter<ApplyZhimCertificationRsp> {
        ProtoAdapter_ApplyZhimCertificationRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyZhimCertificationRsp.class);
        }

        @Override
        public int encodedSize(ApplyZhimCertificationRsp value) {
            // A null value contributes 0 bytes. For retCode 3 and certUrl "ab", the size is 2 (tag
            // byte 8 plus a one-byte varint) plus 4 (tag byte 18, a length byte, two ASCII bytes),
            // which is 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.certUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyZhimCertificationRsp value) throws IOException {
            // Known fields first in tag order, nulls skipped, then the stored unknown bytes, so
            // fields this class does not declare survive a round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.certUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyZhimCertificationRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after nextTag reports -1. A
            // tag seen twice keeps its last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCertUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 and 2 are decoded with the raw adapter for their wire
                        // type and kept as unknown fields.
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
        public ApplyZhimCertificationRsp redact(ApplyZhimCertificationRsp value) {
            // Only the unknown fields are cleared; retCode and certUrl are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
