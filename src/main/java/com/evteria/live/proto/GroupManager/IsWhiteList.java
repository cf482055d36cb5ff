/*
 * Holds a two-field protobuf message, an unsigned 64-bit uuid under tag 1 and a boolean isWhiteMem
 * under tag 2, and converts it to and from bytes with the nested adapter. toByteArray and
 * parseFrom both go through ADAPTER. Its decode fills a Builder one tag at a time, and its encode
 * writes the two fields followed by any preserved unknown fields. Instances are immutable, so
 * edits go through newBuilder, which copies every field into a fresh Builder. The getters
 * substitute the DEFAULT_ constants for null fields, and the has methods tell a null field apart
 * from an explicit value.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class IsWhiteList extends Message<IsWhiteList, IsWhiteList.Builder> {
    public static final ProtoAdapter<IsWhiteList> ADAPTER = new IsWhiteListAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final Boolean DEFAULT_ISWHITEMEM = false;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Boolean isWhiteMem;

    public IsWhiteList(Long uuid, Boolean isWhiteMem) {
        this(uuid, isWhiteMem, ByteString.EMPTY);
    }

    public IsWhiteList(Long uuid, Boolean isWhiteMem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.isWhiteMem = isWhiteMem;
    }

    public IsWhiteList.Builder newBuilder() {
        IsWhiteList.Builder builder = new IsWhiteList.Builder();
        builder.uuid = this.uuid;
        builder.isWhiteMem = this.isWhiteMem;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IsWhiteList)) {
            return false;
        } else {
            IsWhiteList o = (IsWhiteList) other;
            // Unknown fields are compared first and each field is then compared null-safely, so
            // two messages with identical fields still differ if they carry different unknown
            // bytes.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!(this.uuid == null ? o.uuid == null : this.uuid.equals(o.uuid)) ? false :
                            (this.isWhiteMem == null ? o.isWhiteMem == null : this.isWhiteMem.equals(o.isWhiteMem)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.isWhiteMem != null ? this.isWhiteMem.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is appended with a leading ", " that the last line swaps for the class name,
        // so uuid 5 and flag true give "IsWhiteList{uuid=5, isWhiteMem=true}".
        builder.append(", uuid=").append(this.uuid);
        builder.append(", isWhiteMem=").append(this.isWhiteMem);
        return builder.replace(0, 2, "IsWhiteList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final IsWhiteList parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        // An unset uuid reads as 0L here, so callers must use hasUuid to tell it apart from a real
        // 0.
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public Boolean getIsWhiteMem() {
        return this.isWhiteMem == null ? DEFAULT_ISWHITEMEM : this.isWhiteMem;
    }

    public boolean hasIsWhiteMem() {
        return this.isWhiteMem != null;
    }

    private static final class IsWhiteListAdapter extends ProtoAdapter<IsWhiteList> {

        public IsWhiteListAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, IsWhiteList.class);
        }

        public int encodedSize(IsWhiteList value) {
            // A null field adds nothing to the size. For uuid 5 and isWhiteMem true, each field
            // costs one key byte plus one varint byte, 4 bytes in all, plus the unknown-field
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isWhiteMem)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, IsWhiteList value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isWhiteMem);
            // Unknown fields are written last, after the known tags, so a decoded message
            // re-encodes with every field it carried.
            writer.writeBytes(value.unknownFields());
        }

        public IsWhiteList decode(ProtoReader reader) throws IOException {
            IsWhiteList.Builder builder = new IsWhiteList.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Reads tags until nextTag reports -1 at the end of this message. A repeated tag
                // overwrites the earlier value through the setter.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setIsWhiteMem(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Tags other than 1 and 2 are decoded raw by their wire type and kept
                            // on the builder rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public IsWhiteList redact(IsWhiteList value) {
            IsWhiteList.Builder builder = value.newBuilder();
            // Redaction keeps uuid and isWhiteMem and discards only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IsWhiteList, IsWhiteList.Builder> {
        public Long uuid;
        public Boolean isWhiteMem;

        public IsWhiteList.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public IsWhiteList.Builder setIsWhiteMem(Boolean isWhiteMem) {
            this.isWhiteMem = isWhiteMem;
            return this;
        }

        /**
         * Fields are passed as they stand, together with the unknown fields collected by decode or
         * newBuilder.
         */
        public IsWhiteList build() {
            return new IsWhiteList(this.uuid, this.isWhiteMem, super.buildUnknownFields());
        }
    }
}
