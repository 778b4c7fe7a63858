/*
 * Encodes a map from strings to strings as a four-byte entry count followed by each key and then
 * its value, both through StringConverter. sizeOfMap mirrors that layout. read rebuilds the map by
 * consuming the count and then that many key/value pairs in the same order.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapConverter implements FfiConverter {
   public static final MapConverter INSTANCE = new MapConverter();

   private MapConverter() {
   }

   @Override
   public long allocationSize(Object value) {
      // Keys and values must be Strings; anything else fails with ClassCastException in the
      // per-entry casts.
      return this.sizeOfMap((Map)value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lowerToBuffer((Map)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeMap((Map)value, buffer);
   }

   // Four bytes for the entry count, then every key and value.
   public long sizeOfMap(Map value) {
      Collection<Long> entrySizes = new ArrayList<>(value.size());
      Iterator iterator = value.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         String entryValue = (String)entry.getValue();
         // Each entry adds its key's size plus its value's size; a map with two entries totals 4
         // plus the four string sizes.
         entrySizes.add(StringConverter.INSTANCE.sizeOf(key) + StringConverter.INSTANCE.sizeOf(entryValue));
      }

      return 4L + entrySizes.stream().mapToLong(Long::longValue).sum();
   }

   @Override
   public Map lift(RustBuffer.ByValue value) {
      return (Map)FfiConverter.super.lift(value);
   }

   public RustBuffer.ByValue lowerToBuffer(Map map) {
      return FfiConverter.super.lower(map);
   }

   @Override
   public Map read(ByteBuffer buf) {
      // The count is read as a signed int, matching the putInt in writeMap.
      int size = buf.getInt();
      Map map = MapsKt.createMapBuilder(size);

      for(int i = 0; i < size; ++i) {
         // Java evaluates arguments left to right, so each key is read before its value. A
         // repeated key overwrites the earlier entry, leaving fewer entries than the count.
         map.put(StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf));
      }

      return MapsKt.build(map);
   }

   public void writeMap(Map value, ByteBuffer buf) {
      // The count goes first so read knows how many pairs follow.
      buf.putInt(value.size());
      Iterator iterator = value.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         String entryValue = (String)entry.getValue();
         StringConverter.INSTANCE.writeString(key, buf);
         StringConverter.INSTANCE.writeString(entryValue, buf);
      }

   }
}
