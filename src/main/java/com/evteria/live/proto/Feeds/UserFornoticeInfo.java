/*
 * Immutable protobuf message pairing a notice record, marked required in its annotation, with an
 * optional booked flag and an optional user summary, encoded and decoded through Wire. The two
 * nested messages are written and read by their own types' ADAPTERs, so their wire format is
 * defined there. ADAPTER.decode fills a Builder tag by tag and builds once the message ends;
 * newBuilder copies an instance back for edits. Absent fields stay null: the get methods hand back
 * defaults or freshly built empty nested messages, while the has methods report presence.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.UserBrief;

import java.io.IOException;

import okio.ByteString;

public final class UserFornoticeInfo extends Message<UserFornoticeInfo, UserFornoticeInfo.Builder> {
    public static final ProtoAdapter<UserFornoticeInfo> ADAPTER = new ProtoAdapter_UserFornoticeInfo();
    /**
     * Returned by getIsBooked when is_booked is null; it is never stored in the field.
     */
    public static final Boolean DEFAULT_IS_BOOKED = false;
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED, and equals and hashCode dereference it directly, so both need it to be
     * non-null.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Feeds.FornoticeInfo#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final FornoticeInfo fornotice_info;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean is_booked;
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.UserBrief#ADAPTER",
            tag = 3
    )
    public final UserBrief user_info;

    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info) {
        this(fornotice_info, is_booked, user_info, ByteString.EMPTY);
    }

    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fornotice_info = fornotice_info;
        this.is_booked = is_booked;
        this.user_info = user_info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fornotice_info = fornotice_info;
        builder.is_booked = is_booked;
        builder.user_info = user_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserFornoticeInfo)) return false;
        UserFornoticeInfo o = (UserFornoticeInfo) other;
        // Unknown fields count toward equality; fornotice_info is compared with its own equals,
        // and the optional fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) &&
                fornotice_info.equals(o.fornotice_info) &&
                Internal.equals(is_booked, o.is_booked) &&
                Internal.equals(user_info, o.user_info);
    }

    public int hashCode() {
        // Computed once and cached in the hashCode field inherited from Message; a zero value is
        // taken as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fornotice_info.hashCode();
            result = result * 37 + (is_booked != null ? is_booked.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // fornotice_info is always printed, even when null, while the optional fields appear only
        // when set; the leading ", " is then replaced by the header.
        builder.append(", fornotice_info=").append(fornotice_info);
        if (is_booked != null) builder.append(", is_booked=").append(is_booked);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        return builder.replace(0, 2, "UserFornoticeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UserFornoticeInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public FornoticeInfo getFornoticeInfo() {
        // When the field is absent, a new empty FornoticeInfo is built on each call, so repeated
        // calls give distinct objects and nothing is stored back into this message.
        if (fornotice_info == null) {
            return new FornoticeInfo.Builder().build();
        } else {
            return fornotice_info;
        }
    }

    public Boolean getIsBooked() {
        if (is_booked == null) {
            return DEFAULT_IS_BOOKED;
        } else {
            return is_booked;
        }
    }

    public UserBrief getUserInfo() {
        if (user_info == null) {
            // Like getFornoticeInfo, this builds a fresh empty UserBrief per call when the field
            // is absent.
            return new UserBrief.Builder().build();
        } else {
            return user_info;
        }
    }

    public boolean hasFornoticeInfo() {
        return fornotice_info != null;
    }

    public boolean hasIsBooked() {
        return is_booked != null;
    }

    public boolean hasUserInfo() {
        return user_info != null;
    }

    private static final class ProtoAdapter_UserFornoticeInfo extends ProtoAdapter<UserFornoticeInfo> {
        public ProtoAdapter_UserFornoticeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserFornoticeInfo.class);
        }

        public int encodedSize(UserFornoticeInfo value) {
            // Each part is sized by its own adapter with its tag, and a null field adds nothing;
            // nested messages are counted with their length prefixes, and the unknown bytes are
            // counted raw.
            return FornoticeInfo.ADAPTER.encodedSizeWithTag(1, value.fornotice_info) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_booked) + UserBrief.ADAPTER.encodedSizeWithTag(3, value.user_info) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserFornoticeInfo value) throws IOException {
            // Writes the fields in tag order, skipping nulls, then appends the preserved unknown
            // bytes unchanged.
            FornoticeInfo.ADAPTER.encodeWithTag(writer, 1, value.fornotice_info);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_booked);
            UserBrief.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            writer.writeBytes(value.unknownFields());
        }

        public UserFornoticeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // The nested notice is decoded from its own length-delimited span; a
                        // repeated tag 1 overwrites the earlier value, so the last one on the wire
                        // wins.
                        builder.setFornoticeInfo(FornoticeInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setIsBooked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setUserInfo(UserBrief.ADAPTER.decode(reader));
                        break;
                    default:
                        // A tag not known here is read with the raw adapter for its wire type and
                        // kept, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public UserFornoticeInfo redact(UserFornoticeInfo value) {
            Builder builder = value.newBuilder();
            // Redacts the nested messages through their own adapters, so any redaction rules those
            // types define apply here too; user_info is only redacted when present.
            builder.fornotice_info = FornoticeInfo.ADAPTER.redact(builder.fornotice_info);
            if (builder.user_info != null) builder.user_info = UserBrief.ADAPTER.redact(builder.user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UserFornoticeInfo, Builder> {
        public FornoticeInfo fornotice_info;
        public Boolean is_booked;
        public UserBrief user_info;

        public Builder() {
        }

        public Builder setFornoticeInfo(FornoticeInfo fornotice_info) {
            this.fornotice_info = fornotice_info;
            return this;
        }

        public Builder setIsBooked(Boolean is_booked) {
            this.is_booked = is_booked;
            return this;
        }

        public Builder setUserInfo(UserBrief user_info) {
            this.user_info = user_info;
            return this;
        }

        public UserFornoticeInfo build() {
            // Passes the builder's values as they stand, together with the unknown bytes collected
            // by addUnknownField, to the four-argument constructor.
            return new UserFornoticeInfo(fornotice_info, is_booked, user_info, super.buildUnknownFields());
        }
    }
}
