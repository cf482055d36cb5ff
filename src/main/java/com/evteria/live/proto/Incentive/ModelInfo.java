/*
 * Models a protobuf message with seven optional fields, using the Wire library to encode and
 * decode it: an unsigned 32-bit number, a boolean and five strings. Values enter through the
 * Builder or the constructors. ADAPTER turns a message into bytes in tag order 1 to 7 and parses
 * bytes back by tag number into a fresh Builder. Tags outside 1 to 7 are kept as unknown fields,
 * which take part in equality and are written back on encoding. Getters substitute fixed defaults
 * (0, false or an empty string) for absent fields, and the has methods report whether a field was
 * set.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ModelInfo extends Message<ModelInfo, ModelInfo.Builder> {
    public static final ProtoAdapter<ModelInfo> ADAPTER = new ModelInfoAdapter();

    /**
     * Returned by getNumber when the field is absent. These DEFAULT_ constants never reach the
     * wire, since a null field is simply not encoded.
     */
    public static final Integer DEFAULT_NUMBER = 0;

    public static final String DEFAULT_MODELICON = "";

    public static final String DEFAULT_SCHEMALINKURL = "";

    public static final Boolean DEFAULT_ISHTML5 = false;

    public static final String DEFAULT_CORNERMARK = "";

    public static final String DEFAULT_MODELNAME = "";

    public static final String DEFAULT_ROOMTYPESTR = "";

    private static final long serialVersionUID = 0L;

    /**
     * Decoded from a varint as an unsigned 32-bit value into a signed Integer, so wire values
     * above 2147483647 appear negative here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer number;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String modelIcon;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schemaLinkUrl;

    /**
     * Encoded as a one-byte varint, 1 for true and 0 for false, after its key byte.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isHtml5;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cornerMark;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String modelName;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomTypeStr;

    public ModelInfo(Integer number, String modelIcon, String schemaLinkUrl, Boolean isHtml5, String cornerMark, String modelName, String roomTypeStr) {
        this(number, modelIcon, schemaLinkUrl, isHtml5, cornerMark, modelName, roomTypeStr, ByteString.EMPTY);
    }

    /**
     * Any argument may be null, meaning absent; unknownFields holds the raw bytes of tags this
     * class does not define.
     */
    public ModelInfo(Integer number, String modelIcon, String schemaLinkUrl, Boolean isHtml5, String cornerMark, String modelName, String roomTypeStr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number = number;
        this.modelIcon = modelIcon;
        this.schemaLinkUrl = schemaLinkUrl;
        this.isHtml5 = isHtml5;
        this.cornerMark = cornerMark;
        this.modelName = modelName;
        this.roomTypeStr = roomTypeStr;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so a modified copy can be built without
        // changing this immutable instance.
        Builder builder = new Builder();
        builder.number = number;
        builder.modelIcon = modelIcon;
        builder.schemaLinkUrl = schemaLinkUrl;
        builder.isHtml5 = isHtml5;
        builder.cornerMark = cornerMark;
        builder.modelName = modelName;
        builder.roomTypeStr = roomTypeStr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModelInfo)) return false;
        ModelInfo o = (ModelInfo) other;
        // Compares unknown fields first, then each of the seven fields with a null-tolerant check,
        // so two absent fields count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(number, o.number)
                && Internal.equals(modelIcon, o.modelIcon)
                && Internal.equals(schemaLinkUrl, o.schemaLinkUrl)
                && Internal.equals(isHtml5, o.isHtml5)
                && Internal.equals(cornerMark, o.cornerMark)
                && Internal.equals(modelName, o.modelName)
                && Internal.equals(roomTypeStr, o.roomTypeStr);
    }

    @Override
    public int hashCode() {
        // Combines the unknown fields' hash with each field's hash by multiplying by 37 and
        // adding, treating null as 0. The result is cached in the base class, with 0 meaning not
        // yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (number != null ? number.hashCode() : 0);
            result = result * 37 + (modelIcon != null ? modelIcon.hashCode() : 0);
            result = result * 37 + (schemaLinkUrl != null ? schemaLinkUrl.hashCode() : 0);
            result = result * 37 + (isHtml5 != null ? isHtml5.hashCode() : 0);
            result = result * 37 + (cornerMark != null ? cornerMark.hashCode() : 0);
            result = result * 37 + (modelName != null ? modelName.hashCode() : 0);
            result = result * 37 + (roomTypeStr != null ? roomTypeStr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (number != null) builder.append(", number=").append(number);
        if (modelIcon != null) builder.append(", modelIcon=").append(modelIcon);
        if (schemaLinkUrl != null) builder.append(", schemaLinkUrl=").append(schemaLinkUrl);
        if (isHtml5 != null) builder.append(", isHtml5=").append(isHtml5);
        if (cornerMark != null) builder.append(", cornerMark=").append(cornerMark);
        if (modelName != null) builder.append(", modelName=").append(modelName);
        if (roomTypeStr != null) builder.append(", roomTypeStr=").append(roomTypeStr);
        // Strips the first ", " separator, so number 3 with isHtml5 true yields
        // ModelInfo{number=3, isHtml5=true}.
        return builder.replace(0, 2, "ModelInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ModelInfo.ADAPTER.encode(this);
    }

    public static final ModelInfo parseFrom(byte[] data) throws IOException {
        return ModelInfo.ADAPTER.decode(data);
    }

    /**
     * An explicit 0 and an absent number both return 0 here. hasNumber tells them apart, because a
     * set 0 is non-null and is written to the wire.
     */
    public Integer getNumber() {
        if (this.number == null) {
            return DEFAULT_NUMBER;
        }
        return this.number;
    }

    public String getModelIcon() {
        if (this.modelIcon == null) {
            return DEFAULT_MODELICON;
        }
        return this.modelIcon;
    }

    public String getSchemaLinkUrl() {
        if (this.schemaLinkUrl == null) {
            return DEFAULT_SCHEMALINKURL;
        }
        return this.schemaLinkUrl;
    }

    /**
     * Returns false for an absent flag, so check hasIsHtml5 where absent must differ from false.
     */
    public Boolean getIsHtml5() {
        if (this.isHtml5 == null) {
            return DEFAULT_ISHTML5;
        }
        return this.isHtml5;
    }

    public String getCornerMark() {
        if (this.cornerMark == null) {
            return DEFAULT_CORNERMARK;
        }
        return this.cornerMark;
    }

    public String getModelName() {
        if (this.modelName == null) {
            return DEFAULT_MODELNAME;
        }
        return this.modelName;
    }

    public String getRoomTypeStr() {
        if (this.roomTypeStr == null) {
            return DEFAULT_ROOMTYPESTR;
        }
        return this.roomTypeStr;
    }

    /**
     * True for any non-null value, including a decoded 0, false or empty string.
     */
    public boolean hasNumber() {
        return this.number != null;
    }

    public boolean hasModelIcon() {
        return this.modelIcon != null;
    }

    public boolean hasSchemaLinkUrl() {
        return this.schemaLinkUrl != null;
    }

    public boolean hasIsHtml5() {
        return this.isHtml5 != null;
    }

    public boolean hasCornerMark() {
        return this.cornerMark != null;
    }

    public boolean hasModelName() {
        return this.modelName != null;
    }

    public boolean hasRoomTypeStr() {
        return this.roomTypeStr != null;
    }

    /**
     * Mutable collector used by decode and newBuilder. Its fields are public, so they can be
     * assigned directly as well as through the chained setters.
     */
    public static final class Builder extends Message.Builder<ModelInfo, Builder> {
        public Integer number;

        public String modelIcon;

        public String schemaLinkUrl;

        public Boolean isHtml5;

        public String cornerMark;

        public String modelName;

        public String roomTypeStr;

        public Builder() {
        }

        public Builder setNumber(Integer number) {
            this.number = number;
            return this;
        }

        public Builder setModelIcon(String modelIcon) {
            this.modelIcon = modelIcon;
            return this;
        }

        public Builder setSchemaLinkUrl(String schemaLinkUrl) {
            this.schemaLinkUrl = schemaLinkUrl;
            return this;
        }

        public Builder setIsHtml5(Boolean isHtml5) {
            this.isHtml5 = isHtml5;
            return this;
        }

        public Builder setCornerMark(String cornerMark) {
            this.cornerMark = cornerMark;
            return this;
        }

        public Builder setModelName(String modelName) {
            this.modelName = modelName;
            return this;
        }

        public Builder setRoomTypeStr(String roomTypeStr) {
            this.roomTypeStr = roomTypeStr;
            return this;
        }

        @Override
        public ModelInfo build() {
            // Performs no required-field check, so a message with every field absent builds
            // successfully.
            return new ModelInfo(number, modelIcon, schemaLinkUrl, isHtml5, cornerMark, modelName, roomTypeStr, super.buildUnknownFields());
        }
    }

    private static final class ModelInfoAdapter extends ProtoAdapter<ModelInfo> {
        ModelInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModelInfo.class);
        }

        @Override
        public int encodedSize(ModelInfo value) {
            // Each null field contributes 0; for example, number 300 costs a key byte plus a
            // two-byte varint, 3 bytes, and isHtml5 true costs 2 bytes. Adding a field means
            // updating this sum, encode and decode together, or the size will disagree with the
            // bytes written.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.number))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(2, value.modelIcon))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(3, value.schemaLinkUrl))
                    + (ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isHtml5))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(5, value.cornerMark))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(6, value.modelName))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(7, value.roomTypeStr))
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModelInfo value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped; unknown fields
            // follow as raw bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.number);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.modelIcon);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schemaLinkUrl);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isHtml5);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cornerMark);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.modelName);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.roomTypeStr);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModelInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1. Each known tag is decoded with the same adapter
            // type that encode uses, and a repeated tag keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setNumber(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setModelIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setSchemaLinkUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setIsHtml5(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setCornerMark(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setModelName(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setRoomTypeStr(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For tags other than 1 to 7, the wire type decides how many bytes to
                        // consume, and the value is stored as an unknown field so encoding writes
                        // it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage so the reader resumes after it, which
            // matters when this message is nested in another.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ModelInfo redact(ModelInfo value) {
            // Nothing is marked redacted, so the only change is removing unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
