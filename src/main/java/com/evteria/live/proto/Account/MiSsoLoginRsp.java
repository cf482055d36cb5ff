/*
 * Carries the reply to a login call as an immutable Wire protobuf message with fourteen tagged
 * fields: a required unsigned return code plus optional identifier, token, profile, flag and
 * error-text values. Decoding goes through the nested adapter. It reads tags from a ProtoReader
 * into a Builder and then calls build, so decoded and hand-made instances both end in the full
 * constructor. Encoding writes the fields in tag order and then appends any unknown fields kept
 * from decoding. Getters fall back to the DEFAULT_ constants or an empty string when a field was
 * absent, while the has methods report whether it was present at all.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MiSsoLoginRsp extends Message<MiSsoLoginRsp, MiSsoLoginRsp.Builder> {
    /**
     * Shared codec instance. The constructor hands it to Message, so encoding any instance uses
     * ProtoAdapter_MiSsoLoginRsp, and parseFrom decodes with it as well.
     */
    public static final ProtoAdapter<MiSsoLoginRsp> ADAPTER = new ProtoAdapter_MiSsoLoginRsp();
    private static final long serialVersionUID = 0;
    /**
     * Values the getters return when a field is null. Encode never writes them, so an absent field
     * stays absent on the wire. The text getters return an empty-string literal rather than the
     * DEFAULT_ string constants, which hold the same value.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_SERVICETOKEN = "";
    public static final String DEFAULT_SECURITYKEY = "";
    public static final String DEFAULT_PASSTOKEN = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_HEADIMGURL = "";
    public static final Integer DEFAULT_SEX = 0;
    public static final Integer DEFAULT_LOGINSTATUS = 0;
    public static final Boolean DEFAULT_HASINNERAVATAR = false;
    public static final Boolean DEFAULT_HASINNERNICKNAME = false;
    public static final Boolean DEFAULT_HASINNERSEX = false;
    public static final Boolean DEFAULT_ISSETGUIDE = false;
    public static final String DEFAULT_ERRMSG = "";
    /**
     * Tag 1 is an unsigned 32-bit varint held in a signed Integer, so wire values above 2147483647
     * appear negative; for example, 4294967295 reads as -1. It is labelled REQUIRED, and equals
     * and hashCode call its methods without a null check, so any instance that is compared or
     * hashed needs it set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    /**
     * Tag 2 is an unsigned 64-bit varint held in a signed Long, so wire values above
     * Long.MAX_VALUE appear negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;
    /**
     * Tags 3 to 7 are length-delimited UTF-8 strings. A null value is left out of the encoding
     * entirely, and its has method then reports false after a round trip.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serviceToken;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String securityKey;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passToken;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String headimgurl;
    /**
     * Tags 8 and 9 are unsigned varints. Their getters return 0 when the field is absent, so only
     * hasSex and hasLoginStatus distinguish absent from an explicit 0.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sex;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loginStatus;
    /**
     * Tags 10 to 13 are varint booleans. As with the numeric fields, the getters turn absent into
     * false, so presence must be checked through the matching has method.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerAvatar;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerNickname;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerSex;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSetGuide;
    /**
     * Tag 14 is the last known tag. Any higher tag met while decoding lands in the unknown fields
     * instead.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Supplies ByteString.EMPTY for unknown fields, so an instance made here encodes only its
     * fourteen known fields.
     */
    public MiSsoLoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide, String errMsg) {
        this(retCode, uuid, serviceToken, securityKey, passToken, nickname, headimgurl, sex, loginStatus, hasInnerAvatar, hasInnerNickname, hasInnerSex, isSetGuide, errMsg, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, without validation or defaulting. Both Builder.build and the
     * adapter's decode path end here, passing whatever unknown-field bytes they have gathered.
     */
    public MiSsoLoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.uuid = uuid;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.passToken = passToken;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.sex = sex;
        this.loginStatus = loginStatus;
        this.hasInnerAvatar = hasInnerAvatar;
        this.hasInnerNickname = hasInnerNickname;
        this.hasInnerSex = hasInnerSex;
        this.isSetGuide = isSetGuide;
        this.errMsg = errMsg;
    }

    /**
     * Decodes a complete byte array through ADAPTER. Malformed input surfaces as the IOException
     * the adapter throws, and tags beyond 14 are kept as unknown fields rather than rejected.
     */
    public static final MiSsoLoginRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter in this run replaces a null field with its default, so callers never receive
     * null from it. For example, bytes holding only tag 1 give getUuid() == 0 and getNickname()
     * equal to "", while hasUuid() returns false.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public Long getUuid() {
        return this.uuid == null?DEFAULT_UUID:this.uuid;
    }

    public String getServiceToken() {
        return this.serviceToken == null?"":this.serviceToken;
    }

    public String getSecurityKey() {
        return this.securityKey == null?"":this.securityKey;
    }

    public String getPassToken() {
        return this.passToken == null?"":this.passToken;
    }

    public String getNickname() {
        return this.nickname == null?"":this.nickname;
    }

    public String getHeadimgurl() {
        return this.headimgurl == null?"":this.headimgurl;
    }

    public Integer getSex() {
        return this.sex == null?DEFAULT_SEX:this.sex;
    }

    public Integer getLoginStatus() {
        return this.loginStatus == null?DEFAULT_LOGINSTATUS:this.loginStatus;
    }

    public Boolean getHasInnerAvatar() {
        return this.hasInnerAvatar == null?DEFAULT_HASINNERAVATAR:this.hasInnerAvatar;
    }

    public Boolean getHasInnerNickname() {
        return this.hasInnerNickname == null?DEFAULT_HASINNERNICKNAME:this.hasInnerNickname;
    }

    public Boolean getHasInnerSex() {
        return this.hasInnerSex == null?DEFAULT_HASINNERSEX:this.hasInnerSex;
    }

    public Boolean getIsSetGuide() {
        return this.isSetGuide == null?DEFAULT_ISSETGUIDE:this.isSetGuide;
    }

    public String getErrMsg() {
        return this.errMsg == null?"":this.errMsg;
    }

    /**
     * Each has method reports presence only: it is true whenever the field is non-null, even when
     * the value equals its default, such as retCode 0 or an empty nickname.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasServiceToken() {
        return this.serviceToken != null;
    }

    public boolean hasSecurityKey() {
        return this.securityKey != null;
    }

    public boolean hasPassToken() {
        return this.passToken != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasHeadimgurl() {
        return this.headimgurl != null;
    }

    public boolean hasSex() {
        return this.sex != null;
    }

    public boolean hasLoginStatus() {
        return this.loginStatus != null;
    }

    public boolean hasHasInnerAvatar() {
        return this.hasInnerAvatar != null;
    }

    public boolean hasHasInnerNickname() {
        return this.hasInnerNickname != null;
    }

    public boolean hasHasInnerSex() {
        return this.hasInnerSex != null;
    }

    public boolean hasIsSetGuide() {
        return this.isSetGuide != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so edits start from
     * this message's full state. redact depends on this copy and then clears only the unknown
     * part.
     */
    public MiSsoLoginRsp.Builder newBuilder() {
        MiSsoLoginRsp.Builder builder = new MiSsoLoginRsp.Builder();
        builder.retCode = this.retCode;
        builder.uuid = this.uuid;
        builder.serviceToken = this.serviceToken;
        builder.securityKey = this.securityKey;
        builder.passToken = this.passToken;
        builder.nickname = this.nickname;
        builder.headimgurl = this.headimgurl;
        builder.sex = this.sex;
        builder.loginStatus = this.loginStatus;
        builder.hasInnerAvatar = this.hasInnerAvatar;
        builder.hasInnerNickname = this.hasInnerNickname;
        builder.hasInnerSex = this.hasInnerSex;
        builder.isSetGuide = this.isSetGuide;
        builder.errMsg = this.errMsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares the unknown-field bytes first and then each field in tag order, stopping at the
     * first mismatch. Internal.equals treats two nulls as equal, so an absent field only matches
     * another absent field, not its default.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MiSsoLoginRsp)) {
            return false;
        } else {
            MiSsoLoginRsp o = (MiSsoLoginRsp)other;
            // A message holding uuid 0 and one with no uuid are not equal here, even though
            // getUuid returns 0 for both.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:(!Internal.equals(this.uuid, o.uuid)?false:(!Internal.equals(this.serviceToken, o.serviceToken)?false:(!Internal.equals(this.securityKey, o.securityKey)?false:(!Internal.equals(this.passToken, o.passToken)?false:(!Internal.equals(this.nickname, o.nickname)?false:(!Internal.equals(this.headimgurl, o.headimgurl)?false:(!Internal.equals(this.sex, o.sex)?false:(!Internal.equals(this.loginStatus, o.loginStatus)?false:(!Internal.equals(this.hasInnerAvatar, o.hasInnerAvatar)?false:(!Internal.equals(this.hasInnerNickname, o.hasInnerNickname)?false:(!Internal.equals(this.hasInnerSex, o.hasInnerSex)?false:(!Internal.equals(this.isSetGuide, o.isSetGuide)?false:Internal.equals(this.errMsg, o.errMsg))))))))))))));
        }
    }

    /**
     * Caches the result in the inherited hashCode field, which is safe because every field is
     * final. A stored 0 means "not computed", so a message whose hash really is 0 is recomputed on
     * each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Starts from the unknown-field bytes, then folds in each field as result * 37 + field
            // hash, with null counting as 0. For example, a running result of 2 followed by
            // retCode 5 gives 2 * 37 + 5 = 79. Int overflow wraps silently.
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
            result = result * 37 + (this.serviceToken != null?this.serviceToken.hashCode():0);
            result = result * 37 + (this.securityKey != null?this.securityKey.hashCode():0);
            result = result * 37 + (this.passToken != null?this.passToken.hashCode():0);
            result = result * 37 + (this.nickname != null?this.nickname.hashCode():0);
            result = result * 37 + (this.headimgurl != null?this.headimgurl.hashCode():0);
            result = result * 37 + (this.sex != null?this.sex.hashCode():0);
            result = result * 37 + (this.loginStatus != null?this.loginStatus.hashCode():0);
            result = result * 37 + (this.hasInnerAvatar != null?this.hasInnerAvatar.hashCode():0);
            result = result * 37 + (this.hasInnerNickname != null?this.hasInnerNickname.hashCode():0);
            result = result * 37 + (this.hasInnerSex != null?this.hasInnerSex.hashCode():0);
            result = result * 37 + (this.isSetGuide != null?this.isSetGuide.hashCode():0);
            result = result * 37 + (this.errMsg != null?this.errMsg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Prefixes every part with ", " and finally swaps the first two characters for
     * "MiSsoLoginRsp{". For example, retCode 0 and uuid 7 with nothing else set print as
     * MiSsoLoginRsp{retCode=0, uuid=7}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended without a presence check, so the output always begins with it and
        // shows "null" when it is unset. Token, key and text fields are printed verbatim when
        // present.
        builder.append(", retCode=");
        builder.append(this.retCode);
        if(this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }

        if(this.serviceToken != null) {
            builder.append(", serviceToken=");
            builder.append(this.serviceToken);
        }

        if(this.securityKey != null) {
            builder.append(", securityKey=");
            builder.append(this.securityKey);
        }

        if(this.passToken != null) {
            builder.append(", passToken=");
            builder.append(this.passToken);
        }

        if(this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if(this.headimgurl != null) {
            builder.append(", headimgurl=");
            builder.append(this.headimgurl);
        }

        if(this.sex != null) {
            builder.append(", sex=");
            builder.append(this.sex);
        }

        if(this.loginStatus != null) {
            builder.append(", loginStatus=");
            builder.append(this.loginStatus);
        }

        if(this.hasInnerAvatar != null) {
            builder.append(", hasInnerAvatar=");
            builder.append(this.hasInnerAvatar);
        }

        if(this.hasInnerNickname != null) {
            builder.append(", hasInnerNickname=");
            builder.append(this.hasInnerNickname);
        }

        if(this.hasInnerSex != null) {
            builder.append(", hasInnerSex=");
            builder.append(this.hasInnerSex);
        }

        if(this.isSetGuide != null) {
            builder.append(", isSetGuide=");
            builder.append(this.isSetGuide);
        }

        if(this.errMsg != null) {
            builder.append(", errMsg=");
            builder.append(this.errMsg);
        }

        return builder.replace(0, 2, "MiSsoLoginRsp{").append('}').toString();
    }

    /**
     * Uses LENGTH_DELIMITED encoding because a nested message of this type is written as a
     * length-prefixed byte block.
     */
    private static final class ProtoAdapter_MiSsoLoginRsp extends ProtoAdapter<MiSsoLoginRsp> {
        public ProtoAdapter_MiSsoLoginRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, MiSsoLoginRsp.class);
        }

        /**
         * Adds up each field's tagged size, where encodedSizeWithTag yields 0 for a null value,
         * plus the raw unknown-field byte count. Wire uses this figure as the length prefix when
         * the message is nested, so it must match what encode writes byte for byte.
         */
        public int encodedSize(MiSsoLoginRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.serviceToken) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.securityKey) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.passToken) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.headimgurl) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.sex) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.loginStatus) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasInnerAvatar) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasInnerNickname) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.hasInnerSex) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isSetGuide) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.errMsg) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, and then copies the unknown-field bytes
         * unchanged. Fields kept from a decode therefore survive a round trip, though they come
         * after the known ones.
         */
        public void encode(ProtoWriter writer, MiSsoLoginRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serviceToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.securityKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.passToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.headimgurl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.sex);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.loginStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasInnerAvatar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasInnerNickname);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.hasInnerSex);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isSetGuide);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fills a Builder through its setters. When a tag occurs more than once, the later value
         * overwrites the earlier one, so the last value on the wire wins. The outer loop body runs
         * only once because it always returns.
         */
        public MiSsoLoginRsp decode(ProtoReader reader) throws IOException {
            MiSsoLoginRsp.Builder builder = new MiSsoLoginRsp.Builder();
            // The token records the reader's state for this message and must be passed back to
            // endMessage once nextTag returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setServiceToken(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setSecurityKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setPassToken(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setHeadimgurl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setSex(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setLoginStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setHasInnerAvatar(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            builder.setHasInnerNickname(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 12:
                            builder.setHasInnerSex(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 13:
                            builder.setIsSetGuide(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 14:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        // An unknown tag is read with the raw adapter for its wire encoding and
                        // kept with that encoding, so encode can write it back out exactly.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Ends the message with the matching token before building, so the reader is
                // correctly positioned for any enclosing message.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Removes only the unknown fields. Every declared field, including the token and key
         * strings, is carried over unchanged.
         */
        public MiSsoLoginRsp redact(MiSsoLoginRsp value) {
            MiSsoLoginRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area with public fields, used by decode and by newBuilder. The setters do
     * no validation and return this so calls can be chained, and any field left null stays absent
     * in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MiSsoLoginRsp, MiSsoLoginRsp.Builder> {
        public Integer retCode;
        public Long uuid;
        public String serviceToken;
        public String securityKey;
        public String passToken;
        public String nickname;
        public String headimgurl;
        public Integer sex;
        public Integer loginStatus;
        public Boolean hasInnerAvatar;
        public Boolean hasInnerNickname;
        public Boolean hasInnerSex;
        public Boolean isSetGuide;
        public String errMsg;

        public Builder() {
        }

        public MiSsoLoginRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public MiSsoLoginRsp.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public MiSsoLoginRsp.Builder setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public MiSsoLoginRsp.Builder setSecurityKey(String securityKey) {
            this.securityKey = securityKey;
            return this;
        }

        public MiSsoLoginRsp.Builder setPassToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public MiSsoLoginRsp.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public MiSsoLoginRsp.Builder setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
            return this;
        }

        public MiSsoLoginRsp.Builder setSex(Integer sex) {
            this.sex = sex;
            return this;
        }

        public MiSsoLoginRsp.Builder setLoginStatus(Integer loginStatus) {
            this.loginStatus = loginStatus;
            return this;
        }

        public MiSsoLoginRsp.Builder setHasInnerAvatar(Boolean hasInnerAvatar) {
            this.hasInnerAvatar = hasInnerAvatar;
            return this;
        }

        public MiSsoLoginRsp.Builder setHasInnerNickname(Boolean hasInnerNickname) {
            this.hasInnerNickname = hasInnerNickname;
            return this;
        }

        public MiSsoLoginRsp.Builder setHasInnerSex(Boolean hasInnerSex) {
            this.hasInnerSex = hasInnerSex;
            return this;
        }

        public MiSsoLoginRsp.Builder setIsSetGuide(Boolean isSetGuide) {
            this.isSetGuide = isSetGuide;
            return this;
        }

        public MiSsoLoginRsp.Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Passes buildUnknownFields, so unknown fields collected during decode or copied by
         * newBuilder carry over into the result. Each call creates a new instance from the
         * builder's current values.
         */
        public MiSsoLoginRsp build() {
            return new MiSsoLoginRsp(this.retCode, this.uuid, this.serviceToken, this.securityKey, this.passToken, this.nickname, this.headimgurl, this.sex, this.loginStatus, this.hasInnerAvatar, this.hasInnerNickname, this.hasInnerSex, this.isSetGuide, this.errMsg, this.buildUnknownFields());
        }
    }
}
