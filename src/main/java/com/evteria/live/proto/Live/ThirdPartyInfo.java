/*
 * Carries details of a third-party source as an immutable Wire protobuf message with four optional
 * fields: an unsigned 64-bit id, a downstream address, a logo address and a source code.
 * Adapter.decode reads tags 1 to 4 into a Builder and builds it. encode and encodedSize walk the
 * same tags in order and then append unknown fields saved during decoding. The getters map an
 * absent field to its DEFAULT_ constant. The has methods tell that case apart from a field sent
 * with the default value.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ThirdPartyInfo extends Message<ThirdPartyInfo, ThirdPartyInfo.Builder> {
    public static final ProtoAdapter<ThirdPartyInfo> ADAPTER = new Adapter();
    /**
     * Defaults that the getters return for absent fields: empty strings for the two addresses,
     * zero for the numbers.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_DOWNSTREAMURL = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final Integer DEFAULT_SOURCE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 第三方uuid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;

    /**
     * 第三方下行地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String downStreamUrl;

    /**
     * 第三方logo地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String logoUrl;

    /**
     * 第三方来源
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer source;

    public ThirdPartyInfo(Long uuid, String downStreamUrl, String logoUrl, Integer source) {
        this(uuid, downStreamUrl, logoUrl, source, ByteString.EMPTY);
    }

    /**
     * Used by build; unknownFields keeps the tags decode did not recognise so that encode can
     * write them back.
     */
    public ThirdPartyInfo(Long uuid, String downStreamUrl, String logoUrl, Integer source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.downStreamUrl = downStreamUrl;
        this.logoUrl = logoUrl;
        this.source = source;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.downStreamUrl = downStreamUrl;
        builder.logoUrl = logoUrl;
        builder.source = source;
        // Carries unknown fields over so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ThirdPartyInfo)) return false;
        ThirdPartyInfo o = (ThirdPartyInfo) other;
        // Unknown fields take part in equality, so two messages with the same four fields differ
        // if only one was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(downStreamUrl, o.downStreamUrl)
                && Internal.equals(logoUrl, o.logoUrl)
                && Internal.equals(source, o.source);
    }

    @Override
    public int hashCode() {
        // Cached hash, where 0 means not computed. Each field is folded in as result*37 + hash
        // with null as 0, uuid first. For unknown-field hash u, uuid 2 and the other fields
        // absent, the result is (u*37+2)*37*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (downStreamUrl != null ? downStreamUrl.hashCode() : 0);
            result = result * 37 + (logoUrl != null ? logoUrl.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed. With none, the builder stays empty and replace(0, 2,
        // ...) still yields ThirdPartyInfo{} because StringBuilder.replace allows an end past the
        // length. With only source 1 the text is ThirdPartyInfo{source=1}.
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (downStreamUrl != null) builder.append(", downStreamUrl=").append(downStreamUrl);
        if (logoUrl != null) builder.append(", logoUrl=").append(logoUrl);
        if (source != null) builder.append(", source=").append(source);
        return builder.replace(0, 2, "ThirdPartyInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ThirdPartyInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    /**
     * The wire type is uint64 but the field is a signed Long, so ids of 2^63 and above come back
     * negative here.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public String getDownStreamUrl() {
        if (this.downStreamUrl == null) {
            return DEFAULT_DOWNSTREAMURL;
        }
        return this.downStreamUrl;
    }

    public String getLogoUrl() {
        if (this.logoUrl == null) {
            return DEFAULT_LOGOURL;
        }
        return this.logoUrl;
    }

    public Integer getSource() {
        if (this.source == null) {
            return DEFAULT_SOURCE;
        }
        return this.source;
    }


    /**
     * Presence test; getUuid returns 0 for an absent field, so this is the only way to tell that
     * case from a sent 0.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasDownStreamUrl() {
        return this.downStreamUrl != null;
    }

    public boolean hasLogoUrl() {
        return this.logoUrl != null;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    /**
     * Mutable form filled by callers or by decode; any field left null is absent in the built
     * message.
     */
    public static final class Builder extends Message.Builder<ThirdPartyInfo, Builder> {
        public Long uuid;
        public String downStreamUrl;
        public String logoUrl;
        public Integer source;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setDownStreamUrl(String downStreamUrl) {
            this.downStreamUrl = downStreamUrl;
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        @Override
        public ThirdPartyInfo build() {
            // Unknown fields added during decode become part of the message here.
            return new ThirdPartyInfo(uuid, downStreamUrl, logoUrl, source, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<ThirdPartyInfo> {


        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyInfo.class);
        }

        @Override
        public int encodedSize(ThirdPartyInfo value) {
            // Must equal the bytes encode writes: each tag's size, which is zero for a null field,
            // plus the unknown fields' length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.downStreamUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.logoUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.source)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThirdPartyInfo value) throws IOException {
            // Tags are written in order 1 to 4 and then the saved unknown bytes, so the field
            // order can differ from the input after a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.downStreamUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logoUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.source);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThirdPartyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a tag seen twice keeps its last value because the
            // setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setDownStreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLogoUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSource(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unknown tags are kept raw by wire type, so data outside tags 1 to 4
                        // passes through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes this message's scope and needs the token that beginMessage returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ThirdPartyInfo redact(ThirdPartyInfo value) {
            // All four fields are kept; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
