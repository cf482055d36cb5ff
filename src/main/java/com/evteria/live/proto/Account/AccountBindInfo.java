/*
 * Holds one account-binding record as an immutable Wire protobuf message with seven optional
 * fields. Unrecognised tags are kept as unknown fields so they survive a decode and re-encode.
 * Bytes come in through parseFrom, which runs the nested adapter's decode loop into a Builder and
 * then calls build(); toByteArray runs the adapter's encode the other way. A null field means
 * absent: the hasX methods report that, while the getX methods substitute the DEFAULT_ constants.
 * newBuilder turns an instance back into a mutable Builder for edits.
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

/**
 * Message AccountBindInfo
 */
public final class AccountBindInfo extends Message<AccountBindInfo, AccountBindInfo.Builder> {
    /**
     * Shared codec handed to every instance through super(ADAPTER, ...) and used by parseFrom and
     * toByteArray.
     */
    public static final ProtoAdapter<AccountBindInfo> ADAPTER = new AccountBindInfoAdapter();
    /**
     * Fallbacks used only by the getX methods when a field is null; building or decoding never
     * fills them in, so hasX still reports a field as missing.
     */
    public static final String DEFAULT_OPENID = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_BINDTIME = 0L;
    public static final Integer DEFAULT_UNBINDTIMES = 0;
    public static final Boolean DEFAULT_ALLOWUNBIND = false;
    public static final Integer DEFAULT_GENDER = 0;
    public static final String DEFAULT_EXT_OPENID = "";
    private static final long serialVersionUID = 0L;
    /**
     * The tag and adapter named here must match those hard-coded for this field in the adapter
     * below, because that adapter does the actual encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;
    /**
     * 绑定时的昵称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;
    /**
     * 绑定时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long bindtime;
    /**
     * 换绑次数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer unbindtimes;
    /**
     * 是否可换绑
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowUnbind;
    /**
     * UINT32 is carried in a signed Integer, so a wire value above 2147483647 reads back negative;
     * for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ext_openid;

    public AccountBindInfo(String openid, String nickname, Long bindtime, Integer unbindtimes, Boolean allowUnbind, Integer gender, String ext_openid) {
        this(openid, nickname, bindtime, unbindtimes, allowUnbind, gender, ext_openid, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no copying or null checks; any field may be null, and
     * that is how absence is represented.
     */
    public AccountBindInfo(String openid, String nickname, Long bindtime, Integer unbindtimes, Boolean allowUnbind, Integer gender, String ext_openid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.openid = openid;
        this.nickname = nickname;
        this.bindtime = bindtime;
        this.unbindtimes = unbindtimes;
        this.allowUnbind = allowUnbind;
        this.gender = gender;
        this.ext_openid = ext_openid;
    }

    /**
     * Decodes one whole serialized message through ADAPTER.decode, the reverse of toByteArray;
     * decoding errors propagate as IOException.
     */
    public static final AccountBindInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so build() on an untouched builder yields an
        // instance equal to this one.
        Builder builder = new Builder();
        builder.openid = openid;
        builder.nickname = nickname;
        builder.bindtime = bindtime;
        builder.unbindtimes = unbindtimes;
        builder.allowUnbind = allowUnbind;
        builder.gender = gender;
        builder.ext_openid = ext_openid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AccountBindInfo)) {
            return false;
        }
        AccountBindInfo o = (AccountBindInfo) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised tags are unequal. A null field never equals an explicit default
        // such as 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(openid, o.openid)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(bindtime, o.bindtime)
                && Internal.equals(unbindtimes, o.unbindtimes)
                && Internal.equals(allowUnbind, o.allowUnbind)
                && Internal.equals(gender, o.gender)
                && Internal.equals(ext_openid, o.ext_openid);
    }

    @Override
    public int hashCode() {
        // The cache is the hashCode field inherited from Message, 0 until first computed; a hash
        // that really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            // Folds the fields in a fixed order with multiplier 37, and a null field adds 0, so
            // equal messages hash alike.
            hash = hash * 37 + (openid != null ? openid.hashCode() : 0);
            hash = hash * 37 + (nickname != null ? nickname.hashCode() : 0);
            hash = hash * 37 + (bindtime != null ? bindtime.hashCode() : 0);
            hash = hash * 37 + (unbindtimes != null ? unbindtimes.hashCode() : 0);
            hash = hash * 37 + (allowUnbind != null ? allowUnbind.hashCode() : 0);
            hash = hash * 37 + (gender != null ? gender.hashCode() : 0);
            hash = hash * 37 + (ext_openid != null ? ext_openid.hashCode() : 0);
            hashCode = hash;
            result = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (openid != null) {
            builder.append(", openid=");
            builder.append(openid);
        }
        if (nickname != null) {
            builder.append(", nickname=");
            builder.append(nickname);
        }
        if (bindtime != null) {
            builder.append(", bindtime=");
            builder.append(bindtime);
        }
        if (unbindtimes != null) {
            builder.append(", unbindtimes=");
            builder.append(unbindtimes);
        }
        if (allowUnbind != null) {
            builder.append(", allowUnbind=");
            builder.append(allowUnbind);
        }
        if (gender != null) {
            builder.append(", gender=");
            builder.append(gender);
        }
        if (ext_openid != null) {
            builder.append(", ext_openid=");
            builder.append(ext_openid);
        }
        // Each present field appends a leading ", "; replacing the first two characters swaps that
        // separator for the class name. For example, ", openid=a, gender=1" becomes
        // "AccountBindInfo{openid=a, gender=1}". With every field null the builder is empty,
        // replace clamps its end to 0, and the result is "AccountBindInfo{}".
        return builder.replace(0, 2, "AccountBindInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AccountBindInfo.ADAPTER.encode(this);
    }

    public String getOpenid() {
        // Absent openid reads as an empty string, the same as an explicitly empty one; only
        // hasOpenid tells them apart.
        return openid == null ? DEFAULT_OPENID : openid;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public Long getBindtime() {
        // Absent bindtime reads as 0L; a UINT64 value at or above 2^63 arrives as a negative Long.
        return bindtime == null ? DEFAULT_BINDTIME : bindtime;
    }

    public Integer getUnbindtimes() {
        return unbindtimes == null ? DEFAULT_UNBINDTIMES : unbindtimes;
    }

    public Boolean getAllowUnbind() {
        return allowUnbind == null ? DEFAULT_ALLOWUNBIND : allowUnbind;
    }

    public Integer getGender() {
        return gender == null ? DEFAULT_GENDER : gender;
    }

    public String getExtOpenid() {
        return ext_openid == null ? DEFAULT_EXT_OPENID : ext_openid;
    }

    /**
     * True whenever the field was set or decoded, even when its value equals the default.
     */
    public boolean hasOpenid() {
        return openid != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasBindtime() {
        return bindtime != null;
    }

    public boolean hasUnbindtimes() {
        return unbindtimes != null;
    }

    public boolean hasAllowUnbind() {
        return allowUnbind != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasExtOpenid() {
        return ext_openid != null;
    }

    /**
     * Mutable counterpart of the message; its fields are public, so they can be assigned directly
     * or through the chaining setters.
     */
    public static final class Builder extends Message.Builder<AccountBindInfo, Builder> {
        public String openid;
        /**
         * 绑定时的昵称
         */
        public String nickname;
        /**
         * 绑定时间
         */
        public Long bindtime;
        /**
         * 换绑次数
         */
        public Integer unbindtimes;
        /**
         * 是否可换绑
         */
        public Boolean allowUnbind;
        public Integer gender;
        public String ext_openid;

        public Builder() {
        }

        /**
         * Each setter only assigns and returns this; passing null makes the field absent again.
         * Decode calls these, so a repeated tag in the input overwrites the earlier value.
         */
        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setBindtime(Long bindtime) {
            this.bindtime = bindtime;
            return this;
        }

        public Builder setUnbindtimes(Integer unbindtimes) {
            this.unbindtimes = unbindtimes;
            return this;
        }

        public Builder setAllowUnbind(Boolean allowUnbind) {
            this.allowUnbind = allowUnbind;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setExtOpenid(String ext_openid) {
            this.ext_openid = ext_openid;
            return this;
        }

        @Override
        public AccountBindInfo build() {
            return new AccountBindInfo(openid, nickname, bindtime, unbindtimes, allowUnbind, gender, ext_openid, super.buildUnknownFields());
        }
    }

    /**
     * The message is encoded as a length-delimited block, the form it takes when embedded in
     * another message.
     */
    private static final class AccountBindInfoAdapter extends ProtoAdapter<AccountBindInfo> {
        public AccountBindInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AccountBindInfo.class);
        }

        @Override
        public int encodedSize(AccountBindInfo value) {
            // Must mirror encode tag for tag, because an enclosing message uses this size as the
            // length prefix; unknown fields count at their raw byte size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.openid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bindtime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.unbindtimes)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.allowUnbind)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gender)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ext_openid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountBindInfo value) throws IOException {
            // Known fields go out in ascending tag order, then the unknown bytes verbatim, so tags
            // this class does not know are re-emitted unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.openid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bindtime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.unbindtimes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allowUnbind);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_openid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountBindInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setBindtime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setUnbindtimes(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setAllowUnbind(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setExtOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // For an unrecognised tag, the code peeks its wire encoding, reads the
                        // value with the raw adapter for that encoding, and stores it for
                        // re-encoding. For example, a varint under tag 8 is kept as a Long under
                        // tag 8.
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
        public AccountBindInfo redact(AccountBindInfo value) {
            // No field is marked redacted, so all seven known fields are kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
