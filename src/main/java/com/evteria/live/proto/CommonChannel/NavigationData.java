/*
 * Holds three optional strings under tags 1 to 3 as a Wire protobuf message, with a Builder for
 * construction and a nested adapter for bytes. decode fills a Builder tag by tag and calls build,
 * while encode and encodedSize walk the same three tags in order before the unknown-field bytes.
 * newBuilder copies every value back into a Builder for edits. A null field means unset: get*
 * methods map it to an empty string and has* methods report it. Instances are immutable and
 * hashCode is cached on first use.
 */
package com.evteria.live.proto.CommonChannel;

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
 * One navigation button of a page header: its image, where it leads and the app it may open.
 */
public final class NavigationData extends Message<NavigationData, NavigationData.Builder> {
    public static final ProtoAdapter<NavigationData> ADAPTER = new ProtoAdapter_NavigationData();

    /**
     * The DEFAULT_ constants are only what the get* methods return for a null field; encode never
     * writes them.
     */
    public static final String DEFAULT_BGIMGURL = "";

    public static final String DEFAULT_JUMPSCHEMEURI = "";

    public static final String DEFAULT_APKNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers here must match the cases in decode and the tags in encode and encodedSize;
     * changing one in only some of these places misreads data.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bgImgUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUri;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apkName;

    public NavigationData(String bgImgUrl, String jumpSchemeUri, String apkName) {
        this(bgImgUrl, jumpSchemeUri, apkName, ByteString.EMPTY);
    }

    /**
     * Stores the strings as given, null included, with no check; unknownFields holds the tags
     * decode did not recognise.
     */
    public NavigationData(String bgImgUrl, String jumpSchemeUri, String apkName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bgImgUrl = bgImgUrl;
        this.jumpSchemeUri = jumpSchemeUri;
        this.apkName = apkName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bgImgUrl = bgImgUrl;
        builder.jumpSchemeUri = jumpSchemeUri;
        builder.apkName = apkName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NavigationData)) return false;
        NavigationData o = (NavigationData) other;
        // unknownFields is compared first, so two messages with equal strings still differ if one
        // carried extra unrecognised tags; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bgImgUrl, o.bgImgUrl)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(apkName, o.apkName);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 means not yet computed, so a hash that works out to 0 is simply recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0; with
            // unknown-field hash u and only apkName set to a string of hash h, the result is
            // u*37*37*37 + h.
            result = result * 37 + (bgImgUrl != null ? bgImgUrl.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (apkName != null ? apkName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bgImgUrl != null) builder.append(", bgImgUrl=").append(bgImgUrl);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        if (apkName != null) builder.append(", apkName=").append(apkName);
        // Each set field adds a leading comma and space, and replace(0, 2, ...) swaps the first
        // pair for the class prefix; with only apkName set to a, the output is
        // NavigationData{apkName=a}, and with nothing set the empty builder just gets the prefix.
        return builder.replace(0, 2, "NavigationData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NavigationData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getBgImgUrl() {
        // Returns an empty string for both an unset field and one decoded as empty; use
        // hasBgImgUrl to tell them apart.
        return bgImgUrl == null ? DEFAULT_BGIMGURL : bgImgUrl;
    }

    public String getJumpSchemeUri() {
        return jumpSchemeUri == null ? DEFAULT_JUMPSCHEMEURI : jumpSchemeUri;
    }

    public String getApkName() {
        return apkName == null ? DEFAULT_APKNAME : apkName;
    }

    public boolean hasBgImgUrl() {
        return bgImgUrl != null;
    }

    public boolean hasJumpSchemeUri() {
        return jumpSchemeUri != null;
    }

    public boolean hasApkName() {
        return apkName != null;
    }

    public static final class Builder extends Message.Builder<NavigationData, Builder> {
        public String bgImgUrl;

        public String jumpSchemeUri;

        public String apkName;

        public Builder() {
        }

        public Builder setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setApkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        @Override
        public NavigationData build() {
            return new NavigationData(bgImgUrl, jumpSchemeUri, apkName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NavigationData extends ProtoAdapter<NavigationData> {
        ProtoAdapter_NavigationData() {
            super(FieldEncoding.LENGTH_DELIMITED, NavigationData.class);
        }

        @Override
        public int encodedSize(NavigationData value) {
            // A null field adds 0 bytes here and is skipped by encodeWithTag, so this size matches
            // what encode writes; both methods must list the same tags.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bgImgUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.apkName)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NavigationData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bgImgUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apkName);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NavigationData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag seen twice overwrites the earlier value through its setter, so the last one
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setBgImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setApkName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are kept with their wire encoding so encode can write
                        // them back after the known fields.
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
        public NavigationData redact(NavigationData value) {
            // Redaction only drops unknown fields; all three strings stay, because none of them is
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
