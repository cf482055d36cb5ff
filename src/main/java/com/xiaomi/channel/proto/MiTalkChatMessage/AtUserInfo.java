/*
 * Holds one entry of an unsigned 64-bit id and a text name as an immutable Wire protobuf message,
 * and converts it to and from bytes. The nested adapter writes tag 1, then tag 2, then any
 * preserved unknown bytes. Its decode fills a Builder until the end of the enclosing
 * length-delimited record. AtMessage's adapter calls this adapter once per element of its list.
 * Getters substitute the DEFAULT_ constants for absent fields, while the has methods report
 * presence.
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

import okio.ByteString;

public final class AtUserInfo extends Message<AtUserInfo, AtUserInfo.Builder> {
    public static final ProtoAdapter<AtUserInfo> ADAPTER = new AtUserInfo.ProtoAdapter_AtUserInfo();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_AT_USER_ID = 0L;
    public static final String DEFAULT_AT_USER_NAME = "";
    /**
     * Unsigned 64-bit on the wire but held in a Java Long, so ids of 2^63 or more read back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long at_user_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String at_user_name;

    public AtUserInfo(Long at_user_id, String at_user_name) {
        this(at_user_id, at_user_name, ByteString.EMPTY);
    }

    /**
     * No validation: a null in either field means absent, and that field is skipped on encode.
     */
    public AtUserInfo(Long at_user_id, String at_user_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.at_user_id = at_user_id;
        this.at_user_name = at_user_name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.at_user_id = this.at_user_id;
        builder.at_user_name = this.at_user_name;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AtUserInfo)) {
            return false;
        } else {
            AtUserInfo o = (AtUserInfo)other;
            // Compares unknown fields first, then id and name null-aware, so an absent name is not
            // equal to an empty one.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.at_user_id, o.at_user_id) ? false : Internal.equals(this.at_user_name, o.at_user_name));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Example: id 7, null name and unknown-field hash u give (u*37+7)*37; int overflow
            // wraps silently.
            result = result * 37 + (this.at_user_id != null ? this.at_user_id.hashCode() : 0);
            result = result * 37 + (this.at_user_name != null ? this.at_user_name.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.at_user_id != null) {
            builder.append(", at_user_id=");
            builder.append(this.at_user_id);
        }

        if (this.at_user_name != null) {
            builder.append(", at_user_name=");
            builder.append(this.at_user_name);
        }

        // With only id 7 set this yields "AtUserInfo{at_user_id=7}"; with neither field set it
        // yields "AtUserInfo{}".
        return builder.replace(0, 2, "AtUserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AtUserInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getAtUserId() {
        // An absent id and an explicit 0 both read as 0; hasAtUserId tells them apart.
        return this.at_user_id == null ? DEFAULT_AT_USER_ID : this.at_user_id;
    }

    public String getAtUserName() {
        return this.at_user_name == null ? DEFAULT_AT_USER_NAME : this.at_user_name;
    }

    public boolean hasAtUserId() {
        return this.at_user_id != null;
    }

    public boolean hasAtUserName() {
        return this.at_user_name != null;
    }

    public static final class Builder extends Message.Builder<AtUserInfo, Builder> {
        public Long at_user_id;
        public String at_user_name;

        public Builder() {
        }

        public Builder setAtUserId(Long at_user_id) {
            this.at_user_id = at_user_id;
            return this;
        }

        public Builder setAtUserName(String at_user_name) {
            this.at_user_name = at_user_name;
            return this;
        }

        public AtUserInfo build() {
            // Passes on the unknown fields gathered during decode or copied in by newBuilder.
            return new AtUserInfo(this.at_user_id, this.at_user_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AtUserInfo extends ProtoAdapter<AtUserInfo> {
        public ProtoAdapter_AtUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AtUserInfo.class);
        }

        public int encodedSize(AtUserInfo value) {
            // Null fields contribute no bytes, matching encode, which skips them.
            return UINT64.encodedSizeWithTag(1, value.at_user_id) + STRING.encodedSizeWithTag(2, value.at_user_name) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AtUserInfo value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.at_user_id);
            STRING.encodeWithTag(writer, 2, value.at_user_name);
            // Unknown bytes are written after the known fields, which preserves them across a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        public AtUserInfo decode(ProtoReader reader) throws IOException {
            AtUserInfo.Builder builder = new AtUserInfo.Builder();
            // The token bounds this record inside its parent; nextTag returns -1 at the record's
            // end, and endMessage takes the same token.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setAtUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Setters overwrite, so if a tag repeats on the wire the last value wins.
                        builder.setAtUserName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw by their wire encoding and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AtUserInfo redact(AtUserInfo value) {
            AtUserInfo.Builder builder = value.newBuilder();
            // No field carries a redaction mark, so redacting only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
