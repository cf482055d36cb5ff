/*
 * Holds a shared contact card: an optional `name` (tag 1) and ordered lists of phone strings (tag
 * 2) and email strings (tag 3). The message keeps immutable copies of the lists it is given, while
 * `newBuilder` hands out mutable copies so edits never reach an existing message. The adapter
 * writes each list element as its own tagged record, and decoding appends each occurrence to the
 * Builder's lists in the order they arrive, then `build()` freezes them. Unknown tags are
 * collected during decoding and written back after the known fields.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
    public static final ProtoAdapter<ContactCard> ADAPTER = new ProtoAdapter_ContactCard();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    /**
     * Repeated strings are not packed: each element is a separate tag-2 record on the wire.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> phone;
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> email;

    public ContactCard(String name, List<String> phone, List<String> email) {
        this(name, phone, email, ByteString.EMPTY);
    }

    public ContactCard(String name, List<String> phone, List<String> email, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        // Immutable copies keep later changes to the caller's lists from altering this message or
        // its cached hash.
        this.phone = Internal.immutableCopyOf("phone", phone);
        this.email = Internal.immutableCopyOf("email", email);
    }

    public ContactCard.Builder newBuilder() {
        ContactCard.Builder builder = new ContactCard.Builder();
        builder.name = this.name;
        // Mutable copies let the builder add or change elements without touching this message's
        // immutable lists.
        builder.phone = Internal.copyOf("phone", this.phone);
        builder.email = Internal.copyOf("email", this.email);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ContactCard)) {
            return false;
        } else {
            ContactCard o = (ContactCard)other;
            // Lists are compared element by element and in order, so the same numbers in another
            // order make the cards unequal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.name, o.name) || !this.phone.equals(o.phone) || !this.email.equals(o.email)?false:true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // The cached hash folds in the list hashes in field order. Example: unknown-field hash
            // h, name null, phone hash p, email hash e gives ((h*37)*37+p)*37+e. A final value of
            // 0 is recomputed on every call.
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.name != null?this.name.hashCode():0);
            result1 = result1 * 37 + this.phone.hashCode();
            result1 = result1 * 37 + this.email.hashCode();
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.name != null) {
            builder.append(", name=").append(this.name);
        }

        // Empty lists are left out of the text, so a card with only name "A" prints
        // "ContactCard{name=A}".
        if(!this.phone.isEmpty()) {
            builder.append(", phone=").append(this.phone);
        }

        if(!this.email.isEmpty()) {
            builder.append(", email=").append(this.email);
        }

        return builder.replace(0, 2, "ContactCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ContactCard parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    public String getName() {
        return this.name == null?"":this.name;
    }

    public List<String> getPhoneList() {
        // Returns the stored immutable list when present, so callers cannot modify it through this
        // getter.
        return this.phone == null?new ArrayList<String>():this.phone;
    }

    public List<String> getEmailList() {
        return this.email == null?new ArrayList<String>():this.email;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasPhoneList() {
        return this.phone != null;
    }

    public boolean hasEmailList() {
        return this.email != null;
    }

    private static final class ProtoAdapter_ContactCard extends ProtoAdapter<ContactCard> {
        public ProtoAdapter_ContactCard() {
            super(FieldEncoding.LENGTH_DELIMITED, ContactCard.class);
        }

        public int encodedSize(ContactCard value) {
            // The repeated adapter sums one tag plus length-prefixed string per element; an empty
            // list adds 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.phone) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.email) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ContactCard value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            // Elements are written in list order, which decoding restores by appending.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.phone);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.email);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The builder's lists start empty and mutable, so decoding can append to them directly.
         */
        public ContactCard decode(ProtoReader reader) throws IOException {
            ContactCard.Builder builder = new ContactCard.Builder();
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                if(nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record adds one element, so n phone records yield a list of n
                        // strings in wire order.
                        builder.phone.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.email.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are stored with their wire type so `encode` can write them
                        // back unchanged.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Removes unknown fields only; name, phones and emails stay in the result.
         */
        public ContactCard redact(ContactCard value) {
            ContactCard.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ContactCard, ContactCard.Builder> {
        public String name;
        /**
         * Initialized to empty mutable lists so `decode` and callers can add elements without a
         * setup call.
         */
        public List<String> phone = Internal.newMutableList();
        public List<String> email = Internal.newMutableList();

        public Builder() {
        }

        public ContactCard.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public ContactCard.Builder addAllPhone(List<String> phone) {
            // A list containing a null element is rejected before it is stored.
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
         * The message constructor copies these lists, so the builder may keep being changed after
         * build() without affecting the built card.
         */
        public ContactCard build() {
            return new ContactCard(this.name, this.phone, this.email, this.buildUnknownFields());
        }
    }
}
