/*
 * Immutable Wire protobuf message carrying a required uint64 identifier, several optional strings
 * and an optional WithdrawType enum. Instances come from the Builder, whose build() rejects a
 * missing uuid, and toByteArray serializes them through the nested adapter. That adapter's decode
 * fills a Builder tag by tag and also ends in build(), so input without tag 1 cannot be decoded.
 * Unrecognized tags and enum numbers that WithdrawType does not define are kept as unknown fields,
 * so decoding and then encoding again preserves them.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BindRequest extends Message<BindRequest, BindRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Created once per class; the constructor passes it to the superclass and toByteArray encodes
     * with it.
     */
    public static final ProtoAdapter<BindRequest> ADAPTER = new ProtoAdapter_BindRequest();

    /**
     * No constructor, setter or build() applies these defaults: an absent field stays null, and
     * equals, hashCode and toString treat null as absent. DEFAULT_TYPE is
     * WithdrawType.ALIPAY_WITHDRAW.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_REAL_NAME = "";

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_CARD_ID = "";

    public static final String DEFAULT_OAUTH_CODE = "";

    public static final WithdrawType DEFAULT_TYPE = WithdrawType.ALIPAY_WITHDRAW;

    public static final String DEFAULT_PAYPAL_ACCOUNT = "";

    public static final String DEFAULT_PAYPAL_FIRSTNAME = "";

    public static final String DEFAULT_PAYPAL_LASTNAME = "";

    /**
     * REQUIRED is enforced in Builder.build. UINT64 is held in a Long, so wire values above
     * Long.MAX_VALUE read back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String real_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String account;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oauth_code;

    /**
     * During decode, a number that WithdrawType does not define leaves this field unset and is
     * stored among the unknown fields instead.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Pay.WithdrawType#ADAPTER"
    )
    public final WithdrawType type;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String paypal_account;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String paypal_firstname;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String paypal_lastname;

    /**
     * Uses empty unknown fields. uuid is not checked here, and equals and hashCode dereference it,
     * so callers constructing directly must pass a non-null uuid.
     */
    public BindRequest(Long uuid, String real_name, String account, String card_id, String oauth_code, WithdrawType type, String paypal_account, String paypal_firstname, String paypal_lastname) {
        this(uuid, real_name, account, card_id, oauth_code, type, paypal_account, paypal_firstname, paypal_lastname, ByteString.EMPTY);
    }

    /**
     * Stores the references as given; all field types here are immutable Strings, a Long and an
     * enum.
     */
    public BindRequest(Long uuid, String real_name, String account, String card_id, String oauth_code, WithdrawType type, String paypal_account, String paypal_firstname, String paypal_lastname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.real_name = real_name;
        this.account = account;
        this.card_id = card_id;
        this.oauth_code = oauth_code;
        this.type = type;
        this.paypal_account = paypal_account;
        this.paypal_firstname = paypal_firstname;
        this.paypal_lastname = paypal_lastname;
    }

    /**
     * Used by redact and by callers that need a modified copy: the builder starts with every known
     * field and the unknown bytes, so build() reproduces an equal message until a setter changes
     * something.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.real_name = real_name;
        builder.account = account;
        builder.card_id = card_id;
        builder.oauth_code = oauth_code;
        builder.type = type;
        builder.paypal_account = paypal_account;
        builder.paypal_firstname = paypal_firstname;
        builder.paypal_lastname = paypal_lastname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BindRequest)) return false;
        BindRequest o = (BindRequest) other;
        // Unknown fields are compared first, uuid with a direct equals and every other field with
        // the null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(real_name, o.real_name)
                && Internal.equals(account, o.account)
                && Internal.equals(card_id, o.card_id)
                && Internal.equals(oauth_code, o.oauth_code)
                && Internal.equals(type, o.type)
                && Internal.equals(paypal_account, o.paypal_account)
                && Internal.equals(paypal_firstname, o.paypal_firstname)
                && Internal.equals(paypal_lastname, o.paypal_lastname);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each of
        // the nine fields is folded in as result * 37 + fieldHash, a null field adding 0, so field
        // order matters.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (real_name != null ? real_name.hashCode() : 0);
            result = result * 37 + (account != null ? account.hashCode() : 0);
            result = result * 37 + (card_id != null ? card_id.hashCode() : 0);
            result = result * 37 + (oauth_code != null ? oauth_code.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (paypal_account != null ? paypal_account.hashCode() : 0);
            result = result * 37 + (paypal_firstname != null ? paypal_firstname.hashCode() : 0);
            result = result * 37 + (paypal_lastname != null ? paypal_lastname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Same separator trick as the other messages: uuid=5 and type=ALIPAY_WITHDRAW give ",
        // uuid=5, type=ALIPAY_WITHDRAW", and replacing the first two characters yields
        // "BindRequest{uuid=5, type=ALIPAY_WITHDRAW}". uuid is always appended, so the replace
        // always has text to act on.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (real_name != null) builder.append(", real_name=").append(real_name);
        if (account != null) builder.append(", account=").append(account);
        if (card_id != null) builder.append(", card_id=").append(card_id);
        if (oauth_code != null) builder.append(", oauth_code=").append(oauth_code);
        if (type != null) builder.append(", type=").append(type);
        if (paypal_account != null) builder.append(", paypal_account=").append(paypal_account);
        if (paypal_firstname != null) builder.append(", paypal_firstname=").append(paypal_firstname);
        if (paypal_lastname != null) builder.append(", paypal_lastname=").append(paypal_lastname);
        return builder.replace(0, 2, "BindRequest{").append('}').toString();
    }

    /**
     * ADAPTER.encode sizes the message with encodedSize, then writes it with encode; the result is
     * what decode reads back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields are public and setters return this, so calls chain; the builder can be reused, and
     * each build() creates a new instance.
     */
    public static final class Builder extends Message.Builder<BindRequest, Builder> {
        public Long uuid;

        public String real_name;

        public String account;

        public String card_id;

        public String oauth_code;

        public WithdrawType type;

        public String paypal_account;

        public String paypal_firstname;

        public String paypal_lastname;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setRealName(String real_name) {
            this.real_name = real_name;
            return this;
        }

        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }

        public Builder setCardId(String card_id) {
            this.card_id = card_id;
            return this;
        }

        public Builder setOauthCode(String oauth_code) {
            this.oauth_code = oauth_code;
            return this;
        }

        public Builder setType(WithdrawType type) {
            this.type = type;
            return this;
        }

        public Builder setPaypalAccount(String paypal_account) {
            this.paypal_account = paypal_account;
            return this;
        }

        public Builder setPaypalFirstname(String paypal_firstname) {
            this.paypal_firstname = paypal_firstname;
            return this;
        }

        public Builder setPaypalLastname(String paypal_lastname) {
            this.paypal_lastname = paypal_lastname;
            return this;
        }

        @Override
        public BindRequest build() {
            // Internal.missingRequiredFields builds an exception naming uuid; since decode also
            // ends in build(), input lacking tag 1 fails here instead of yielding a message.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new BindRequest(uuid, real_name, account, card_id, oauth_code, type, paypal_account, paypal_firstname, paypal_lastname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BindRequest extends ProtoAdapter<BindRequest> {
        ProtoAdapter_BindRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, BindRequest.class);
        }

        @Override
        public int encodedSize(BindRequest value) {
            // encodedSizeWithTag returns 0 for null values, so only present fields and the unknown
            // bytes count; the tags and adapters must match encode exactly or the declared size
            // will not equal the bytes written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.real_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.oauth_code)
                    + WithdrawType.ADAPTER.encodedSizeWithTag(6, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.paypal_account)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.paypal_firstname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.paypal_lastname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BindRequest value) throws IOException {
            // Fields are written in ascending tag order with null ones skipped, and the stored
            // unknown bytes go last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.real_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.oauth_code);
            WithdrawType.ADAPTER.encodeWithTag(writer, 6, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.paypal_account);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.paypal_firstname);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.paypal_lastname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BindRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // length-delimited body; nextTag returns -1 when it is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through its setter, so the last
                    // occurrence wins.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setRealName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setAccount(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setCardId(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setOauthCode(ProtoAdapter.STRING.decode(reader)); break;
                    // When the wire number is not a WithdrawType constant, the adapter throws
                    // EnumConstantNotFoundException carrying that number. For example, 99 leaves
                    // type at its previous value, null if this is the first tag 6, and records (6,
                    // VARINT, 99L) as an unknown field, which encode writes back unchanged.
                    case 6: {
                        try {
                            builder.setType(WithdrawType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The cast to long matches the Long values that the VARINT raw adapter
                            // produces for unknown varints in the default branch.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 7: builder.setPaypalAccount(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setPaypalFirstname(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setPaypalLastname(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type is peeked first because the raw adapter it selects decides
                        // how many bytes belong to this unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // build() runs after the body is closed and can still throw if tag 1 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BindRequest redact(BindRequest value) {
            // BindRequest has no nested message fields, so redacting copies every known field
            // unchanged and only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
