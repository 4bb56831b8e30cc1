/*
 * Bounded key-value cache ordered by use. A hash map finds the nodes, and a doubly linked list
 * runs from head, the least recently used entry, to tail, the most recent. Subclasses can override
 * entryRemoved and entryEvicted to react when entries leave.
 */
package tile.zoom;

import java.util.HashMap;

public class LruCache<Key, Value> {
   public final HashMap<Key, LruCache.Node<Key, Value>> map;
   public final int maxSize;
   public LruCache.Node<Key, Value> tail;
   public LruCache.Node<Key, Value> head;

   public LruCache(int maxSize) {
      this.map = new HashMap<>();
      this.maxSize = maxSize;
   }

   /**
    * A plain lookup that does not change the order.
    */
   public final Value get(Key key) {
      Value value;
      if (this.map.get(key) == null) {
         value = null;
      } else {
         value = this.map.get(key).value;
      }

      return value;
   }

   /**
    * Moves the found entry to the tail, so it becomes the last one to be evicted.
    */
   public final Value getAndPromote(Key key) {
      LruCache.Node<Key, Value> node = this.map.get(key);
      if (node == null) {
         return null;
      } else {
         this.unlink(node);
         if (this.tail == null) {
            this.head = node;
            this.tail = node;
         } else {
            node.prev = this.tail;
            this.tail.next = node;
            this.tail = node;
         }

         return node.value;
      }
   }

   public final void put(Key key, Value value) {
      LruCache.Node<Key, Value> existing = this.map.get(key);
      if (existing == null) {
         // A new key first trims the cache to one below the limit, e.g. with maxSize 2 and A, B
         // present, putting C evicts A from the head.
         this.trimToSize(this.maxSize - 1);
      }

      LruCache.Node<Key, Value> node = new LruCache.Node<>();
      node.value = value;
      node.key = key;
      // Replacing a key unlinks the old node and reports its value to both hooks; the new node
      // then overwrites the map entry and goes to the tail.
      if (existing != null) {
         this.unlink(existing);
         this.entryRemoved(key, existing.value);
         this.entryEvicted(existing.value);
      }

      this.map.put(node.key, node);
      if (this.tail == null) {
         this.head = node;
         this.tail = node;
      } else {
         node.prev = this.tail;
         this.tail.next = node;
         this.tail = node;
      }

   }

   public final Value remove(Key key) {
      LruCache.Node<Key, Value> node = this.map.remove(key);
      if (node == null) {
         return null;
      } else {
         this.unlink(node);
         this.entryRemoved(key, node.value);
         return node.value;
      }
   }

   /**
    * Evicts from the head. Each removal calls entryRemoved through remove and then entryEvicted
    * with the removed value.
    */
   public final void trimToSize(int size) {
      while (this.map.size() > size) {
         this.entryEvicted(this.remove(this.head.key));
      }
   }

   public void entryEvicted(Object value) {
   }

   public void entryRemoved(Key key, Value value) {
   }

   /**
    * Detaches the node and moves head or tail past it when it sits at an end. Its links are left
    * null so it can be linked in again.
    */
   public final void unlink(LruCache.Node<Key, Value> node) {
      LruCache.Node<Key, Value> prev = node.prev;
      LruCache.Node<Key, Value> next = node.next;
      if (prev != null) {
         prev.next = next;
      }

      if (next != null) {
         next.prev = prev;
      }

      node.prev = null;
      node.next = null;
      if (this.head == node) {
         this.head = next;
      }

      if (this.tail == node) {
         this.tail = prev;
      }

   }

   public static final class KeyValue2<Key, Value> {
      public Key key;
      public Value value;

   }

   public static final class Node<Key, Value> {
      public LruCache.Node<Key, Value> prev;
      public LruCache.Node<Key, Value> next;
      public Key key;
      public Value value;

   }
}
