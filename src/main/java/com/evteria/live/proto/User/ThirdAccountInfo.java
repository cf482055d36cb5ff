/*
 * Represents a protobuf message that pairs an openid string (tag 1) with an unsigned 32-bit
 * account_type (tag 2). Callers read it through getters, which fall back to the DEFAULT_ constants
 * when a field is absent, and through has-methods, which tell absence apart from a set value. The
 * Builder collects the fields and any unrecognized tags, and build() freezes them. The nested
 * adapter encodes the fields in tag order followed by the kept unknown bytes, decodes tag by tag
 * into a Builder, and redacts by copying without unknown fields.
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

public final class ThirdAccountInfo extends Message<ThirdAccountInfo, ThirdAccountInfo.Builder> {
    public static final ProtoAdapter<ThirdAccountInfo> ADAPTER = new ProtoAdapter_ThirdAccountInfo();

    public static final String DEFAULT_OPENID = "";
    public static final Integer DEFAULT_ACCOUNT_TYPE = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer account_type;

    public ThirdAccountInfo(String openid, Integer account_type) {
        this(openid, account_type, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given. A null field counts as absent and is not written by encode.
     */
    public ThirdAccountInfo(String openid, Integer account_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.openid = openid;
        this.account_type = account_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.openid = openid;
        builder.account_type = account_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ThirdAccountInfo)) return false;
        ThirdAccountInfo o = (ThirdAccountInfo) other;
        // Equality includes the unknown bytes, so two messages with equal openid and account_type
        // but different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(openid, o.openid)
                && Internal.equals(account_type, o.account_type);
    }

    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not computed, so a
        // true hash of 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (openid != null) builder.append(", openid=").append(openid);
        if (account_type != null) builder.append(", account_type=").append(account_type);
        // Each present field is prefixed with ", ", and the first two characters are then
        // replaced. For example, account_type 3 alone gives "ThirdAccountInfo{account_type=3}".
        return builder.replace(0, 2, "ThirdAccountInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ThirdAccountInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getOpenid() {
        // Returns DEFAULT_OPENID when the field is absent. Callers that need to know whether
        // openid was sent must use hasOpenid.
        if (this.openid == null) return DEFAULT_OPENID;
        return this.openid;
    }

    public Integer getAccountType() {
        // An absent type and an explicit 0 both return 0 here, and hasAccountType tells them
        // apart.
        if (this.account_type == null) return DEFAULT_ACCOUNT_TYPE;
        return this.account_type;
    }

    public boolean hasOpenid() {
        return this.openid != null;
    }

    public boolean hasAccountType() {
        return this.account_type != null;
    }

    public static final class Builder extends Message.Builder<ThirdAccountInfo, Builder> {
        public String openid;

        public Integer account_type;

        public Builder() {
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setAccountType(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        public ThirdAccountInfo build() {
            return new ThirdAccountInfo(openid, account_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ThirdAccountInfo extends ProtoAdapter<ThirdAccountInfo> {
        ProtoAdapter_ThirdAccountInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ThirdAccountInfo.class);
        }

        public int encodedSize(ThirdAccountInfo value) {
            // Must equal the number of bytes encode produces, and null fields add 0. For openid
            // "ab" and account_type 2, tag 1 takes a key byte, a length byte and 2 bytes, making
            // 4. Tag 2 takes a key byte and a varint byte, making 2. The total is 6 plus the kept
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.openid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.account_type)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ThirdAccountInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.openid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.account_type);
            writer.writeBytes(value.unknownFields());
        }

        public ThirdAccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is decoded raw by its wire type and kept in the builder,
                        // so encode writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ThirdAccountInfo redact(ThirdAccountInfo value) {
            Builder builder = value.newBuilder();
            // openid and account_type are copied as they are; only the kept unknown bytes are
            // removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
