/*
 * Tests CompositeAdapter, whose constructor argument, either an int kind or an object to work on,
 * decides what its many interface methods do. Each test builds an adapter for one case, calls that
 * case's methods and checks either the returned value or what happened to the object it was given.
 * The Loader and RecordingTask helpers, and the lambdas, append to the shared events list. Several
 * tests check the exact order of those entries, so they pin down the order of calls inside the
 * adapter as well as its results. The tests run under Robolectric so that the main looper, content
 * providers, SQLite and log capture work without a device.
 */
package sa;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.collection.ArrayMap;

import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import g7.*;

import java.io.File;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import k6.v_2;

import l7.g4_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompositeAdapterTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test starts with an
     * empty list and may assert its full contents.
     */
    final List<Object> events = new ArrayList<>();

    /** Stands at each position in turn; continueLoading() moves to the next while there is one. */
    class Loader implements SequenceableLoader {
        /**
         * Positions are visited in array order, and at is the index of the current one.
         */
        final long[] positions;
        /**
         * Starts at 0 and stays below positions.length, because it is only incremented while a
         * later position exists.
         */
        int at;

        Loader(long... positions) {
            this.positions = positions;
        }

        public long getNextLoadPositionUs() {
            return positions[at];
        }

        public boolean continueLoading(long limit) {
            // The current position is logged before the check, so a call made at the last position
            // is still recorded. For Loader(300, 350), the first call logs 300 and moves to 350,
            // and the second call logs 350 and returns false.
            events.add(positions[at]);
            if (!isLoading()) {
                return false;
            }
            at++;
            return true;
        }

        public boolean isLoading() {
            // True only while a later position exists, so a loader with a single position never
            // reports loading.
            return at + 1 < positions.length;
        }

        public long getBufferedPositionUs() {
            // The buffered position equals the next load position, so the combined minimum can be
            // checked the same way through either getter.
            return getNextLoadPositionUs();
        }

        public void reevaluateBuffer(long position) {
            // Logs the position so the test can count how many children received it.
            events.add(position);
        }
    }

    @Test
    public void combinedLoaderTakesTheLeastPositionAndAdvancesUntilNoneMoves() {
        // With 500, Long.MIN_VALUE and 300, the expected 300 shows that a child at Long.MIN_VALUE
        // is left out of the minimum rather than winning it.
        CompositeAdapter three = new CompositeAdapter(new SequenceableLoader[]{new Loader(500), new Loader(Long.MIN_VALUE), new Loader(300)});
        assertEquals(300, three.getNextLoadPositionUs());
        assertEquals(300, three.getBufferedPositionUs());
        // An empty array and an array whose only child is at Long.MIN_VALUE both give
        // Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, new CompositeAdapter(new SequenceableLoader[0]).getNextLoadPositionUs());
        assertEquals(Long.MIN_VALUE, new CompositeAdapter(new SequenceableLoader[]{new Loader(Long.MIN_VALUE)}).getBufferedPositionUs());

        // Only the second child can advance, so the combination reports loading.
        CompositeAdapter two = new CompositeAdapter(new SequenceableLoader[]{new Loader(600), new Loader(300, 350)});
        assertTrue(two.isLoading());
        // The trace gives events 300 then 350. The child at 300 moves to 350, is asked again and
        // returns false, which ends the loop. The child at 600 is never asked, since no 600 is
        // logged.
        assertTrue(two.continueLoading(400));
        assertFalse(two.isLoading());
        // Both children receive the value, which gives the two trailing 7s.
        two.reevaluateBuffer(7);
        assertEquals(List.of(300L, 350L, 7L, 7L), events);
    }

    /** Serves {@link #rows} key/value rows and keeps the last cursor it gave. */
    public static class Settings extends ContentProvider {
        /**
         * Static so the test can set the row count without a reference to the provider instance
         * that the resolver uses.
         */
        static int rows;
        /**
         * Kept so the test can check that the adapter closed the cursor after reading it.
         */
        static Cursor last;

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < rows; i++) {
                // Each row fills exactly two columns, so the columns requested must number two.
                cursor.addRow(new Object[]{"k" + i, "v" + i});
            }
            return last = cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void settingsMapReadsKeyValueRows() {
        Robolectric.setupContentProvider(Settings.class, "settings");
        g4_2 source = new g4_2();
        source.a = RuntimeEnvironment.getApplication().getContentResolver();
        source.b = Uri.parse("content://settings/all");
        CompositeAdapter settings = new CompositeAdapter(source);
        // Set after the adapter is built, which shows that the query runs on each zza_2 call and
        // not at construction.
        Settings.rows = 2;
        Map values = (Map) settings.zza_2();
        assertEquals(Map.of("k0", "v0", "k1", "v1"), values);
        // Two rows come back as an ArrayMap, while 300 rows come back as a HashMap, so the map
        // type depends on the row count.
        assertTrue(values instanceof ArrayMap);
        assertTrue(Settings.last.isClosed());
        Settings.rows = 0;
        assertEquals(Map.of(), settings.zza_2());
        // The cursor is closed even when the result is empty.
        assertTrue(Settings.last.isClosed());
        Settings.rows = 300;
        values = (Map) settings.zza_2();
        assertEquals(300, values.size());
        assertSame(HashMap.class, values.getClass());
    }

    @Test
    public void holderGivesWhatWasStored() {
        CompositeAdapter holder = new CompositeAdapter(3);
        // Kind 3 returns from zza_2 whatever b last stored.
        holder.b("x");
        assertEquals("x", holder.zza_2());
    }

    @Test
    public void kindOneIsAnAsyncMainThreadHandler() {
        // For kind 1 the target is a Handler on the main looper whose messages are marked
        // asynchronous.
        Handler handler = (Handler) new CompositeAdapter(1).target;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void snapshotSetIsAReadOnlyLiveView() {
        CompositeAdapter adapter = new CompositeAdapter(0);
        Set<SetEntry> view = adapter.snapshotSet();
        // The entry is added to the kind 0 target Set after the view was taken, so the check
        // proves that the view is backed by that set and is not a copy.
        SetEntry entry = new SetEntry();
        ((Set) adapter.target).add(entry);
        assertTrue(view.contains(entry));
        assertThrows(UnsupportedOperationException.class, () -> view.add(entry));
    }

    @Test
    public void oneReferencePerKey() {
        // Kinds 5 and 7 both return one shared object per key and distinct objects for distinct
        // keys.
        for (int kind : new int[]{5, 7}) {
            CompositeAdapter references = new CompositeAdapter(kind);
            assertSame(references.getOrCreateReference("a"), references.getOrCreateReference("a"));
            assertNotSame(references.getOrCreateReference("a"), references.getOrCreateReference("b"));
        }
        CompositeAdapter shared = new CompositeAdapter(5);
        // Swapping in a map that asserts on each read shows that kind 5 reads its map while
        // holding the adapter's own monitor.
        shared.target = new HashMap<Object, Object>() {
            public Object get(Object key) {
                assertTrue("read outside the lock", Thread.holdsLock(shared));
                return super.get(key);
            }
        };
        assertNotNull(shared.getOrCreateReference("a"));
    }

    @Test
    public void runningTotalAddsEachAmount() {
        CompositeAdapter total = new CompositeAdapter(27);
        // Kind 27 adds each amount to an AtomicLong, so 3 + 4 gives 7.
        total.i(3);
        total.i(4);
        assertEquals(7, ((AtomicLong) total.target).get());
    }

    static b1_2 complete(Task task) {
        b1_2 future = new b1_2();
        // onComplete copies the task's result, exception or cancellation into the future.
        new CompositeAdapter(future).onComplete(task);
        return future;
    }

    @Test
    public void taskOutcomeReachesTheFuture() throws Exception {
        assertEquals("done", complete(Tasks.forResult("done")).get());
        Exception cause = new Exception("no");
        assertSame(cause, assertThrows(ExecutionException.class, complete(Tasks.forException(cause))::get).getCause());
        assertTrue(complete(Tasks.forCanceled()).isCancelled());
        // A task that has not finished makes onComplete throw, so only finished tasks may be
        // passed to it.
        assertThrows(IllegalStateException.class, () -> complete(new TaskCompletionSource().getTask()));
    }

    @Test
    public void renderersAreAudioThenVideo() {
        i70 owner = new i70();
        owner.d = RuntimeEnvironment.getApplication();
        // The null arguments are accepted, and owner.d supplies the context. Index 0 holds the
        // audio renderer and index 1 the video renderer.
        qw1[] renderers = new CompositeAdapter(owner).createRenderers(null, null, null, null, null);
        assertTrue(renderers[0] instanceof qy1);
        assertTrue(renderers[1] instanceof p42);
    }

    @Test
    public void imageLoadCompletesWithTheValueOrCodeOne() throws Exception {
        tg loaded = new tg();
        loaded.d = "image";
        // l(true) completes the future with the value already held in d, and l(false) fails it
        // with a ux0 whose code is 1.
        new CompositeAdapter(loaded).l(true);
        assertEquals("image", loaded.get());
        tg failed = new tg();
        new CompositeAdapter(failed).l(false);
        assertEquals(1, ((ux0) assertThrows(ExecutionException.class, failed::get).getCause()).a);
    }

    @Test
    public void outcomeFlagIsOneOnSuccessAndMinusOneOnFailure() {
        pl0 owner = new pl0();
        // The AtomicInteger must be set first, because b and v write into it.
        owner.d = new AtomicInteger();
        CompositeAdapter outcome = new CompositeAdapter(owner);
        outcome.b(null);
        assertEquals(1, owner.d.get());
        outcome.v(new Exception());
        assertEquals(-1, owner.d.get());
    }

    @Test
    public void responseIsForwardedAndFailureIgnored() {
        ut0 owner = new ut0();
        owner.c = events::add;
        CompositeAdapter forward = new CompositeAdapter(owner);
        w61 response = new w61();
        // b passes the response to the owner's c receiver, and v adds nothing.
        forward.b(response);
        forward.v(new Exception());
        assertEquals(List.of(response), events);
    }

    @Test
    public void serviceClientGetsTheDescriptorOrTheError() throws Exception {
        // When down is set, every client call throws RemoteException, which tests how the adapter
        // handles a failing client.
        boolean[] down = {false};
        CompositeAdapter service = new CompositeAdapter(new z00() {
            public void M1(ParcelFileDescriptor descriptor) throws RemoteException {
                send(descriptor);
            }

            public void r1(v_2 error) throws RemoteException {
                send(error.a + ":" + error.b);
            }

            void send(Object value) throws RemoteException {
                if (down[0]) {
                    throw new RemoteException();
                }
                events.add(value);
            }
        });
        // A real descriptor from a temporary file, because b passes the descriptor on unchanged.
        // It is closed at the end of the test.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(File.createTempFile("pfd", null), ParcelFileDescriptor.MODE_READ_ONLY);
        service.b(descriptor);
        // A ux0 reaches the client as its message and code, so ux0(3, "busy") gives "busy:3". Any
        // other failure gives code 0 with "Internal error.", whatever its own message, as the
        // empty RuntimeException message shows.
        service.v(new ux0(3, "busy"));
        service.v(new RuntimeException(""));
        assertEquals(List.of(descriptor, "busy:3", "Internal error.:0"), events);
        descriptor.close();
        down[0] = true;
        service.b(null);
        service.v(new Exception("x"));
        // Each of the two failing client calls is caught and logged once with this message, and
        // neither exception reaches the test.
        assertEquals(2, ShadowLog.getLogs().stream().filter(log -> "Service can't call client".equals(log.msg)).count());
    }

    /** Records when it is stopped or started, with the holder's task at that moment. */
    class RecordingTask extends tc0 {
        /**
         * Read at call time, so each event shows whether the holder's task had already been
         * replaced.
         */
        final z41 holder;
        final String name;

        RecordingTask(z41 holder, String name) {
            this.holder = holder;
            this.name = name;
        }

        public void a() {
            events.add("stop " + name + " at " + ((RecordingTask) holder.j).name);
        }

        public void b() {
            events.add("start " + name + " at " + ((RecordingTask) holder.j).name);
        }
    }

    @Test
    public void installThenClear() {
        uz0 owner = new uz0();
        he0 value = new he0() {
            public void b() {
                events.add("start at " + owner.c);
            }
        };
        value.f = "v";
        // "start at v" shows that owner.c is set to value.f before value.b() runs.
        new CompositeAdapter(owner).b(value);

        z41 holder = new z41();
        holder.j = new RecordingTask(holder, "old");
        RecordingTask task = new RecordingTask(holder, "new");
        task.i = view -> events.add(view == holder);
        CompositeAdapter install = new CompositeAdapter(holder);
        // The trace gives "stop old at old", then the view callback with the holder, then "start
        // new at new". So the old task is stopped before holder.j changes, and the new one starts
        // after it is installed.
        install.b(task);
        // Exactly one listener is registered, and it carries the installed task.
        holder.g.O0(listener -> events.add(listener.a == task));
        // zza clears the holder's task.
        install.zza();
        assertNull(holder.j);

        o61 state = new o61();
        CompositeAdapter stateInstall = new CompositeAdapter(state);
        // b stores the value in state.e before starting it, so the lambda sees a non-null field.
        stateInstall.b((qp0) () -> events.add(state.e != null));
        stateInstall.zza();
        assertNull(state.e);
        assertEquals(List.of("start at v", "stop old at old", true, "start new at new", true, true), events);
    }

    @Test
    public void consumersGetTheirTarget() {
        aw owner = new aw();
        CompositeAdapter flag = new CompositeAdapter(owner);
        // The flag becomes 1 when v() returns true and 0 otherwise.
        flag.a_6((mv) () -> false);
        assertEquals(0, owner.g);
        flag.a_6((mv) () -> true);
        assertEquals(1, owner.g);

        dg value = new dg();
        new CompositeAdapter(value).a_6((fg) events::add);
        w81 pair = new w81();
        pair.a = new b0_2();
        pair.c = "second";
        // The pair's first value is passed as a b0_2 and its second as it is.
        new CompositeAdapter(pair).a_6((h91) (first, second) -> events.addAll(List.of(first, second)));
        assertEquals(List.of(value, pair.a, "second"), events);
    }

    static v61 entry(String key, String json) throws Exception {
        v61 entry = new v61();
        entry.a = key;
        entry.b = new JSONObject(json);
        return entry;
    }

    @Test
    public void responseEntriesAreRoutedByKey() throws Exception {
        ib0 json = value -> events.add("json " + value);
        // A TreeMap gives a fixed key order, so the logged text is stable.
        hb0 map = values -> events.add("map " + new TreeMap(values));
        ve0 owner = new ve0();
        owner.d = new te0();
        owner.d.c = Map.of("a", json, "both", json);
        owner.d.d = Map.of("b", map, "both", map);
        w61 response = new w61();
        response.b = new x61();
        // "a" reaches only the JSON listener. "b" reaches only the map listener, with its values
        // converted to a map. "both" reaches only the JSON listener, since no "map {}" is logged.
        // "none" matches neither map and is skipped.
        response.b.e = List.of(entry("a", "{\"x\":1}"), entry("b", "{\"n\":2,\"t\":true}"), entry("both", "{}"), entry("none", "{}"));
        assertSame(response, new CompositeAdapter(owner).a(response));
        assertEquals(List.of("json {\"x\":1}", "map {n=2, t=true}", "json {}"), events);
    }

    @Test
    public void databaseRowIsInserted() {
        // Passing null creates an in-memory database.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE t (name TEXT)");
        l40 row = new l40();
        row.a = "t";
        row.b = new ContentValues();
        row.b.put("name", "ann");
        // The row is inserted into table a with values b, and the call returns null.
        assertNull(new CompositeAdapter(row).a(database));
        try (Cursor cursor = database.rawQuery("SELECT name FROM t", null)) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("ann", cursor.getString(0));
        }
    }

    @Test
    public void fileIsGivenBack() {
        File file = new File("data.bin");
        assertSame(file, new CompositeAdapter(file).zza_4());
    }

    @Test
    public void notifyEachListenerAndReleaseBoth() {
        lk0<pj> listeners = new lk0<>();
        // CopyOnWriteArraySet keeps insertion order, so listener 1 is notified before listener 2.
        listeners.f(() -> events.add(1));
        listeners.f(() -> events.add(2));
        o61 first = new o61();
        o61 second = new o61();
        // Both fields are set to non-null values so that the clearing done by m can be seen.
        first.e = second.e = () -> { };
        CompositeAdapter owner = new CompositeAdapter(new xk0(listeners, new CompositeAdapter(first), new CompositeAdapter(second)));
        // k notifies each listener in the set, and m calls zza on both wrapped adapters, which
        // clears each o61's field.
        owner.k();
        assertEquals(List.of(1, 2), events);
        owner.m();
        assertNull(first.e);
        assertNull(second.e);
    }
}
