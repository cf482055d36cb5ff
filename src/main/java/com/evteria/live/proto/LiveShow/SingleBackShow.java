/*
 * Holds an immutable protobuf message that pairs a UserShow with a BackInfo, and converts it to
 * and from wire bytes through the Wire library. The Builder collects the two references and any
 * unknown tags, build() freezes them, and newBuilder() copies them back out for edits. The nested
 * adapter writes tag 1, then tag 2, then the preserved unknown bytes, and it decodes tags in any
 * order. The get methods replace a null field with a freshly built empty object, while the has
 * methods show whether the field was actually set.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Both fields are marked REQUIRED, yet build() does not check them here, so a message may hold
 * null fields. redact then dereferences them directly.
 */
public final class SingleBackShow extends Message<SingleBackShow, SingleBackShow.Builder> {
    /**
     * Shared codec that every instance hands to the superclass and that toByteArray and parseFrom
     * use.
     */
    public static final ProtoAdapter<SingleBackShow> ADAPTER = new SingleBackShowAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final UserShow user;

    @WireField(adapter = "com.evteria.live.proto.LiveShow.BackInfo#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final BackInfo back;

    public SingleBackShow(UserShow user, BackInfo back) {
        this(user, back, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of unrecognized tags; the two-argument constructor starts with
     * an empty ByteString.
     */
    public SingleBackShow(UserShow user, BackInfo back, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        this.back = back;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same nested object references plus the unknown bytes, so
        // editing it leaves this message unchanged.
        Builder builder = new Builder();
        builder.user = user;
        builder.back = back;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SingleBackShow)) return false;
        SingleBackShow o = (SingleBackShow) other;
        // A null user or back equals only a null field in the other message.
        return unknownFields().equals(o.unknownFields())
                && (user == null ? o.user == null : user.equals(o.user))
                && (back == null ? o.back == null : back.equals(o.back));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null user or back contributes zero. The result is cached in
            // the inherited field, and zero means "not yet computed".
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (back != null ? back.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are appended even when null, so an empty message prints as
        // "SingleBackShow{user=null, back=null}"; the replace swaps the leading ", " for the class
        // prefix.
        builder.append(", user=").append(user);
        builder.append(", back=").append(back);
        return builder.replace(0, 2, "SingleBackShow{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SingleBackShow.ADAPTER.encode(this);
    }

    public static final SingleBackShow parseFrom(byte[] data) throws IOException {
        // Throws IOException for bytes that are not a well-formed encoding of this message.
        return SingleBackShow.ADAPTER.decode(data);
    }


    public UserShow getUser() {
        // Builds a new empty UserShow on each call when the field is absent, so repeated calls
        // return distinct objects; hasUser tells absence apart from an empty value.
        if (user == null) return new UserShow.Builder().build();
        return user;
    }

    public BackInfo getBack() {
        if (back == null) return new BackInfo.Builder().build();
        return back;
    }


    public boolean hasUser() {
        return user != null;
    }

    public boolean hasBack() {
        return back != null;
    }


    public static final class Builder extends Message.Builder<SingleBackShow, Builder> {
        public UserShow user;

        public BackInfo back;

        public Builder() {

        }

        public Builder setUser(UserShow user) {
            this.user = user;
            return this;
        }

        public Builder setBack(BackInfo back) {
            this.back = back;
            return this;
        }

        @Override
        public SingleBackShow build() {
            return new SingleBackShow(user, back, super.buildUnknownFields());
        }
    }

    private static final class SingleBackShowAdapter extends ProtoAdapter<SingleBackShow> {

        public SingleBackShowAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SingleBackShow.class);
        }

        @Override
        public int encodedSize(SingleBackShow value) {
            // Each adapter contributes zero for a null field, matching encode, which writes
            // nothing for it; the sum must equal the number of bytes encode produces.
            return UserShow.ADAPTER.encodedSizeWithTag(1, value.user)
                    + BackInfo.ADAPTER.encodedSizeWithTag(2, value.back)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SingleBackShow value) throws IOException {
            UserShow.ADAPTER.encodeWithTag(writer, 1, value.user);
            BackInfo.ADAPTER.encodeWithTag(writer, 2, value.back);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SingleBackShow decode(ProtoReader reader) throws IOException {
            SingleBackShow.Builder builder = new SingleBackShow.Builder();
            // beginMessage and endMessage bracket the loop, so nextTag returns -1 at the end of
            // this message's length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later UserShow replaces the earlier
                        // one in the builder.
                        builder.setUser(UserShow.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setBack(BackInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw according to their wire type and kept, so
                        // encode can write them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SingleBackShow redact(SingleBackShow element) {
            SingleBackShow.Builder builder = element.newBuilder();
            // Each nested message is redacted by its own adapter, and unknown fields are then
            // cleared, so the redacted copy carries only the two known fields.
            builder.user = UserShow.ADAPTER.redact(builder.user);
            builder.back = BackInfo.ADAPTER.redact(builder.back);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
