/*
 * Pairs one unsigned 64-bit id with a list of RecentJobInfo entries, and converts them to and from
 * protobuf bytes through the shared Wire ADAPTER. Decoding appends each tag 2 entry to the
 * Builder's mutable list in arrival order and keeps unread tags in unknownFields. build then
 * passes that list to the constructor, which stores it through Internal.immutableCopyOf.
 * newBuilder goes the other way, giving the builder a list from Internal.copyOf, which redact then
 * edits. Redaction cleans each nested entry as well as dropping the unknown fields.
 */
package com.evteria.live.proto.VFansComm;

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

public final class GroupRecentJob extends Message<GroupRecentJob, GroupRecentJob.Builder> {
   public static final ProtoAdapter<GroupRecentJob> ADAPTER = new RecentJobAdapter();
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long zuid;
   /**
    * Repeated field: each element is written as its own tag 2 entry, and an empty list writes
    * nothing.
    */
   @WireField(
      adapter = "com.evteria.live.proto.VFansComm.RecentJobInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
   )
   public final List<RecentJobInfo> job_list;

   public GroupRecentJob(Long zuid, List<RecentJobInfo> job_list) {
      this(zuid, job_list, ByteString.EMPTY);
   }

   public GroupRecentJob(Long zuid, List<RecentJobInfo> job_list, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      // Storing the list through Internal.immutableCopyOf gives the message a list to treat as
      // read-only, which the cached hash below depends on.
      this.job_list = Internal.immutableCopyOf("job_list", job_list);
   }

   public GroupRecentJob.Builder newBuilder() {
      GroupRecentJob.Builder builder = new GroupRecentJob.Builder();
      builder.zuid = this.zuid;
      builder.job_list = Internal.copyOf("job_list", this.job_list);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GroupRecentJob)) {
         return false;
      } else {
         GroupRecentJob o = (GroupRecentJob)other;
         // Lists compare element by element in order, so the same jobs in a different order make
         // the messages unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.zuid.equals(o.zuid)?false:this.job_list.equals(o.job_list));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.job_list.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=").append(this.zuid);
      // job_list is printed only when non-empty; zuid 9 with no jobs gives GroupRecentJob{zuid=9}.
      if(!this.job_list.isEmpty()) {
         builder.append(", job_list=").append(this.job_list);
      }

      return builder.replace(0, 2, "GroupRecentJob{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final GroupRecentJob parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getZuid() {
      return this.zuid == null?DEFAULT_ZUID:this.zuid;
   }

   public List<RecentJobInfo> getJobListList() {
      return this.job_list == null?new ArrayList<>():this.job_list;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   public boolean hasJobListList() {
      return this.job_list != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GroupRecentJob, GroupRecentJob.Builder> {
      /**
       * Starts as an empty mutable list because decode adds to it directly.
       */
      public List<RecentJobInfo> job_list = Internal.newMutableList();
      public Long zuid;

      public GroupRecentJob.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      /**
       * Replaces the builder's list with the one given instead of appending, so entries added
       * earlier are dropped; checkElementsNotNull rejects null elements first.
       */
      public GroupRecentJob.Builder addAllJobList(List<RecentJobInfo> job_list) {
         Internal.checkElementsNotNull(job_list);
         this.job_list = job_list;
         return this;
      }

      public GroupRecentJob build() {
         return new GroupRecentJob(this.zuid, this.job_list, super.buildUnknownFields());
      }
   }

   private static final class RecentJobAdapter extends ProtoAdapter<GroupRecentJob> {
      public RecentJobAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GroupRecentJob.class);
      }

      public int encodedSize(GroupRecentJob value) {
         // The repeated adapter sums the size of every entry, each with its own tag 2 and length
         // prefix.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + RecentJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.job_list) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GroupRecentJob value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         RecentJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.job_list);
         writer.writeBytes(value.unknownFields());
      }

      public GroupRecentJob decode(ProtoReader reader) throws IOException {
         GroupRecentJob.Builder builder = new GroupRecentJob.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               // Each tag 2 occurrence decodes one nested RecentJobInfo and appends it, keeping
               // the input order.
               builder.job_list.add(RecentJobInfo.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public GroupRecentJob redact(GroupRecentJob value) {
         GroupRecentJob.Builder builder = value.newBuilder();
         // Runs RecentJobInfo's redact on every entry of the builder's list, after which unknown
         // fields are cleared; zuid is kept.
         Internal.redactElements(builder.job_list, RecentJobInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
