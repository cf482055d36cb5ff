/*
 * Immutable Wire protobuf message holding a room id string, three unsigned 64-bit times (begin,
 * end and current) and an opaque byte payload; a null field means the field is unset. Callers
 * create instances through Builder or the constructors, and convert them to and from bytes with
 * toByteArray and parseFrom, both of which go through the shared ADAPTER. The adapter writes the
 * known fields in tag order and then any unknown fields kept from decoding, so bytes from a newer
 * schema survive a round trip. Getters return defaults for unset fields, and the has methods
 * report whether a field was actually set.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SuperGiftInfo extends Message<SuperGiftInfo,SuperGiftInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Passed to the Message superclass so generic Wire code can encode any instance; toByteArray
     * and parseFrom also delegate to it.
     */
    public static final ProtoAdapter<SuperGiftInfo> ADAPTER = new ProtoAdapter_SuperGiftInfo();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;

    /**
     * Stored as a signed Long, so an unsigned wire value above Long.MAX_VALUE reads back as
     * negative; for example 2^64-1 becomes -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long giftBeginTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long giftEndTime;

    /**
     * Kept as raw bytes; nothing in this class decodes them.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString giftExt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long currentTime;
    /**
     * The getters return these when a field is unset, except getRoomId and getGiftExt, which use
     * equal literals instead of the constants.
     */
    public static final String DEFAULT_ROOMID = "";
    public static final Long DEFAULT_GIFTBEGINTIME = 0L;
    public static final Long DEFAULT_GIFTENDTIME = 0L;
    public static final ByteString DEFAULT_GIFTEXT;
    public static final Long DEFAULT_CURRENTTIME = 0L;

    public SuperGiftInfo(String roomId, Long giftBeginTime, Long giftEndTime, ByteString giftExt, Long currentTime) {
        // Instances created through this constructor carry no unknown fields.
        this(roomId, giftBeginTime, giftEndTime, giftExt, currentTime, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, without validation; null marks an unset field.
     */
    public SuperGiftInfo(String roomId, Long giftBeginTime, Long giftEndTime, ByteString giftExt, Long currentTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.giftBeginTime = giftBeginTime;
        this.giftEndTime = giftEndTime;
        this.giftExt = giftExt;
        this.currentTime = currentTime;
    }

    /**
     * Copies the field references and unknown fields into a new Builder, so a modified copy can be
     * built while this instance stays unchanged.
     */
    public SuperGiftInfo.Builder newBuilder() {
        SuperGiftInfo.Builder builder = new SuperGiftInfo.Builder();
        builder.roomId = this.roomId;
        builder.giftBeginTime = this.giftBeginTime;
        builder.giftEndTime = this.giftEndTime;
        builder.giftExt = this.giftExt;
        builder.currentTime = this.currentTime;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SuperGiftInfo)) {
            return false;
        } else {
            SuperGiftInfo o = (SuperGiftInfo)other;
            // Unknown fields are part of equality, so two messages with the same known fields but
            // different extra bytes are not equal; a null field matches only null.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.roomId, o.roomId)?false:(!Internal.equals(this.giftBeginTime, o.giftBeginTime)?false:(!Internal.equals(this.giftEndTime, o.giftEndTime)?false:(!Internal.equals(this.giftExt, o.giftExt)?false:Internal.equals(this.currentTime, o.currentTime)))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a hash
        // that really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // counting null as 0, so the field order affects the result.
            result = result * 37 + (this.roomId != null?this.roomId.hashCode():0);
            result = result * 37 + (this.giftBeginTime != null?this.giftBeginTime.hashCode():0);
            result = result * 37 + (this.giftEndTime != null?this.giftEndTime.hashCode():0);
            result = result * 37 + (this.giftExt != null?this.giftExt.hashCode():0);
            result = result * 37 + (this.currentTime != null?this.currentTime.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if(this.giftBeginTime != null) {
            builder.append(", giftBeginTime=");
            builder.append(this.giftBeginTime);
        }

        if(this.giftEndTime != null) {
            builder.append(", giftEndTime=");
            builder.append(this.giftEndTime);
        }

        if(this.giftExt != null) {
            builder.append(", giftExt=");
            builder.append(this.giftExt);
        }

        if(this.currentTime != null) {
            builder.append(", currentTime=");
            builder.append(this.currentTime);
        }

        // Each present field was appended with a leading ", ", so the first two characters are
        // replaced by the class prefix; when every field is null the buffer is empty, replace
        // clamps its end to 0, and the result is SuperGiftInfo{}.
        return builder.replace(0, 2, "SuperGiftInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message.
     */
    public static final SuperGiftInfo parseFrom(byte[] bs) throws IOException {
        return ADAPTER.decode(bs);
    }

    public String getRoomId() {
        return this.roomId == null?"":this.roomId;
    }

    public Long getGiftBeginTime() {
        return this.giftBeginTime == null?DEFAULT_GIFTBEGINTIME:this.giftBeginTime;
    }

    public Long getGiftEndTime() {
        return this.giftEndTime == null?DEFAULT_GIFTENDTIME:this.giftEndTime;
    }

    public ByteString getGiftExt() {
        return this.giftExt == null?ByteString.of(new byte[0]):this.giftExt;
    }

    public Long getCurrentTime() {
        return this.currentTime == null?DEFAULT_CURRENTTIME:this.currentTime;
    }

    /**
     * The getters hide presence: an unset giftBeginTime and one set to 0 both read as 0, and only
     * these methods can tell them apart.
     */
    public boolean hasRoomId() {
        return this.roomId != null;
    }

    public boolean hasGiftBeginTime() {
        return this.giftBeginTime != null;
    }

    public boolean hasGiftEndTime() {
        return this.giftEndTime != null;
    }

    public boolean hasGiftExt() {
        return this.giftExt != null;
    }

    public boolean hasCurrentTime() {
        return this.currentTime != null;
    }

    static {
        DEFAULT_GIFTEXT = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SuperGiftInfo extends ProtoAdapter<SuperGiftInfo> {
        public ProtoAdapter_SuperGiftInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SuperGiftInfo.class);
        }

        public int encodedSize(SuperGiftInfo value) {
            // Must equal the number of bytes encode writes; a null field adds 0, and the preserved
            // unknown bytes are counted at their stored size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.giftBeginTime) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.giftEndTime) + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.giftExt) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.currentTime) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SuperGiftInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.giftBeginTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.giftEndTime);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.giftExt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.currentTime);
            // Unknown fields are written last, after the known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        public SuperGiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag occurs more than once in the input, its setter is called again each
                // time, so the last occurrence wins.
                switch(tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setGiftBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setGiftEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setGiftExt(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 5:
                        builder.setCurrentTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, which lets encode write it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No known field is marked for redaction, so redacting only drops the unknown fields.
         */
        public SuperGiftInfo redact(SuperGiftInfo value) {
            com.evteria.live.proto.LiveCommon.SuperGiftInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields, where null means unset; build passes the fields unchanged
     * to the constructor along with the collected unknown fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SuperGiftInfo,Builder> {
        public String roomId;
        public Long giftBeginTime;
        public Long giftEndTime;
        public ByteString giftExt;
        public Long currentTime;

        public Builder() {
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setGiftBeginTime(Long giftBeginTime) {
            this.giftBeginTime = giftBeginTime;
            return this;
        }

        public Builder setGiftEndTime(Long giftEndTime) {
            this.giftEndTime = giftEndTime;
            return this;
        }

        public Builder setGiftExt(ByteString giftExt) {
            this.giftExt = giftExt;
            return this;
        }

        public Builder setCurrentTime(Long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public SuperGiftInfo build() {
            return new SuperGiftInfo(this.roomId, this.giftBeginTime, this.giftEndTime, this.giftExt, this.currentTime, super.buildUnknownFields());
        }
    }
}
