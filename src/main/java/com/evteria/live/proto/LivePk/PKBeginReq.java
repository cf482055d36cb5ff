/*
 * Defines an immutable protobuf request message with four required fields (two uint64 ids and two
 * strings), an optional nested PKSetting and an optional uint32 pk_type, plus bytes for tags it
 * does not recognise. Instances come from Builder, whose build() rejects any missing required
 * field, or from the nested adapter's decode(), which fills a Builder tag by tag and ends in the
 * same build(). The adapter writes fields in tag order 1 to 6 and appends unknown bytes last, and
 * encodedSize() must total exactly what encode() writes. newBuilder() copies an instance back into
 * a Builder, which redact() uses to replace the setting and drop unknown fields.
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

public final class PKBeginReq extends Message<PKBeginReq, PKBeginReq.Builder> {
    /**
     * One shared adapter handles encoding, decoding, sizing and redacting; it is also handed to
     * Message's constructor for every instance.
     */
    public static final ProtoAdapter<PKBeginReq> ADAPTER = new ProtoAdapter_PKBeginReq();
    /**
     * These defaults are only exposed to callers; nothing in this class substitutes them for null
     * fields.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_LIVEID = "";
    public static final Long DEFAULT_PK_UUID = 0L;
    public static final String DEFAULT_PK_LIVEID = "";
    public static final Integer DEFAULT_PK_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * uint64 on the wire but a signed Long here, so values at or above 2^63 read back as negative
     * numbers; pk_uuid at tag 3 is mapped the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String liveid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long pk_uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String pk_liveid;
    /**
     * Optional nested message: null means tag 5 is absent, and equals, hashCode and toString each
     * handle null explicitly.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LivePk.PKSetting#ADAPTER",
            tag = 5
    )
    public final PKSetting setting;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer pk_type;

    public PKBeginReq(Long uuid, String liveid, Long pk_uuid, String pk_liveid, PKSetting setting, Integer pk_type) {
        this(uuid, liveid, pk_uuid, pk_liveid, setting, pk_type, ByteString.EMPTY);
    }

    /**
     * Stores the references as given with no null check; only Builder.build() enforces the
     * required fields, and equals() and hashCode() depend on that.
     */
    public PKBeginReq(Long uuid, String liveid, Long pk_uuid, String pk_liveid, PKSetting setting, Integer pk_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveid = liveid;
        this.pk_uuid = pk_uuid;
        this.pk_liveid = pk_liveid;
        this.setting = setting;
        this.pk_type = pk_type;
    }

    /**
     * Copies every field and the unknown bytes, so build() on an unchanged builder yields an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.liveid = this.liveid;
        builder.pk_uuid = this.pk_uuid;
        builder.pk_liveid = this.pk_liveid;
        builder.setting = this.setting;
        builder.pk_type = this.pk_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKBeginReq)) {
            return false;
        } else {
            PKBeginReq o = (PKBeginReq) other;
            // Required fields are dereferenced directly because build() guarantees they are
            // non-null, while optional ones go through Internal.equals, which accepts null on
            // either side. Unknown fields count too, so two messages that differ only in
            // unrecognised tags are unequal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !this.uuid.equals(o.uuid) || !this.liveid.equals(o.liveid) || !this.pk_uuid.equals(o.pk_uuid) || !this.pk_liveid.equals(o.pk_liveid) || !Internal.equals(this.setting, o.setting) || !Internal.equals(this.pk_type, o.pk_type));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on each call. Each step folds in one
        // field as result*37 + h, and a null optional field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.liveid.hashCode();
            result = result * 37 + this.pk_uuid.hashCode();
            result = result * 37 + this.pk_liveid.hashCode();
            result = result * 37 + (this.setting != null ? this.setting.hashCode() : 0);
            result = result * 37 + (this.pk_type != null ? this.pk_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Every part starts with ", " and the final replace swaps the first two characters for
        // "PKBeginReq{", so uuid=7 gives "PKBeginReq{uuid=7, liveid=...}"; null optional fields
        // are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", liveid=");
        builder.append(this.liveid);
        builder.append(", pk_uuid=");
        builder.append(this.pk_uuid);
        builder.append(", pk_liveid=");
        builder.append(this.pk_liveid);
        if (this.setting != null) {
            builder.append(", setting=");
            builder.append(this.setting);
        }

        if (this.pk_type != null) {
            builder.append(", pk_type=");
            builder.append(this.pk_type);
        }

        return builder.replace(0, 2, "PKBeginReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<PKBeginReq, Builder> {
        public Long uuid;
        public String liveid;
        public Long pk_uuid;
        public String pk_liveid;
        public PKSetting setting;
        public Integer pk_type;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setPkUuid(Long pk_uuid) {
            this.pk_uuid = pk_uuid;
            return this;
        }

        public Builder setPkLiveid(String pk_liveid) {
            this.pk_liveid = pk_liveid;
            return this;
        }

        public Builder setSetting(PKSetting setting) {
            this.setting = setting;
            return this;
        }

        public Builder setPkType(Integer pk_type) {
            this.pk_type = pk_type;
            return this;
        }

        public PKBeginReq build() {
            // All four required fields must be non-null, while setting and pk_type may stay null;
            // otherwise an exception naming the missing ones is thrown.
            if (this.uuid != null && this.liveid != null && this.pk_uuid != null && this.pk_liveid != null) {
                return new PKBeginReq(this.uuid, this.liveid, this.pk_uuid, this.pk_liveid, this.setting, this.pk_type, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.liveid, "liveid", this.pk_uuid, "pk_uuid", this.pk_liveid, "pk_liveid");
            }
        }
    }

    private static final class ProtoAdapter_PKBeginReq extends ProtoAdapter<PKBeginReq> {
        public ProtoAdapter_PKBeginReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PKBeginReq.class);
        }

        public int encodedSize(PKBeginReq value) {
            // Sums each field's tag-plus-value size and the raw unknown bytes; this must equal the
            // number of bytes encode() produces, because length prefixes of enclosing messages are
            // computed from it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.pk_uuid) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pk_liveid) + PKSetting.ADAPTER.encodedSizeWithTag(5, value.setting) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pk_type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKBeginReq value) throws IOException {
            // Fields go out in tag order; a null optional field writes nothing, and the preserved
            // unknown bytes come last so a decode-then-encode round trip keeps them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.pk_uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pk_liveid);
            PKSetting.ADAPTER.encodeWithTag(writer, 5, value.setting);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pk_type);
            writer.writeBytes(value.unknownFields());
        }

        public PKBeginReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag() returns -1 once this message's bytes are used up, and
                // endMessage(token) then closes the scope opened by beginMessage().
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // Throws when the input lacked any of tags 1 to 4, so an incomplete request
                    // fails at decode time.
                    return builder.build();
                }

                switch (tag) {
                    // A repeated tag overwrites the earlier value through the setter.
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPkUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setPkLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSetting(PKSetting.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setPkType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept in the builder, so fields this class does not define survive
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public PKBeginReq redact(PKBeginReq value) {
            // Starts from a full copy; the nested setting is redacted recursively and unknown
            // fields are dropped, while the required ids and strings pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.setting != null) {
                builder.setting = PKSetting.ADAPTER.redact(builder.setting);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
