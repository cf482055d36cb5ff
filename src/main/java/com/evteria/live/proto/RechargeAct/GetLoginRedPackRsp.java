/*
 * Holds an immutable protobuf message with six fields, converted to and from bytes by the Wire
 * library: an unsigned return code labelled REQUIRED, an unsigned 64-bit id, two more uint32
 * values and two strings. Messages come from the constructors, from the Builder, or from parseFrom
 * through ADAPTER.decode; newBuilder copies a message back into a Builder so it can be edited.
 * ADAPTER writes tags 1 to 6 in order and then any unknown fields kept from decoding, so
 * unrecognised data survives a decode and re-encode. A null field means absent: the get methods
 * replace null with the DEFAULT_ constants and the has methods report presence.
 */
package com.evteria.live.proto.RechargeAct;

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
    /**
     * The one shared codec, used by the Message superclass, by parseFrom and by any message that
     * embeds this one.
     */
    public static final ProtoAdapter<GetLoginRedPackRsp> ADAPTER = new ProtoAdapter_GetLoginRedPackRsp();

    /**
     * The getters return these defaults when a field is null; the constructors never store them,
     * so a missing field stays null in the raw field.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_ACTID = 0L;

    public static final Integer DEFAULT_ISAWARD = 0;

    public static final Integer DEFAULT_AWARDNUM = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_DESCRIPTION = "";

    private static final long serialVersionUID = 0L;

    /**
     * Although it is labelled REQUIRED on the wire, neither build nor the constructors check it,
     * so it can be null. It is a uint32 read into a signed Integer, so values above 2147483647
     * show up negative.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;

    /**
     * A uint64 held in a signed Long; values above Long.MAX_VALUE show up negative.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long actId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer isAward;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer awardNum;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String iconUrl;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String description;

    public GetLoginRedPackRsp(Integer retCode, Long actId, Integer isAward, Integer awardNum, String iconUrl, String description) {
        this(retCode, actId, isAward, awardNum, iconUrl, description, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognise, collected during
     * decode, so that encode can write them back out.
     */
    public GetLoginRedPackRsp(Integer retCode, Long actId, Integer isAward, Integer awardNum, String iconUrl, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.actId = actId;
        this.isAward = isAward;
        this.awardNum = awardNum;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    /**
     * Copies every field and the unknown fields into a new Builder; the message itself stays
     * unchanged, and building from the edited Builder gives a new instance.
     */
    @Override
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
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different extra wire data are not equal.
        if (other == this) return true;
        if (!(other instanceof GetLoginRedPackRsp)) return false;
        GetLoginRedPackRsp o = (GetLoginRedPackRsp) other;
        // retCode is compared with Internal.equals, so a null retCode compares safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(actId, o.actId)
                && Internal.equals(isAward, o.isAward)
                && Internal.equals(awardNum, o.awardNum)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not computed yet; a hash
        // that really is 0 is simply computed again on each call.
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in as result*37 plus its hash. For example, if h is the
            // unknown-fields hash and only retCode=1 is set, the value after retCode is h*37+1,
            // and each later null field multiplies by 37 and adds 0.
            result = unknownFields().hashCode();
            // Every field, retCode included, falls back to 0 when null.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + (isAward != null ? isAward.hashCode() : 0);
            result = result * 37 + (awardNum != null ? awardNum.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            // Caching is safe to reuse because every field is final, so the stored value cannot go
            // stale.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and the first two characters are then replaced with the
        // class name and a brace. For example, retCode=0 and actId=7 give
        // GetLoginRedPackRsp{retCode=0, actId=7}. retCode is appended even when null, printing
        // retCode=null, while the other null fields are left out.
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
     * Decodes a whole byte array through ADAPTER. Malformed input throws IOException, and absent
     * tags come back as null fields rather than an error.
     */
    public static final GetLoginRedPackRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters never return null. For example, a message decoded without tag 4 gives
     * getAwardNum() 0.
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
     * These test the raw field for null. Together with the getters' defaults, they are the only
     * way to tell an absent field from one sent as 0 or as an empty string.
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

    /**
     * A mutable staging area with public fields and chaining setters. build passes the current
     * values to a new message, so one Builder can produce several messages.
     */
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

        @Override
        public GetLoginRedPackRsp build() {
            // No field is validated, so any combination builds, even all null; the unknown fields
            // gathered so far are attached.
            return new GetLoginRedPackRsp(retCode, actId, isAward, awardNum, iconUrl, description, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLoginRedPackRsp extends ProtoAdapter<GetLoginRedPackRsp> {
        public ProtoAdapter_GetLoginRedPackRsp() {
            // LENGTH_DELIMITED because a message embedded in another is written as length-prefixed
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginRedPackRsp.class);
        }

        @Override
        public int encodedSize(GetLoginRedPackRsp value) {
            // Wire's encodedSizeWithTag counts 0 for a null value, which matches encode writing
            // nothing for null fields; the raw unknown bytes are added as they are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.actId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.isAward)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.awardNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.iconUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.description)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginRedPackRsp value) throws IOException {
            // Known fields go out in tag order and the kept unknown bytes are appended after them,
            // whatever their position in the original input.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.actId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.isAward);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.awardNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.description);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginRedPackRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once
            // they are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setActId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setIsAward(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setAwardNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setDescription(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read according to its wire type and kept, not
                    // dropped, so it can be encoded again.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build does no required-field check, so a missing tag 1 still gives a message, with a
            // null retCode.
            return builder.build();
        }

        @Override
        public GetLoginRedPackRsp redact(GetLoginRedPackRsp value) {
            // None of the six fields is marked for redaction, so they are all kept; only the
            // unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
