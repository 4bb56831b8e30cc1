/*
 * Collects named counters that tally how often each value is recorded, and turns them into
 * protobuf batches. Counters.a returns a k_2 for a name, creating and registering it in g or
 * reusing one whose transform matches. A k_2.a_2 timer measures elapsed time and passes it through
 * the counter's c_2 transform. It then records the result under the current key index h, assigning
 * h from the byte-key table i on first use. The read/write lock f guards g, h and i, while each
 * counter's own monitor d guards its sample map. An h_2 then gathers every counter holding samples
 * under one key's index and converts their value→count maps into a Batch.
 */
package com.google.android.m4b.maps.g;

import android.os.SystemClock;

import com.braintreepayments.api.i1_2;
import com.fullstory.FS;

import clock.Clock;
import app.proto2.Batch;
import app.proto2.Record;
import app.proto2.TimeRange;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Counters {

    /**
     * Charset used to turn counter names into bytes before they are MD5-hashed in h_2.a.
     */
    public static final Charset j = Charset.forName("UTF-8");

    /**
     * Orders byte keys for the TreeMap i: null sorts first, then bytes compare one by one as
     * signed values, then a shorter prefix sorts first. For example {0x01} < {0x01, 0x00}, and
     * {(byte) 0x80} < {0x00} because 0x80 is -128.
     */
    public static final Comparator<byte[]> k = new Comparator<byte[]>() {
        @Override
        public int compare(final byte[] array, final byte[] array2) {
            if (array == null && array2 == null) {
                return 0;
            }
            if (array == null) {
                return -1;
            }
            if (array2 == null) {
                return 1;
            }
            for (int i = 0; i < Math.min(array.length, array2.length); ++i) {
                if (array[i] != array2[i]) {
                    return array[i] - array2[i];
                }
            }
            return array.length - array2.length;
        }

        @Override
        public boolean equals(final Object o) {
            throw new UnsupportedOperationException("what are you doing?");
        }
    };

    /**
     * Shared transform instance; since every f_2 equals every other, counters built with it never
     * hit an alias mismatch with each other.
     */
    public static final f_2 l = new f_2();
    public final com.google.android.m4b.maps.g.a_2 e;
    public final String a;
    public final int b_3;
    public final ReentrantReadWriteLock f = new ReentrantReadWriteLock();
    public final Clock c;
    /**
     * Name → counter, filled by the b_2 constructor. Name clashes are refused there.
     */
    public TreeMap g = new TreeMap();
    /**
     * Index of the key whose samples are being recorded; it stays null until a timer first assigns
     * it in k_2.a_2.a.
     */
    public Integer h = null;
    /**
     * Byte key → index, where an index is the map's size at insertion; a null key is allowed
     * through comparator k.
     */
    public TreeMap<byte[], Integer> i;
    /**
     * Elapsed-realtime reading at construction, copied into every Batch as its version.
     */
    public long d;

    public Counters(final com.google.android.m4b.maps.g.a_2 logger, final String name, final int maxSamples,
            final Clock clock) {
        this.i = new TreeMap<>(k);
        i1_2.b(logger);
        i1_2.b(name);
        // At least two samples per counter are required, so 0 or 1 throws.
        if (maxSamples <= 1) {
            throw new IllegalArgumentException();
        }
        i1_2.b(clock);
        this.e = logger;
        this.a = name;
        this.b_3 = maxSamples;
        this.c = clock;
        this.d = SystemClock.elapsedRealtime();
    }

    /**
     * Returns the existing counter for name if it is a k_2 with an equal transform; otherwise it
     * creates one, which registers itself in g. The write lock makes the lookup and the
     * registration one step.
     */
    public final k_2 a(final String name, final c_2 transform) {
        this.f.writeLock().lock();
        try {
            k_2 result;
            final b_2 existing = (b_2) this.g.get(name);
            if (existing == null) {
                // The lock is reentrant, so this second acquisition nests inside the outer one;
                // the inner finally and the outer finally each release one hold.
                this.f.writeLock().lock();
                try {
                    result = new k_2(name, transform);
                    return result;
                } finally {
                    this.f.writeLock().unlock();
                }
            }
            try {
                // A counter of another b_2 subclass under this name fails the cast, which becomes
                // the "another type" IllegalArgumentException.
                result = (k_2) existing;
                if (!transform.equals(result.f)) {
                    throw new IllegalArgumentException(
                            name.length() != 0 ? "alias mismatch: ".concat(name)
                                    : new String("alias mismatch: "));
                }
            } catch (ClassCastException ex) {
                throw new IllegalArgumentException(
                        name.length() != 0 ? "another type of counter exists with name: ".concat(name)
                                : new String("another type of counter exists with name: "));
            }
            return result;
        } finally {
            this.f.writeLock().unlock();
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.f.readLock().lock();
        try {
            sb.append("{");
            // Key bytes are decoded with the platform default charset, not j, so non-ASCII keys
            // may print differently from how they are hashed.
            for (final Map.Entry<byte[], Integer> entry : this.i.entrySet()) {
                String s;
                if (entry.getKey() == null) {
                    s = "null";
                } else {
                    s = new String(entry.getKey());
                }
                sb.append(s);
                sb.append(", ");
            }
            sb.append("}\n");
            for (final b_2 counter : (Collection<b_2>) this.g.values()) {
                sb.append(counter.toString());
                sb.append("\n");
            }
            return sb.toString();
        } finally {
            this.f.readLock().unlock();
        }
    }

    public interface c_2 {
        long a(long n);
    }

    /**
     * Snapshot for one byte key; it takes its list of counters when constructed, so counters
     * registered later are not included.
     */
    public final class h_2 implements com.google.android.m4b.maps.g.a_2.c_2 {

        public final ArrayList<b_2> c;
        public final byte[] a;
        public final Integer b_3;

        public h_2(final byte[] key) {
            super();
            this.a = key;
            // If the key is absent from i, b_3 is null and the counters picked are those holding
            // samples recorded while h was null.
            this.b_3 = Counters.this.i.get(key);
            final ArrayList<b_2> counterList = new ArrayList<>(Counters.this.g.size());
            for (final b_2 counter : (Collection<b_2>) Counters.this.g.values()) {
                if (counter.c.containsKey(this.b_3)) {
                    counterList.add(counter);
                }
            }
            this.c = counterList;
        }

        /**
         * Builds one Record per selected counter, with one TimeRange per recorded value: seconds
         * holds the value and nanos its count. For example, samples 5,5,9 give items (5,2) and
         * (9,1) in HashMap order.
         */
        public final Batch a() {
            final Batch batch = new Batch();
            batch.version = Counters.this.d;
            if (this.a != null) {
                batch.checksum = this.a;
            }
            batch.records = new Record[this.c.size()];
            int index = 0;
            for (final b_2 counter : this.c) {
                final Record[] records = batch.records;
                final int slot = index++;
                final Map<Long, long[]> map = counter.c.get(this.b_3);
                final Record record = new Record();
                final String name = counter.a;
                long nameHash;
                try {
                    final MessageDigest instance = MessageDigest.getInstance("MD5");
                    instance.update(name.getBytes(Counters.j));
                    // ByteBuffer reads big-endian, so the first 8 of the 16 MD5 bytes form the
                    // long stored as the record's identifier.
                    nameHash = ByteBuffer.wrap(instance.digest()).getLong();
                } catch (NoSuchAlgorithmException cause) {
                    throw new RuntimeException(cause);
                }
                record.timestampMicros = nameHash;
                record.items = new TimeRange[map.size()];
                int itemIndex = 0;
                for (final Map.Entry<Long, long[]> entry : map.entrySet()) {
                    final TimeRange timeRange = new TimeRange();
                    timeRange.seconds = entry.getKey();
                    timeRange.nanos = entry.getValue()[0];
                    record.items[itemIndex] = timeRange;
                    ++itemIndex;
                }
                records[slot] = record;
            }
            return batch;
        }

        @Override
        public final boolean equals(final Object o) {
            // Equality rebuilds both batches and compares them, so two snapshots of the same key
            // and data compare equal.
            return this == o || (o instanceof h_2 && this.a().equals(((h_2) o).a()));
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with the batch-based equals, whatever
            // Batch.equals does.
            return 1;
        }

        @Override
        public final String toString() {
            return this.a().toString();
        }
    }

    /**
     * c maps a key index (Counters.this.h at record time) to value → single-element count array. b is the
     * total recorded across all indexes.
     */
    public class b_2 {
        /**
         * Counter name, also the key under which it is registered in g.
         */
        public final String a;
        /**
         * Private monitor guarding c and b for recording, transfer and printing.
         */
        public final Object d;
        public Map<Integer, Map<Long, long[]>> c;
        public int b;

        public b_2(final String name) {
            this.c = new HashMap<>();
            this.d = new Object();
            // Each name may be registered only once; the check and the put rely on callers holding
            // the write lock of f, as Counters.a does.
            if (Counters.this.g.containsKey(name)) {
                throw new IllegalStateException(
                        name.length() != 0 ? "counter/histogram already exists: ".concat(name)
                                : new String("counter/histogram already exists: "));
            }
            Counters.this.g.put(name, this);
            this.a = name;
        }

        public b_2(final b_2 source) {
            // this(source.a) throws unless the source's name was first removed from g, because the
            // source is still registered under it.
            this(source.a);
            // Takes over the source's samples and leaves it with this counter's empty map.
            synchronized (source.d) {
                this.b = source.b;
                final Map<Integer, Map<Long, long[]>> emptyValues = this.c;
                this.c = source.c;
                source.c = emptyValues;
                source.b = 0;
            }
        }

        /**
         * Adds one to the count for value under the current h. Once b reaches the cap b_3, each
         * further call only logs and drops the value. With maxSamples 2, the third call logs and
         * counts nothing.
         */
        public final void a(final long value) {
            synchronized (this.d) {
                // h may be null; HashMap accepts a null key, so those samples are grouped under
                // null.
                Map<Long, long[]> map = this.c.get(Counters.this.h);
                if (map == null) {
                    map = new HashMap<>();
                    this.c.put(Counters.this.h, map);
                }
                if (this.b < Counters.this.b_3) {
                    ++this.b;
                    long[] array = map.get(value);
                    if (array == null) {
                        array = new long[] {
                                0L
                        };
                        map.put(value, array);
                    }
                    ++array[0];
                } else if (this.b == Counters.this.b_3) {
                    FS.log_i("Counters", this.a.length() != 0 ? "exceeded sample count in ".concat(this.a)
                            : new String("exceeded sample count in "));
                }
            }
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("AbstractCounter(");
            sb.append(this.a);
            sb.append(")[");
            synchronized (this.d) {
                for (final Map.Entry<Integer, Map<Long, long[]>> entry : this.c.entrySet()) {
                    sb.append(entry.getKey());
                    sb.append(" -> [");
                    for (final Map.Entry<Long, long[]> entry2 : entry.getValue().entrySet()) {
                        sb.append(entry2.getKey());
                        sb.append(" = ");
                        sb.append(entry2.getValue()[0]);
                        sb.append(", ");
                    }
                    sb.append("], ");
                }
            }
            return sb.append("]").toString();
        }
    }

    /**
     * Like e_2 and g_2, exists only to take over another counter's samples through the b_2 copy
     * constructor.
     */
    public final class i_2 extends b_2 {
        public i_2(final b_2 source) {
            super(source);
        }
    }

    public final class e_2 extends b_2 {
        public e_2(final b_2 source) {
            super(source);
        }
    }

    public final class g_2 extends b_2 {
        public g_2(final b_2 source) {
            super(source);
        }
    }

    public final class k_2 extends d_2 {

        public k_2(final String name, final c_2 transform) {
            super(name, transform);
        }

        public k_2(final k_2 counter) {
            super(counter);
        }

        /**
         * Timer bound to one k_2; construct it to start timing and call a() once to record the
         * elapsed time.
         */
        public final class a_2 {

            public final k_2 b;
            public long a;

            public a_2(final k_2 counter) {
                this.b = counter;
                // The clock's reading is SystemClock.elapsedRealtime().
                Counters.this.c.getClass();
                this.a = SystemClock.elapsedRealtime();
            }

            /**
             * Tries the fast path under the read lock first. A read lock cannot be upgraded, so
             * when h is null it is released and the write lock taken.
             */
            public final void a() {
                boolean needsKeyIndex;
                Counters.this.c.getClass();
                final long elapsed = SystemClock.elapsedRealtime() - this.a;
                final k_2 counter = this.b;
                final long value = counter.f.a(elapsed);
                Counters.this.f.readLock().lock();
                try {
                    if (Counters.this.h == null) {
                        needsKeyIndex = true;
                    } else {
                        counter.a(value);
                        needsKeyIndex = false;
                    }
                } finally {
                    Counters.this.f.readLock().unlock();
                }
                if (needsKeyIndex) {
                    Lock lock = Counters.this.f.writeLock();
                    lock.lock();
                    try {
                        final TreeMap<byte[], Integer> keyIndex = Counters.this.i;
                        // Another thread may have set h between the two locks, so an existing
                        // index for the null key is reused. Otherwise it gets the next index, e.g.
                        // 0 on an empty map.
                        Integer index = keyIndex.get(null);
                        if (index == null) {
                            index = keyIndex.size();
                            keyIndex.put(null, index);
                        }
                        Counters.this.h = index;
                        // Downgrade to the read lock before recording the value.
                        Counters.this.f.readLock().lock();
                        lock.unlock();
                        lock = Counters.this.f.readLock();
                        counter.a(value);
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }
    }

    public class d_2 extends b_2 {
        /**
         * Maps each elapsed time to the value actually recorded, and takes part in the alias check
         * in Counters.a.
         */
        public final c_2 f;

        public d_2(final String name, final c_2 transform) {
            super(name);
            this.f = transform;
        }

        public d_2(final d_2 counter) {
            super(counter);
            this.f = counter.f;
        }
    }

    /**
     * Copy that keeps the source's transform while taking over its samples.
     */
    public final class j_2 extends d_2 {
        public j_2(final d_2 counter) {
            super(counter);
        }
    }

    public static final class f_2 implements c_2 {
        @Override
        public final long a(final long value) {
            final long bucket = 1L;
            // With a bucket of 1 the division and multiplication return the input unchanged, e.g.
            // 37 → 37.
            return value / bucket * bucket;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof f_2);
        }
    }
}
