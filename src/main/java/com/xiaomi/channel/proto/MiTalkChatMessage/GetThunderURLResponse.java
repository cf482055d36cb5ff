/*
 * Represents the reply carrying a result code, an md5 string and a url, each optional and null
 * when absent. parseFrom feeds bytes to the private adapter, whose decode loop dispatches tags 1
 * to 3 into a Builder and keeps any other tag as an unknown field; build then yields the immutable
 * message. Getters replace nulls with 0 or an empty string while the has methods expose presence,
 * and newBuilder copies the state back into a Builder for changes. encodedSize, encode, equals and
 * hashCode follow the same field order and include the unknown fields.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetThunderURLResponse extends Message<GetThunderURLResponse, GetThunderURLResponse.Builder> {
    public static final ProtoAdapter<GetThunderURLResponse> ADAPTER = new ProtoAdapter_GetThunderURLResponse();
    /**
     * Fallback that getRet returns when ret is absent; the stored field stays null.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is a uint32 held in a signed Integer, so wire values above 2147483647 read back as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Convenience constructor for messages built in code; it attaches no unknown fields.
     */
    public GetThunderURLResponse(Integer ret, String md5, String url) {
        this(ret, md5, url, ByteString.EMPTY);
    }

    public GetThunderURLResponse(Integer ret, String md5, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.md5 = md5;
        this.url = url;
    }

    /**
     * Throws IOException on malformed input; an empty array decodes to a message with all fields
     * null.
     */
    public static final GetThunderURLResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return this.ret != null?this.ret:DEFAULT_RET;
    }

    /**
     * Returns an empty string when md5 is absent, so an empty result can mean either missing or
     * sent empty; hasMd5 separates the two cases.
     */
    public String getMd5() {
        return this.md5 != null?this.md5:"";
    }

    public String getUrl() {
        return this.url != null?this.url:"";
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so changes made there
     * do not affect this message.
     */
    public GetThunderURLResponse.Builder newBuilder() {
        GetThunderURLResponse.Builder builder = new GetThunderURLResponse.Builder();
        builder.ret = this.ret;
        builder.md5 = this.md5;
        builder.url = this.url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetThunderURLResponse)) {
            return false;
        } else {
            GetThunderURLResponse o = (GetThunderURLResponse)other;
            // Unknown fields are compared first, then ret, md5 and url; any single difference
            // makes the messages unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret, o.ret)?false:(!Internal.equals(this.md5, o.md5)?false:Internal.equals(this.url, o.url)));
        }
    }

    public int hashCode() {
        // The hash folds in the unknown fields, then ret, md5 and url with multiplier 37, counting
        // nulls as 0. It is cached, and a result of 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null?this.ret.hashCode():0);
            result = result * 37 + (this.md5 != null?this.md5.hashCode():0);
            result = result * 37 + (this.url != null?this.url.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if(this.md5 != null) {
            builder.append(", md5=").append(this.md5);
        }

        if(this.url != null) {
            builder.append(", url=").append(this.url);
        }

        // The leading ", " of the first present field is replaced by the type name: only url "u"
        // gives GetThunderURLResponse{url=u}, and no fields give GetThunderURLResponse{}.
        return builder.replace(0, 2, "GetThunderURLResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetThunderURLResponse extends ProtoAdapter<GetThunderURLResponse> {
        public ProtoAdapter_GetThunderURLResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetThunderURLResponse.class);
        }

        public int encodedSize(GetThunderURLResponse value) {
            // Null fields add 0 bytes, mirroring encode, which skips them; the two methods must
            // stay in step or length prefixes go wrong.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetThunderURLResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            // Unknown fields are appended after tags 1 to 3, so tags this class does not know
            // survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GetThunderURLResponse decode(ProtoReader reader) throws IOException {
            GetThunderURLResponse.Builder builder = new GetThunderURLResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads until nextTag reports -1 at the end of the message; a repeated tag
                // overwrites the earlier value.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setMd5(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with its raw wire encoding and kept as an
                            // unknown field instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Redaction removes only the unknown fields; ret, md5 and url are returned unchanged.
         */
        public GetThunderURLResponse redact(GetThunderURLResponse value) {
            GetThunderURLResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetThunderURLResponse, GetThunderURLResponse.Builder> {
        public Integer ret;
        public String md5;
        public String url;

        public Builder() {
        }

        public GetThunderURLResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public GetThunderURLResponse.Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public GetThunderURLResponse.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Fields never set stay null in the built message; the getters, not build, supply the
         * defaults.
         */
        public GetThunderURLResponse build() {
            return new GetThunderURLResponse(this.ret, this.md5, this.url, super.buildUnknownFields());
        }
    }
}
