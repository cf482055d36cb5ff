/*
 * Defines an immutable protobuf message on the Wire runtime with nine numeric and string fields,
 * plus its builder and its binary adapter. Instances come either from Builder or from
 * ADAPTER.decode, which fills a Builder tag by tag and keeps unrecognised tags as unknown fields.
 * Encoding goes back through ADAPTER, which writes tags 1 to 9 in order and then the preserved
 * unknown bytes. Every field is a nullable boxed value, so absence and a zero or empty value stay
 * distinct: the has methods report presence, while the getters substitute the DEFAULT constants.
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

public final class QuitGroupNotify extends Message<QuitGroupNotify, QuitGroupNotify.Builder> {
    /**
     * Shared codec for this type: the constructor hands it to the Message base class, and
     * toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<QuitGroupNotify> ADAPTER = new QuitGroupNotifyAdapter();

    /**
     * The DEFAULT constants are only fallbacks returned by the getters when a field is null. They
     * are never written to the wire, so a null field encodes no bytes, while an explicit 0 or ""
     * is still written.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_UNAME = "";

    public static final Long DEFAULT_UHEADTS = 0L;

    public static final String DEFAULT_GROUPICON = "";

    private static final long serialVersionUID = 0L;

    /**
     * 个人uuid(退群人)
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 群id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 群主uuid
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    /**
     * Optional, like every field from tag 3 on: a null value is skipped when encoding, and it
     * stays null when the tag is absent from decoded input.
     */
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
    public final String uName;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uHeadTs;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupIcon;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with an empty
     * ByteString.
     */
    public QuitGroupNotify(Long uuid, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String uName, Long uHeadTs, String groupIcon) {
        this(uuid, fgId, fgOwner, ts, msg, groupName, uName, uHeadTs, groupIcon, ByteString.EMPTY);
    }

    public QuitGroupNotify(Long uuid, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String uName, Long uHeadTs, String groupIcon, ByteString unknownFields) {
        // unknownFields holds the raw bytes of any tag other than 1 to 9 met during decode, so
        // re-encoding reproduces them.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.ts = ts;
        this.msg = msg;
        this.groupName = groupName;
        this.uName = uName;
        this.uHeadTs = uHeadTs;
        this.groupIcon = groupIcon;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so newBuilder().build() yields a message equal
        // to this one; redact starts from this copy.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.fgId = fgId;
        builder.fgOwner = fgOwner;
        builder.ts = ts;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.uName = uName;
        builder.uHeadTs = uHeadTs;
        builder.groupIcon = groupIcon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QuitGroupNotify)) {
            return false;
        }
        QuitGroupNotify o = (QuitGroupNotify) other;
        // uuid and fgId are compared with equals directly rather than through Internal.equals, so
        // both must be non-null here or a NullPointerException is thrown.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && fgId.equals(o.fgId)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(uName, o.uName)
                && Internal.equals(uHeadTs, o.uHeadTs)
                && Internal.equals(groupIcon, o.groupIcon);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message serves as a cache, with 0 meaning not yet
        // computed. A hash that really comes out as 0 is simply recomputed on each call. Because
        // the fields are final, the cached value cannot go stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // As in equals, uuid and fgId are used without a null check, while each null optional
            // field contributes 0 before the next multiply by 37.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (uName != null ? uName.hashCode() : 0);
            result = result * 37 + (uHeadTs != null ? uHeadTs.hashCode() : 0);
            result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part is prefixed with ", " and the first two characters are then replaced by the
        // header. For example, uuid=5 and fgId=7 build ", uuid=5, fgId=7", which becomes
        // "QuitGroupNotify{uuid=5, fgId=7}". uuid and fgId always appear, even as "null".
        builder.append(", uuid=").append(uuid);
        builder.append(", fgId=").append(fgId);
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (ts != null) builder.append(", ts=").append(ts);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (uName != null) builder.append(", uName=").append(uName);
        if (uHeadTs != null) builder.append(", uHeadTs=").append(uHeadTs);
        if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
        return builder.replace(0, 2, "QuitGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, which sizes the buffer with encodedSize and then writes fields
        // in tag order.
        return QuitGroupNotify.ADAPTER.encode(this);
    }

    public static final QuitGroupNotify parseFrom(byte[] data) throws IOException {
        // Malformed bytes surface as IOException. Neither decode nor Builder.build checks tags 1
        // and 2, so input lacking them decodes with those fields null.
        return ADAPTER.decode(data);
    }

    /**
     * Like each getter below, this returns the DEFAULT constant in place of null, so a result of 0
     * or "" cannot tell an absent field from one sent as zero or empty; the matching has method
     * makes that distinction.
     */
    public Long getUuid() {
        if(uuid == null){
            return DEFAULT_UUID;
        }else{
            return uuid;
        }
    }

    public Long getFgId() {
        if(fgId == null){
            return DEFAULT_FGID;
        }else{
            return fgId;
        }
    }

    public Long getFgOwner() {
        if(fgOwner == null){
            return DEFAULT_FGOWNER;
        }else{
            return fgOwner;
        }
    }

    public Long getTs() {
        if(ts == null){
            return DEFAULT_TS;
        }else{
            return ts;
        }
    }

    public String getMsg() {
        if(msg == null){
            return DEFAULT_MSG;
        }else{
            return msg;
        }
    }

    public String getGroupName() {
        if(groupName == null){
            return DEFAULT_GROUPNAME;
        }else{
            return groupName;
        }
    }

    public String getUName() {
        if(uName == null){
            return DEFAULT_UNAME;
        }else{
            return uName;
        }
    }

    public Long getUHeadTs() {
        if(uHeadTs == null){
            return DEFAULT_UHEADTS;
        }else{
            return uHeadTs;
        }
    }

    public String getGroupIcon() {
        if(groupIcon == null){
            return DEFAULT_GROUPICON;
        }else{
            return groupIcon;
        }
    }

    /**
     * Presence checks are true only for a non-null field; after decode, that means the tag
     * appeared in the input.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasFgId() {
        return fgId != null;
    }

    public boolean hasFgOwner() {
        return fgOwner != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasGroupName() {
        return groupName != null;
    }

    public boolean hasUName() {
        return uName != null;
    }

    public boolean hasUHeadTs() {
        return uHeadTs != null;
    }

    public boolean hasGroupIcon() {
        return groupIcon != null;
    }

    /**
     * A mutable accumulator whose public fields may also be assigned directly. The setters only
     * assign and return this, so calls chain, and a later call overwrites an earlier one.
     */
    public static final class Builder extends Message.Builder<QuitGroupNotify, Builder> {
        public Long uuid;

        public Long fgId;

        public Long fgOwner;

        public Long ts;

        public String msg;

        public String groupName;

        public String uName;

        public Long uHeadTs;

        public String groupIcon;

        public Builder() {
        }

        /**
         * 个人uuid(退群人)
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 群id
         */
        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * 群主uuid
         */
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

        public Builder setUName(String uName) {
            this.uName = uName;
            return this;
        }

        public Builder setUHeadTs(Long uHeadTs) {
            this.uHeadTs = uHeadTs;
            return this;
        }

        public Builder setGroupIcon(String groupIcon) {
            this.groupIcon = groupIcon;
            return this;
        }

        @Override
        public QuitGroupNotify build() {
            // Snapshots the current values plus any unknown fields added through the base builder,
            // with no validation of the fields marked REQUIRED.
            return new QuitGroupNotify(uuid, fgId, fgOwner, ts, msg, groupName, uName, uHeadTs, groupIcon, super.buildUnknownFields());
        }
    }

    private static final class QuitGroupNotifyAdapter extends ProtoAdapter<QuitGroupNotify> {
        QuitGroupNotifyAdapter() {
            // LENGTH_DELIMITED declares how this message is framed when it is written as a field
            // of another message.
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupNotify.class);
        }

        @Override
        public int encodedSize(QuitGroupNotify value) {
            // Must list the same fields and encodings as encode, or the size reserved for the
            // message will not match the bytes written. Wire's encodedSizeWithTag returns 0 for a
            // null value, mirroring encodeWithTag, which writes nothing for null.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + UINT64.encodedSizeWithTag(2, value.fgId)
                    + UINT64.encodedSizeWithTag(3, value.fgOwner)
                    + UINT64.encodedSizeWithTag(4, value.ts)
                    + STRING.encodedSizeWithTag(5, value.msg)
                    + STRING.encodedSizeWithTag(6, value.groupName)
                    + STRING.encodedSizeWithTag(7, value.uName)
                    + UINT64.encodedSizeWithTag(8, value.uHeadTs)
                    + STRING.encodedSizeWithTag(9, value.groupIcon)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuitGroupNotify value) throws IOException {
            // Fields are written in ascending tag order; the decoder does not rely on this order,
            // because it dispatches on each tag as it reads it.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            UINT64.encodeWithTag(writer, 2, value.fgId);
            UINT64.encodeWithTag(writer, 3, value.fgOwner);
            UINT64.encodeWithTag(writer, 4, value.ts);
            STRING.encodeWithTag(writer, 5, value.msg);
            STRING.encodeWithTag(writer, 6, value.groupName);
            STRING.encodeWithTag(writer, 7, value.uName);
            UINT64.encodeWithTag(writer, 8, value.uHeadTs);
            STRING.encodeWithTag(writer, 9, value.groupIcon);
            // Unknown fields are appended unchanged after the known ones, so they survive a decode
            // and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuitGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which checks that reading
            // stopped exactly at the message's end.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are exhausted, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, the setter runs again and the last
                    // occurrence wins.
                    case 1: builder.setUuid(UINT64.decode(reader)); break;
                    case 2: builder.setFgId(UINT64.decode(reader)); break;
                    case 3: builder.setFgOwner(UINT64.decode(reader)); break;
                    case 4: builder.setTs(UINT64.decode(reader)); break;
                    case 5: builder.setMsg(STRING.decode(reader)); break;
                    case 6: builder.setGroupName(STRING.decode(reader)); break;
                    case 7: builder.setUName(STRING.decode(reader)); break;
                    case 8: builder.setUHeadTs(UINT64.decode(reader)); break;
                    case 9: builder.setGroupIcon(STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder, so data from newer schemas is not lost.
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
        public QuitGroupNotify redact(QuitGroupNotify value) {
            // No field here is marked redacted, so redaction keeps all nine known fields and drops
            // only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
