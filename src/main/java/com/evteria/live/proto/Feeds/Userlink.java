/*
 * Immutable protobuf message holding an optional unsigned 64-bit id and an optional boolean flag,
 * encoded and decoded through Wire. ADAPTER.decode reads each tag into a Builder and builds the
 * message at the end, while encode writes the set fields and then the preserved unknown bytes.
 * newBuilder copies an instance into a Builder for changes. The get methods fall back to 0 and
 * false where the has methods report a field as absent.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Userlink extends Message<Userlink, Userlink.Builder> {
    public static final ProtoAdapter<Userlink> ADAPTER = new ProtoAdapter_Userlink();
    /**
     * Fallbacks for getUid and getIsInner when the field is null; absent fields themselves stay
     * null.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Boolean DEFAULT_IS_INNER = false;
    private static final long serialVersionUID = 0;
    /**
     * Read by the unsigned 64-bit adapter into a Java Long, so ids above Long.MAX_VALUE come back
     * negative, e.g. 18446744073709551615 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean is_inner;

    public Userlink(Long uid, Boolean is_inner) {
        this(uid, is_inner, ByteString.EMPTY);
    }

    public Userlink(Long uid, Boolean is_inner, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.is_inner = is_inner;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.is_inner = is_inner;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Userlink)) return false;
        Userlink o = (Userlink) other;
        // Unknown fields take part in equality, and Internal.equals treats two null values as
        // equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(uid, o.uid) &&
                Internal.equals(is_inner, o.is_inner);
    }

    public int hashCode() {
        // Computed once and cached in the hashCode field inherited from Message; a zero value is
        // taken as not yet computed, so a real hash of 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (is_inner != null ? is_inner.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (is_inner != null) builder.append(", is_inner=").append(is_inner);
        // With neither field set the builder is empty, replace(0, 2, ...) clamps to that length,
        // and the result is Userlink{}.
        return builder.replace(0, 2, "Userlink{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Userlink parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        // A message decoded from bytes that hold only tag 2 has uid null, so this returns 0 while
        // hasUid returns false.
        if (uid == null) {
            return DEFAULT_UID;
        } else {
            return uid;
        }
    }

    public Boolean getIsInner() {
        if (is_inner == null) {
            return DEFAULT_IS_INNER;
        } else {
            return is_inner;
        }
    }

    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasIsInner() {
        return is_inner != null;
    }

    private static final class ProtoAdapter_Userlink extends ProtoAdapter<Userlink> {
        public ProtoAdapter_Userlink() {
            super(FieldEncoding.LENGTH_DELIMITED, Userlink.class);
        }

        public int encodedSize(Userlink value) {
            // A null field adds zero bytes, so a message with both fields absent and no unknown
            // bytes sizes to 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_inner) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Userlink value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_inner);
            writer.writeBytes(value.unknownFields());
        }

        public Userlink decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's span, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A later tag-1 record overwrites an earlier one, so the last uid on the
                        // wire wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setIsInner(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // A tag not known here is read with the raw adapter for its wire type and
                        // kept as an unknown field for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public Userlink redact(Userlink value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; uid and is_inner are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Userlink, Builder> {
        public Long uid;
        public Boolean is_inner;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setIsInner(Boolean is_inner) {
            this.is_inner = is_inner;
            return this;
        }

        public Userlink build() {
            // Hands the unknown bytes gathered during decode to the new message, so encode can
            // write them back.
            return new Userlink(uid, is_inner, super.buildUnknownFields());
        }
    }
}
