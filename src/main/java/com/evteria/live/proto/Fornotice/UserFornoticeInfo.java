/*
 * Models a record pairing a FornoticeInfo with an optional booked flag and an optional UserBrief,
 * and converts it to and from protobuf bytes through the Wire runtime. The nested adapter writes
 * fields in tag order 1, 2, 3 followed by any unknown bytes, and rebuilds instances by feeding
 * each decoded field into the Builder before calling build(). Instances are immutable; newBuilder
 * copies every field plus unknown fields so that a changed copy can be made. The get methods hide
 * absent fields behind defaults, while the has methods report whether a field was actually set.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserFornoticeInfo extends Message<UserFornoticeInfo, UserFornoticeInfo.Builder> {
    /**
     * Shared by the constructor, parseFrom and toByteArray, so all encoding of this type goes
     * through the adapter defined below.
     */
    public static final ProtoAdapter<UserFornoticeInfo> ADAPTER = new UserFornoticeInfoAdapter();
    public static final Boolean DEFAULT_IS_BOOKED = false;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.evteria.live.proto.Fornotice.FornoticeInfo#ADAPTER",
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
            adapter = "com.evteria.live.proto.Fornotice.UserBrief#ADAPTER",
            tag = 3
    )
    public final UserBrief user_info;

    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info) {
        this(fornotice_info, is_booked, user_info, ByteString.EMPTY);
    }

    /**
     * Each field may be null to mean absent; unknownFields holds bytes for tags this class does
     * not recognise, so they survive a decode followed by an encode.
     */
    public UserFornoticeInfo(FornoticeInfo fornotice_info, Boolean is_booked, UserBrief user_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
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
        // fornotice_info is compared null-safely, since build() allows a message without it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fornotice_info, o.fornotice_info)
                && Internal.equals(is_booked, o.is_booked)
                && Internal.equals(user_info, o.user_info);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on every call. With unknown-field hash u
        // and field hashes f, b and x the result is ((u*37+f)*37+b)*37+x, where b is 1231 for true
        // and 1237 for false.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is hashed as 0 when absent.
            result = result * 37 + (fornotice_info != null ? fornotice_info.hashCode() : 0);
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
        if (is_booked != null) builder.append(", is_booked=").append(is_booked);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        // Every appended part starts with ", " and fornotice_info is always appended, so the first
        // two characters are always that separator and become the class prefix, giving for example
        // UserFornoticeInfo{fornotice_info=null, is_booked=true}.
        return builder.replace(0, 2, "UserFornoticeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UserFornoticeInfo.ADAPTER.encode(this);
    }

    public static final UserFornoticeInfo parseFrom(byte[] data) throws IOException {
        return UserFornoticeInfo.ADAPTER.decode(data);
    }

    /**
     * When the field is absent this builds a new empty FornoticeInfo on every call, so callers
     * never get null; use hasFornoticeInfo to tell absence from an empty value.
     */
    public FornoticeInfo getFornoticeInfo() {
        if (this.fornotice_info == null) {
            return new FornoticeInfo.Builder().build();
        }
        return this.fornotice_info;
    }

    public Boolean getIsBooked() {
        if (this.is_booked == null) {
            return DEFAULT_IS_BOOKED;
        }
        return this.is_booked;
    }

    public UserBrief getUserInfo() {
        if (this.user_info == null) {
            return new UserBrief.Builder().build();
        }
        return this.user_info;
    }

    public boolean hasFornoticeInfo() {
        return this.fornotice_info != null;
    }

    public boolean hasIsBooked() {
        return this.is_booked != null;
    }

    public boolean hasUserInfo() {
        return this.user_info != null;
    }

    private static final class UserFornoticeInfoAdapter extends ProtoAdapter<UserFornoticeInfo> {
        public UserFornoticeInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserFornoticeInfo.class);
        }

        @Override
        public int encodedSize(UserFornoticeInfo value) {
            // Absent fields add nothing to the size; for example is_booked=true costs 2 bytes, one
            // for the key (2 << 3 | 0 = 16) and one for the value.
            int size = FornoticeInfo.ADAPTER.encodedSizeWithTag(1, value.fornotice_info)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_booked)
                    + UserBrief.ADAPTER.encodedSizeWithTag(3, value.user_info);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, UserFornoticeInfo value) throws IOException {
            FornoticeInfo.ADAPTER.encodeWithTag(writer, 1, value.fornotice_info);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_booked);
            UserBrief.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            // Unknown fields go after the known ones, as the raw bytes captured during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserFornoticeInfo decode(ProtoReader reader) throws IOException {
            UserFornoticeInfo.Builder builder = new UserFornoticeInfo.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; if a tag appears more than
            // once, the setter leaves the last decoded value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFornoticeInfo(FornoticeInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setIsBooked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setUserInfo(UserBrief.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by its wire encoding and kept so encode can
                        // write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() takes whatever was decoded as is, so a stream lacking tag 1 yields a message
            // whose fornotice_info is null.
            return builder.build();
        }

        @Override
        public UserFornoticeInfo redact(UserFornoticeInfo value) {
            Builder builder = value.newBuilder();
            // Like user_info below, the field is redacted only when present.
            if (builder.fornotice_info != null) builder.fornotice_info = FornoticeInfo.ADAPTER.redact(builder.fornotice_info);
            if (builder.user_info != null) builder.user_info = UserBrief.ADAPTER.redact(builder.user_info);
            // Redaction leaves is_booked unchanged, redacts nested messages through their own
            // adapters and drops all unknown bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area filled by newBuilder and decode, either through its public fields or
     * the chaining setters.
     */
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
            return new UserFornoticeInfo(fornotice_info, is_booked, user_info, super.buildUnknownFields());
        }
    }
}
