/*
 * Holds a response made of an unsigned result code, a boolean flag and a URL string, each
 * optional, and converts it to and from protocol buffer bytes through the Wire runtime. parseFrom
 * passes bytes to the shared adapter, whose decode loop sets Builder fields by tag and ends with
 * build(). build() hands those fields and the collected unknown bytes to the full constructor.
 * Encoding writes each non-null field in tag order 1 to 3, then the unknown bytes. The getters
 * turn absent fields into defaults, while the has methods report whether a field was actually
 * present.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetYueLiaoCardStatusRsp extends Message<GetYueLiaoCardStatusRsp, GetYueLiaoCardStatusRsp.Builder> {
    /**
     * The constructor, parseFrom and encoding share this adapter, so the tags in the annotations
     * must match its decode cases.
     */
    public static final ProtoAdapter<GetYueLiaoCardStatusRsp> ADAPTER = new ProtoAdapter_GetYueLiaoCardStatusRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Boolean DEFAULT_ISGET = false;

    public static final String DEFAULT_URL = "";

    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean isGet;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String url;

    public GetYueLiaoCardStatusRsp(Integer retCode, Boolean isGet, String url) {
        // A response built in code has no retained unknown fields, so it starts with an empty
        // payload for them.
        this(retCode, isGet, url, ByteString.EMPTY);
    }

    public GetYueLiaoCardStatusRsp(Integer retCode, Boolean isGet, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.isGet = isGet;
        this.url = url;
    }

    public static final GetYueLiaoCardStatusRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A null retCode reads as 0, so hasRetCode is the only way to tell it apart from an
        // explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public Boolean getIsGet() {
        // A null isGet reads as false, so a missing flag and an explicit false look the same here,
        // and hasIsGet tells them apart.
        return this.isGet == null ? DEFAULT_ISGET : this.isGet;
    }

    public boolean hasIsGet() {
        return isGet != null;
    }

    public String getUrl() {
        // A null url reads as an empty string, and hasUrl separates that case from a sent empty
        // string.
        return this.url == null ? "" : this.url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.isGet = isGet;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetYueLiaoCardStatusRsp)) return false;
        GetYueLiaoCardStatusRsp o = (GetYueLiaoCardStatusRsp) other;
        // Unknown bytes are compared first and each field is compared null-safely, so null matches
        // only null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(isGet, o.isGet)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means not yet computed, so a hash that works out to 0 is recalculated on
        // every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (isGet != null ? isGet.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (isGet != null) builder.append(", isGet=").append(isGet);
        if (url != null) builder.append(", url=").append(url);
        // With retCode 0 and isGet true, the buffer ", retCode=0, isGet=true" becomes
        // GetYueLiaoCardStatusRsp{retCode=0, isGet=true}. With nothing set the result is
        // GetYueLiaoCardStatusRsp{}.
        return builder.replace(0, 2, "GetYueLiaoCardStatusRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetYueLiaoCardStatusRsp, Builder> {
        public Integer retCode;
        public Boolean isGet;
        public String url;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setIsGet(Boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public GetYueLiaoCardStatusRsp build() {
            return new GetYueLiaoCardStatusRsp(retCode, isGet, url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetYueLiaoCardStatusRsp extends ProtoAdapter<GetYueLiaoCardStatusRsp> {
        ProtoAdapter_GetYueLiaoCardStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetYueLiaoCardStatusRsp.class);
        }

        @Override
        public int encodedSize(GetYueLiaoCardStatusRsp value) {
            // The sum must equal what encode writes. For example, isGet true costs a key byte plus
            // a value byte, 2 bytes, and url "abc" costs key, length and three bytes, 5 in all.
            return (value.retCode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) : 0)
                    + (value.isGet != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isGet) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetYueLiaoCardStatusRsp value) throws IOException {
            if (value.retCode != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            }
            if (value.isGet != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isGet);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            }
            // Unknown fields kept from decoding follow the known ones unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetYueLiaoCardStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to the matching endMessage once nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsGet(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are stored with their raw encoding so that re-encoding
                        // reproduces them.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetYueLiaoCardStatusRsp redact(GetYueLiaoCardStatusRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped, and all three known fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
