/*
 * Pairs an optional item name (tag 1) and item URL (tag 2), both strings, in an immutable Wire
 * protobuf message used as the element type of ListTab's repeated field. The shared ADAPTER writes
 * both strings and then any preserved unknown fields. It decodes by filling a Builder whose build
 * produces the instance. Getters turn an unset field into the empty string, and the has methods
 * tell an unset field from an empty one.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListTabItem
  extends com.squareup.wire.Message<ListTabItem, ListTabItem.Builder>
{
  public static final ProtoAdapter<ListTabItem> ADAPTER = new ListTabItemAdapter();
  /**
   * Both defaults match what the getters return for an unset field.
   */
  public static final String DEFAULT_ITEM_NAME = "";
  public static final String DEFAULT_ITEM_URL = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String item_name;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String item_url;
  
  public ListTabItem(String itemName, String itemUrl)
  {
    this(itemName, itemUrl, ByteString.EMPTY);
  }
  
  public ListTabItem(String itemName, String itemUrl, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.item_name = itemName;
    this.item_url = itemUrl;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.item_name = this.item_name;
    builder.item_url = this.item_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ListTabItem)) {
      return false;
    }
    ListTabItem item = (ListTabItem)other;
    // Unknown fields count toward equality alongside both strings.
    return (unknownFields().equals(item.unknownFields())) && (Internal.equals(this.item_name, item.item_name)) && (Internal.equals(this.item_url, item.item_url));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.item_name != null) {
        i = this.item_name.hashCode();
      }
      // Here j still holds 0 from the cache check, so a null item_url adds 0 to the sum.
      i = (unknownFields().hashCode() * 37 + i) * 37;
      if (this.item_url != null) {
        j = this.item_url.hashCode();
      }
      // For unknown-field hash u, name hash n and URL hash r the result is (u * 37 + n) * 37 + r.
      // It is cached in the inherited field, and a result of 0 is recomputed on each call.
      i = j + i;
      this.hashCode = i;
    }
    return i;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.item_name != null) {
      builder.append(", item_name=").append(this.item_name);
    }
    if (this.item_url != null) {
      builder.append(", item_url=").append(this.item_url);
    }
    // The leading ", " of the first present field is replaced by the class name; with both fields
    // null the result is "ListTabItem{}".
    return builder.replace(0, 2, "ListTabItem{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final ListTabItem parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public String getItemName()
  {
    if (this.item_name == null) {
      return "";
    }
    return this.item_name;
  }
  
  /**
   * Returns "" when the URL is unset, so callers need hasItemUrl to tell an unset URL from an
   * empty one.
   */
  public String getItemUrl()
  {
    if (this.item_url == null) {
      return "";
    }
    return this.item_url;
  }
  
  public boolean hasItemName()
  {
    return this.item_name != null;
  }
  
  public boolean hasItemUrl()
  {
    return this.item_url != null;
  }
  
  public static final class Builder
    extends com.squareup.wire.Message.Builder<ListTabItem, Builder>
  {
    public String item_name;
    public String item_url;
    
    public ListTabItem build()
    {
      return new ListTabItem(this.item_name, this.item_url, super.buildUnknownFields());
    }
    
    public Builder setItemName(String itemName)
    {
      this.item_name = itemName;
      return this;
    }
    
    public Builder setItemUrl(String itemUrl)
    {
      this.item_url = itemUrl;
      return this;
    }
  }
  
  private static final class ListTabItemAdapter
    extends ProtoAdapter
  {
    public ListTabItemAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ListTabItem.class);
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
      writeMessage(writer, (ListTabItem)value);
    }
    
    @Override
    public int encodedSize(Object value)
    {
      return sizeOf((ListTabItem)value);
    }
    
    @Override
    public Object redact(Object value)
    {
      return redactMessage((ListTabItem)value);
    }
    
    public ListTabItem decodeMessage(ProtoReader reader)
      throws IOException
    {
      ListTabItem.Builder builder = new ListTabItem.Builder();
      long token = reader.beginMessage();
      int tag = reader.nextTag();
      // Loops until nextTag returns -1; if a tag appears twice, the later value replaces the
      // earlier one.
      while (tag != -1)
      {
        switch (tag)
        {
        default: 
          // Any other tag is read raw by its wire type and kept in the builder's unknown fields,
          // so a decode followed by an encode keeps it.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setItemName(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.setItemUrl(ProtoAdapter.STRING.decode(reader));
        }
        tag = reader.nextTag();
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * Only unknown fields are removed; the name and the URL stay, since neither field carries a
     * redaction marking.
     */
    public ListTabItem redactMessage(ListTabItem item)
    {
      ListTabItem.Builder builder = item.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public int sizeOf(ListTabItem item)
    {
      // Null fields add no bytes. A name "ab" and a URL "xyz" cost 4 and 5 bytes, 9 in all, plus
      // the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, item.item_name) + ProtoAdapter.STRING.encodedSizeWithTag(2, item.item_url) + item.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter writer, ListTabItem item)
      throws IOException
    {
      // Fields are written in tag order, followed by the raw bytes of the unknown fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, item.item_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, item.item_url);
      writer.writeBytes(item.unknownFields());
    }
  }
}
