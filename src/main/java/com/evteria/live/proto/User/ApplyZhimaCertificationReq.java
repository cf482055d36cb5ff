/*
 * Holds an immutable request with a required unsigned 64-bit zuid and three optional strings,
 * certName, certNo and retUrl, and converts it to and from the protobuf wire format with Wire.
 * Instances come from the constructors, from Builder, or from the nested adapter's decode. Decode
 * fills a Builder tag by tag and then calls build, so a payload that lacks tag 1 fails to decode.
 * Fields with unrecognised tags are kept as raw unknownFields, written back out after the known
 * fields, and compared in equals and hashCode; redact is the one path that drops them.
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

public final class ApplyZhimaCertificationReq extends Message<ApplyZhimaCertificationReq, ApplyZhimaCertificationReq.Builder> {
    /**
     * The single shared codec: toByteArray and the Message base use it to encode, and its decode
     * is how bytes become instances.
     */
    public static final ProtoAdapter<ApplyZhimaCertificationReq> ADAPTER = new ProtoAdapter_ApplyZhimaCertificationReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto-level default values; a field absent from the wire stays null in this class rather
     * than taking these values.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_CERTNAME = "";

    public static final String DEFAULT_CERTNO = "";

    public static final String DEFAULT_RETURL = "";

    /**
     * Marked REQUIRED, so build rejects a null zuid. uint64 is carried in a signed Long, so wire
     * values above Long.MAX_VALUE read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certName;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certNo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retUrl;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public ApplyZhimaCertificationReq(Long zuid, String certName, String certNo, String retUrl) {
        this(zuid, certName, certNo, retUrl, ByteString.EMPTY);
    }

    public ApplyZhimaCertificationReq(Long zuid, String certName, String certNo, String retUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.certName = certName;
        this.certNo = certNo;
        this.retUrl = retUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.certName = certName;
        builder.certNo = certNo;
        builder.retUrl = retUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyZhimaCertificationReq)) return false;
        ApplyZhimaCertificationReq o = (ApplyZhimaCertificationReq) other;
        // zuid is compared with equals directly, while the optional strings go through a
        // comparison that tolerates null.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(certName, o.certName)
                && Internal.equals(certNo, o.certNo)
                && Internal.equals(retUrl, o.retUrl);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash happens to be 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (certName != null ? certName.hashCode() : 0);
            result = result * 37 + (certNo != null ? certNo.hashCode() : 0);
            result = result * 37 + (retUrl != null ? retUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", ", and the replace below swaps the first two characters for the
        // class prefix. So zuid=7 with certName=a gives ApplyZhimaCertificationReq{zuid=7,
        // certName=a}, and null strings are left out.
        builder.append(", zuid=").append(zuid);
        if (certName != null) builder.append(", certName=").append(certName);
        if (certNo != null) builder.append(", certNo=").append(certNo);
        if (retUrl != null) builder.append(", retUrl=").append(retUrl);
        return builder.replace(0, 2, "ApplyZhimaCertificationReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<ApplyZhimaCertificationReq, Builder> {
        public Long zuid;

        public String certName;

        public String certNo;

        public String retUrl;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setCertName(String certName) {
            this.certName = certName;
            return this;
        }

        public Builder setCertNo(String certNo) {
            this.certNo = certNo;
            return this;
        }

        public Builder setRetUrl(String retUrl) {
            this.retUrl = retUrl;
            return this;
        }

        @Override
        public ApplyZhimaCertificationReq build() {
            // This required-field check also runs at the end of every decode, so bytes with no tag
            // 1 raise an exception instead of yielding a message.
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new ApplyZhimaCertificationReq(zuid, certName, certNo, retUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyZhimaCertificationReq extends ProtoAdapter<ApplyZhimaCertificationReq> {
        ProtoAdapter_ApplyZhimaCertificationReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyZhimaCertificationReq.class);
        }

        @Override
        public int encodedSize(ApplyZhimaCertificationReq value) {
            // Must count exactly what encode writes, tags and unknown bytes included, because Wire
            // uses this size for the length prefix when the message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.certName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.certNo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.retUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyZhimaCertificationReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.certName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certNo);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.retUrl);
            // Unknown fields are appended after the known ones, so re-encoding a decoded message
            // keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyZhimaCertificationReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage once nextTag reports -1, which marks the end
            // of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCertName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setCertNo(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setRetUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw according to their wire type and kept on
                        // the builder instead of being discarded.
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
        public ApplyZhimaCertificationReq redact(ApplyZhimaCertificationReq value) {
            // Copies the known fields and clears only the unknown ones; build still requires zuid
            // here.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
