/*
 * Holds a contact card as an immutable Wire protobuf message: an optional name string at tag 1 and
 * repeated phone and email strings at tags 2 and 3. decode fills a Builder whose lists start as
 * new mutable lists, appending one string per occurrence of a repeated tag, and build hands name,
 * lists and gathered unknown fields to the constructor. The constructor stores the lists through
 * Internal.immutableCopyOf, and equals, hashCode, toString and the adapter call methods on them
 * directly, so they rely on both lists being non-null. Unknown tags are kept and written back by
 * encode after the known fields.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ContactCard extends Message<ContactCard, ContactCard.Builder> {
    /**
     * Shared adapter used for encoding, decoding and redaction; the constructor passes it to the
     * base Message.
     */
    public static final ProtoAdapter<ContactCard> ADAPTER = new ContactCardAdapter();
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String name;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> phone;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<String> email;

    public ContactCard(String name, List<String> phone, List<String> email) {
        this(name, phone, email, ByteString.EMPTY);
    }

    /**
     * Stores whatever Internal.immutableCopyOf returns for each given list; the name is kept as
     * given and may be null.
     */
    public ContactCard(String name, List<String> phone, List<String> email, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.phone = Internal.immutableCopyOf("phone", phone);
        this.email = Internal.immutableCopyOf("email", email);
    }

    /**
     * Carries name, both lists through Internal.copyOf, and the unknown fields over to the
     * builder, so an unchanged builder builds an equal card.
     */
    public ContactCard.Builder newBuilder() {
        ContactCard.Builder builder = new ContactCard.Builder();
        builder.name = name;
        builder.phone = Internal.copyOf("phone", phone);
        builder.email = Internal.copyOf("email", email);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContactCard)) return false;
        ContactCard o = (ContactCard) other;
        // Lists compare with List.equals, so order counts: phones ["1","2"] and ["2","1"] make two
        // cards unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && phone.equals(o.phone)
                && email.equals(o.email);
    }

    public int hashCode() {
        int result = hashCode;
        // The cached hashCode from the base Message is 0 until computed, so a computed 0 is redone
        // on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + phone.hashCode();
            result = result * 37 + email.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (!phone.isEmpty()) builder.append(", phone=").append(phone);
        if (!email.isEmpty()) builder.append(", email=").append(email);
        // A null name and empty lists are left out, and the first ", " is swapped for the prefix:
        // a card with only name "A" prints "ContactCard{name=A}".
        return builder.replace(0, 2, "ContactCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ContactCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the empty DEFAULT_NAME when name is null; hasName separates that from a name set to
     * "".
     */
    public String getName() {
        if (name == null) {
            return DEFAULT_NAME;
        }
        return name;
    }

    /**
     * Falls back to a fresh empty ArrayList when phone is null; otherwise returns the stored list
     * itself.
     */
    public List<String> getPhoneList() {
        if (phone == null) {
            return new ArrayList<>();
        }
        return phone;
    }

    public List<String> getEmailList() {
        if (email == null) {
            return new ArrayList<>();
        }
        return email;
    }

    public boolean hasName() {
        return name != null;

    }

    /**
     * True whenever phone holds a list, even an empty one, so it does not show whether any number
     * was present.
     */
    public boolean hasPhoneList() {
        return phone != null;
    }

    public boolean hasEmailList() {
        return email != null;
    }

    private static final class ContactCardAdapter extends ProtoAdapter<ContactCard> {
        public ContactCardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ContactCard.class);
        }

        /**
         * Must stay in step with encode: the same three fields under the same tags, each list
         * sized through STRING.asRepeated, plus the unknown bytes.
         */
        public int encodedSize(ContactCard value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.phone)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.email)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ContactCard value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.phone);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.email);
            writer.writeBytes(value.unknownFields());
        }

        public ContactCard decode(ProtoReader reader) throws IOException {
            ContactCard.Builder builder = new ContactCard.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 occurrence appends one phone, keeping wire order: tag 2 "a"
                        // then tag 2 "b" gives phone [a, b].
                        builder.phone.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.email.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read in their own wire encoding and kept on the
                        // builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps name and both lists and drops only the unknown fields.
         */
        public ContactCard redact(ContactCard value) {
            ContactCard.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Lists start as new mutable lists so decode can append to them at once.
     */
    public static final class Builder extends Message.Builder<ContactCard, ContactCard.Builder> {
        public String name;
        public List<String> phone = Internal.newMutableList();
        public List<String> email = Internal.newMutableList();

        public ContactCard.Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Checks that no element is null, then stores the given list itself as phone, replacing
         * the current list rather than appending to it; a later add on builder.phone therefore
         * goes into the caller's list.
         */
        public ContactCard.Builder addAllPhone(List<String> phone) {
            Internal.checkElementsNotNull(phone);
            this.phone = phone;
            return this;
        }

        public ContactCard.Builder addAllEmail(List<String> email) {
            Internal.checkElementsNotNull(email);
            this.email = email;
            return this;
        }

        /**
         * Passes the current name, lists and gathered unknown fields straight to the constructor.
         */
        public ContactCard build() {
            return new ContactCard(name, phone, email, super.buildUnknownFields());
        }
    }
}
