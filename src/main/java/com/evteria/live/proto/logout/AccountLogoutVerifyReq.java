/*
 * Holds one request message with five optional fields and converts it to and from protobuf bytes
 * through the Wire library. Callers fill a Builder, and build passes the fields and any kept
 * unknown bytes to the full constructor. The nested adapter, shared as ADAPTER, sizes, writes and
 * reads the fields by tags 1 to 5; toByteArray and parseFrom are thin calls into it. A null field
 * means the tag was absent: getters then return the DEFAULT_ constants, while the has methods
 * report the absence.
 */
package com.evteria.live.proto.logout;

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
 * Verifies the user before closing the account (zhibo.account.accountlogoutverify); type 2 sends the password's MD5 as key.
 */
public final class AccountLogoutVerifyReq extends Message<AccountLogoutVerifyReq, AccountLogoutVerifyReq.Builder> {
    /**
     * Single shared instance, used by toByteArray and parseFrom and passed to the superclass
     * constructor of every message.
     */
    public static final ProtoAdapter<AccountLogoutVerifyReq> ADAPTER = new ProtoAdapter_AccountLogoutVerifyReq();

    /**
     * The DEFAULT_ values are read only by the getters. Encode writes a field whenever it is
     * non-null, so an explicit 0 is still sent while a null sends nothing.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_PHONE = "";

    public static final String DEFAULT_KEY = "";

    public static final Boolean DEFAULT_LASTSTEP = false;

    private static final long serialVersionUID = 0L;

    /**
     * Read as UINT64 into a signed Long, so a wire value above Long.MAX_VALUE shows up negative;
     * 2^64 - 1 decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Read as UINT32 into an Integer, so 4294967295 on the wire decodes as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean lastStep;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public AccountLogoutVerifyReq(Long uuid, Integer type, String phone, String key, Boolean lastStep) {
        this(uuid, type, phone, key, lastStep, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, with no null or range checks; a null marks that tag as absent.
     */
    public AccountLogoutVerifyReq(Long uuid, Integer type, String phone, String key, Boolean lastStep, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
        this.phone = phone;
        this.key = key;
        this.lastStep = lastStep;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the kept unknown bytes, so editing the builder and calling build
        // yields a new message and leaves this one unchanged.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.type = type;
        builder.phone = phone;
        builder.key = key;
        builder.lastStep = lastStep;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountLogoutVerifyReq)) return false;
        AccountLogoutVerifyReq o = (AccountLogoutVerifyReq) other;
        // Unknown bytes take part in equality, so two messages with the same five fields but
        // different unrecognised tags are not equal; Internal.equals lets two nulls match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(type, o.type)
                && Internal.equals(phone, o.phone)
                && Internal.equals(key, o.key)
                && Internal.equals(lastStep, o.lastStep);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with null adding 0, so the order of these lines determines the result.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (key != null ? key.hashCode() : 0);
            result = result * 37 + (lastStep != null ? lastStep.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends a leading ", " and the replace below swaps the first two
        // characters for the class name and brace. With uuid 5 and type 2 the buffer ", uuid=5,
        // type=2" becomes "AccountLogoutVerifyReq{uuid=5, type=2}"; with every field null the
        // empty buffer becomes "AccountLogoutVerifyReq{}".
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (type != null) builder.append(", type=").append(type);
        if (phone != null) builder.append(", phone=").append(phone);
        if (key != null) builder.append(", key=").append(key);
        if (lastStep != null) builder.append(", lastStep=").append(lastStep);
        return builder.replace(0, 2, "AccountLogoutVerifyReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AccountLogoutVerifyReq.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid message; missing tags are not an error and
     * leave their fields null.
     */
    public static final AccountLogoutVerifyReq parseFrom(byte[] data) throws IOException {
        return AccountLogoutVerifyReq.ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 when the tag was absent; use hasUuid to tell that apart from a uuid that was
     * sent as 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public String getPhone() {
        if (this.phone == null) {
            return DEFAULT_PHONE;
        }
        return this.phone;
    }

    public String getKey() {
        if (this.key == null) {
            return DEFAULT_KEY;
        }
        return this.key;
    }

    public Boolean getLastStep() {
        if (this.lastStep == null) {
            return DEFAULT_LASTSTEP;
        }
        return this.lastStep;
    }

    /**
     * The has methods report whether the field is non-null, which after decoding means the tag
     * appeared in the bytes.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    public boolean hasKey() {
        return this.key != null;
    }

    public boolean hasLastStep() {
        return this.lastStep != null;
    }

    /**
     * Mutable holder with no checks: fields are public and may be set directly or through the
     * chaining setters, and build never rejects a missing field.
     */
    public static final class Builder extends Message.Builder<AccountLogoutVerifyReq, Builder> {
        public Long uuid;

        public Integer type;

        public String phone;

        public String key;

        public Boolean lastStep;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLastStep(Boolean lastStep) {
            this.lastStep = lastStep;
            return this;
        }

        @Override
        public AccountLogoutVerifyReq build() {
            return new AccountLogoutVerifyReq(uuid, type, phone, key, lastStep, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountLogoutVerifyReq extends ProtoAdapter<AccountLogoutVerifyReq> {
        ProtoAdapter_AccountLogoutVerifyReq() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, AccountLogoutVerifyReq.class);
        }

        @Override
        public int encodedSize(AccountLogoutVerifyReq value) {
            // Must add up to exactly what encode writes; each adapter counts 0 for a null field,
            // matching encode, which writes nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.key)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.lastStep)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountLogoutVerifyReq value) throws IOException {
            // Known tags are written in ascending order, then the kept unknown bytes are appended
            // unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.lastStep);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountLogoutVerifyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair around the loop; nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setPhone(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setLastStep(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The message is built only after endMessage, once all of its bytes have been
            // consumed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AccountLogoutVerifyReq redact(AccountLogoutVerifyReq value) {
            // Only unknown bytes are dropped; every known field, key included, is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
