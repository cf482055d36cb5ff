/*
 * Defines an immutable protobuf message of eleven optional fields (numeric task and reward ids and
 * counts, plus text descriptions) and converts it to and from the wire format with the Wire
 * library. Instances come from the constructors or from Builder, which newBuilder also fills from
 * an existing message for copy-with-changes. ProtoAdapter_ConsumeTaskItem, held in the static
 * ADAPTER, does the encoding and decoding behind toByteArray and parseFrom. Any field may be null,
 * meaning absent on the wire; the get methods replace null with a DEFAULT_ constant or an empty
 * string, while the has methods report presence.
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

public final class ConsumeTaskItem extends Message<ConsumeTaskItem, ConsumeTaskItem.Builder> {
    public static final String DEFAULT_REWARDAVAILTIMES = "";
    public static final String DEFAULT_REWARDDESC = "";
    public static final String DEFAULT_TASKDESC = "";
    public static final String DEFAULT_TASKTYPE = "";
    /**
     * Both constructors pass ADAPTER to super, so it is in place before any instance can be made;
     * as a static final it is set during class initialisation.
     */
    public static final ProtoAdapter<ConsumeTaskItem> ADAPTER = new ProtoAdapter_ConsumeTaskItem();
    /**
     * get methods return these zero defaults for absent numeric fields, so an absent field and an
     * explicit 0 look the same unless the has methods are used.
     */
    public static final Integer DEFAULT_TASKID = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Integer DEFAULT_PROGRESS = Integer.valueOf(0);
    public static final Integer DEFAULT_TASKNEEDNUM = Integer.valueOf(0);
    public static final Integer DEFAULT_REWARDTYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_REWARDGIFTID = Integer.valueOf(0);
    public static final Integer DEFAULT_TASKSTATUS = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * The tag numbers here must match the case labels in decode and the tags used in encode and
     * encodedSize. UINT32 and UINT64 values are held in the signed Integer and Long, so a number
     * above the signed maximum appears negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1) public final Integer taskId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2) public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3) public final String taskType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4) public final String taskDesc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5) public final Integer progress;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6) public final Integer taskNeedNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7) public final String rewardDesc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8) public final String rewardAvailTimes;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9) public final Integer rewardType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10) public final Integer rewardGiftId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11) public final Integer taskStatus;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public ConsumeTaskItem(Integer taskId, Long uuid, String taskType, String taskDesc, Integer progress, Integer taskNeedNum, String rewardDesc, String rewardAvailTimes, Integer rewardType, Integer rewardGiftId, Integer taskStatus) {
        this(taskId, uuid, taskType, taskDesc, progress, taskNeedNum, rewardDesc, rewardAvailTimes, rewardType, rewardGiftId, taskStatus, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included; nothing is validated or defaulted here, so
     * defaults appear only through the get methods.
     */
    public ConsumeTaskItem(Integer taskId, Long uuid, String taskType, String taskDesc, Integer progress, Integer taskNeedNum, String rewardDesc, String rewardAvailTimes, Integer rewardType, Integer rewardGiftId, Integer taskStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.taskId = taskId;
        this.uuid = uuid;
        this.taskType = taskType;
        this.taskDesc = taskDesc;
        this.progress = progress;
        this.taskNeedNum = taskNeedNum;
        this.rewardDesc = rewardDesc;
        this.rewardAvailTimes = rewardAvailTimes;
        this.rewardType = rewardType;
        this.rewardGiftId = rewardGiftId;
        this.taskStatus = taskStatus;
    }

    /**
     * Copies every declared field and the unknown fields into a fresh Builder, so calling build()
     * on an unmodified result gives a message equal to this one; redact relies on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.taskId = this.taskId;
        builder.uuid = this.uuid;
        builder.taskType = this.taskType;
        builder.taskDesc = this.taskDesc;
        builder.progress = this.progress;
        builder.taskNeedNum = this.taskNeedNum;
        builder.rewardDesc = this.rewardDesc;
        builder.rewardAvailTimes = this.rewardAvailTimes;
        builder.rewardType = this.rewardType;
        builder.rewardGiftId = this.rewardGiftId;
        builder.taskStatus = this.taskStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConsumeTaskItem)) {
            return false;
        }
        ConsumeTaskItem o = (ConsumeTaskItem) other;
        // Unknown fields take part in equality, so two messages with the same declared values but
        // different unrecognised bytes are unequal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.taskId, o.taskId) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.taskType, o.taskType) && Internal.equals(this.taskDesc, o.taskDesc) && Internal.equals(this.progress, o.progress) && Internal.equals(this.taskNeedNum, o.taskNeedNum) && Internal.equals(this.rewardDesc, o.rewardDesc) && Internal.equals(this.rewardAvailTimes, o.rewardAvailTimes) && Internal.equals(this.rewardType, o.rewardType) && Internal.equals(this.rewardGiftId, o.rewardGiftId) && Internal.equals(this.taskStatus, o.taskStatus)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose hash really is 0 recomputes on each call, which gives the same answer
        // because every field is final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // Each step adds one field's hash (0 for null) and multiplies by 37, in declaration order.
        // For example, with only taskId=3 set and unknown-field hash U, the result after taskId is
        // (U*37+3)*37, and each later null field just multiplies by 37 again.
        result = unknownFields().hashCode() * 37;
        if (this.taskId != null) {
            fieldHash = this.taskId.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.uuid != null) {
            fieldHash = this.uuid.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.taskType != null) {
            fieldHash = this.taskType.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.taskDesc != null) {
            fieldHash = this.taskDesc.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.progress != null) {
            fieldHash = this.progress.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.taskNeedNum != null) {
            fieldHash = this.taskNeedNum.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.rewardDesc != null) {
            fieldHash = this.rewardDesc.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.rewardAvailTimes != null) {
            fieldHash = this.rewardAvailTimes.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.rewardType != null) {
            fieldHash = this.rewardType.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.rewardGiftId != null) {
            fieldHash = this.rewardGiftId.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.taskStatus != null) {
            fieldHash = this.taskStatus.hashCode();
        } else {
            fieldHash = 0;
        }
        // The last field is added without a trailing multiply, so the value differs from a scheme
        // that multiplies after every field.
        result = result + fieldHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps
        // the first separator for the class prefix. For example, taskId=5 and uuid=7 give ",
        // taskId=5, uuid=7", which becomes "ConsumeTaskItem{taskId=5, uuid=7}". With no field set
        // the builder is empty, replace clamps its end to the length, and the result is
        // "ConsumeTaskItem{}".
        StringBuilder builder = new StringBuilder();
        if (this.taskId != null) {
            builder.append(", taskId=").append(this.taskId);
        }
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.taskType != null) {
            builder.append(", taskType=").append(this.taskType);
        }
        if (this.taskDesc != null) {
            builder.append(", taskDesc=").append(this.taskDesc);
        }
        if (this.progress != null) {
            builder.append(", progress=").append(this.progress);
        }
        if (this.taskNeedNum != null) {
            builder.append(", taskNeedNum=").append(this.taskNeedNum);
        }
        if (this.rewardDesc != null) {
            builder.append(", rewardDesc=").append(this.rewardDesc);
        }
        if (this.rewardAvailTimes != null) {
            builder.append(", rewardAvailTimes=").append(this.rewardAvailTimes);
        }
        if (this.rewardType != null) {
            builder.append(", rewardType=").append(this.rewardType);
        }
        if (this.rewardGiftId != null) {
            builder.append(", rewardGiftId=").append(this.rewardGiftId);
        }
        if (this.taskStatus != null) {
            builder.append(", taskStatus=").append(this.taskStatus);
        }
        return builder.replace(0, 2, "ConsumeTaskItem{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER; a null field contributes no bytes to the output.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER and throws IOException on malformed or truncated input; unrecognised
     * tags are kept as unknown fields rather than rejected.
     */
    public static final ConsumeTaskItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Null-safe getter: it returns DEFAULT_TASKID for an absent field, and the other numeric
     * getters below follow the same pattern with their own defaults.
     */
    public Integer getTaskId() {
        if (this.taskId == null) {
            return DEFAULT_TASKID;
        }
        return this.taskId;
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    /**
     * String getters return the empty literal for null, the same value as the matching DEFAULT_
     * string constant.
     */
    public String getTaskType() {
        if (this.taskType == null) {
            return "";
        }
        return this.taskType;
    }

    public String getTaskDesc() {
        if (this.taskDesc == null) {
            return "";
        }
        return this.taskDesc;
    }

    public Integer getProgress() {
        if (this.progress == null) {
            return DEFAULT_PROGRESS;
        }
        return this.progress;
    }

    public Integer getTaskNeedNum() {
        if (this.taskNeedNum == null) {
            return DEFAULT_TASKNEEDNUM;
        }
        return this.taskNeedNum;
    }

    public String getRewardDesc() {
        if (this.rewardDesc == null) {
            return "";
        }
        return this.rewardDesc;
    }

    public String getRewardAvailTimes() {
        if (this.rewardAvailTimes == null) {
            return "";
        }
        return this.rewardAvailTimes;
    }

    public Integer getRewardType() {
        if (this.rewardType == null) {
            return DEFAULT_REWARDTYPE;
        }
        return this.rewardType;
    }

    public Integer getRewardGiftId() {
        if (this.rewardGiftId == null) {
            return DEFAULT_REWARDGIFTID;
        }
        return this.rewardGiftId;
    }

    public Integer getTaskStatus() {
        if (this.taskStatus == null) {
            return DEFAULT_TASKSTATUS;
        }
        return this.taskStatus;
    }

    /**
     * has methods test presence only, so a field explicitly set to 0 or "" still reports true.
     */
    public boolean hasTaskId() {
        return this.taskId != null;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTaskType() {
        return this.taskType != null;
    }

    public boolean hasTaskDesc() {
        return this.taskDesc != null;
    }

    public boolean hasProgress() {
        return this.progress != null;
    }

    public boolean hasTaskNeedNum() {
        return this.taskNeedNum != null;
    }

    public boolean hasRewardDesc() {
        return this.rewardDesc != null;
    }

    public boolean hasRewardAvailTimes() {
        return this.rewardAvailTimes != null;
    }

    public boolean hasRewardType() {
        return this.rewardType != null;
    }

    public boolean hasRewardGiftId() {
        return this.rewardGiftId != null;
    }

    public boolean hasTaskStatus() {
        return this.taskStatus != null;
    }

    /**
     * Mutable accumulator used by callers, by newBuilder and by decode. Its fields are public and
     * can be assigned directly or through the chaining setters, and null means absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ConsumeTaskItem, Builder> {
        public Integer progress;
        public String rewardAvailTimes;
        public String rewardDesc;
        public Integer rewardGiftId;
        public Integer rewardType;
        public String taskDesc;
        public Integer taskId;
        public Integer taskNeedNum;
        public Integer taskStatus;
        public String taskType;
        public Long uuid;

        public Builder setTaskId(Integer taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTaskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
            return this;
        }

        public Builder setProgress(Integer progress) {
            this.progress = progress;
            return this;
        }

        public Builder setTaskNeedNum(Integer taskNeedNum) {
            this.taskNeedNum = taskNeedNum;
            return this;
        }

        public Builder setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
            return this;
        }

        public Builder setRewardAvailTimes(String rewardAvailTimes) {
            this.rewardAvailTimes = rewardAvailTimes;
            return this;
        }

        public Builder setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder setRewardGiftId(Integer rewardGiftId) {
            this.rewardGiftId = rewardGiftId;
            return this;
        }

        public Builder setTaskStatus(Integer taskStatus) {
            this.taskStatus = taskStatus;
            return this;
        }

        /**
         * Takes a snapshot of the current values, so later setter calls do not change messages
         * already built. No required-field check is made, so an untouched builder yields a message
         * with every field null.
         */
        public ConsumeTaskItem build() {
            return new ConsumeTaskItem(this.taskId, this.uuid, this.taskType, this.taskDesc, this.progress, this.taskNeedNum, this.rewardDesc, this.rewardAvailTimes, this.rewardType, this.rewardGiftId, this.taskStatus, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells Wire that, when this message is nested in another, it is written as a
     * length-prefixed block.
     */
    private static final class ProtoAdapter_ConsumeTaskItem extends ProtoAdapter<ConsumeTaskItem> {
        public ProtoAdapter_ConsumeTaskItem() {
            super(FieldEncoding.LENGTH_DELIMITED, ConsumeTaskItem.class);
        }

        /**
         * Must agree exactly with what encode writes. encodedSizeWithTag counts 0 for a null
         * field, matching encodeWithTag writing nothing for null, and unknown fields count as
         * their raw byte size. Adding a field means updating this sum, encode, decode, equals,
         * hashCode, toString, newBuilder and build together.
         */
        public int encodedSize(ConsumeTaskItem value) {
            return ((((((((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.taskId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.taskType)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.taskDesc)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.progress)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.taskNeedNum)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.rewardDesc)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.rewardAvailTimes)) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.rewardType)) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.rewardGiftId)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.taskStatus)) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and appends the retained unknown-field bytes last,
         * so a decode-then-encode round trip keeps tags this class does not declare.
         */
        public void encode(ProtoWriter writer, ConsumeTaskItem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.taskId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taskType);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.taskDesc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.progress);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.taskNeedNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rewardDesc);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.rewardAvailTimes);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.rewardType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.rewardGiftId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.taskStatus);
            writer.writeBytes(value.unknownFields());
        }

        public ConsumeTaskItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes end; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // A tag seen twice overwrites the earlier value through its setter, so the last
                // occurrence wins.
                switch (nextTag) {
                    case 1:
                        builder.setTaskId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTaskType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setTaskDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setProgress(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setTaskNeedNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setRewardDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setRewardAvailTimes(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setRewardType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setRewardGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setTaskStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored on the builder, so they survive re-encoding and take part in
                        // equals.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here only drops unknown fields; every declared field, descriptions and uuid
         * included, is kept unchanged.
         */
        public ConsumeTaskItem redact(ConsumeTaskItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
