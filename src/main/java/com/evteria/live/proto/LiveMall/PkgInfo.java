/*
 * Carries one gift package record (numeric id, name, description, link) as an immutable protobuf
 * message built on the Wire runtime. Values come in through the constructors or the nested
 * Builder. The private adapter writes each non-null field under its tag, followed by the preserved
 * unknown-field bytes, and reads bytes back into a fresh Builder whose build() makes the instance.
 * The get methods substitute the DEFAULT_ constants for absent fields, while the has methods
 * report whether a field was set, so an absent field and a default value stay distinguishable.
 */
package com.evteria.live.proto.LiveMall;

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
 *    礼包信息
 */
public final class PkgInfo extends Message<PkgInfo, PkgInfo.Builder> {
    /**
     * One shared adapter, handed to the superclass constructor and used by toByteArray, parseFrom
     * and any message that nests this one.
     */
    public static final ProtoAdapter<PkgInfo> ADAPTER = new PkgInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getPkgId when pkg_id is null; the encoder writes the field value itself, so this
     * default never reaches the wire.
     */
    public static final Long DEFAULT_PKG_ID = 0L;

    public static final String DEFAULT_PKG_NAME = "";

    public static final String DEFAULT_PKG_DESC = "";

    public static final String DEFAULT_PKG_URL = "";

    /**
     * 礼包ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long pkg_id;

    /**
     * 礼包名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pkg_name;

    /**
     * 礼包描述
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pkg_desc;

    /**
     * 礼包链接地址
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pkg_url;

    public PkgInfo(Long pkg_id, String pkg_name, String pkg_desc, String pkg_url) {
        // For locally built messages, which carry no unknown fields.
        this(pkg_id, pkg_name, pkg_desc, pkg_url, ByteString.EMPTY);
    }

    public PkgInfo(Long pkg_id, String pkg_name, String pkg_desc, String pkg_url, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later
        // returns exactly these bytes.
        super(ADAPTER, unknownFields);
        this.pkg_id = pkg_id;
        this.pkg_name = pkg_name;
        this.pkg_desc = pkg_desc;
        this.pkg_url = pkg_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pkg_id = pkg_id;
        builder.pkg_name = pkg_name;
        builder.pkg_desc = pkg_desc;
        builder.pkg_url = pkg_url;
        // Carrying the unknown fields over means a message rebuilt from newBuilder() re-encodes
        // tags this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkgInfo)) return false;
        PkgInfo o = (PkgInfo) other;
        // Unknown fields count toward equality, so equal known fields with different extra tags
        // are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pkg_id, o.pkg_id)
                && Internal.equals(pkg_name, o.pkg_name)
                && Internal.equals(pkg_desc, o.pkg_desc)
                && Internal.equals(pkg_url, o.pkg_url);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field in the Message superclass, where 0 means not yet computed; a
        // hash that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pkg_id != null ? pkg_id.hashCode() : 0);
            result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
            result = result * 37 + (pkg_desc != null ? pkg_desc.hashCode() : 0);
            result = result * 37 + (pkg_url != null ? pkg_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pkg_id != null) builder.append(", pkg_id=").append(pkg_id);
        if (pkg_name != null) builder.append(", pkg_name=").append(pkg_name);
        if (pkg_desc != null) builder.append(", pkg_desc=").append(pkg_desc);
        if (pkg_url != null) builder.append(", pkg_url=").append(pkg_url);
        // Each present field adds a leading ", ", and replacing the first two characters swaps it
        // for the prefix: only pkg_id=7 gives "PkgInfo{pkg_id=7}". With nothing set, the empty
        // buffer becomes "PkgInfo{}".
        return builder.replace(0, 2, "PkgInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PkgInfo.ADAPTER.encode(this);
    }

    public static final PkgInfo parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input. Fields absent from the bytes stay null, so the
        // has methods tell them apart from defaults.
        return PkgInfo.ADAPTER.decode(data);
    }

    /**
     * Gives 0 both when the id was never set and when it was decoded as 0; hasPkgId is the way to
     * tell these apart.
     */
    public Long getPkgId() {
        if (this.pkg_id == null) {
            return DEFAULT_PKG_ID;
        }
        return this.pkg_id;
    }

    public String getPkgName() {
        if (this.pkg_name == null) {
            return DEFAULT_PKG_NAME;
        }
        return this.pkg_name;
    }

    public String getPkgDesc() {
        if (this.pkg_desc == null) {
            return DEFAULT_PKG_DESC;
        }
        return this.pkg_desc;
    }

    public String getPkgUrl() {
        if (this.pkg_url == null) {
            return DEFAULT_PKG_URL;
        }
        return this.pkg_url;
    }

    /**
     * True only when the field was set or decoded, even if its value equals the default.
     */
    public boolean hasPkgId() {
        return null != pkg_id;
    }

    public boolean hasPkgName() {
        return null != pkg_name;
    }

    public boolean hasPkgDesc() {
        return null != pkg_desc;
    }

    public boolean hasPkgUrl() {
        return null != pkg_url;
    }

    public static final class Builder extends Message.Builder<PkgInfo, Builder> {
        public Long pkg_id;

        public String pkg_name;

        public String pkg_desc;

        public String pkg_url;

        public Builder() {
        }

        /**
         * Setters return the same builder so calls chain, and passing null makes the field absent
         * again.
         */
        public Builder setPkgId(Long pkg_id) {
            this.pkg_id = pkg_id;
            return this;
        }

        public Builder setPkgName(String pkg_name) {
            this.pkg_name = pkg_name;
            return this;
        }

        public Builder setPkgDesc(String pkg_desc) {
            this.pkg_desc = pkg_desc;
            return this;
        }

        public Builder setPkgUrl(String pkg_url) {
            this.pkg_url = pkg_url;
            return this;
        }

        @Override
        public PkgInfo build() {
            // No field is required, so an empty builder yields a message with all four fields
            // null; buildUnknownFields gathers whatever addUnknownField(s) collected.
            return new PkgInfo(pkg_id, pkg_name, pkg_desc, pkg_url, super.buildUnknownFields());
        }
    }

    private static final class PkgInfoAdapter extends ProtoAdapter<PkgInfo> {
        public PkgInfoAdapter() {
            // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested, as it
            // is in PkgInfoList.
            super(FieldEncoding.LENGTH_DELIMITED, PkgInfo.class);
        }

        @Override
        public int encodedSize(PkgInfo value) {
            // Null fields add zero bytes. Example: pkg_id 5 costs 2 bytes (key byte plus one
            // varint byte) and pkg_name "abc" costs 5 (key, length 3, three bytes), 7 in total; a
            // negative id takes the full ten-byte varint.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.pkg_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pkg_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pkg_desc)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pkg_url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkgInfo value) throws IOException {
            // Writes go in tag order with unknown bytes last, matching encodedSize term by term,
            // so both methods must change together when a field is added.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.pkg_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pkg_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pkg_desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pkg_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkgInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds reading to this message's bytes, nextTag returns -1 at that
            // bound, and the token must be returned through endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears twice is decoded twice, and the later setter call wins.
                    case 1: builder.setPkgId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setPkgName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setPkgDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setPkgUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so they survive a decode-then-encode round trip.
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
        public PkgInfo redact(PkgInfo value) {
            // Redaction only drops unknown fields; all four known fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
