/*
 * Holds a response made of an error code and message, an update flag and two further strings, and
 * converts it to and from protobuf bytes. Builder collects field values, whether set by callers or
 * by the adapter's decode, and build() turns them into an immutable message; newBuilder() goes the
 * other way so a copy can be edited. The nested adapter writes tags 1 to 5 in order, followed by
 * any unknown fields kept from decoding, and reads them back through a Builder. A field stays null
 * when it is absent; getters substitute defaults, while the has* methods report presence.
 */
package com.evteria.live.proto.Common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetHotfixInfoRsp
        extends Message<GetHotfixInfoRsp, GetHotfixInfoRsp.Builder> {
    /**
     * Assigned in the static block, which runs before any instance can be built, so the
     * constructor's super(ADAPTER, ...) call receives it.
     */
    public static final ProtoAdapter<GetHotfixInfoRsp> ADAPTER;
    /**
     * Values the getters return in place of a null field; the boxed ones are set in the static
     * block and the string ones here. They are never written to the wire.
     */
    public static final Integer DEFAULT_ERR_CODE;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Boolean DEFAULT_HASUPDATE;
    public static final String DEFAULT_ADDITIONALURL = "";
    public static final String DEFAULT_ADDITIONALMD5 = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers here must match the ones used in the adapter's encodedSize, encode and decode. A
     * field is null when it was not set or was not present in the decoded bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer err_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean hasUpdate;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String additionalUrl;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String additionalMd5;

    /**
     * Same as the full constructor with an empty set of unknown fields.
     */
    public GetHotfixInfoRsp(Integer err_code, String err_msg, Boolean hasUpdate, String additionalUrl, String additionalMd5) {
        this(err_code, err_msg, hasUpdate, additionalUrl, additionalMd5, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes for tags this class does not recognize, so they survive a
     * decode followed by a re-encode.
     */
    public GetHotfixInfoRsp(Integer err_code, String err_msg, Boolean hasUpdate, String additionalUrl, String additionalMd5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.hasUpdate = hasUpdate;
        this.additionalUrl = additionalUrl;
        this.additionalMd5 = additionalMd5;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the unchanged builder
     * yields a message equal to this one.
     */
    public GetHotfixInfoRsp.Builder newBuilder() {
        GetHotfixInfoRsp.Builder builder = new GetHotfixInfoRsp.Builder();
        builder.err_code = this.err_code;
        builder.err_msg = this.err_msg;
        builder.hasUpdate = this.hasUpdate;
        builder.additionalUrl = this.additionalUrl;
        builder.additionalMd5 = this.additionalMd5;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same five known values but
     * different preserved unknown bytes are unequal. Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetHotfixInfoRsp)) {
            return false;
        } else {
            GetHotfixInfoRsp o = (GetHotfixInfoRsp) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.err_code, o.err_code) && Internal.equals(this.err_msg, o.err_msg) && Internal.equals(this.hasUpdate, o.hasUpdate) && Internal.equals(this.additionalUrl, o.additionalUrl) && Internal.equals(this.additionalMd5, o.additionalMd5);
        }
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed, so a message whose
     * hash really comes out as 0 is recomputed on every call. Fields are folded in declaration
     * order with multiplier 37 and null counted as 0, which keeps the result consistent with
     * equals.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
            result = result * 37 + (this.hasUpdate != null ? this.hasUpdate.hashCode() : 0);
            result = result * 37 + (this.additionalUrl != null ? this.additionalUrl.hashCode() : 0);
            result = result * 37 + (this.additionalMd5 != null ? this.additionalMd5.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the final replace swaps those first
     * two characters for the class name and brace. With only err_code=5 set this gives
     * "GetHotfixInfoRsp{err_code=5}". With nothing set, replace clamps its end index on the empty
     * builder and gives "GetHotfixInfoRsp{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.err_code != null) {
            builder.append(", err_code=");
            builder.append(this.err_code);
        }

        if (this.err_msg != null) {
            builder.append(", err_msg=");
            builder.append(this.err_msg);
        }

        if (this.hasUpdate != null) {
            builder.append(", hasUpdate=");
            builder.append(this.hasUpdate);
        }

        if (this.additionalUrl != null) {
            builder.append(", additionalUrl=");
            builder.append(this.additionalUrl);
        }

        if (this.additionalMd5 != null) {
            builder.append(", additionalMd5=");
            builder.append(this.additionalMd5);
        }

        return builder.replace(0, 2, "GetHotfixInfoRsp{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; tags it does not recognize
     * are kept as unknown fields rather than rejected.
     */
    public static final GetHotfixInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent field, so callers cannot tell absent from an explicit 0 here;
     * hasErrCode makes that distinction.
     */
    public Integer getErrCode() {
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return err_code;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return err_msg;
    }

    /**
     * An absent flag reads as false.
     */
    public Boolean getHasUpdate() {
        if (this.hasUpdate == null) {
            return DEFAULT_HASUPDATE;
        }
        return hasUpdate;
    }

    public String getAdditionalUrl() {
        if (this.additionalUrl == null) {
            return DEFAULT_ADDITIONALURL;
        }
        return additionalUrl;
    }

    public String getAdditionalMd5() {
        if (this.additionalMd5 == null) {
            return DEFAULT_ADDITIONALMD5;
        }
        return additionalMd5;
    }

    /**
     * True only when the field was set or decoded, even if its value equals the default.
     */
    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasHasUpdate() {
        return hasUpdate != null;
    }

    public boolean hasAdditionalUrl() {
        return additionalUrl != null;
    }

    public boolean hasAdditionalMd5() {
        return additionalMd5 != null;
    }

    static {
        ADAPTER = new GetHotfixInfoRspAdapter();
        DEFAULT_ERR_CODE = Integer.valueOf(0);
        DEFAULT_HASUPDATE = Boolean.valueOf(false);
    }

    private static final class GetHotfixInfoRspAdapter
            extends ProtoAdapter<GetHotfixInfoRsp> {
        public GetHotfixInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotfixInfoRsp.class);
        }

        /**
         * Null fields add 0 bytes and are skipped by encodeWithTag, so this total matches what
         * encode writes; the raw unknown bytes are added by length. Example: with only
         * hasUpdate=true set, tag 3 takes one byte and the bool one byte, giving 2.
         */
        public int encodedSize(GetHotfixInfoRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasUpdate) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.additionalUrl) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.additionalMd5) + value.unknownFields().size();
        }

        /**
         * Unknown fields are always written last, after the known ones, whatever position they had
         * in the original input.
         */
        public void encode(ProtoWriter writer, GetHotfixInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasUpdate);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.additionalUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.additionalMd5);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage must bracket the loop, and nextTag returns -1 once this
         * message's bytes are used up. If a tag appears twice, the later value overwrites the
         * earlier one through the setter. The outer while(true) runs only once.
         */
        public GetHotfixInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int nextTag;
                while ((nextTag = reader.nextTag()) != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setHasUpdate(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.setAdditionalUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setAdditionalMd5(ProtoAdapter.STRING.decode(reader));
                            break;
                        // For an unrecognized tag, the wire encoding is peeked so the matching raw
                        // adapter can read the value, which is stored for re-encoding.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Only unknown fields are dropped; all five known fields are kept unchanged.
         */
        public GetHotfixInfoRsp redact(GetHotfixInfoRsp value) {
            GetHotfixInfoRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields and no validation, so any field may be left null. Setters
     * return this so calls can be chained.
     */
    public static final class Builder
            extends Message.Builder<GetHotfixInfoRsp, GetHotfixInfoRsp.Builder> {
        public Integer err_code;
        public String err_msg;
        public Boolean hasUpdate;
        public String additionalUrl;
        public String additionalMd5;

        public Builder() {
        }

        public GetHotfixInfoRsp.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public GetHotfixInfoRsp.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public GetHotfixInfoRsp.Builder setHasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        public GetHotfixInfoRsp.Builder setAdditionalUrl(String additionalUrl) {
            this.additionalUrl = additionalUrl;
            return this;
        }

        public GetHotfixInfoRsp.Builder setAdditionalMd5(String additionalMd5) {
            this.additionalMd5 = additionalMd5;
            return this;
        }

        /**
         * Unknown fields added by decode or by newBuilder are passed into the new message.
         */
        public GetHotfixInfoRsp build() {
            return new GetHotfixInfoRsp(this.err_code, this.err_msg, this.hasUpdate, this.additionalUrl, this.additionalMd5, super.buildUnknownFields());
        }
    }
}
