/*
 * Holds a four-field protobuf message (a uint64 id and three strings) as an immutable Wire
 * Message, with its own adapter for binary encoding and a Builder for construction. Decoding fills
 * a Builder from ProtoReader tags and then builds the message. Encoding writes fields 1 to 4 in
 * order, then replays any unknown fields kept from decoding. A field is null when absent; the get
 * methods substitute the DEFAULT_ constants and the has methods report presence. equals and
 * hashCode cover unknown fields as well as known ones, and the hash is cached after the first
 * nonzero result.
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

import okio.ByteString;

public final class MucCard extends Message<MucCard, MucCard.Builder> {
    /**
     * Single shared codec passed to every instance's super call and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<MucCard> ADAPTER = new MucCardAdapter();
    public static final Long DEFAULT_ID = Long.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_ORG_NAME = "";
    private static final long serialVersionUID = 0;

    /**
     * Wire holds uint64 in a signed Long, so ids above Long.MAX_VALUE read back as negative
     * numbers; null means the tag was absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String icon;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String org_name;

    public MucCard(Long id, String name, String icon, String org_name) {
        // Uses no unknown fields, which suits messages built in code rather than decoded.
        this(id, name, icon, org_name, ByteString.EMPTY);
    }

    public MucCard(Long id, String name, String icon, String org_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.org_name = org_name;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the result without
     * changes gives a message equal to this one.
     */
    public MucCard.Builder newBuilder() {
        MucCard.Builder builder = new MucCard.Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.icon = this.icon;
        builder.org_name = this.org_name;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MucCard)) {
            return false;
        } else {
            MucCard o = (MucCard) other;
            // Unknown bytes take part in equality, so two cards with identical known fields still
            // differ if only one was decoded with extra tags; Internal.equals treats two nulls as
            // equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.icon, o.icon) && Internal.equals(this.org_name, o.org_name);
        }
    }

    public int hashCode() {
        // this.hashCode is the cache inherited from Message, and zero means not yet computed, so a
        // hash that really comes out as zero is recalculated on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // with unknown-field hash h and id=1, the running value is h*37+1 before the strings
            // are folded in.
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.icon != null ? this.icon.hashCode() : 0);
            result = result * 37 + (this.org_name != null ? this.org_name.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed, each prefixed with ", ".
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.icon != null) {
            builder.append(", icon=").append(this.icon);
        }

        if (this.org_name != null) {
            builder.append(", org_name=").append(this.org_name);
        }

        // The replace swaps the first separator for the prefix: id=5 and name=a give ", id=5,
        // name=a", which becomes "MucCard{id=5, name=a}"; with no fields set the builder is empty,
        // so replace only inserts and the result is "MucCard{}".
        return builder.replace(0, 2, "MucCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MucCard parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; tags that are absent stay null instead of taking
        // defaults.
        return ADAPTER.decode(data);
    }

    public Long getId() {
        // An absent id and an explicit 0 both return 0 here; hasId tells them apart.
        return this.id == null ? DEFAULT_ID : this.id;
    }

    public String getName() {
        return this.name == null ? DEFAULT_NAME : this.name;
    }

    public String getIcon() {
        return this.icon == null ? DEFAULT_ICON : this.icon;
    }

    public String getOrgName() {
        return this.org_name == null ? DEFAULT_ORG_NAME : this.org_name;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public boolean hasOrgName() {
        return this.org_name != null;
    }

    private static final class MucCardAdapter extends ProtoAdapter<MucCard> {
        MucCardAdapter() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MucCard.class);
        }

        public int encodedSize(MucCard value) {
            // Must equal exactly what encode writes, because the size is used for length prefixes;
            // null fields add 0 since Wire skips them.
            return UINT64.encodedSizeWithTag(1, value.id) + STRING.encodedSizeWithTag(2, value.name) + STRING.encodedSizeWithTag(3, value.icon) + STRING.encodedSizeWithTag(4, value.org_name) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MucCard value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.id);
            STRING.encodeWithTag(writer, 2, value.name);
            STRING.encodeWithTag(writer, 3, value.icon);
            STRING.encodeWithTag(writer, 4, value.org_name);
            // Unknown bytes go after the known fields, so tags this class does not model survive a
            // decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public MucCard decode(ProtoReader reader) throws IOException {
            MucCard.Builder builder = new MucCard.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes, and endMessage(token) closes the scope
                // opened by beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setName(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIcon(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setOrgName(STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public MucCard redact(MucCard value) {
            // No field here is marked for redaction, so only the unknown fields are removed and
            // all four values stay.
            MucCard.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MucCard, MucCard.Builder> {
        public Long id;
        public String name;
        public String icon;
        public String org_name;

        public Builder() {
        }

        public MucCard.Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public MucCard.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public MucCard.Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public MucCard.Builder setOrgName(String org_name) {
            this.org_name = org_name;
            return this;
        }

        public MucCard build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields; fields left null stay absent.
            return new MucCard(this.id, this.name, this.icon, this.org_name, super.buildUnknownFields());
        }
    }
}
