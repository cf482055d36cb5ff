/*
 * Defines an immutable five-field protocol buffer message using Wire's runtime: four unsigned
 * 64-bit ids and one nickname string. It follows the same flow as the message above, with
 * construction through Builder or the constructors and conversion to and from bytes through
 * ADAPTER. Absent fields are null, the get methods fall back to the DEFAULT constants, the has
 * methods report presence, and unrecognised tags are preserved in unknownFields.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKMicBusy extends Message<PKMicBusy, PKMicBusy.Builder> {
    /**
     * This single adapter is passed to Message by each constructor and drives toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<PKMicBusy> ADAPTER = new PKMicBusyAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults are never encoded; they only stand in for null in the get methods.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_LIVEID = 0L;

    public static final Long DEFAULT_INVITE_UUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    /**
     * All four uint64 fields live in signed Longs, so 18446744073709551615 on the wire reads back
     * as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long liveid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long invite_uuid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    public PKMicBusy(Long uuid, Long liveid, Long invite_uuid, Long zuid, String nickname) {
        this(uuid, liveid, invite_uuid, zuid, nickname, ByteString.EMPTY);
    }

    /**
     * null arguments are accepted and mean the field is absent; the shorter constructor passes
     * ByteString.EMPTY for unknown fields.
     */
    public PKMicBusy(Long uuid, Long liveid, Long invite_uuid, Long zuid, String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveid = liveid;
        this.invite_uuid = invite_uuid;
        this.zuid = zuid;
        this.nickname = nickname;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.liveid = liveid;
        builder.invite_uuid = invite_uuid;
        builder.zuid = zuid;
        builder.nickname = nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKMicBusy)) return false;
        PKMicBusy o = (PKMicBusy) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(liveid, o.liveid)
                && Internal.equals(invite_uuid, o.invite_uuid)
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(nickname, o.nickname);
    }

    @Override
    public int hashCode() {
        // The lazily computed hash is stored in the inherited field and reused; a computed value
        // of 0 is indistinguishable from "not cached" and is therefore recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (liveid != null ? liveid.hashCode() : 0);
            result = result * 37 + (invite_uuid != null ? invite_uuid.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Present fields are appended with a leading ", " that replace later turns into the
        // prefix. For example, only zuid = 9 gives ", zuid=9" and then "PKMicBusy{zuid=9}", while
        // an all-null message prints "PKMicBusy{}".
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (liveid != null) builder.append(", liveid=").append(liveid);
        if (invite_uuid != null) builder.append(", invite_uuid=").append(invite_uuid);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        return builder.replace(0, 2, "PKMicBusy{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PKMicBusy.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes; fields whose tags are missing remain null.
     */
    public static final PKMicBusy parseFrom(byte[] data) throws IOException {
        return PKMicBusy.ADAPTER.decode(data);
    }

    /**
     * A field never received reads as 0 or "" here, so callers that must distinguish absence
     * should use the matching has method.
     */
    public Long getUuid() {
        if(uuid == null)return PKMicBusy.DEFAULT_UUID;
        return uuid;
    }

    public Long getLiveid() {
        if(liveid == null)return PKMicBusy.DEFAULT_LIVEID;
        return liveid;
    }

    public Long getInviteUuid() {
        if(invite_uuid == null)return PKMicBusy.DEFAULT_INVITE_UUID;
        return invite_uuid;
    }

    public Long getZuid() {
        if(zuid == null)return PKMicBusy.DEFAULT_ZUID;
        return zuid;
    }

    public String getNickname() {
        if(nickname == null)return PKMicBusy.DEFAULT_NICKNAME;
        return nickname;
    }

    /**
     * An explicitly set 0 is encoded, because only nulls are skipped, so it reads back with the
     * has method returning true.
     */
    public boolean hasUuid(){
        return uuid != null;
    }

    public boolean hasLiveid(){
        return liveid != null;
    }

    public boolean hasInviteUuid(){
        return invite_uuid != null;
    }

    public boolean hasZuid(){
        return zuid != null;
    }

    public boolean hasNickname(){
        return nickname != null;
    }

    /**
     * The public fields can be set directly or through the chaining setters; assigning null
     * removes a field before build.
     */
    public static final class Builder extends Message.Builder<PKMicBusy, Builder> {
        public Long uuid;

        public Long liveid;

        public Long invite_uuid;

        public Long zuid;

        public String nickname;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveid(Long liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setInviteUuid(Long invite_uuid) {
            this.invite_uuid = invite_uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        @Override
        public PKMicBusy build() {
            // Each call creates a new message from the builder's current values plus any unknown
            // fields collected by addUnknownField.
            return new PKMicBusy(uuid, liveid, invite_uuid, zuid, nickname, super.buildUnknownFields());
        }
    }

    private static final class PKMicBusyAdapter extends ProtoAdapter<PKMicBusy> {
        PKMicBusyAdapter() {
            // As a LENGTH_DELIMITED adapter, its encodedSize is used as the length prefix when
            // this message is nested, so that method and encode must agree byte for byte.
            super(FieldEncoding.LENGTH_DELIMITED, PKMicBusy.class);
        }

        @Override
        public int encodedSize(PKMicBusy value) {
            // Null fields add 0 bytes, and the unknown bytes are counted at their raw size,
            // mirroring what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.liveid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.invite_uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKMicBusy value) throws IOException {
            // Known fields go out in tag order 1 to 5, followed by the stored unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.invite_uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKMicBusy decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reading stops when nextTag returns -1 at the end of the span opened by beginMessage;
            // a repeated tag overwrites the earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setLiveid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setInviteUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded according to its own wire encoding and kept,
                        // so re-encoding passes it through.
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
        public PKMicBusy redact(PKMicBusy value) {
            // Only unknown fields are removed; all five declared fields carry over to the redacted
            // copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
