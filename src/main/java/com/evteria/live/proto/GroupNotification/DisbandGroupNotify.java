/*
 * Holds a group-disband notification as a protocol-buffer message on the Wire runtime, with five
 * unsigned 64-bit fields (tags 1–4 and 8) and four string fields (tags 5, 6, 7 and 9). Data comes
 * in through the Builder or through ADAPTER.decode, which fills a Builder tag by tag. It goes out
 * through ADAPTER.encode, and toByteArray and parseFrom are byte-array shortcuts to the same
 * adapter. Instances are immutable, so changes go through newBuilder and build. Unset fields stay
 * null: the get methods replace null with zero or the empty string, and the has methods report
 * whether a field is present.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DisbandGroupNotify extends Message<DisbandGroupNotify, DisbandGroupNotify.Builder> {
    /**
     * Shared, stateless codec for this message that toByteArray, parseFrom and the Message base
     * class all use.
     */
    public static final ProtoAdapter<DisbandGroupNotify> ADAPTER = new ProtoAdapter_DisbandGroupNotify();

    private static final long serialVersionUID = 0L;

    /**
     * Proto2-style defaults for each field, kept for callers. Fields left unset stay null rather
     * than taking these values.
     */
    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_HANDLERNAME = "";

    public static final Long DEFAULT_HANDLERHEADTS = 0L;

    public static final String DEFAULT_GROUPICON = "";

    private static final class ProtoAdapter_DisbandGroupNotify extends ProtoAdapter<DisbandGroupNotify> {
        ProtoAdapter_DisbandGroupNotify() {
            // Length-delimited encoding lets this message be nested inside other messages as a
            // single byte run.
            super(FieldEncoding.LENGTH_DELIMITED, DisbandGroupNotify.class);
        }

        @Override
        public int encodedSize(DisbandGroupNotify value) {
            // The sum must match exactly what encode writes, because Wire sizes the buffer from
            // it. Wire counts a null field as zero bytes, so an absent field adds nothing.
            // Preserved unknown bytes are counted as they are.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgOwner)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.groupName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.handlerName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.handlerHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.groupIcon)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DisbandGroupNotify value) throws IOException {
            // Fields are written in ascending tag order. Wire writes nothing for a null value, so
            // optional fields that are absent never reach the wire.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgOwner);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.handlerName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.handlerHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.groupIcon);
            // Unknown fields kept from decoding are appended unchanged, so a message passed
            // through this code keeps fields that newer peers added.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DisbandGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader checks that it
            // consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value
            // overwrites the earlier one, because each setter simply replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setHandlerName(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.setGroupIcon(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags outside 1–9 are read with their raw wire encoding and stored on the
                    // builder, so they can be written again later instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The message is built only after endMessage succeeds, so truncated or overlong input
            // fails with an IOException instead of yielding a partial message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DisbandGroupNotify redact(DisbandGroupNotify value) {
            // Redaction keeps all nine declared fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * UINT64 is carried in a signed Java Long, so values above Long.MAX_VALUE appear negative
     * here. Tags 1 and 2 are the only fields labelled REQUIRED.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String handlerName;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long handlerHeadTs;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupIcon;

    /**
     * Convenience constructor for a message that has no unknown fields.
     */
    public DisbandGroupNotify(Long handler, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String groupIcon) {
        this(handler, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, groupIcon, ByteString.EMPTY);
    }

    public DisbandGroupNotify(Long handler, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String groupIcon, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes that equals, hashCode and
        // encode read.
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.ts = ts;
        this.msg = msg;
        this.groupName = groupName;
        this.handlerName = handlerName;
        this.handlerHeadTs = handlerHeadTs;
        this.groupIcon = groupIcon;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so build() on an untouched builder gives an
        // equal message.
        Builder builder = new Builder();
        builder.handler = handler;
        builder.fgId = fgId;
        builder.fgOwner = fgOwner;
        builder.ts = ts;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.handlerName = handlerName;
        builder.handlerHeadTs = handlerHeadTs;
        builder.groupIcon = groupIcon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared too, so two messages with the same nine fields but different
        // preserved extras are not equal.
        if (other == this) return true;
        if (!(other instanceof DisbandGroupNotify)) return false;
        DisbandGroupNotify o = (DisbandGroupNotify) other;
        // handler and fgId are compared with a direct equals call, so both must be non-null here.
        // The other fields go through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && handler.equals(o.handler)
                && fgId.equals(o.fgId)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(handlerName, o.handlerName)
                && Internal.equals(handlerHeadTs, o.handlerHeadTs)
                && Internal.equals(groupIcon, o.groupIcon);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field. A computed value of 0 looks the
        // same as "not cached yet", so that case is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + handler.hashCode();
            result = result * 37 + fgId.hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 when the field is null.
            // Field order therefore affects the result. As with equals, handler and fgId must be
            // non-null.
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
            result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
            result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " so the first separator can be swapped out at the end. Null
        // optional fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", handler=").append(handler);
        builder.append(", fgId=").append(fgId);
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (ts != null) builder.append(", ts=").append(ts);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (handlerName != null) builder.append(", handlerName=").append(handlerName);
        if (handlerHeadTs != null) builder.append(", handlerHeadTs=").append(handlerHeadTs);
        if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
        // Replaces the leading ", " with the class prefix. For example, handler=5 and fgId=7 give
        // ", handler=5, fgId=7", which becomes "DisbandGroupNotify{handler=5, fgId=7}".
        return builder.replace(0, 2, "DisbandGroupNotify{").append('}').toString();
    }

    /**
     * Shortcut for ADAPTER.encode, so the output includes any unknown fields.
     */
    public byte[] toByteArray() {
        return DisbandGroupNotify.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input, because decode checks message bounds through
     * endMessage.
     */
    public static final DisbandGroupNotify parseFrom(byte[] data) throws IOException {
        return DisbandGroupNotify.ADAPTER.decode(data);
    }

    /**
     * Mutable staging area. Its public fields and chained setters can be mixed, and decode fills
     * it the same way.
     */
    public static final class Builder extends Message.Builder<DisbandGroupNotify, Builder> {
        public Long handler;

        public Long fgId;

        public Long fgOwner;

        public Long ts;

        public String msg;

        public String groupName;

        public String handlerName;

        public Long handlerHeadTs;

        public String groupIcon;

        public Builder() {
        }

        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setFgOwner(Long fgOwner) {
            this.fgOwner = fgOwner;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setHandlerName(String handlerName) {
            this.handlerName = handlerName;
            return this;
        }

        public Builder setHandlerHeadTs(Long handlerHeadTs) {
            this.handlerHeadTs = handlerHeadTs;
            return this;
        }

        public Builder setGroupIcon(String groupIcon) {
            this.groupIcon = groupIcon;
            return this;
        }

        @Override
        public DisbandGroupNotify build() {
            // build applies no checks of its own, so fields left null, including handler and fgId,
            // stay null in the message.
            return new DisbandGroupNotify(handler, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, groupIcon, super.buildUnknownFields());
        }
    }

    /**
     * The get methods map a missing field to 0 or "", which matches the DEFAULT_ constants. A
     * field set to 0 and a missing field therefore return the same value here.
     */
    public Long getHandler(){
        return this.handler == null?0L:this.handler;
    }
    public Long getFgId(){
        return this.fgId == null?0L:this.fgId;

    }

    public Long getFgOwner(){
        return this.fgOwner == null ? 0L:this.fgOwner;

    }
    public Long getTs(){
        return this.ts == null?0L:this.ts;

    }

    public String getMsg(){
        return this.msg == null?"":this.msg;

    }

    public String getGroupName(){
        return this.groupName == null?"":this.groupName;

    }

    public String getHandlerName(){
        return this.handlerName == null?"":this.handlerName;

    }

    public Long getHandlerHeadTs(){
        return this.handlerHeadTs == null?0L:this.handlerHeadTs;

    }

    public String getGroupIcon(){
        return this.groupIcon == null?"":this.groupIcon;

    }

    /**
     * The has methods tell an explicit value apart from an absent one. For example, ts set to 0
     * gives getTs() 0 and hasTs() true, while an unset ts gives 0 and false.
     */
    public boolean hasHandler(){
        return (this.handler != null);

    }

    public boolean hasFgId(){
        return (this.fgId != null);

    }

    public boolean hasFgOwner(){
        return this.fgOwner != null;

    }

    public boolean hasTs(){
        return this.ts != null;

    }
    public boolean hasMsg(){
        return this.msg != null;

    }
    public boolean hasGroupName(){
        return this.groupName != null;

    }

    public   boolean hasHandlerName(){
        return this.handlerName != null;

    }

    public boolean hasHandlerHeadTs(){
        return this.handlerHeadTs != null;

    }

    public boolean hasGroupIcon(){
        return this.groupIcon != null;

    }
}
