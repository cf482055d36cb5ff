/*
 * Defines a Wire protobuf message for a single entry: a FornoticeInfo labelled required under tag
 * 1, an optional boolean under tag 2 and an optional UserBrief under tag 3, along with its builder
 * and binary adapter. ADAPTER decodes by filling a Builder field by field and keeping unrecognised
 * tags as unknownFields. It encodes the known fields in tag order, followed by those unknown
 * bytes. Instances do not change after construction, and newBuilder copies the field references
 * into a Builder for edits. Getters return defaults for absent fields, has methods report
 * presence, and redact hands the nested messages to their own adapters.
 */
package com.evteria.live.proto.Notice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.CommonChannel.UserBrief;

import java.io.IOException;

import okio.ByteString;

public final class UserFornoticeInfo extends Message<UserFornoticeInfo, UserFornoticeInfo.Builder> {
    public static final ProtoAdapter<UserFornoticeInfo> ADAPTER = new ProtoAdapter_UserFornoticeInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getIsBooked when tag 2 is absent; decode and build leave is_booked null, so
     * hasIsBooked still tells an absent flag apart from false.
     */
    public static final Boolean DEFAULT_IS_BOOKED = false;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Notice.FornoticeInfo#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final FornoticeInfo fornotice_info;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_booked;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.CommonChannel.UserBrief#ADAPTER"
    )
    public final UserBrief user_info;

    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info) {
        this(fornotice_info, is_booked, user_info, ByteString.EMPTY);
    }

    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // References are stored as given, with no copying.
        this.fornotice_info = fornotice_info;
        this.is_booked = is_booked;
        this.user_info = user_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fornotice_info = fornotice_info;
        builder.is_booked = is_booked;
        builder.user_info = user_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserFornoticeInfo)) return false;
        UserFornoticeInfo o = (UserFornoticeInfo) other;
        // fornotice_info is compared with its own equals, while the two optional fields use
        // Internal.equals, so two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && fornotice_info.equals(o.fornotice_info)
                && Internal.equals(is_booked, o.is_booked)
                && Internal.equals(user_info, o.user_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fornotice_info.hashCode();
            // An absent optional field contributes 0 before the next multiply by 37, so a null
            // is_booked hashes differently from false or true.
            result = result * 37 + (is_booked != null ? is_booked.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", fornotice_info=").append(fornotice_info);
        // Absent optional fields are left out of the text, while fornotice_info is always printed,
        // even when it is null.
        if (is_booked != null) {
            builder.append(", is_booked=").append(is_booked);
        }
        if (user_info != null) {
            builder.append(", user_info=").append(user_info);
        }
        return builder.replace(0, 2, "UserFornoticeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER; parseFrom below reverses it.
        return ADAPTER.encode(this);
    }

    public static final UserFornoticeInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public FornoticeInfo getFornoticeInfo() {
        if (fornotice_info == null) {
            // A new empty FornoticeInfo is built on every call while the field is absent; it is
            // never stored in the message.
            return new FornoticeInfo.Builder().build();
        }
        return fornotice_info;
    }

    public Boolean getIsBooked() {
        if (is_booked == null) {
            return DEFAULT_IS_BOOKED;
        }
        return is_booked;
    }

    public UserBrief getUserInfo() {
        if (user_info == null) {
            // As with getFornoticeInfo, this builds a new empty UserBrief on each call while the
            // field is absent.
            return new UserBrief.Builder().build();
        }
        return user_info;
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

    public static final class Builder extends Message.Builder<UserFornoticeInfo, Builder> {
        public FornoticeInfo fornotice_info;

        public Boolean is_booked;

        public UserBrief user_info;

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

        @Override
        public UserFornoticeInfo build() {
            // Passes the fields through exactly as they were set; nothing here requires
            // fornotice_info, so hasFornoticeInfo can be false on a built message.
            return new UserFornoticeInfo(fornotice_info, is_booked, user_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserFornoticeInfo extends ProtoAdapter<UserFornoticeInfo> {
        ProtoAdapter_UserFornoticeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserFornoticeInfo.class);
        }

        @Override
        public int encodedSize(UserFornoticeInfo value) {
            // A null optional field adds no bytes because the tagged size of a null value is zero;
            // the total must match what encode writes.
            return FornoticeInfo.ADAPTER.encodedSizeWithTag(1, value.fornotice_info)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_booked)
                    + UserBrief.ADAPTER.encodedSizeWithTag(3, value.user_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserFornoticeInfo value) throws IOException {
            FornoticeInfo.ADAPTER.encodeWithTag(writer, 1, value.fornotice_info);
            // A null is_booked or user_info is not written, so an absent field stays absent after
            // a round trip rather than becoming false or an empty message.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_booked);
            UserBrief.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserFornoticeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Setters overwrite, so when a tag appears twice the later value wins; for example,
            // tag 2 read as true and then as false leaves is_booked false.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFornoticeInfo(FornoticeInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setIsBooked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.setUserInfo(UserBrief.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is decoded using the encoding seen in the stream and kept
                        // so it can be written again.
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
        public UserFornoticeInfo redact(UserFornoticeInfo value) {
            Builder builder = value.newBuilder();
            // fornotice_info goes to its adapter without a null check, while user_info is redacted
            // only when present, and is_booked stays unchanged.
            builder.fornotice_info = FornoticeInfo.ADAPTER.redact(builder.fornotice_info);
            if (builder.user_info != null) builder.user_info = UserBrief.ADAPTER.redact(builder.user_info);
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
