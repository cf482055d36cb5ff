/*
 * Models a protobuf message with an optional unsigned 32-bit at_type and a repeated list of
 * AtUserInfo entries, and converts it to and from bytes through Wire. The nested adapter writes
 * tag 1, then each list element under tag 2, then any preserved unknown bytes. Its decode fills a
 * Builder tag by tag and builds at the end of the message. newBuilder and build move state between
 * the final fields and a mutable Builder, copying the list each way.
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

public final class AtMessage extends Message<AtMessage, AtMessage.Builder> {
    public static final ProtoAdapter<AtMessage> ADAPTER = new ProtoAdapter_AtMessage();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_AT_TYPE = 0;

    /**
     * Unsigned on the wire but held in a Java Integer, so values above 2147483647 read back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer at_type;

    /**
     * Each tag-2 occurrence on the wire becomes one element, kept in wire order.
     */
    @WireField(
            tag = 2,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.AtUserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AtUserInfo> at_users;

    public AtMessage(Integer at_type, List<AtUserInfo> at_users) {
        this(at_type, at_users, ByteString.EMPTY);
    }

    public AtMessage(Integer at_type, List<AtUserInfo> at_users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.at_type = at_type;
        // Copied into an unmodifiable list, so later changes to the caller's or builder's list
        // cannot alter this message.
        this.at_users = Internal.immutableCopyOf("at_users", at_users);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.at_type = this.at_type;
        builder.at_users = Internal.copyOf("at_users", this.at_users);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AtMessage)) {
            return false;
        } else {
            AtMessage o = (AtMessage) other;
            // Unknown fields, at_type (compared null-aware) and list contents must all match, so
            // two messages differing only in an unrecognised field are unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.at_type, o.at_type) ? false : this.at_users.equals(o.at_users));
        }
    }

    public int hashCode() {
        // Cached in the base-class field, where 0 means not yet computed; a message whose hash
        // really is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.at_type != null ? this.at_type.hashCode() : 0);
            result = result * 37 + this.at_users.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.at_type != null) {
            builder.append(", at_type=");
            builder.append(this.at_type);
        }

        if (!this.at_users.isEmpty()) {
            builder.append(", at_users=");
            builder.append(this.at_users);
        }

        // Each part begins with ", ", so replacing the first two characters gives e.g.
        // "AtMessage{at_type=1}". With nothing set the buffer is empty, replace clamps its end,
        // and the result is "AtMessage{}".
        return builder.replace(0, 2, "AtMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AtMessage.ADAPTER.encode(this);
    }

    public static final AtMessage parseFrom(byte[] data) throws IOException {
        return AtMessage.ADAPTER.decode(data);
    }

    public Integer getAtType() {
        // An absent at_type and an explicit 0 both read as 0 here; hasAtType tells them apart.
        return this.at_type == null ? DEFAULT_AT_TYPE : this.at_type;
    }

    public List<AtUserInfo> getAtUsersList() {
        return this.at_users == null ? new ArrayList<>() : this.at_users;
    }

    public boolean hasAtType() {
        return this.at_type != null;
    }

    public boolean hasAtUsersList() {
        return this.at_users != null;
    }

    public static final class Builder extends Message.Builder<AtMessage, Builder> {
        public Integer at_type;
        public List<AtUserInfo> at_users;

        public Builder() {
            // Starts with a mutable list because decode appends each tag-2 element to it directly.
            this.at_users = Internal.newMutableList();
        }

        public AtMessage.Builder setAtType(Integer at_type) {
            this.at_type = at_type;
            return this;
        }

        /**
         * Rejects null elements, then replaces the current list with the given one rather than
         * extending it; the list is not copied until build.
         */
        public AtMessage.Builder addAllAtUsers(List<AtUserInfo> at_users) {
            Internal.checkElementsNotNull(at_users);
            this.at_users = at_users;
            return this;
        }

        public AtMessage build() {
            return new AtMessage(this.at_type, this.at_users, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AtMessage extends ProtoAdapter<AtMessage> {
        public ProtoAdapter_AtMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AtMessage.class);
        }

        public int encodedSize(AtMessage value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.at_type) + AtUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.at_users) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AtMessage value) throws IOException {
            // A null at_type and an empty list write nothing. Unknown bytes go last, so a
            // decode-then-encode round trip keeps fields this class does not know.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.at_type);
            AtUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.at_users);
            writer.writeBytes(value.unknownFields());
        }

        public AtMessage decode(ProtoReader reader) throws IOException {
            AtMessage.Builder builder = new AtMessage.Builder();
            // The token bounds this nested message; the same token goes to endMessage once nextTag
            // returns -1 at its end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setAtType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends, so repeated tag-2 entries accumulate, whereas a repeated tag 1
                        // overwrites the earlier value.
                        builder.at_users.add(AtUserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire encoding and stored raw so encode
                        // can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AtMessage redact(AtMessage value) {
            AtMessage.Builder builder = value.newBuilder();
            // Redacts each nested user entry and drops unknown fields; at_type is kept.
            Internal.redactElements(builder.at_users, AtUserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
