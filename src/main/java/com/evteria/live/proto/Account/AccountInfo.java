/*
 * Holds one account record as an immutable Wire protobuf message with ten fields: four labelled
 * required (tags 1 to 4), five optional strings, and a nested AccountBindInfo at tag 10. parseFrom
 * hands bytes to the nested adapter, whose decode fills a Builder tag by tag and calls build;
 * toByteArray runs the reverse path through encode. The Builder also backs newBuilder, for copying
 * a message with changes, and redact, which strips unknown fields. Getters substitute a default
 * for absent fields, while the has methods report whether a field was set at all.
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

public final class AccountInfo extends Message<AccountInfo, AccountInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec used by toByteArray, parseFrom and the superclass constructor of every
     * instance.
     */
    public static final ProtoAdapter<AccountInfo> ADAPTER = new AccountInfoAdapter();
    /**
     * The DEFAULT_ values are only returned by the getters below and are never stored in the
     * fields, so a field left null stays absent when encoded.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_OPENID = "";
    public static final Integer DEFAULT_ACCOUNT_TYPE = 0;
    public static final Long DEFAULT_CREATE_TS = 0L;
    public static final String DEFAULT_UNIONID = "";
    public static final String DEFAULT_BIND_PHONENUM = "";
    public static final String DEFAULT_NEWMILIAO_ID = "";
    public static final String DEFAULT_THIRD_NICKNAME = "";
    public static final String DEFAULT_XIAOMI_OPENID = "";

    /**
     * equals, hashCode and toString use the four REQUIRED fields (tags 1 to 4) without a null
     * test, so instances are expected to carry all of them.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String openid;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer account_type;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long create_ts;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unionid;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bind_phonenum;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newmiliao_id;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String third_nickname;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String xiaomi_openid;
    /**
     * Encoded and decoded with AccountBindInfo's own adapter, and redact recurses into it.
     */
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Account.AccountBindInfo#ADAPTER"
    )
    public final AccountBindInfo yy_bind_info;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public AccountInfo(Long uid, String openid, Integer account_type, Long create_ts, String unionid, String bind_phonenum, String newmiliao_id, String third_nickname, String xiaomi_openid, AccountBindInfo yy_bind_info) {
        this(uid, openid, account_type, create_ts, unionid, bind_phonenum, newmiliao_id, third_nickname, xiaomi_openid, yy_bind_info, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given; unknownFields keeps bytes for tags this class does not know,
     * so they survive a decode and re-encode round trip.
     */
    public AccountInfo(Long uid, String openid, Integer account_type, Long create_ts, String unionid, String bind_phonenum, String newmiliao_id, String third_nickname, String xiaomi_openid, AccountBindInfo yy_bind_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.openid = openid;
        this.account_type = account_type;
        this.create_ts = create_ts;
        this.unionid = unionid;
        this.bind_phonenum = bind_phonenum;
        this.newmiliao_id = newmiliao_id;
        this.third_nickname = third_nickname;
        this.xiaomi_openid = xiaomi_openid;
        this.yy_bind_info = yy_bind_info;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build on an unchanged builder
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.openid = this.openid;
        builder.account_type = this.account_type;
        builder.create_ts = this.create_ts;
        builder.unionid = this.unionid;
        builder.bind_phonenum = this.bind_phonenum;
        builder.newmiliao_id = this.newmiliao_id;
        builder.third_nickname = this.third_nickname;
        builder.xiaomi_openid = this.xiaomi_openid;
        builder.yy_bind_info = this.yy_bind_info;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AccountInfo)) {
            return false;
        } else {
            AccountInfo o = (AccountInfo)other;
            // Compares unknown fields first, then the required fields with plain equals, then the
            // optional ones with Internal.equals, which treats two nulls as equal; it stops at the
            // first mismatch.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.uid.equals(o.uid) ? false : (!this.openid.equals(o.openid) ? false : (!this.account_type.equals(o.account_type) ? false : (!this.create_ts.equals(o.create_ts) ? false : (!Internal.equals(this.unionid, o.unionid) ? false : (!Internal.equals(this.bind_phonenum, o.bind_phonenum) ? false : (!Internal.equals(this.newmiliao_id, o.newmiliao_id) ? false : (!Internal.equals(this.third_nickname, o.third_nickname) ? false : (!Internal.equals(this.xiaomi_openid, o.xiaomi_openid) ? false : Internal.equals(this.yy_bind_info, o.yy_bind_info))))))))));
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, and null optional fields
            // add 0; field order therefore changes the result.
            result = result * 37 + this.uid.hashCode();
            result = result * 37 + this.openid.hashCode();
            result = result * 37 + this.account_type.hashCode();
            result = result * 37 + this.create_ts.hashCode();
            result = result * 37 + (this.unionid != null ? this.unionid.hashCode() : 0);
            result = result * 37 + (this.bind_phonenum != null ? this.bind_phonenum.hashCode() : 0);
            result = result * 37 + (this.newmiliao_id != null ? this.newmiliao_id.hashCode() : 0);
            result = result * 37 + (this.third_nickname != null ? this.third_nickname.hashCode() : 0);
            result = result * 37 + (this.xiaomi_openid != null ? this.xiaomi_openid.hashCode() : 0);
            result = result * 37 + (this.yy_bind_info != null ? this.yy_bind_info.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is prefixed with ", ", and the leading separator is replaced at the end.
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", openid=");
        builder.append(this.openid);
        builder.append(", account_type=");
        builder.append(this.account_type);
        builder.append(", create_ts=");
        builder.append(this.create_ts);
        // Optional fields are printed only when set, so an absent one leaves no "=null" entry.
        if (this.unionid != null) {
            builder.append(", unionid=");
            builder.append(this.unionid);
        }

        if (this.bind_phonenum != null) {
            builder.append(", bind_phonenum=");
            builder.append(this.bind_phonenum);
        }

        if (this.newmiliao_id != null) {
            builder.append(", newmiliao_id=");
            builder.append(this.newmiliao_id);
        }

        if (this.third_nickname != null) {
            builder.append(", third_nickname=");
            builder.append(this.third_nickname);
        }

        if (this.xiaomi_openid != null) {
            builder.append(", xiaomi_openid=");
            builder.append(this.xiaomi_openid);
        }

        if (this.yy_bind_info != null) {
            builder.append(", yy_bind_info=");
            builder.append(this.yy_bind_info);
        }

        // Swaps the first two characters for the class name, e.g. ", uid=5, openid=a,
        // account_type=1, create_ts=9" becomes "AccountInfo{uid=5, openid=a, account_type=1,
        // create_ts=9}".
        return builder.replace(0, 2, "AccountInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, which sizes the output with encodedSize and then writes it with
     * encode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete message from the array; malformed input surfaces as an IOException.
     */
    public static final AccountInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters never return null: absent numeric fields fall back to 0 and absent strings to the
     * empty string.
     */
    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    public String getOpenid() {
        return openid == null ? DEFAULT_OPENID : openid;
    }

    public Integer getAccountType() {
        return account_type == null ? DEFAULT_ACCOUNT_TYPE : account_type;
    }

    public Long getCreateTs() {
        return create_ts == null ? DEFAULT_CREATE_TS : create_ts;
    }

    public String getUnionid() {
        return unionid == null ? DEFAULT_UNIONID : unionid;
    }

    public String getBindPhonenum() {
        return bind_phonenum == null ? DEFAULT_BIND_PHONENUM : bind_phonenum;
    }

    public String getNewmiliaoId() {
        return newmiliao_id == null ? DEFAULT_NEWMILIAO_ID : newmiliao_id;
    }

    public String getThirdNickname() {
        return third_nickname == null ? DEFAULT_THIRD_NICKNAME : third_nickname;
    }

    public String getXiaomiOpenid() {
        return xiaomi_openid == null ? DEFAULT_XIAOMI_OPENID : xiaomi_openid;
    }

    /**
     * When absent, a new empty AccountBindInfo is built on every call instead of returning a
     * shared instance.
     */
    public AccountBindInfo getYyBindInfo() {
        return yy_bind_info == null ? (new AccountBindInfo.Builder()).build() : yy_bind_info;
    }

    /**
     * The has methods tell an absent field apart from one explicitly set to its default, which the
     * getters cannot.
     */
    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasOpenid() {
        return openid != null;
    }

    public boolean hasAccountType() {
        return account_type != null;
    }

    public boolean hasCreateTs() {
        return create_ts != null;
    }

    public boolean hasUnionid() {
        return unionid != null;
    }

    public boolean hasBindPhonenum() {
        return bind_phonenum != null;
    }

    public boolean hasNewmiliaoId() {
        return newmiliao_id != null;
    }

    public boolean hasThirdNickname() {
        return third_nickname != null;
    }

    public boolean hasXiaomiOpenid() {
        return xiaomi_openid != null;
    }

    public boolean hasYyBindInfo() {
        return yy_bind_info != null;
    }

    /**
     * Converts AccountInfo to and from the protobuf wire format; LENGTH_DELIMITED is the encoding
     * used when this message is nested inside another.
     */
    private static final class AccountInfoAdapter extends ProtoAdapter<AccountInfo> {
        public AccountInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AccountInfo.class);
        }

        public int encodedSize(AccountInfo value) {
            // Adds each field's tagged size, with null fields counting 0, plus the raw
            // unknown-field bytes; this must match exactly what encode writes, so a field added to
            // one must be added to the other.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.account_type) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.create_ts) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.unionid) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.bind_phonenum) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.newmiliao_id) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.third_nickname) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.xiaomi_openid) + AccountBindInfo.ADAPTER.encodedSizeWithTag(10, value.yy_bind_info) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AccountInfo value) throws IOException {
            // Writes fields in ascending tag order, with encodeWithTag skipping null values.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.account_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.create_ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.unionid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.bind_phonenum);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.newmiliao_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.third_nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.xiaomi_openid);
            AccountBindInfo.ADAPTER.encodeWithTag(writer, 10, value.yy_bind_info);
            // Unknown fields are appended verbatim after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public AccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are exhausted, which is the only
                    // exit from the loops.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        // If a tag appears twice, the later value wins, because each setter
                        // overwrites.
                        case 1:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setCreateTs(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setUnionid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setBindPhonenum(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setNewmiliaoId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setThirdNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.setXiaomiOpenid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.setYyBindInfo(AccountBindInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unknown tags are read with the raw adapter for their wire encoding
                            // and kept on the builder, so encode writes them back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Copies the message, redacts the nested bind info through its adapter, and drops unknown
         * fields; the other nine fields are kept as they are.
         */
        public AccountInfo redact(AccountInfo value) {
            Builder builder = value.newBuilder();
            if (builder.yy_bind_info != null) {
                builder.yy_bind_info = AccountBindInfo.ADAPTER.redact(builder.yy_bind_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with public fields that start null; each setter overwrites any earlier value
     * and returns this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AccountInfo, Builder> {
        public Long uid;
        public String openid;
        public Integer account_type;
        public Long create_ts;
        public String unionid;
        public String bind_phonenum;
        public String newmiliao_id;
        public String third_nickname;
        public String xiaomi_openid;
        public AccountBindInfo yy_bind_info;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setAccountType(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        public Builder setCreateTs(Long create_ts) {
            this.create_ts = create_ts;
            return this;
        }

        public Builder setUnionid(String unionid) {
            this.unionid = unionid;
            return this;
        }

        public Builder setBindPhonenum(String bind_phonenum) {
            this.bind_phonenum = bind_phonenum;
            return this;
        }

        public Builder setNewmiliaoId(String newmiliao_id) {
            this.newmiliao_id = newmiliao_id;
            return this;
        }

        public Builder setThirdNickname(String third_nickname) {
            this.third_nickname = third_nickname;
            return this;
        }

        public Builder setXiaomiOpenid(String xiaomi_openid) {
            this.xiaomi_openid = xiaomi_openid;
            return this;
        }

        public Builder setYyBindInfo(AccountBindInfo yy_bind_info) {
            this.yy_bind_info = yy_bind_info;
            return this;
        }

        public AccountInfo build() {
            // Passes the current values, nulls included, to the constructor, along with whatever
            // unknown fields addUnknownField or addUnknownFields collected.
            return new AccountInfo(this.uid, this.openid, this.account_type, this.create_ts, this.unionid, this.bind_phonenum, this.newmiliao_id, this.third_nickname, this.xiaomi_openid, this.yy_bind_info, super.buildUnknownFields());
        }
    }
}
