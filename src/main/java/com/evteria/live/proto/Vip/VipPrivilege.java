/*
 * Represents a privilege entry with an optional name, two optional 32-bit integers (type and open
 * level) and a boolean gained flag, and converts it to and from protobuf bytes with the Wire
 * library. Instances are immutable; the nested Builder stages values, and newBuilder copies an
 * instance back into one for edits. The static ADAPTER, created in the static block, handles
 * sizing, encoding, decoding and redaction, and toByteArray and parseFrom delegate to it. Tags 1
 * to 4 map to name, type, open_level and gained; any other tag is kept as raw unknownFields, which
 * are re-encoded and included in equals and hashCode.
 */
package com.evteria.live.proto.Vip;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VipPrivilege extends Message<VipPrivilege, VipPrivilege.Builder> {
    public static final ProtoAdapter<VipPrivilege> ADAPTER;
    public static final Boolean DEFAULT_GAINED;
    /**
     * Same value that getName returns when no name is set.
     */
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_OPEN_LEVEL;
    public static final Integer DEFAULT_TYPE;
    private static final long serialVersionUID = 0;
    /**
     * Tag 4: declared first here but encoded last, after name, type and open_level.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 4)
    public final Boolean gained;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer open_level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer type;

    /**
     * Setters overwrite and return the builder for chaining; the public fields can also be
     * assigned directly, as newBuilder does.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VipPrivilege, Builder> {
        public Boolean gained;
        public String name;
        public Integer open_level;
        public Integer type;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setOpenLevel(Integer open_level) {
            this.open_level = open_level;
            return this;
        }

        public Builder setGained(Boolean gained) {
            this.gained = gained;
            return this;
        }

        public VipPrivilege build() {
            // Argument order follows the tags (name, type, open_level, gained), not the field
            // declaration order, so a new field must go in the matching constructor position.
            return new VipPrivilege(this.name, this.type, this.open_level, this.gained, super.buildUnknownFields());
        }
    }

    private static final class VipPrivilegeAdapter extends ProtoAdapter<VipPrivilege> {
        public VipPrivilegeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VipPrivilege.class);
        }

        public int encodedSize(VipPrivilege value) {
            // Null fields add nothing, so an instance with only gained=true costs two bytes, one
            // for the tag-4 key and one for the value, plus any unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.open_level) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.gained) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VipPrivilege value) throws IOException {
            // Fields are written in tag order 1 to 4, then the preserved unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.open_level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.gained);
            writer.writeBytes(value.unknownFields());
        }

        public VipPrivilege decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; endMessage then closes the scope that
                // beginMessage opened, using its token.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Repeated tags overwrite, so the last value wins: name "a" followed by
                        // name "b" decodes as name b.
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setOpenLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setGained(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder, so a re-encode writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public VipPrivilege redact(VipPrivilege value) {
            // All four known fields are copied unchanged; only unknownFields is dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new VipPrivilegeAdapter();
        DEFAULT_TYPE = Integer.valueOf(0);
        DEFAULT_OPEN_LEVEL = Integer.valueOf(0);
        DEFAULT_GAINED = Boolean.valueOf(false);
    }

    /**
     * Builds an instance with no unknown fields; any argument may be null to mark that field
     * absent.
     */
    public VipPrivilege(String name, Integer type, Integer open_level, Boolean gained) {
        this(name, type, open_level, gained, ByteString.EMPTY);
    }

    public VipPrivilege(String name, Integer type, Integer open_level, Boolean gained, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.type = type;
        this.open_level = open_level;
        this.gained = gained;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.type = this.type;
        builder.open_level = this.open_level;
        builder.gained = this.gained;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VipPrivilege)) {
            return false;
        }
        // Equality also requires identical unknown-field bytes, so two privileges with the same
        // four values differ if one was decoded with an extra tag.
        VipPrivilege o = (VipPrivilege) other;
        // Like the other fields, gained is compared null-safely.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.type, o.type) && Internal.equals(this.open_level, o.open_level) && Internal.equals(this.gained, o.gained)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in the base class field, where 0 means not yet computed, so a real hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Null fields, including gained, contribute 0.
        result = (((((((unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.open_level != null ? this.open_level.hashCode() : 0)) * 37) + (this.gained != null ? this.gained.hashCode() : 0);
        // For example, with unknown hash u, name null, type 2, open_level null and gained true,
        // the result is (((u*37+0)*37+2)*37+0)*37+1231, since Boolean.TRUE hashes to 1231.
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.open_level != null) {
            builder.append(", open_level=");
            builder.append(this.open_level);
        }
        // gained is appended even when null, so the buffer is never empty: a privilege with only
        // type 2 prints VipPrivilege{type=2, gained=null}.
        builder.append(", gained=");
        builder.append(this.gained);
        return builder.replace(0, 2, "VipPrivilege{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VipPrivilege parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the empty string when absent; hasName tells that apart from an explicitly empty
     * name.
     */
    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    /**
     * Returns 0 when absent; hasType tells that apart from an explicit 0.
     */
    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public Integer getOpenLevel() {
        if (this.open_level == null) {
            return DEFAULT_OPEN_LEVEL;
        }
        return this.open_level;
    }

    /**
     * An absent gained reads as false; hasGained tells absence from an explicit false.
     */
    public Boolean getGained() {
        if (this.gained == null) {
            return DEFAULT_GAINED;
        }
        return this.gained;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasOpenLevel() {
        return this.open_level != null;
    }

    public boolean hasGained() {
        return this.gained != null;
    }
}
