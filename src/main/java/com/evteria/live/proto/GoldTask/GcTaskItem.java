/*
 * Holds one entry of a task list as an immutable protobuf message with six scalar fields, and
 * converts it to and from bytes; GcTask nests these entries at its tag 100 through the ADAPTER
 * below. Instances come from the Builder or from decoding, and newBuilder copies one back into a
 * Builder for changes. The private adapter defines the wire layout in tag order and keeps tags it
 * does not know as unknown fields, which it writes back after the known ones.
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

import okio.ByteString;

public final class GcTaskItem extends Message<GcTaskItem, GcTaskItem.Builder> {

    /**
     * Codec used by this class's toByteArray and parseFrom, and by GcTask, which passes it each
     * nested item when sizing, encoding, decoding and redacting its list.
     */
    public static final ProtoAdapter<GcTaskItem> ADAPTER = new GcTaskItemAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The getters fall back to these values when a field was never set. The field itself stays
     * null, so hasX() can report that it is absent.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_GCOINNUM = 0;

    public static final Integer DEFAULT_TASKSTATUS = 0;

    public static final String DEFAULT_TASKNAME = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final String DEFAULT_TASKDESC = "";

    /**
     * The tags here run from 1 to 6 with no gap. taskDesc sits at tag 6, where GcTask puts it at
     * 7, so the two messages are not laid out alike even though their leading fields match.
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

    /**
     * 文案
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String taskDesc;

    /**
     * Starts with no unknown fields; meant for items assembled in code rather than read from
     * bytes.
     */
    public GcTaskItem(Integer type, Integer gCoinNum, Integer taskStatus, String taskName, Long timestamp, String taskDesc) {
        this(type, gCoinNum, taskStatus, taskName, timestamp, taskDesc, ByteString.EMPTY);
    }

    /**
     * Every field is a plain assignment, and any of them may be null. With no list field there is
     * no copy step.
     */
    public GcTaskItem(Integer type, Integer gCoinNum, Integer taskStatus, String taskName, Long timestamp, String taskDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.gCoinNum = gCoinNum;
        this.taskStatus = taskStatus;
        this.taskName = taskName;
        this.timestamp = timestamp;
        this.taskDesc = taskDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.gCoinNum = gCoinNum;
        builder.taskStatus = taskStatus;
        builder.taskName = taskName;
        builder.timestamp = timestamp;
        builder.taskDesc = taskDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GcTaskItem)) return false;
        GcTaskItem o = (GcTaskItem) other;
        // Unknown-field bytes are compared first, so equal known values are not enough when one
        // side kept extra tags from the wire.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(gCoinNum, o.gCoinNum)
                && Internal.equals(taskStatus, o.taskStatus)
                && Internal.equals(taskName, o.taskName)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(taskDesc, o.taskDesc);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field, where 0 means not
        // computed; caching is valid because every field is final. The hash starts from the
        // unknown bytes, then each field multiplies the running value by 37 and adds its own hash,
        // or 0 when the field is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (gCoinNum != null ? gCoinNum.hashCode() : 0);
            result = result * 37 + (taskStatus != null ? taskStatus.hashCode() : 0);
            result = result * 37 + (taskName != null ? taskName.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (taskDesc != null ? taskDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Absent fields are left out rather than printed as null. If only gCoinNum=5 is set, the
        // buffer ", gCoinNum=5" becomes "GcTaskItem{gCoinNum=5}".
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (gCoinNum != null) builder.append(", gCoinNum=").append(gCoinNum);
        if (taskStatus != null) builder.append(", taskStatus=").append(taskStatus);
        if (taskName != null) builder.append(", taskName=").append(taskName);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (taskDesc != null) builder.append(", taskDesc=").append(taskDesc);
        return builder.replace(0, 2, "GcTaskItem{").append('}').toString();
    }

    /**
     * 编码
     */
    public byte[] toByteArray() {
        // Encodes through the shared adapter: known tags first, then the unknown bytes.
        return ADAPTER.encode(this);
    }

    /**
     * 解码
     */
    public static final GcTaskItem parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as a single item. Reader errors propagate as IOException.
        return ADAPTER.decode(data);
    }

    /**
     * A null field maps to DEFAULT_TYPE. The wire type is uint32, but a Java Integer is signed, so
     * values above 2^31 - 1 show up as negative numbers here.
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

    /**
     * A null field maps to "" so callers can use the result without a null check; hasTaskName
     * tells an unset name apart from an empty one.
     */
    public String getTaskName() {
        if (this.taskName == null) {
            return "";
        } else {
            return this.taskName;
        }
    }

    /**
     * The uint64 timestamp is held in a signed Long, so values at or above 2^63 read back as
     * negative. A null field maps to 0.
     */
    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        } else {
            return this.timestamp;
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
     * Presence is only a null test. A decoded 0 still counts as present, because decode sets the
     * field for every tag it meets.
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

    public boolean hasTaskDesc() {
        return this.taskDesc != null;
    }

    /**
     * Collects field values before build(). Each setter returns the builder for chaining, and
     * setting a field twice keeps the last value.
     */
    public static final class Builder extends Message.Builder<GcTaskItem, Builder> {
        public Integer type;

        public Integer gCoinNum;

        public Integer taskStatus;

        public String taskName;

        public Long timestamp;

        public String taskDesc;

        /**
         * Nothing needs setting up: unlike GcTask's builder there is no list to create, and all
         * fields start null.
         */
        public Builder() {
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

        public Builder setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
            return this;
        }

        @Override
        public GcTaskItem build() {
            // buildUnknownFields gathers the tags decode could not place; the new item keeps them
            // for re-encoding.
            return new GcTaskItem(type, gCoinNum, taskStatus, taskName, timestamp, taskDesc, super.buildUnknownFields());
        }
    }

    /**
     * 进行编解码操作
     */
    private static final class GcTaskItemAdapter extends ProtoAdapter<GcTaskItem> {
        public GcTaskItemAdapter() {
            // Items are length-delimited when nested, which is how GcTask's tag 100 writes each
            // one.
            super(FieldEncoding.LENGTH_DELIMITED, GcTaskItem.class);
        }

        @Override
        public int encodedSize(GcTaskItem value) {
            // The size has to match what encode writes, byte for byte. A taskName of "abc" at tag
            // 4 costs one key byte ((4 << 3) | 2 = 34), one length byte and three UTF-8 bytes,
            // five bytes in all.
            return UINT32.encodedSizeWithTag(1, value.type)
                    + UINT32.encodedSizeWithTag(2, value.gCoinNum)
                    + UINT32.encodedSizeWithTag(3, value.taskStatus)
                    + STRING.encodedSizeWithTag(4, value.taskName)
                    + UINT64.encodedSizeWithTag(5, value.timestamp)
                    + STRING.encodedSizeWithTag(6, value.taskDesc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GcTaskItem value) throws IOException {
            // Writes tags 1 to 6 in order, then the stored unknown-field bytes.
            UINT32.encodeWithTag(writer, 1, value.type);
            UINT32.encodeWithTag(writer, 2, value.gCoinNum);
            UINT32.encodeWithTag(writer, 3, value.taskStatus);
            STRING.encodeWithTag(writer, 4, value.taskName);
            UINT64.encodeWithTag(writer, 5, value.timestamp);
            STRING.encodeWithTag(writer, 6, value.taskDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GcTaskItem decode(ProtoReader reader) throws IOException {
            // The loop runs until nextTag returns -1 at the end of this item. The token from
            // beginMessage goes back to endMessage once the loop is done.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {

                // Each known tag is stored through its setter, which overwrites any earlier value,
                // so a repeated scalar tag leaves its last value.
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
                        builder.setTaskDesc(STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded by the raw adapter for their wire type and
                        // recorded on the builder, so encode can emit them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GcTaskItem redact(GcTaskItem value) {
            // An item has no nested messages, so redaction here only drops the unknown fields and
            // copies everything else.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
