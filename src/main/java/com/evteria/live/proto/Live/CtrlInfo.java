/*
 * Defines a protobuf message holding two optional BOOL flags: room_switch_status at tag 1 and
 * global_switch_status at tag 2. It has a Builder and a nested ProtoAdapter for wire conversion.
 * toByteArray and parseFrom both delegate to the shared ADAPTER. decode reads tags into a Builder
 * until the input ends, then builds an immutable instance. A null flag means "not sent": the
 * getters turn it into false, and the has methods let callers tell that apart from an explicit
 * false. Unrecognised tags are kept as unknown fields and appended again on encode.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CtrlInfo extends Message<CtrlInfo, CtrlInfo.Builder> {
    /**
     * One shared adapter with no per-message state; it is also passed to the Message superclass,
     * whose encoding entry points use it.
     */
    public static final ProtoAdapter<CtrlInfo> ADAPTER = new CtrlInfoAdapter();
    public static final Boolean DEFAULT_GLOBAL_SWITCH_STATUS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ROOM_SWITCH_STATUS = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * Declared before room_switch_status, but it carries tag 2 and is the second constructor
     * argument; the tag numbers set the wire order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean global_switch_status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean room_switch_status;

    /**
     * Argument order is room flag first, then global flag; both are Boolean, so swapping them
     * would compile and silently exchange the meanings.
     */
    public CtrlInfo(Boolean room_switch_status, Boolean global_switch_status) {
        this(room_switch_status, global_switch_status, ByteString.EMPTY);
    }

    public CtrlInfo(Boolean room_switch_status, Boolean global_switch_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_switch_status = room_switch_status;
        this.global_switch_status = global_switch_status;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_switch_status = this.room_switch_status;
        builder.global_switch_status = this.global_switch_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CtrlInfo)) {
            return false;
        }
        CtrlInfo o = (CtrlInfo) other;
        // Internal.equals counts two nulls as equal, so a flag left unset in both messages
        // matches, while unset against explicit false does not.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.room_switch_status, o.room_switch_status) && Internal.equals(this.global_switch_status, o.global_switch_status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash cached in the Message superclass is reused unless it is 0, which means it has
        // not been computed yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The unknown-field hash times 37, plus the room flag's hash, times 37 again, plus the
        // global flag's hash, with 0 used for a null flag.
        int computed = (((unknownFields().hashCode() * 37) + (this.room_switch_status != null ? this.room_switch_status.hashCode() : 0)) * 37) + (this.global_switch_status != null ? this.global_switch_status.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.room_switch_status != null) {
            builder.append(", room_switch_status=").append(this.room_switch_status);
        }
        if (this.global_switch_status != null) {
            builder.append(", global_switch_status=").append(this.global_switch_status);
        }
        // The leading ", " of the first present field becomes "CtrlInfo{"; for example, room true
        // and global null prints "CtrlInfo{room_switch_status=true}", and both null prints
        // "CtrlInfo{}".
        return builder.replace(0, 2, "CtrlInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CtrlInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Boolean getRoomSwitchStatus() {
        if (this.room_switch_status == null) {
            return DEFAULT_ROOM_SWITCH_STATUS;
        }
        return this.room_switch_status;
    }

    /**
     * Returns false both when the flag was sent as false and when it was never sent;
     * hasGlobalSwitchStatus is the only way to tell the two apart.
     */
    public Boolean getGlobalSwitchStatus() {
        if (this.global_switch_status == null) {
            return DEFAULT_GLOBAL_SWITCH_STATUS;
        }
        return this.global_switch_status;
    }

    public boolean hasRoomSwitchStatus() {
        return this.room_switch_status != null;
    }

    public boolean hasGlobalSwitchStatus() {
        return this.global_switch_status != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CtrlInfo, Builder> {
        public Boolean global_switch_status;
        public Boolean room_switch_status;

        public Builder setRoomSwitchStatus(Boolean room_switch_status) {
            this.room_switch_status = room_switch_status;
            return this;
        }

        public Builder setGlobalSwitchStatus(Boolean global_switch_status) {
            this.global_switch_status = global_switch_status;
            return this;
        }

        public CtrlInfo build() {
            return new CtrlInfo(this.room_switch_status, this.global_switch_status, super.buildUnknownFields());
        }
    }

    private static final class CtrlInfoAdapter extends ProtoAdapter<CtrlInfo> {
        public CtrlInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CtrlInfo.class);
        }

        public int encodedSize(CtrlInfo value) {
            // A null flag contributes no bytes, so an instance with both flags unset and no
            // unknown fields has an encoded size of 0.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.room_switch_status) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.global_switch_status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CtrlInfo value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.room_switch_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.global_switch_status);
            // Unknown fields are written after the known ones, so known fields always come first
            // when the message is re-encoded, whatever order they arrived in.
            writer.writeBytes(value.unknownFields());
        }

        public CtrlInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage with the matching token
                // must run before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.setRoomSwitchStatus(ProtoAdapter.BOOL.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag overwrites the earlier value, so the last global flag read is
                    // the one kept.
                    builder.setGlobalSwitchStatus(ProtoAdapter.BOOL.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are cleared; both flags are carried into the redacted copy.
         */
        public CtrlInfo redact(CtrlInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
