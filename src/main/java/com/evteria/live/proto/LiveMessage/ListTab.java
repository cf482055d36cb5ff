/*
 * Represents a named tab holding an ordered list of ListTabItem entries as an immutable Wire
 * protobuf message, with the name at tag 1 and the items repeated at tag 2. The shared ADAPTER
 * encodes the name, then each item through ListTabItem.ADAPTER, then any preserved unknown fields.
 * Decoding runs the other way, appending items to the Builder's list before build makes an
 * unmodifiable copy. Redaction recurses into each item. A builder from newBuilder gets its own
 * copy of the item list, so adding or removing items in it leaves the existing instance unchanged.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ListTab
  extends com.squareup.wire.Message<ListTab, ListTab.Builder>
{
  public static final ProtoAdapter<ListTab> ADAPTER = new ListTabAdapter();
  public static final String DEFAULT_LIST_NAME = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.evteria.live.proto.LiveMessage.ListTabItem#ADAPTER", label=WireField.Label.REPEATED, tag=2)
  public final List<ListTabItem> item;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String list_name;
  
  public ListTab(String listName, List<ListTabItem> items)
  {
    this(listName, items, ByteString.EMPTY);
  }
  
  public ListTab(String listName, List<ListTabItem> items, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.list_name = listName;
    // The list is copied into an unmodifiable one, so later changes to the caller's list do not
    // reach this message.
    this.item = Internal.immutableCopyOf("item", items);
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.list_name = this.list_name;
    // A mutable copy lets the builder add or remove items without touching this message's
    // unmodifiable list.
    builder.item = Internal.copyOf("item", this.item);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ListTab)) {
      return false;
    }
    ListTab tab = (ListTab)other;
    return (unknownFields().equals(tab.unknownFields())) && (Internal.equals(this.list_name, tab.list_name)) && (this.item.equals(tab.item));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.list_name != null) {
        i = this.list_name.hashCode();
      }
      // Combines the unknown fields, the name and the items with factor 37. The result is cached
      // in the inherited field, where 0 means not yet computed.
      i = (unknownFields().hashCode() * 37 + i) * 37 + this.item.hashCode();
      this.hashCode = i;
    }
    return i;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.list_name != null) {
      builder.append(", list_name=").append(this.list_name);
    }
    // An empty item list is left out of the string, just as a null name is.
    if (!this.item.isEmpty()) {
      builder.append(", item=").append(this.item);
    }
    return builder.replace(0, 2, "ListTab{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final ListTab parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public String getListName()
  {
    if (this.list_name == null) {
      return "";
    }
    return this.list_name;
  }
  
  /**
   * Falls back to a fresh empty list when item is null, so callers can iterate without a null
   * check.
   */
  public List<ListTabItem> getItemList()
  {
    if (this.item == null) {
      return new ArrayList<>();
    }
    return this.item;
  }
  
  public boolean hasListName()
  {
    return this.list_name != null;
  }
  
  public boolean hasItemList()
  {
    return this.item != null;
  }
  
  public static final class Builder
    extends com.squareup.wire.Message.Builder<ListTab, Builder>
  {
    /**
     * Starts as an empty mutable list so decodeMessage can append each tag-2 element to it
     * directly.
     */
    public List<ListTabItem> item = Internal.newMutableList();
    public String list_name;
    
    public ListTab build()
    {
      return new ListTab(this.list_name, this.item, super.buildUnknownFields());
    }
    
    public Builder addAllItem(List<ListTabItem> items)
    {
      // Rejects a list that holds null elements. The given list object itself then becomes the
      // builder's list and is not copied here; the copy happens in build.
      Internal.checkElementsNotNull(items);
      this.item = items;
      return this;
    }
    
    public Builder setListName(String listName)
    {
      this.list_name = listName;
      return this;
    }
  }
  
  private static final class ListTabAdapter
    extends ProtoAdapter
  {
    public ListTabAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ListTab.class);
    }
    
    @Override
    public Object decode(ProtoReader reader)
      throws IOException
    {
      return decodeMessage(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      writeMessage(writer, (ListTab)value);
    }
    
    @Override
    public int encodedSize(Object value)
    {
      return sizeOf((ListTab)value);
    }
    
    @Override
    public Object redact(Object value)
    {
      return redactMessage((ListTab)value);
    }
    
    public ListTab decodeMessage(ProtoReader reader)
      throws IOException
    {
      ListTab.Builder builder = new ListTab.Builder();
      long token = reader.beginMessage();
      int tag = reader.nextTag();
      while (tag != -1)
      {
        switch (tag)
        {
        default: 
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setListName(ProtoAdapter.STRING.decode(reader));
          break;
        // Each tag-2 occurrence is one nested item, decoded by ListTabItem.ADAPTER and appended,
        // so the order on the wire is kept.
        case 2: 
          builder.item.add(ListTabItem.ADAPTER.decode(reader));
        }
        tag = reader.nextTag();
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public ListTab redactMessage(ListTab tab)
    {
      ListTab.Builder builder = tab.newBuilder();
      // Redacts every item in the builder's copied list, which clears each item's unknown fields,
      // and then clears this tab's own unknown fields.
      Internal.redactElements(builder.item, ListTabItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public int sizeOf(ListTab tab)
    {
      // A name "ab" costs one key byte, one length byte and two data bytes, 4 in all. Each item
      // adds its own key, length prefix and body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, tab.list_name) + ListTabItem.ADAPTER.asRepeated().encodedSizeWithTag(2, tab.item) + tab.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter writer, ListTab tab)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, tab.list_name);
      ListTabItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, tab.item);
      writer.writeBytes(tab.unknownFields());
    }
  }
}
