/*
 * Models a protobuf message with required zuid, liveid and mic_uuid fields and optional
 * mic_liveid, type and admin_uuid fields, together with a Wire adapter for it. The message is
 * immutable: newBuilder copies all six fields and the unknown bytes into a Builder, and build
 * produces a new instance. The adapter writes tags 1 to 6 in order and then the unknown bytes. Its
 * decode loop sets builder fields tag by tag and keeps any unrecognized tags. The optional fields
 * are compared, hashed and printed null-safely; the required ones are used directly.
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

/**
 * Declines the mic-link invitation of mic_uuid from room mic_liveid.
 */
public final class MicDeclineReq extends Message<MicDeclineReq, MicDeclineReq.Builder> {
    /**
     * Shared adapter behind toByteArray and parseFrom, also passed to the superclass in each
     * constructor.
     */
    public static final ProtoAdapter<MicDeclineReq> ADAPTER = new ProtoAdapter_MicDeclineReq();

    /**
     * The DEFAULT_ constants are only what the get methods return for absent fields; encode never
     * writes them.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Long DEFAULT_MIC_UUID = 0L;

    public static final String DEFAULT_MIC_LIVEID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_ADMIN_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveid;

    /**
     * Tags 1 to 3 are REQUIRED. Every tag here must match its case in decode and its slot in
     * encode and encodedSize.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long mic_uuid;

    /**
     * mic_liveid, type and admin_uuid are optional: null means not sent, and encode leaves them
     * out. type is tag 5 here but tag 4 in MicCancelInviteReq, so the two messages' bytes are not
     * interchangeable.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mic_liveid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin_uuid;

    /**
     * Creates the message with no unknown fields.
     */
    public MicDeclineReq(Long zuid, String liveid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid) {
        this(zuid, liveid, mic_uuid, mic_liveid, type, admin_uuid, ByteString.EMPTY);
    }

    public MicDeclineReq(Long zuid, String liveid, Long mic_uuid, String mic_liveid, Integer type, Long admin_uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveid = liveid;
        this.mic_uuid = mic_uuid;
        this.mic_liveid = mic_liveid;
        this.type = type;
        this.admin_uuid = admin_uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveid = liveid;
        builder.mic_uuid = mic_uuid;
        builder.mic_liveid = mic_liveid;
        builder.type = type;
        builder.admin_uuid = admin_uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicDeclineReq)) return false;
        MicDeclineReq o = (MicDeclineReq) other;
        // Internal.equals treats two nulls as equal, so two messages that both lack mic_liveid
        // match on that field.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveid.equals(o.liveid)
                && mic_uuid.equals(o.mic_uuid)
                && Internal.equals(mic_liveid, o.mic_liveid)
                && Internal.equals(type, o.type)
                && Internal.equals(admin_uuid, o.admin_uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveid.hashCode();
            result = result * 37 + mic_uuid.hashCode();
            // A null optional field adds 0 at its step. A null type hashes like type 0, but equals
            // still separates the two.
            result = result * 37 + (mic_liveid != null ? mic_liveid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (admin_uuid != null ? admin_uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", liveid=").append(liveid);
        builder.append(", mic_uuid=").append(mic_uuid);
        // Only set optional fields are printed. zuid 1, liveid "a", mic_uuid 2 and mic_liveid "b"
        // give MicDeclineReq{zuid=1, liveid=a, mic_uuid=2, mic_liveid=b}.
        if (mic_liveid != null) builder.append(", mic_liveid=").append(mic_liveid);
        if (type != null) builder.append(", type=").append(type);
        if (admin_uuid != null) builder.append(", admin_uuid=").append(admin_uuid);
        return builder.replace(0, 2, "MicDeclineReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicDeclineReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get method returns its DEFAULT_ constant in place of null.
     */
    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getLiveid() {
        return liveid == null ? DEFAULT_LIVEID : liveid;
    }

    public Long getMicUuid() {
        return mic_uuid == null ? DEFAULT_MIC_UUID : mic_uuid;
    }

    public String getMicLiveid() {
        return mic_liveid == null ? DEFAULT_MIC_LIVEID : mic_liveid;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public Long getAdminUuid() {
        return admin_uuid == null ? DEFAULT_ADMIN_UUID : admin_uuid;
    }

    /**
     * The has methods tell an absent field from one explicitly set to its default value.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveid() {
        return liveid != null;
    }

    public boolean hasMicUuid() {
        return mic_uuid != null;
    }

    public boolean hasMicLiveid() {
        return mic_liveid != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasAdminUuid() {
        return admin_uuid != null;
    }

    /**
     * Public fields and chaining setters; values can be set in any order before build.
     */
    public static final class Builder extends Message.Builder<MicDeclineReq, Builder> {
        public Long zuid;

        public String liveid;

        public Long mic_uuid;

        public String mic_liveid;

        public Integer type;

        public Long admin_uuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setMicUuid(Long mic_uuid) {
            this.mic_uuid = mic_uuid;
            return this;
        }

        public Builder setMicLiveid(String mic_liveid) {
            this.mic_liveid = mic_liveid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        @Override
        public MicDeclineReq build() {
            // Includes any unknown fields gathered through addUnknownField or addUnknownFields.
            return new MicDeclineReq(zuid, liveid, mic_uuid, mic_liveid, type, admin_uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicDeclineReq extends ProtoAdapter<MicDeclineReq> {
        ProtoAdapter_MicDeclineReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MicDeclineReq.class);
        }

        @Override
        public int encodedSize(MicDeclineReq value) {
            // Null fields add 0. With zuid 1, liveid "ab", mic_uuid 2, mic_liveid "cd" and nothing
            // else, the size is 2 + 4 + 2 + 4 = 12 bytes. Each two-character string takes a key
            // byte, a length byte and its 2 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.mic_uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mic_liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.admin_uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicDeclineReq value) throws IOException {
            // Fields are written in tag order with the unknown bytes last, matching the total from
            // encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.mic_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mic_liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.admin_uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicDeclineReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. When a tag repeats, the setter keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A uint64 above Long.MAX_VALUE arrives as a negative Long; the same holds
                        // for admin_uuid and mic_uuid, and uint32 type does the same with Integer.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMicUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setMicLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is read raw for its wire type and saved on the
                        // builder, so it survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Restores the reader's limit with the token from beginMessage; without it, reading of
            // any enclosing message would go wrong.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MicDeclineReq redact(MicDeclineReq value) {
            // Keeps all six known fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
