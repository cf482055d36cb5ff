/*
 * Holds a protobuf message of three optional strings at tags 1 to 3 and an optional unsigned
 * number at tag 4, using the Wire runtime. Messages are immutable and the Builder creates them,
 * whether filled by callers, copied by newBuilder or fed by the nested adapter's decode loop.
 * toByteArray and parseFrom delegate to the shared ADAPTER, whose encode writes the four fields in
 * tag order and then any unknown-field bytes kept from decoding. Null marks an absent field:
 * getters substitute the DEFAULT_ constants and the has methods expose presence.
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

public final class PaypalPay extends Message<PaypalPay, PaypalPay.Builder> {
    /**
     * Constructed before any message, since each constructor hands it to the Message base class.
     */
    public static final ProtoAdapter<PaypalPay> ADAPTER = new ProtoAdapter_PaypalPay();
    public final static String DEFAULT_ACCOUNT = "";
    public final static String DEFAULT_FIRSTNAME = "";
    public final static String DEFAULT_LASTNAME = "";
    /**
     * Returned by getVertification when tag 4 was absent; encode never writes it.
     */
    public final static Integer DEFAULT_VERTIFICATION = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String account;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String firstname;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String lastname;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer vertification;

    public PaypalPay(String account, String firstname, String lastname, Integer vertification) {
        this(account, firstname, lastname, vertification, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags other than 1 to 4 from decoding, and encode writes
     * them back unchanged.
     */
    public PaypalPay(String account, String firstname, String lastname, Integer vertification, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.account = account;
        this.firstname = firstname;
        this.lastname = lastname;
        this.vertification = vertification;
    }

    /**
     * Copies all four fields plus the unknown bytes, so building from it unchanged yields an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.account = this.account;
        builder.firstname = this.firstname;
        builder.lastname = this.lastname;
        builder.vertification = this.vertification;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaypalPay)) return false;
        PaypalPay other = (PaypalPay) o;
        // Unknown bytes count toward equality, and each field comparison goes through the
        // null-safe Internal.equals, so two messages both missing a field still match on it.
        if (!unknownFields().equals(other.unknownFields())) return false;
        if (!Internal.equals(this.account, other.account)) return false;
        if (!Internal.equals(this.firstname, other.firstname)) return false;
        if (!Internal.equals(this.lastname, other.lastname)) return false;
        return Internal.equals(this.vertification, other.vertification);
    }

    public int hashCode() {
        // Cached in the base class field, with 0 meaning not yet computed; a message whose real
        // hash is 0 just recomputes it each time.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in tag order with multiplier 37, and an absent field
            // contributes 0; e.g. a message with only vertification=2 and unknown hash u gives
            // u*37^4+2.
            result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
            result = result * 37 + (this.firstname != null ? this.firstname.hashCode() : 0);
            result = result * 37 + (this.lastname != null ? this.lastname.hashCode() : 0);
            result = result * 37 + (this.vertification != null ? this.vertification.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.account != null) {
            builder.append(", account=").append(this.account);
        }
        if (this.firstname != null) {
            builder.append(", firstname=").append(this.firstname);
        }
        if (this.lastname != null) {
            builder.append(", lastname=").append(this.lastname);
        }
        if (this.vertification != null) {
            builder.append(", vertification=").append(this.vertification);
        }
        // Absent fields are left out, and removing the first two characters drops the leading
        // comma, so a message with only account "a" gives PaypalPay{account=a} and one with no
        // fields gives PaypalPay{}.
        return builder.replace(0, 2, "PaypalPay{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PaypalPay parseFrom(byte[] bytes)
            throws IOException {
        return ADAPTER.decode(bytes);
    }

    public String getAccount() {
        if (this.account == null) {
            return DEFAULT_ACCOUNT;
        }
        return this.account;
    }

    public String getFirstname() {
        if (this.firstname == null) {
            return DEFAULT_FIRSTNAME;
        }
        return this.firstname;
    }

    public String getLastname() {
        if (this.lastname == null) {
            return DEFAULT_LASTNAME;
        }
        return this.lastname;
    }

    /**
     * Returns 0 when tag 4 is missing; hasVertification separates that from a sent 0.
     */
    public Integer getVertification() {
        if (this.vertification == null) {
            return DEFAULT_VERTIFICATION;
        }
        return this.vertification;
    }

    public boolean hasAccount() {
        return this.account != null;
    }

    public boolean hasFirstname() {
        return this.firstname != null;
    }

    public boolean hasLastname() {
        return this.lastname != null;
    }

    public boolean hasVertification() {
        return this.vertification != null;
    }

    private static final class ProtoAdapter_PaypalPay extends ProtoAdapter<PaypalPay> {
        public ProtoAdapter_PaypalPay() {
            super(FieldEncoding.LENGTH_DELIMITED, PaypalPay.class);
        }

        public int encodedSize(PaypalPay pay) {
            // Must agree with the bytes encode writes; absent fields add nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, pay.account) + ProtoAdapter.STRING.encodedSizeWithTag(2, pay.firstname) + ProtoAdapter.STRING.encodedSizeWithTag(3, pay.lastname) + ProtoAdapter.UINT32.encodedSizeWithTag(4, pay.vertification) + pay.unknownFields().size();
        }

        public PaypalPay decode(ProtoReader reader)
                throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                // nextTag gives -1 at the end of this message's bytes; endMessage must close the
                // scope opened by beginMessage before the result is returned.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one wins.
                        builder.setAccount(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setFirstname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLastname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Held in a signed Integer, so unsigned values at or above 2^31 read back
                        // negative.
                        builder.setVertification(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Other tags are read in their own wire encoding and kept as raw bytes, so
                        // a re-encode preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, PaypalPay pay)
                throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, pay.account);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, pay.firstname);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, pay.lastname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, pay.vertification);
            // Unknown bytes always go after the known fields, so their original position among
            // those fields is not kept.
            writer.writeBytes(pay.unknownFields());
        }

        /**
         * Clears only the unknown bytes; the four known fields are kept as they are.
         */
        public PaypalPay redact(PaypalPay pay) {
            Builder builder = pay.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PaypalPay, Builder> {
        public String account;
        public String firstname;
        public String lastname;
        public Integer vertification;

        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }

        public Builder setFirstname(String firstname) {
            this.firstname = firstname;
            return this;
        }

        public Builder setLastname(String lastname) {
            this.lastname = lastname;
            return this;
        }

        public Builder setVertification(Integer vertification) {
            this.vertification = vertification;
            return this;
        }

        /**
         * Passes fields through unchecked, so any left null stay absent in the message.
         */
        public PaypalPay build() {
            return new PaypalPay(this.account, this.firstname, this.lastname, this.vertification, super.buildUnknownFields());
        }
    }
}
