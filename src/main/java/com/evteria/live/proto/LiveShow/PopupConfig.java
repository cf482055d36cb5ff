/*
 * Immutable protobuf message with three optional unsigned values (type, newClickTime and
 * oldClickTIme), plus a Builder and a private adapter in ADAPTER. Each field stays null when
 * absent and its getter falls back to a fixed default constant, while the has methods report
 * whether a value was actually present. The adapter writes the fields in tag order 1, 2, 3
 * followed by the retained unknown bytes, and decode rebuilds them through the Builder's setters.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PopupConfig extends Message<PopupConfig, PopupConfig.Builder> {
    public static final ProtoAdapter<PopupConfig> ADAPTER = new PopupConfigAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Only the getters apply these defaults; neither the constructor nor the Builder fills them
     * in, so a message built empty encodes to zero bytes and still reads back type 1 and 3 for
     * both click times.
     */
    public static final Integer DEFAULT_TYPE = 1;

    public static final Integer DEFAULT_NEWCLICKTIME = 3;

    public static final Integer DEFAULT_OLDCLICKTIME = 3;

    /**
     * All three fields decode UINT32 into a signed Integer, so wire values above Integer.MAX_VALUE
     * come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer newClickTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer oldClickTIme;

    public PopupConfig(Integer type, Integer newClickTime, Integer oldClickTIme) {
        this(type, newClickTime, oldClickTIme, ByteString.EMPTY);
    }

    public PopupConfig(Integer type, Integer newClickTime, Integer oldClickTIme, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.newClickTime = newClickTime;
        this.oldClickTIme = oldClickTIme;
    }

    /**
     * Copies the three fields and the unknown bytes into a new Builder; changing the builder
     * cannot alter this message because its fields are final, and building the untouched copy
     * gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.newClickTime = newClickTime;
        builder.oldClickTIme = oldClickTIme;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PopupConfig)) return false;
        PopupConfig o = (PopupConfig) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(newClickTime, o.newClickTime)
                && Internal.equals(oldClickTIme, o.oldClickTIme);
    }

    /**
     * Folds the unknown bytes, then type, newClickTime and oldClickTIme, with multiplier 37 and
     * null counting as 0, and caches the result unless it comes out as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (newClickTime != null ? newClickTime.hashCode() : 0);
            result = result * 37 + (oldClickTIme != null ? oldClickTIme.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (newClickTime != null) builder.append(", newClickTime=").append(newClickTime);
        if (oldClickTIme != null) builder.append(", oldClickTIme=").append(oldClickTIme);
        return builder.replace(0, 2, "PopupConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PopupConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Example: a decoded message without tag 1 has type null, so getType returns 1 and hasType
     * returns false; an explicitly sent 1 gives the same getter result but hasType true.
     */
    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public Integer getNewClickTime() {
        if (newClickTime == null) {
            return DEFAULT_NEWCLICKTIME;
        }
        return newClickTime;
    }

    public Integer getOldClickTIme() {
        if (oldClickTIme == null) {
            return DEFAULT_OLDCLICKTIME;
        }
        return oldClickTIme;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasNewClickTime() {
        return newClickTime != null;
    }

    public boolean hasOldClickTIme() {
        return oldClickTIme != null;
    }

    public static final class Builder extends Message.Builder<PopupConfig, Builder> {
        public Integer type;

        public Integer newClickTime;

        public Integer oldClickTIme;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setNewClickTime(Integer newClickTime) {
            this.newClickTime = newClickTime;
            return this;
        }

        public Builder setOldClickTIme(Integer oldClickTIme) {
            this.oldClickTIme = oldClickTIme;
            return this;
        }

        @Override
        public PopupConfig build() {
            return new PopupConfig(type, newClickTime, oldClickTIme, super.buildUnknownFields());
        }
    }

    private static final class PopupConfigAdapter extends ProtoAdapter<PopupConfig> {
        public PopupConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PopupConfig.class);
        }

        /**
         * Example: type 1 and newClickTime 3 with oldClickTIme null take 2 bytes each (key 0x08 or
         * 0x10 plus one varint byte), 4 bytes in total; larger values need more varint bytes.
         */
        @Override
        public int encodedSize(PopupConfig value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.newClickTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.oldClickTIme)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PopupConfig value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.newClickTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.oldClickTIme);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PopupConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order, and a repeated tag keeps the last value read because
            // each setter overwrites the field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setNewClickTime(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setOldClickTIme(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is redacted, so this only drops the unknown fields and keeps all three values.
         */
        @Override
        public PopupConfig redact(PopupConfig value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
