/*
 * Holds one widget entry as an immutable protobuf message built on the Wire runtime, with eight
 * fields under tags 1 to 8, two of them repeated lists. Instances come from the nested Builder or
 * from the nested adapter's decode loop, which fills a Builder tag by tag and then calls build.
 * The shared ADAPTER writes fields back in tag order and appends any unknown fields it kept, so
 * bytes with unrecognised tags survive a decode and encode round trip. The getters swap absent
 * fields for defaults, while the has methods report whether a field is null.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class NewWidgetItem extends Message<NewWidgetItem, NewWidgetItem.Builder> {

    /**
     * Single adapter instance shared by the constructor's super call, toByteArray, parseFrom and
     * every nested message adapter that refers to this type.
     */
    public static final ProtoAdapter<NewWidgetItem> ADAPTER = new NewWidgetItemAdapter();
    /**
     * Default values returned by the matching getters when a field is null; they are not used
     * during encoding or decoding.
     */
    public static final Integer DEFAULT_WIDGETID = 0;
    public static final Integer DEFAULT_POSITION = 0;
    public static final Integer DEFAULT_DISPLAYTYPE = 0;
    public static final Integer DEFAULT_DISPLAYTIME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * The UINT32 fields are stored in a signed Integer, so a wire value above Integer.MAX_VALUE
     * reads back negative; for example 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer widgetID;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer position;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer displayType;
    /**
     * Decoding adds one element for each tag 4 record it meets, in arrival order.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.NewWidgetUnit#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<NewWidgetUnit> widgetUint;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer displayTime;
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.CounterItem#ADAPTER",
            tag = 6
    )
    public final CounterItem counterItem;
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.ClickItem#ADAPTER",
            tag = 7
    )
    public final ClickItem clickItem;
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.SuperGiftInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 8
    )
    public final List<SuperGiftInfo> superGiftInfo;

    public NewWidgetItem(Integer widgetID, Integer position, Integer displayType, List<NewWidgetUnit> widgetUint, Integer displayTime, CounterItem counterItem, ClickItem clickItem, List<SuperGiftInfo> superGiftInfo) {
        this(widgetID, position, displayType, widgetUint, displayTime, counterItem, clickItem, superGiftInfo, ByteString.EMPTY);
    }

    /**
     * Both lists are wrapped by Internal.immutableCopyOf, so later changes to a Builder's list do
     * not reach this message; the scalar fields and nested messages are stored by reference.
     */
    public NewWidgetItem(Integer widgetID, Integer position, Integer displayType, List<NewWidgetUnit> widgetUint, Integer displayTime, CounterItem counterItem, ClickItem clickItem, List<SuperGiftInfo> superGiftInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.widgetID = widgetID;
        this.position = position;
        this.displayType = displayType;
        this.widgetUint = Internal.immutableCopyOf("widgetUint", widgetUint);
        this.displayTime = displayTime;
        this.counterItem = counterItem;
        this.clickItem = clickItem;
        this.superGiftInfo = Internal.immutableCopyOf("superGiftInfo", superGiftInfo);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof NewWidgetItem)) {
            return false;
        } else {
            NewWidgetItem o = (NewWidgetItem)other;
            // Compares unknown fields first and then each field in tag order, stopping at the
            // first mismatch; the two lists are compared with List.equals, so element order
            // matters.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.widgetID, o.widgetID)?false:(!Internal.equals(this.position, o.position)?false:(!Internal.equals(this.displayType, o.displayType)?false:(!this.widgetUint.equals(o.widgetUint)?false:(!Internal.equals(this.displayTime, o.displayTime)?false:(!Internal.equals(this.counterItem, o.counterItem)?false:(!Internal.equals(this.clickItem, o.clickItem)?false:this.superGiftInfo.equals(o.superGiftInfo))))))));
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counted as 0;
            // for example unknown-field hash 1 and widgetID 5 give 1*37+5 = 42 before position is
            // mixed in.
            result = result * 37 + (this.widgetID != null?this.widgetID.hashCode():0);
            result = result * 37 + (this.position != null?this.position.hashCode():0);
            result = result * 37 + (this.displayType != null?this.displayType.hashCode():0);
            result = result * 37 + this.widgetUint.hashCode();
            result = result * 37 + (this.displayTime != null?this.displayTime.hashCode():0);
            result = result * 37 + (this.counterItem != null?this.counterItem.hashCode():0);
            result = result * 37 + (this.clickItem != null?this.clickItem.hashCode():0);
            result = result * 37 + this.superGiftInfo.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Copies the lists with Internal.copyOf so the returned Builder gets mutable lists it can
     * change without touching this message's immutable ones.
     */
    public NewWidgetItem.Builder newBuilder() {
        NewWidgetItem.Builder builder = new NewWidgetItem.Builder();
        builder.widgetID = this.widgetID;
        builder.position = this.position;
        builder.displayType = this.displayType;
        builder.widgetUint = Internal.copyOf("widgetUint", this.widgetUint);
        builder.displayTime = this.displayTime;
        builder.counterItem = this.counterItem;
        builder.clickItem = this.clickItem;
        builder.superGiftInfo = Internal.copyOf("superGiftInfo", this.superGiftInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", " and the final replace swaps those first two characters for
        // the type name, so ", widgetID=5, position=1" becomes "NewWidgetItem{widgetID=5,
        // position=1}". The first two entries are always printed, showing "null" when unset, while
        // the rest are skipped when null or empty.
        builder.append(", widgetID=");
        builder.append(this.widgetID);
        builder.append(", position=");
        builder.append(this.position);
        if(this.displayType != null) {
            builder.append(", displayType=");
            builder.append(this.displayType);
        }

        if(!this.widgetUint.isEmpty()) {
            builder.append(", widgetUint=");
            builder.append(this.widgetUint);
        }

        if(this.displayTime != null) {
            builder.append(", displayTime=");
            builder.append(this.displayTime);
        }

        if(this.counterItem != null) {
            builder.append(", counterItem=");
            builder.append(this.counterItem);
        }

        if(this.clickItem != null) {
            builder.append(", clickItem=");
            builder.append(this.clickItem);
        }

        if(!this.superGiftInfo.isEmpty()) {
            builder.append(", superGiftInfo=");
            builder.append(this.superGiftInfo);
        }

        return builder.replace(0, 2, "NewWidgetItem{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER and throws IOException when the bytes are not a
     * well-formed message.
     */
    public static final NewWidgetItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getWidgetID() {
        return this.widgetID == null?DEFAULT_WIDGETID:this.widgetID;
    }

    public Integer getPosition() {
        return this.position == null?DEFAULT_POSITION:this.position;
    }

    public Integer getDisplayType() {
        return this.displayType == null?DEFAULT_DISPLAYTYPE:this.displayType;
    }

    /**
     * Returns the stored list itself, which the constructor made immutable, or a fresh empty
     * ArrayList when the field is null.
     */
    public List<NewWidgetUnit> getWidgetUintList() {
        return (List)(this.widgetUint == null?new ArrayList():this.widgetUint);
    }

    public Integer getDisplayTime() {
        return this.displayTime == null?DEFAULT_DISPLAYTIME:this.displayTime;
    }

    /**
     * When no counter item is set, builds a new empty CounterItem on each call instead of
     * returning a shared instance.
     */
    public CounterItem getCounterItem() {
        return this.counterItem == null?(new CounterItem.Builder()).build():this.counterItem;
    }

    public ClickItem getClickItem() {
        return this.clickItem == null?(new ClickItem.Builder()).build():this.clickItem;
    }

    public List<SuperGiftInfo> getSuperGiftInfoList() {
        return (List)(this.superGiftInfo == null?new ArrayList():this.superGiftInfo);
    }

    /**
     * Reports presence by a null check, so a field explicitly set to 0 still counts as present,
     * while getWidgetID returns 0 either way.
     */
    public boolean hasWidgetID() {
        return this.widgetID != null;
    }

    public boolean hasPosition() {
        return this.position != null;
    }

    public boolean hasDisplayType() {
        return this.displayType != null;
    }

    public boolean hasWidgetUintList() {
        return this.widgetUint != null;
    }

    public boolean hasDisplayTime() {
        return this.displayTime != null;
    }

    public boolean hasCounterItem() {
        return this.counterItem != null;
    }

    public boolean hasClickItem() {
        return this.clickItem != null;
    }

    public boolean hasSuperGiftInfoList() {
        return this.superGiftInfo != null;
    }

    /**
     * Length-delimited adapter that maps between NewWidgetItem and its wire form; decode, encode
     * and encodedSize must cover the same tags for the size to match the bytes written.
     */
    private static final class NewWidgetItemAdapter extends ProtoAdapter<NewWidgetItem> {
        public NewWidgetItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewWidgetItem.class);
        }

        public NewWidgetItem decode(ProtoReader protoreader) throws IOException {
            NewWidgetItem.Builder builder = new NewWidgetItem.Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = protoreader.beginMessage();

            while(true) {
                int tag = protoreader.nextTag();
                if(tag == -1) {
                    protoreader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Scalar and nested-message tags go through setters, so if a tag appears
                        // twice the last value wins, whereas repeated tags 4 and 8 accumulate.
                        builder.setWidgetID(ProtoAdapter.UINT32.decode(protoreader));
                        break;
                    case 2:
                        builder.setPosition(ProtoAdapter.UINT32.decode(protoreader));
                        break;
                    case 3:
                        builder.setDisplayType(ProtoAdapter.UINT32.decode(protoreader));
                        break;
                    case 4:
                        // Adds straight to the Builder's list, which relies on the Builder
                        // constructor having created mutable lists.
                        builder.widgetUint.add(NewWidgetUnit.ADAPTER.decode(protoreader));
                        break;
                    case 5:
                        builder.setDisplayTime(ProtoAdapter.UINT32.decode(protoreader));
                        break;
                    case 6:
                        builder.setCounterItem(CounterItem.ADAPTER.decode(protoreader));
                        break;
                    case 7:
                        builder.setClickItem(ClickItem.ADAPTER.decode(protoreader));
                        break;
                    case 8:
                        builder.superGiftInfo.add(SuperGiftInfo.ADAPTER.decode(protoreader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field, so encode can later write it back
                        // unchanged.
                        FieldEncoding fieldEncoding = protoreader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoreader));
                }
            }
        }

        /**
         * Fields are written in tag order, and a null value adds no bytes for its tag; the unknown
         * fields kept from decoding are written last.
         */
        public void encode(ProtoWriter protowriter, NewWidgetItem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protowriter, 1, value.widgetID);
            ProtoAdapter.UINT32.encodeWithTag(protowriter, 2, value.position);
            ProtoAdapter.UINT32.encodeWithTag(protowriter, 3, value.displayType);
            NewWidgetUnit.ADAPTER.asRepeated().encodeWithTag(protowriter, 4, value.widgetUint);
            ProtoAdapter.UINT32.encodeWithTag(protowriter, 5, value.displayTime);
            CounterItem.ADAPTER.encodeWithTag(protowriter, 6, value.counterItem);
            ClickItem.ADAPTER.encodeWithTag(protowriter, 7, value.clickItem);
            SuperGiftInfo.ADAPTER.asRepeated().encodeWithTag(protowriter, 8, value.superGiftInfo);
            protowriter.writeBytes(value.unknownFields());
        }

        /**
         * Sums the tagged size of each field plus the raw length of the unknown fields, following
         * the same order and adapters as encode.
         */
        public int encodedSize(NewWidgetItem value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.widgetID) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.displayType) + NewWidgetUnit.ADAPTER.asRepeated().encodedSizeWithTag(4, value.widgetUint) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.displayTime) + CounterItem.ADAPTER.encodedSizeWithTag(6, value.counterItem) + ClickItem.ADAPTER.encodedSizeWithTag(7, value.clickItem) + SuperGiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.superGiftInfo) + value.unknownFields().size();
        }

        /**
         * Works on a Builder copy so the input stays unchanged: list elements and nested messages
         * go through their own adapters' redact, the scalar fields are kept, and unknown fields
         * are dropped.
         */
        public NewWidgetItem redact(NewWidgetItem value) {
            NewWidgetItem.Builder builder = value.newBuilder();
            Internal.redactElements(builder.widgetUint, NewWidgetUnit.ADAPTER);
            if(builder.counterItem != null) {
                builder.counterItem = CounterItem.ADAPTER.redact(builder.counterItem);
            }

            if(builder.clickItem != null) {
                builder.clickItem = ClickItem.ADAPTER.redact(builder.clickItem);
            }

            Internal.redactElements(builder.superGiftInfo, SuperGiftInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields are also written directly by the adapter's decode and
     * redact methods.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NewWidgetItem, NewWidgetItem.Builder> {
        public Integer widgetID;
        public Integer position;
        public Integer displayType;
        public List<NewWidgetUnit> widgetUint;
        public Integer displayTime;
        public CounterItem counterItem;
        public ClickItem clickItem;
        public List<SuperGiftInfo> superGiftInfo;

        /**
         * Starts both lists as empty mutable lists, so decode can add to them and build never
         * receives a null list from a fresh Builder.
         */
        public Builder() {
            this.widgetUint = Internal.newMutableList();
            this.superGiftInfo = Internal.newMutableList();
        }

        public NewWidgetItem.Builder setWidgetID(Integer widgetID) {
            this.widgetID = widgetID;
            return this;
        }

        public NewWidgetItem.Builder setPosition(Integer position) {
            this.position = position;
            return this;
        }

        public NewWidgetItem.Builder setDisplayType(Integer displayType) {
            this.displayType = displayType;
            return this;
        }

        /**
         * Checks that no element is null, then replaces the current list with the given one
         * instead of appending to it, so elements added earlier are dropped; build later makes an
         * immutable copy.
         */
        public NewWidgetItem.Builder addAllWidgetUint(List<NewWidgetUnit> widgetUint) {
            Internal.checkElementsNotNull(widgetUint);
            this.widgetUint = widgetUint;
            return this;
        }

        public NewWidgetItem.Builder setDisplayTime(Integer displayTime) {
            this.displayTime = displayTime;
            return this;
        }

        public NewWidgetItem.Builder setCounterItem(CounterItem counterItem) {
            this.counterItem = counterItem;
            return this;
        }

        public NewWidgetItem.Builder setClickItem(ClickItem clickItem) {
            this.clickItem = clickItem;
            return this;
        }

        /**
         * Same replace-not-append behaviour as addAllWidgetUint, applied to the tag 8 list.
         */
        public NewWidgetItem.Builder addAllSuperGiftInfo(List<SuperGiftInfo> superGiftInfo) {
            Internal.checkElementsNotNull(superGiftInfo);
            this.superGiftInfo = superGiftInfo;
            return this;
        }

        /**
         * Passes the fields to the constructor as they stand, so widgetID and position can still
         * be null here even though their field annotations are marked required; the unknown fields
         * collected by addUnknownField or addUnknownFields are attached to the new message.
         */
        public NewWidgetItem build() {
            return new NewWidgetItem(this.widgetID, this.position, this.displayType, this.widgetUint, this.displayTime, this.counterItem, this.clickItem, this.superGiftInfo, super.buildUnknownFields());
        }
    }
}
