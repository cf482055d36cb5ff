/*
 * Defines an immutable protobuf message with five optional fields (tags 1 to 5), together with its
 * Wire builder and codec. Instances come from the constructors, from Builder.build, or from
 * UserAdapter.decode, which fills a Builder tag by tag. newBuilder goes the other way: it copies
 * every field and the unknown-field bytes so that a changed copy can be built. A null field means
 * the field is absent: the has methods report this, the get methods substitute a default, and the
 * codec writes nothing for it. The single static ADAPTER is shared by serialization, parsing and
 * the base Message constructor.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class User extends Message<User, User.Builder> {
    /**
     * One shared adapter instance. The constructor hands it to Message, and toByteArray and
     * parseFrom delegate to it, so the wire format is defined in UserAdapter alone.
     */
    public static final ProtoAdapter<User> ADAPTER = new UserAdapter();

    public static final String DEFAULT_ACCOUNTID = "";
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.UNDEFINE;
    public static final Long DEFAULT_VUID = 0L;
    public static final Integer DEFAULT_CONNSTATUS = 0;
    public static final String DEFAULT_PHONENUM = "";

    private static final long serialVersionUID = 0L;

    /**
     * 帐号类型
     */
    @WireField(
        tag = 1,
        adapter = "com.evteria.live.proto.Signal.AccountType#ADAPTER"
    )
    public final AccountType accountType;

    /**
     * 帐号id
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accountId;

    /**
     * Held in a signed Long although the wire type is uint64, so values of 2^63 and above come
     * back negative; for example, 2^64 − 1 reads as −1.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vuid;

    /**
     * The same applies to uint32 in a signed Integer: 2^32 − 1 reads as −1, and any value from
     * 2^31 upward is negative.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer connStatus;

    /**
     * 手机号
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phoneNum;

    public User(AccountType accountType, String accountId, Long vuid, Integer connStatus, String phoneNum) {
        this(accountType, accountId, vuid, connStatus, phoneNum, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and decode. unknownFields carries the bytes of tags
     * this class does not read, so they survive a decode and re-encode round trip.
     */
    public User(AccountType accountType, String accountId, Long vuid, Integer connStatus, String phoneNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.accountId = accountId;
        this.vuid = vuid;
        this.connStatus = connStatus;
        this.phoneNum = phoneNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accountType = accountType;
        builder.accountId = accountId;
        builder.vuid = vuid;
        builder.connStatus = connStatus;
        builder.phoneNum = phoneNum;
        // Copying the unknown fields keeps unrecognised tags when the builder is rebuilt; redact
        // depends on this copy existing before it clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof User)) return false;
        User o = (User) other;
        // Unknown fields take part in equality, so two users with the same five fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(accountType, o.accountType)
                && Internal.equals(accountId, o.accountId)
                && Internal.equals(vuid, o.vuid)
                && Internal.equals(connStatus, o.connStatus)
                && Internal.equals(phoneNum, o.phoneNum);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class, with 0 meaning not yet computed. A message whose
        // hash really comes out as 0 is recomputed on every call but still gives the same result.
        // Each field folds in as result * 37 + its hash, and a null field adds 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 37 + (accountId != null ? accountId.hashCode() : 0);
            result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
            result = result * 37 + (connStatus != null ? connStatus.hashCode() : 0);
            result = result * 37 + (phoneNum != null ? phoneNum.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (accountType != null) builder.append(", accountType=").append(accountType);
        if (accountId != null) builder.append(", accountId=").append(accountId);
        if (vuid != null) builder.append(", vuid=").append(vuid);
        if (connStatus != null) builder.append(", connStatus=").append(connStatus);
        if (phoneNum != null) builder.append(", phoneNum=").append(phoneNum);
        // Every present field was appended with a leading ", ", so replacing the first two
        // characters gives the "User{" prefix. With only vuid = 5 the text is ", vuid=5", which
        // becomes "User{vuid=5}". With no fields set the builder is empty, replace clamps the end
        // to length 0, and the result is "User{}".
        return builder.replace(0, 2, "User{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final User parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When the field is absent, returns whatever a builder with nothing set produces, so callers
     * never see null. Use hasAccountType to tell absence apart from that value.
     */
    public AccountType getAccountType() {
        if (this.accountType == null) {
            return new AccountType.Builder().build();
        }
        return this.accountType;
    }

    public String getAccountId() {
        if (this.accountId == null) {
            return "";
        }
        return this.accountId;
    }

    /**
     * An absent numeric field reads as 0 from the DEFAULT constants. This cannot be told apart
     * from a 0 that was sent unless hasVuid or hasConnStatus is checked.
     */
    public Long getVuid() {
        if (this.vuid == null) {
            return DEFAULT_VUID;
        }
        return this.vuid;
    }

    public Integer getConnStatus() {
        if (this.connStatus == null) {
            return DEFAULT_CONNSTATUS;
        }
        return this.connStatus;
    }

    public String getPhoneNum() {
        if (this.phoneNum == null) {
            return "";
        }
        return this.phoneNum;
    }

    /**
     * The has methods test only for null, which is how an absent field is represented both after
     * decoding and after building.
     */
    public boolean hasAccountType() {
        return this.accountType != null;
    }

    public boolean hasAccountId() {
        return this.accountId != null;
    }

    public boolean hasVuid() {
        return this.vuid != null;
    }

    public boolean hasConnStatus() {
        return this.connStatus != null;
    }

    public boolean hasPhoneNum() {
        return this.phoneNum != null;
    }

    /**
     * Mutable and unchecked: the setters store references as given, including null. build passes
     * them into a new User along with any unknown fields the builder gathered.
     */
    public static final class Builder extends Message.Builder<User, Builder> {
        public AccountType accountType;

        public String accountId;

        public Long vuid;

        public Integer connStatus;

        public String phoneNum;

        public Builder setAccountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setVuid(Long vuid) {
            this.vuid = vuid;
            return this;
        }

        public Builder setConnStatus(Integer connStatus) {
            this.connStatus = connStatus;
            return this;
        }

        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        @Override
        public User build() {
            // buildUnknownFields returns what addUnknownField and addUnknownFields accumulated,
            // such as tags that decode did not recognise.
            return new User(accountType, accountId, vuid, connStatus, phoneNum, super.buildUnknownFields());
        }
    }

    private static final class UserAdapter extends ProtoAdapter<User> {
        public UserAdapter() {
            // LENGTH_DELIMITED is the wire encoding used when a User is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, User.class);
        }

        @Override
        public int encodedSize(User value) {
            // Must stay in step with encode, using the same tags and adapters plus the raw unknown
            // bytes. A mismatch would make the length prefix of any enclosing message wrong.
            return AccountType.ADAPTER.encodedSizeWithTag(1, value.accountType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.accountId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.vuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.connStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.phoneNum)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, User value) throws IOException {
            AccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accountId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.vuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.connStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phoneNum);
            // Unknown fields are written after the known ones as raw bytes, so they keep their
            // original tags and encodings.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public User decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once the
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // An enum number that AccountType does not know is not an error. It is
                        // kept as an unknown varint under tag 1, so accountType stays null and the
                        // number is written back unchanged on encode.
                        try {
                            builder.setAccountType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // If a scalar tag appears more than once, each setter call overwrites the
                        // previous value, so the last occurrence wins.
                        builder.setAccountId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setVuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setConnStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public User redact(User value) {
            // Redaction only strips the unknown fields; all five known fields are kept as they
            // are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
