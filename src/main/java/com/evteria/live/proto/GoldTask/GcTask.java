/*
 * Holds one task record as an immutable protobuf message with seven scalar fields and a repeated
 * list of nested GcTaskItem entries, and converts it to and from bytes. Values are gathered in the
 * nested Builder, and build() turns them into a GcTask. newBuilder() goes the other way when a
 * message needs editing. The private adapter defines the wire format: encodedSize and encode walk
 * the fields in tag order, decode reads tags into a fresh Builder, and toByteArray and parseFrom
 * are thin wrappers over it. Tags the adapter does not know are kept as unknown fields and written
 * back out on encode.
 */
package com.evteria.live.proto.GoldTask;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GcTask extends Message<GcTask, GcTask.Builder> {

    /**
     * One codec instance shared by toByteArray, parseFrom and the superclass constructor; the
     * per-tag adapters it uses are the ones named in the field annotations below.
     */
    public static final ProtoAdapter<GcTask> ADAPTER = new GcTaskAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The getters return these fallbacks when the matching field is null. The fields themselves
     * stay null, so hasX() can still tell an absent field from one set to zero.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_GCOINNUM = 0;

    public static final Integer DEFAULT_TASKSTATUS = 0;

    public static final String DEFAULT_TASKNAME = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final String DEFAULT_SCHEMA = "";

    public static final String DEFAULT_TASKDESC = "";

    /**
     * A field stays null when its tag was absent on decode or was never set on the builder. Each
     * tag number here must match the one used for that field in the adapter below.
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
    public final Integer gCoinNum;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer taskStatus;

    /**
     * 任务名
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String taskName;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;

    /**
     * 文案
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String taskDesc;

    /**
     * This repeated field holds one element per occurrence on the wire. Jumping from tag 7 to tag
     * 100 costs a two-byte key, because (100 << 3) | 2 = 802 does not fit in one varint byte.
     */
    @WireField(
            tag = 100,
            adapter = "com.evteria.live.proto.GoldTask.GcTaskItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GcTaskItem> gcTaskItem;

    /**
     * Convenience form that starts with no unknown fields, for callers building a message in code
     * rather than decoding one.
     */
    public GcTask(Integer type, Integer gCoinNum, Integer taskStatus, String taskName, Long timestamp, String schema, String taskDesc, List<GcTaskItem> gcTaskItem) {
        this(type, gCoinNum, taskStatus, taskName, timestamp, schema, taskDesc, gcTaskItem, ByteString.EMPTY);
    }

    public GcTask(Integer type, Integer gCoinNum, Integer taskStatus, String taskName, Long timestamp, String schema, String taskDesc, List<GcTaskItem> gcTaskItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.gCoinNum = gCoinNum;
        this.taskStatus = taskStatus;
        this.taskName = taskName;
        this.timestamp = timestamp;
        this.schema = schema;
        this.taskDesc = taskDesc;
        // The list is the only field that goes through Internal.immutableCopyOf instead of plain
        // assignment. equals, hashCode and toString call methods on it directly, so they assume it
        // is non-null.
        this.gcTaskItem = Internal.immutableCopyOf("gcTaskItem", gcTaskItem);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.gCoinNum = gCoinNum;
        builder.taskStatus = taskStatus;
        builder.taskName = taskName;
        builder.timestamp = timestamp;
        builder.schema = schema;
        builder.taskDesc = taskDesc;
        // The item list goes through Internal.copyOf here, mirroring the immutableCopyOf call in
        // the constructor.
        builder.gcTaskItem = Internal.copyOf("gcTaskItem", gcTaskItem);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GcTask)) return false;
        GcTask o = (GcTask) other;
        // Unknown fields take part in equality, so two messages with the same known values still
        // differ if one carried extra tags from the wire. The scalars are compared with
        // Internal.equals and the list with its own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(gCoinNum, o.gCoinNum)
                && Internal.equals(taskStatus, o.taskStatus)
                && Internal.equals(taskName, o.taskName)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(schema, o.schema)
                && Internal.equals(taskDesc, o.taskDesc)
                && gcTaskItem.equals(o.gcTaskItem);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field, using 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (gCoinNum != null ? gCoinNum.hashCode() : 0);
            result = result * 37 + (taskStatus != null ? taskStatus.hashCode() : 0);
            result = result * 37 + (taskName != null ? taskName.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (schema != null ? schema.hashCode() : 0);
            result = result * 37 + (taskDesc != null ? taskDesc.hashCode() : 0);
            result = result * 37 + gcTaskItem.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a ", name=value" piece, and the replace swaps the leading ", "
        // for the class name. With type=3 and taskName="a" the buffer is ", type=3, taskName=a"
        // and the result is "GcTask{type=3, taskName=a}". With nothing set the buffer is empty,
        // replace(0, 2, ...) clamps to its length, and the result is "GcTask{}".
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (gCoinNum != null) builder.append(", gCoinNum=").append(gCoinNum);
        if (taskStatus != null) builder.append(", taskStatus=").append(taskStatus);
        if (taskName != null) builder.append(", taskName=").append(taskName);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (schema != null) builder.append(", schema=").append(schema);
        if (taskDesc != null) builder.append(", taskDesc=").append(taskDesc);
        if (!gcTaskItem.isEmpty()) builder.append(", gcTaskItem=").append(gcTaskItem);
        return builder.replace(0, 2, "GcTask{").append('}').toString();
    }

    /**
     * 编码
     */
    public byte[] toByteArray() {
        // Delegates to the shared adapter, which writes the fields in tag order followed by the
        // unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * 解码
     */
    public static final GcTask parseFrom(byte[] data) throws IOException {
        // Reads the whole array as one message. Reader errors propagate as the declared
        // IOException.
        return ADAPTER.decode(data);
    }

    /**
     * Each getter maps a null field to its default, so callers cannot tell absent from zero
     * through it; the matching hasX() method keeps that distinction.
     */
    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        } else {
            return this.type;
        }
    }

    public Integer getGCoinNum() {
        if (this.gCoinNum == null) {
            return DEFAULT_GCOINNUM;
        } else {
            return this.gCoinNum;
        }
    }

    public Integer getTaskStatus() {
        if (this.taskStatus == null) {
            return DEFAULT_TASKSTATUS;
        } else {
            return this.taskStatus;
        }
    }

    public String getTaskName() {
        if (this.taskName == null) {
            return "";
        } else {
            return this.taskName;
        }
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        } else {
            return this.timestamp;
        }
    }

    public String getSchema() {
        if (this.schema == null) {
            return "";
        } else {
            return this.schema;
        }
    }

    public String getTaskDesc() {
        if (this.taskDesc == null) {
            return "";
        } else {
            return this.taskDesc;
        }
    }

    /**
     * Returns a new empty ArrayList when the field is null, so additions to that list do not reach
     * the message. Otherwise it returns the message's own list.
     */
    public List<GcTaskItem> getGcTaskItemList() {
        if (this.gcTaskItem == null) {
            return new ArrayList<GcTaskItem>();
        } else {
            return this.gcTaskItem;
        }
    }

    /**
     * Presence is a null check. A field decoded with the value 0 still counts as present, because
     * decode calls the setter for every tag it reads.
     */
    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasGCoinNum() {
        return this.gCoinNum != null;
    }

    public boolean hasTaskStatus() {
        return this.taskStatus != null;
    }

    public boolean hasTaskName() {
        return this.taskName != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasSchema() {
        return this.schema != null;
    }

    public boolean hasTaskDesc() {
        return this.taskDesc != null;
    }

    /**
     * Tests the list reference, not whether the list has elements, so an empty item list still
     * counts as present.
     */
    public boolean hasGcTaskItemList() {
        return this.gcTaskItem != null;
    }

    /**
     * A mutable staging area whose public fields are filled by the adapter and by newBuilder.
     * build() reads them all at once, so setters may be called in any order, and a later call for
     * the same field overwrites an earlier one.
     */
    public static final class Builder extends Message.Builder<GcTask, Builder> {
        public Integer type;

        public Integer gCoinNum;

        public Integer taskStatus;

        public String taskName;

        public Long timestamp;

        public String schema;

        public String taskDesc;

        public List<GcTaskItem> gcTaskItem;

        /**
         * Starts with an empty mutable list so that decode can append each tag-100 item straight
         * into gcTaskItem without a setter.
         */
        public Builder() {
            gcTaskItem = Internal.newMutableList();
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setGCoinNum(Integer gCoinNum) {
            this.gCoinNum = gCoinNum;
            return this;
        }

        public Builder setTaskStatus(Integer taskStatus) {
            this.taskStatus = taskStatus;
            return this;
        }

        public Builder setTaskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
            return this;
        }

        /**
         * Despite its name, this replaces the builder's list with the one passed in rather than
         * appending to it. It first rejects null elements, and the builder then keeps that list
         * reference until build().
         */
        public Builder addAllGcTaskItem(List<GcTaskItem> gcTaskItem) {
            Internal.checkElementsNotNull(gcTaskItem);
            this.gcTaskItem = gcTaskItem;
            return this;
        }

        @Override
        public GcTask build() {
            // buildUnknownFields turns the tags recorded by addUnknownField during decode into the
            // bytes the message keeps and later re-encodes.
            return new GcTask(type, gCoinNum, taskStatus, taskName, timestamp, schema, taskDesc, gcTaskItem, super.buildUnknownFields());
        }
    }

    /**
     * 进行编解码操作
     */
    private static final class GcTaskAdapter extends ProtoAdapter<GcTask> {
        /**
         * LENGTH_DELIMITED means a GcTask nested inside another message is written as a
         * length-prefixed byte block.
         */
        public GcTaskAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GcTask.class);
        }

        @Override
        public int encodedSize(GcTask value) {
            // The total must equal exactly what encode writes: the same fields under the same
            // tags, plus the raw unknown-field bytes. For example, type=300 at tag 1 costs one key
            // byte (1 << 3 = 8) and two varint bytes, three bytes in all.
            return UINT32.encodedSizeWithTag(1, value.type)
                    + UINT32.encodedSizeWithTag(2, value.gCoinNum)
                    + UINT32.encodedSizeWithTag(3, value.taskStatus)
                    + STRING.encodedSizeWithTag(4, value.taskName)
                    + UINT64.encodedSizeWithTag(5, value.timestamp)
                    + STRING.encodedSizeWithTag(6, value.schema)
                    + STRING.encodedSizeWithTag(7, value.taskDesc)
                    + GcTaskItem.ADAPTER.asRepeated().encodedSizeWithTag(100, value.gcTaskItem)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GcTask value) throws IOException {
            // Known fields go out in ascending tag order, followed by the stored unknown bytes, so
            // tags this class does not know survive a decode and encode round trip.
            UINT32.encodeWithTag(writer, 1, value.type);
            UINT32.encodeWithTag(writer, 2, value.gCoinNum);
            UINT32.encodeWithTag(writer, 3, value.taskStatus);
            STRING.encodeWithTag(writer, 4, value.taskName);
            UINT64.encodeWithTag(writer, 5, value.timestamp);
            STRING.encodeWithTag(writer, 6, value.schema);
            STRING.encodeWithTag(writer, 7, value.taskDesc);
            GcTaskItem.ADAPTER.asRepeated().encodeWithTag(writer, 100, value.gcTaskItem);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GcTask decode(ProtoReader reader) throws IOException {
            // The loop reads tags until nextTag returns -1 at the end of this message's bytes. The
            // token from beginMessage must be handed back to endMessage after the loop.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {

                // A repeated scalar tag overwrites the earlier value through its setter, so the
                // last occurrence wins. Tag 100 appends instead, so items keep their wire order.
                switch (tag) {
                    case 1:
                        builder.setType(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGCoinNum(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTaskStatus(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTaskName(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setTimestamp(UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setSchema(STRING.decode(reader));
                        break;
                    case 7:
                        builder.setTaskDesc(STRING.decode(reader));
                        break;
                    case 100:
                        // Each occurrence of tag 100 carries one encoded GcTaskItem, which that
                        // class's adapter decodes before it is appended to the builder's list.
                        builder.gcTaskItem.add(GcTaskItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // recorded on the builder, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GcTask redact(GcTask value) {
            // Returns a copy in which every item has been redacted by the item adapter and the
            // unknown fields are dropped. The scalar fields are copied as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.gcTaskItem, GcTaskItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
