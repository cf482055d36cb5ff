/*
 * RecommendCardItem is an immutable protobuf message with five optional fields, encoded and
 * decoded by the Wire library. ADAPTER handles the wire format: it writes tags 1 to 5 in order,
 * then any unknown fields. On read, decode fills a Builder and calls build. A null field means it
 * was never set, so the getters fall back to the DEFAULT_ constants and the has methods report
 * whether a value is present. Unknown fields are kept through decode, newBuilder and encode, so
 * bytes from newer senders are written back out unchanged.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RecommendCardItem extends Message<RecommendCardItem, RecommendCardItem.Builder> {
    /**
     * Every instance shares this single stateless adapter, and toByteArray and parseFrom delegate
     * to it.
     */
    public static final ProtoAdapter<RecommendCardItem> ADAPTER = new ProtoAdapter_RecommendCardItem();

    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_RECEIVERID = 0L;
    public static final String DEFAULT_RECEIVERNICKNAME = "";
    public static final Long DEFAULT_UPDATETS = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * UINT32 maps to a Java Integer, so a wire value of 2^31 or more reads back as a negative
     * number; the UINT64 fields behave the same way with Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long receiverId;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String receiverNickname;
    /**
     * 更新时间戳
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTs;

    /**
     * Leaves unknownFields empty, so use this constructor only for values built locally, not ones
     * decoded from the wire.
     */
    public RecommendCardItem(Integer id, Integer status, Long receiverId, String receiverNickname, Long updateTs) {
        this(id, status, receiverId, receiverNickname, updateTs, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as given, including nulls; defaults are applied only by the
     * getters, never here.
     */
    public RecommendCardItem(Integer id, Integer status, Long receiverId, String receiverNickname, Long updateTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.status = status;
        this.receiverId = receiverId;
        this.receiverNickname = receiverNickname;
        this.updateTs = updateTs;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.status = status;
        builder.receiverId = receiverId;
        builder.receiverNickname = receiverNickname;
        builder.updateTs = updateTs;
        // Without this line, an edit-and-rebuild round trip would silently drop fields that this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendCardItem)) return false;
        RecommendCardItem o = (RecommendCardItem) other;
        // Unknown fields count toward equality, so two items with the same five known values but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(status, o.status)
                && Internal.equals(receiverId, o.receiverId)
                && Internal.equals(receiverNickname, o.receiverNickname)
                && Internal.equals(updateTs, o.updateTs);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A true
        // hash of 0 is therefore recomputed on every call. As an example, with id=5 and the other
        // fields null, each step multiplies by 37 and adds the field hash, where Integer's hash is
        // its value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (receiverId != null ? receiverId.hashCode() : 0);
            result = result * 37 + (receiverNickname != null ? receiverNickname.hashCode() : 0);
            result = result * 37 + (updateTs != null ? updateTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is present adds a ", name=value" piece. Absent fields are left out, not
        // printed as null.
        if (id != null) builder.append(", id=").append(id);
        if (status != null) builder.append(", status=").append(status);
        if (receiverId != null) builder.append(", receiverId=").append(receiverId);
        if (receiverNickname != null) builder.append(", receiverNickname=").append(receiverNickname);
        if (updateTs != null) builder.append(", updateTs=").append(updateTs);
        // This swaps the leading ", " for the class prefix, so id=3 and status=1 give
        // "RecommendCardItem{id=3, status=1}". With nothing set, the builder is empty, the replace
        // just inserts the prefix, and the result is "RecommendCardItem{}".
        return builder.replace(0, 2, "RecommendCardItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RecommendCardItem.ADAPTER.encode(this);
    }

    public static final RecommendCardItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 both when id is absent and when it was explicitly set to 0; use hasId to tell the
     * two cases apart.
     */
    public Integer getId() {
        if (id == null) {
            return DEFAULT_ID;
        } else {
            return id;
        }
    }

    public Integer getStatus() {
        if (status == null) {
            return DEFAULT_STATUS;
        } else {
            return status;
        }
    }

    public Long getReceiverId() {
        if (receiverId == null) {
            return DEFAULT_RECEIVERID;
        } else {
            return receiverId;
        }
    }

    public String getReceiverNickname() {
        if (receiverNickname == null) {
            return DEFAULT_RECEIVERNICKNAME;
        } else {
            return receiverNickname;
        }
    }

    /**
     * 更新时间戳
     */
    public Long getUpdateTs() {
        if (updateTs == null) {
            return DEFAULT_UPDATETS;
        } else {
            return updateTs;
        }
    }

    /**
     * A field that was sent as 0 still decodes to a non-null value, so this returns true for it.
     */
    public boolean hasId() {
        return id != null;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasReceiverId() {
        return receiverId != null;
    }

    public boolean hasReceiverNickname() {
        return receiverNickname != null;
    }

    /**
     * 更新时间戳
     */
    public boolean hasUpdateTs() {
        return updateTs != null;
    }

    private static final class ProtoAdapter_RecommendCardItem extends ProtoAdapter<RecommendCardItem> {
        public ProtoAdapter_RecommendCardItem() {
            // LENGTH_DELIMITED means that when this message is embedded in another message, it is
            // written as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, RecommendCardItem.class);
        }

        @Override
        public int encodedSize(RecommendCardItem value) {
            // This sum must match exactly what encode writes, because the writer relies on it for
            // length prefixes. Any field added to encode must be added here too, with the same tag
            // and adapter.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.receiverId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.receiverNickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.updateTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendCardItem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.receiverId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receiverNickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.updateTs);
            // Unknown fields are appended after the known ones, whatever position they had in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecommendCardItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, which
            // confines reading to this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later
            // value overwrites the earlier one, because each setter only assigns.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setReceiverId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setReceiverNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // The raw adapter matching the field's wire encoding reads the value
                        // without knowing its type, so the bytes are kept and can be written back
                        // later.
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
        public RecommendCardItem redact(RecommendCardItem value) {
            // Only unknown fields are removed; all five known fields, nickname included, stay in
            // the redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RecommendCardItem, Builder> {
        /**
         * These fields are public and mutable, and a null left here becomes an absent field in the
         * built message.
         */
        public Integer id;
        public Integer status;
        public Long receiverId;
        public String receiverNickname;
        public Long updateTs;

        public Builder() {
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setReceiverId(Long receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Builder setReceiverNickname(String receiverNickname) {
            this.receiverNickname = receiverNickname;
            return this;
        }

        /**
         * 更新时间戳
         */
        public Builder setUpdateTs(Long updateTs) {
            this.updateTs = updateTs;
            return this;
        }

        public RecommendCardItem build() {
            // buildUnknownFields collects whatever was added through addUnknownField(s), so the
            // decoded extra fields end up in the message.
            return new RecommendCardItem(id, status, receiverId, receiverNickname, updateTs, super.buildUnknownFields());
        }
    }
}
