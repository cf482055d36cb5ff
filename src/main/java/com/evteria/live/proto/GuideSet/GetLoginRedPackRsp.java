/*
 * Holds an immutable protocol buffer message whose retCode at tag 1 is declared required and whose
 * actId, isAward, awardNum, iconUrl and description at tags 2 to 6 are optional. Builder assembles
 * it and ADAPTER moves it to and from bytes. parseFrom hands a byte array to ADAPTER.decode, which
 * fills a Builder tag by tag and calls build. Callers then read values through the get methods,
 * which fall back to the DEFAULT_ constants when a field is absent, or through the has methods,
 * which tell an absent field from one sent with a default value.
 */
package com.evteria.live.proto.GuideSet;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLoginRedPackRsp extends Message<GetLoginRedPackRsp, GetLoginRedPackRsp.Builder> {
    public static final ProtoAdapter<GetLoginRedPackRsp> ADAPTER;

    /**
     * Fallbacks returned by the getters; the non-string ones are filled in by the static
     * initializer at the end of the class.
     */
    public static final Integer DEFAULT_RETCODE;
    public static final Long DEFAULT_ACTID;
    public static final Integer DEFAULT_ISAWARD;
    public static final Integer DEFAULT_AWARDNUM;
    public static final String DEFAULT_ICONURL = "";
    public static final String DEFAULT_DESCRIPTION = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so values above Integer.MAX_VALUE
     * read back as negative numbers; the same holds for isAward and awardNum.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    /**
     * Optional fields here are null when absent; encodedSize, encode, toString and hashCode all
     * skip them or count them as 0 on that basis.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long actId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer isAward;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer awardNum;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String iconUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String description;

    public GetLoginRedPackRsp(Integer retCode, Long actId, Integer isAward, Integer awardNum, String iconUrl, String description) {
        this(retCode, actId, isAward, awardNum, iconUrl, description, ByteString.EMPTY);
    }

    public GetLoginRedPackRsp(Integer retCode, Long actId, Integer isAward, Integer awardNum, String iconUrl, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.actId = actId;
        this.isAward = isAward;
        this.awardNum = awardNum;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.actId = actId;
        builder.isAward = isAward;
        builder.awardNum = awardNum;
        builder.iconUrl = iconUrl;
        builder.description = description;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLoginRedPackRsp)) return false;
        GetLoginRedPackRsp o = (GetLoginRedPackRsp) other;
        // retCode is compared with a direct call, the optional fields through Internal.equals,
        // which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(actId, o.actId)
                && Internal.equals(isAward, o.isAward)
                && Internal.equals(awardNum, o.awardNum)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Computed once and cached in the inherited hashCode field; each step multiplies by 37
            // before adding the next field, with absent fields adding 0.
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + (isAward != null ? isAward.hashCode() : 0);
            result = result * 37 + (awardNum != null ? awardNum.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (actId != null) builder.append(", actId=").append(actId);
        if (isAward != null) builder.append(", isAward=").append(isAward);
        if (awardNum != null) builder.append(", awardNum=").append(awardNum);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        if (description != null) builder.append(", description=").append(description);
        return builder.replace(0, 2, "GetLoginRedPackRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message; malformed input surfaces as an IOException from
     * the adapter.
     */
    public static final GetLoginRedPackRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Never returns null: when retCode is null, DEFAULT_RETCODE, set to 0, is returned instead,
     * and hasRetCode tells the two cases apart.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Long getActId() {
        return this.actId == null ? DEFAULT_ACTID : this.actId;
    }

    public Integer getIsAward() {
        return this.isAward == null ? DEFAULT_ISAWARD : this.isAward;
    }

    public Integer getAwardNum() {
        return this.awardNum == null ? DEFAULT_AWARDNUM : this.awardNum;
    }

    public String getIconUrl() {
        return this.iconUrl == null ? DEFAULT_ICONURL : this.iconUrl;
    }

    public String getDescription() {
        return this.description == null ? DEFAULT_DESCRIPTION : this.description;
    }

    /**
     * The has methods report whether the field was set at all, so a sent 0 and a missing field
     * differ here even though the getters return 0 for both.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasActId() {
        return this.actId != null;
    }

    public boolean hasIsAward() {
        return this.isAward != null;
    }

    public boolean hasAwardNum() {
        return this.awardNum != null;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public static final class Builder extends Message.Builder<GetLoginRedPackRsp, Builder> {
        public Integer retCode;

        public Long actId;

        public Integer isAward;

        public Integer awardNum;

        public String iconUrl;

        public String description;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        public Builder setIsAward(Integer isAward) {
            this.isAward = isAward;
            return this;
        }

        public Builder setAwardNum(Integer awardNum) {
            this.awardNum = awardNum;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * build performs no required-field check; any field left unset, retCode included, stays
         * null in the message.
         */
        @Override
        public GetLoginRedPackRsp build() {
            return new GetLoginRedPackRsp(retCode, actId, isAward, awardNum, iconUrl, description, super.buildUnknownFields());
        }
    }

    private static final class GetLoginRedPackRspAdapter extends ProtoAdapter<GetLoginRedPackRsp> {
        public GetLoginRedPackRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginRedPackRsp.class);
        }

        @Override
        public int encodedSize(GetLoginRedPackRsp value) {
            // Size is the keyed varint or length-prefixed string for each present field: retCode=0
            // and iconUrl "ab" give 2 + (1 + 1 + 2) = 6 bytes, plus any unknown bytes.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + (value.actId != null ? UINT64.encodedSizeWithTag(2, value.actId) : 0)
                    + (value.isAward != null ? UINT32.encodedSizeWithTag(3, value.isAward) : 0)
                    + (value.awardNum != null ? UINT32.encodedSizeWithTag(4, value.awardNum) : 0)
                    + (value.iconUrl != null ? STRING.encodedSizeWithTag(5, value.iconUrl) : 0)
                    + (value.description != null ? STRING.encodedSizeWithTag(6, value.description) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginRedPackRsp value) throws IOException {
            // Fields go out in tag order 1 to 6, then the preserved unknown bytes, so a decoded
            // and re-encoded message keeps tags this class does not name, placed after the known
            // ones.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            if (value.actId != null) UINT64.encodeWithTag(writer, 2, value.actId);
            if (value.isAward != null) UINT32.encodeWithTag(writer, 3, value.isAward);
            if (value.awardNum != null) UINT32.encodeWithTag(writer, 4, value.awardNum);
            if (value.iconUrl != null) STRING.encodeWithTag(writer, 5, value.iconUrl);
            if (value.description != null) STRING.encodeWithTag(writer, 6, value.description);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginRedPackRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and any
            // tag outside 1 to 6 is kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    case 2: builder.setActId(UINT64.decode(reader)); break;
                    case 3: builder.setIsAward(UINT32.decode(reader)); break;
                    case 4: builder.setAwardNum(UINT32.decode(reader)); break;
                    case 5: builder.setIconUrl(STRING.decode(reader)); break;
                    case 6: builder.setDescription(STRING.decode(reader)); break;
                    default: {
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
        public GetLoginRedPackRsp redact(GetLoginRedPackRsp value) {
            // Redaction removes only unknown fields; all six known fields, iconUrl and description
            // included, are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER is assigned here, before any instance can be built; the constructors pass it to
        // the superclass.
        ADAPTER = new GetLoginRedPackRsp.GetLoginRedPackRspAdapter();
        DEFAULT_RETCODE = 0;
        DEFAULT_ACTID = 0L;
        DEFAULT_ISAWARD = 0;
        DEFAULT_AWARDNUM = 0;
    }
}
