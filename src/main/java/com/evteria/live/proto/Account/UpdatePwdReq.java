/*
 * Holds a password-change request as one numeric id and two optional strings, fixed once built,
 * and converts it to and from protobuf bytes through the Wire library. Callers fill a Builder, or
 * call a constructor, and then build. toByteArray sends the message through the nested adapter,
 * which writes tags 1 to 3 and then any unknown bytes it kept. parseFrom runs the adapter's decode
 * loop, which fills a fresh Builder one tag at a time. The getters turn an absent field into its
 * DEFAULT_ constant, and the has methods tell an absent field apart from one set to that default.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Changes the password of a signed-in account.
 */
public final class UpdatePwdReq extends Message<UpdatePwdReq, UpdatePwdReq.Builder> {
    /**
     * One codec shared by every instance; each constructor hands it to Message, and toByteArray
     * and parseFrom both go through it.
     */
    public static final ProtoAdapter<UpdatePwdReq> ADAPTER = new ProtoAdapter_UpdatePwdReq();

    /**
     * What getUuid returns when uuid is null; the field itself keeps the null, so hasUuid can
     * still tell unset from zero.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_OLDPWD = "";

    public static final String DEFAULT_NEWPWD = "";

    private static final long serialVersionUID = 0L;

    /**
     * Written as an unsigned varint under tag 1; equals and hashCode call methods on uuid without
     * a null check, so they need it set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oldpwd;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newpwd;

    /**
     * Form with no unknown fields, for messages built in code rather than decoded.
     */
    public UpdatePwdReq(Long uuid, String oldpwd, String newpwd) {
        this(uuid, oldpwd, newpwd, ByteString.EMPTY);
    }

    public UpdatePwdReq(Long uuid, String oldpwd, String newpwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.oldpwd = oldpwd;
        this.newpwd = newpwd;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown bytes into a new Builder, so a caller can change one
        // field and build an altered copy while this message stays as it is.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.oldpwd = oldpwd;
        builder.newpwd = newpwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdatePwdReq)) return false;
        UpdatePwdReq o = (UpdatePwdReq) other;
        // Equal only when the kept unknown bytes match too; the two strings are compared
        // null-safely through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(oldpwd, o.oldpwd)
                && Internal.equals(newpwd, o.newpwd);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means it has not been computed,
        // and because every field is final the stored value stays correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result*37 + hash, and a null string adds 0. For example,
            // a start of 1 followed by field hashes 3 and 5 gives (1*37+3)*37+5 = 1485.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (oldpwd != null ? oldpwd.hashCode() : 0);
            result = result * 37 + (newpwd != null ? newpwd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (oldpwd != null) builder.append(", oldpwd=").append(oldpwd);
        if (newpwd != null) builder.append(", newpwd=").append(newpwd);
        // The leading ", " is replaced by the class name and brace, so ", uuid=7" becomes
        // "UpdatePwdReq{uuid=7}".
        return builder.replace(0, 2, "UpdatePwdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UpdatePwdReq parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; any field missing from the bytes stays null in
        // the result.
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getOldpwd() {
        return oldpwd == null ? DEFAULT_OLDPWD : oldpwd;
    }

    public String getNewpwd() {
        return newpwd == null ? DEFAULT_NEWPWD : newpwd;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasOldpwd() {
        return oldpwd != null;
    }

    public boolean hasNewpwd() {
        return newpwd != null;
    }

    /**
     * Mutable counterpart with public fields and chained setters; unknown fields are gathered by
     * Message.Builder, and each build call makes a new message.
     */
    public static final class Builder extends Message.Builder<UpdatePwdReq, Builder> {
        public Long uuid;

        public String oldpwd;

        public String newpwd;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setOldpwd(String oldpwd) {
            this.oldpwd = oldpwd;
            return this;
        }

        public Builder setNewpwd(String newpwd) {
            this.newpwd = newpwd;
            return this;
        }

        @Override
        public UpdatePwdReq build() {
            return new UpdatePwdReq(uuid, oldpwd, newpwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdatePwdReq extends ProtoAdapter<UpdatePwdReq> {
        ProtoAdapter_UpdatePwdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdatePwdReq.class);
        }

        @Override
        public int encodedSize(UpdatePwdReq value) {
            // Must add up to exactly what encode writes; a null field counts zero bytes because it
            // is skipped on write.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.oldpwd)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.newpwd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatePwdReq value) throws IOException {
            // Fields are written in tag order and then the raw unknown bytes; a null field writes
            // no tag at all.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oldpwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.newpwd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatePwdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage after the loop, so that the
            // reader can close this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOldpwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setNewpwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read raw by their wire type and kept on the
                        // builder, so that a re-encode does not lose them.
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
        public UpdatePwdReq redact(UpdatePwdReq value) {
            // Redaction here only drops unknown fields; uuid and both strings are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
