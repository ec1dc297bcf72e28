/*
 * Holds a kind code and one target object, and most interface methods switch on that code to
 * decide how to treat the target. Each typed constructor stores its argument under a fixed code,
 * while the int constructor builds its own target (a main-looper Handler, HashMap, WeakHashMap,
 * AtomicLong or HashSet) or leaves it null for kind 3. Most methods cast target to the type they
 * expect, so a caller must only use the methods that match the kind it built, or a
 * ClassCastException follows. With kind 2 the target is an array of child loaders: positions
 * reduce to the smallest one still known, and loading repeats while any child makes progress.
 */
package sa;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import g7.aw;
import g7.cc1;
import g7.dg;
import g7.fg;
import g7.gj0;
import g7.h91;
import g7.hb0;
import g7.he0;
import g7.i22;
import g7.i70;
import g7.ib0;
import g7.k02;
import g7.kj1;
import g7.l40;
import g7.l51;
import g7.mv;
import g7.nv0;
import g7.ny1;
import g7.o61;
import g7.oi1;
import g7.p42;
import g7.pj;
import g7.pl0;
import g7.q80;
import g7.qp0;
import g7.qv1;
import g7.qw1;
import g7.qy1;
import g7.qz1;
import g7.s52;
import g7.s70;
import g7.tc0;
import g7.tg;
import g7.tj;
import g7.tx1;
import g7.u3_2;
import g7.u40;
import g7.u81;
import g7.uc0;
import g7.ut0;
import g7.ux0;
import g7.uz0;
import g7.v61;
import g7.ve0;
import g7.w61;
import g7.w81;
import g7.wz1;
import g7.xk0;
import g7.xx1;
import g7.xz0;
import g7.y42;
import g7.z00;
import g7.z41;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import k6.t0_2;
import k6.v_2;

import l7.g4_2;
import l7.i4_2;

import org.json.JSONObject;

import pb.i1_2;

public class CompositeAdapter implements SequenceableLoader, u3_2, u40, oi1, u81, q80, i6.f_2, xz0, l51, gj0, OnCompleteListener, kj1, i4_2, i1_2 {
    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile CompositeAdapter instance;
    // Selects which behaviour each method performs on the target
    public final int kind;
    /**
     * Not final because b() with kind 3 replaces it; its runtime type depends on kind, and every
     * cast below relies on that pairing.
     */
    public Object target;

    public CompositeAdapter(b1_2 future) {
        this.kind = 21;
        this.target = future;
    }

    public CompositeAdapter(uz0 owner) {
        this.kind = 16;
        this.target = owner;
    }

    @Override
    public Object zza_2() {
        // Kind 3 returns whatever b() last stored (null before that); every other kind reads rows
        // from the g4_2 target.
        switch (this.kind) {
            case 3:
                return this.target;
            default:
                g4_2 source = (g4_2) this.target;
                // The query has no selection, grouping or ordering, so every row is read; column 0
                // becomes the key and column 1 the value.
                Cursor query = source.a.query(source.b, g4_2.h, null, null, null);
                // A null cursor or zero rows gives an immutable empty map rather than a new
                // mutable one.
                if (query == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows go into a compact ArrayMap; above that a HashMap sized to the
                    // count with load factor 1.0 holds them all without resizing. For example, 300
                    // rows take the HashMap path. If a key repeats, the later row overwrites the
                    // earlier one.
                    Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (query.moveToNext()) {
                        values.put(query.getString(0), query.getString(1));
                    }
                    return values;
                } finally {
                    // Runs on every exit path, including the empty-result return and any exception
                    // from reading rows.
                    query.close();
                }
        }
    }

    public CompositeAdapter(SequenceableLoader[] loaders) {
        this.kind = 2;
        this.target = loaders;
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 3:
                // Stores the value that zza_2() returns for kind 3.
                this.target = obj;
                return;
            // Sets the shared counter to 1 on success; v() sets it to -1 on failure, so its value
            // records which callback ran.
            case 8:
                ((pl0) this.target).d.set(1);
                return;
            case 12:
                w61 response = (w61) obj;
                ((ut0) this.target).c.A(response);
                return;
            case 13:
                try {
                    ((z00) this.target).M1((ParcelFileDescriptor) obj);
                    return;
                } catch (RemoteException e) {
                    t0_2.b("Service can't call client", e);
                    return;
                }
            case 16:
                uz0 owner = (uz0) this.target;
                // The lock orders this update against zza(), which takes the same monitor.
                synchronized (owner) {
                    owner.c = ((he0) obj).f;
                    ((he0) obj).b();
                }
                return;
            case 18:
                final tc0 task = (tc0) obj;
                z41 holder = (z41) this.target;
                // Swaps in the new task under the holder's lock: the previous task's a() runs
                // first, the view is attached, a uc0 wrapper is passed to holder.g, and only then
                // is the new task's b() called.
                synchronized (holder) {
                    tc0 previous = holder.j;
                    if (previous != null) {
                        previous.a();
                    }
                    holder.j = task;
                    s70 view = task.i;
                    if (view != null) {
                        view.C0(holder);
                    }
                    holder.g.f(new uc0(task, holder, holder.g));
                    task.b();
                }
                return;
            default:
                // Kind 19 and any other unlisted code reach here; the value is stored before b()
                // is called on it, and zza() later clears it under the same lock.
                qp0 value = (qp0) obj;
                o61 state = (o61) this.target;
                synchronized (state) {
                    state.e = value;
                    state.e.b();
                }
                return;
        }
    }

    @Override
    public long getNextLoadPositionUs() {
        // Long.MIN_VALUE from a child is skipped rather than taken as the minimum. For children at
        // 5000, MIN_VALUE and 3000 the result is 3000; if every child returns MIN_VALUE, or the
        // array is empty, MIN_VALUE is returned.
        long min = Long.MAX_VALUE;
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
        for (SequenceableLoader loader : loaders) {
            long position = loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public boolean continueLoading(long limit) {
        boolean anyProgress = false;
        boolean progressed;
        // Each pass recomputes the overall next position, then loads every child that sits at that
        // position or is not finished and is at or below the limit. The loop repeats while any
        // child reports progress. With a limit of 4000 and children at 3000 and 5000, only the
        // 3000 child loads in the first pass.
        do {
            long nextPosition = getNextLoadPositionUs();
            // Once every child reports MIN_VALUE there is nothing left to load, so the result
            // gathered so far is returned.
            if (nextPosition == Long.MIN_VALUE) {
                return anyProgress;
            }
            SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
            progressed = false;
            for (SequenceableLoader loader : loaders) {
                long position = loader.getNextLoadPositionUs();
                // A child at the overall minimum is loaded even when its position is beyond the
                // limit, so loading can always advance by at least one child.
                if (position == nextPosition || (position != Long.MIN_VALUE && position <= limit)) {
                    progressed |= loader.continueLoading(limit);
                }
            }
            // Progress from any pass makes the whole call return true, even if the final pass
            // loaded nothing.
            anyProgress |= progressed;
        } while (progressed);
        return anyProgress;
    }

    @Override
    public boolean isLoading() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
        // Returns true at the first child that is loading; an empty array gives false.
        for (SequenceableLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getBufferedPositionUs() {
        // Same minimum rule as getNextLoadPositionUs(), applied to getBufferedPositionUs().
        long min = Long.MAX_VALUE;
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
        for (SequenceableLoader loader : loaders) {
            long position = loader.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public void reevaluateBuffer(long position) {
        // Forwards the position to each child in array order.
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            loader.reevaluateBuffer(position);
        }
    }

    public Set<SetEntry> snapshotSet() {
        // Wraps the set under its own lock; the read-only view still shows later changes made to
        // the underlying set.
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    public AtomicReference getOrCreateReference(String key) {
        // Locking on this makes check-then-insert atomic, so concurrent calls for the same key get
        // the same AtomicReference; only access through this method takes that lock.
        synchronized (this) {
            if (!((Map) this.target).containsKey(key)) {
                ((Map) this.target).put(key, new AtomicReference());
            }
            return (AtomicReference) ((Map) this.target).get(key);
        }
    }

    public qw1[] createRenderers(Handler handler, y42 videoListener, xx1 audioListener, i22 textOutput, k02 metadataOutput) {
        // Builds two renderers in a fixed order: the first gets the audio listener and an ny1 made
        // from an empty tx1 array, the second gets the video listener. Both share the owner's
        // context, the codecs object and the selector.
        i70 owner = (i70) this.target;
        Context context = owner.d;
        wz1 selector = wz1.b;
        tx1[] processors = new tx1[0];
        qz1 codecs = qz1.d0;
        return new qw1[]{new qy1(context, codecs, selector, handler, audioListener, new ny1(processors, false)), new p42(context, codecs, selector, handler, videoListener)};
    }

    @Override
    public void l(boolean loaded) {
        tg request = (tg) this.target;
        // On success the request completes with its own field d; on failure it receives a ux0 with
        // code 1 and a fixed message.
        if (loaded) {
            request.c(request.d);
        } else {
            request.d(new ux0(1, "Image Web View failed to load."));
        }
    }

    @Override
    public void v(Throwable th) {
        // Kind 8 sets the counter to -1, kind 12 takes no action, and every other kind reports the
        // error to the client.
        switch (this.kind) {
            case 8:
                ((pl0) this.target).d.set(-1);
                return;
            case 12:
                return;
            default:
                try {
                    z00 client = (z00) this.target;
                    tj status = e.a_2.n(th);
                    String message = th.getMessage();
                    // A null or empty message falls back to status.c; for example, an exception
                    // with message "" sends status.c instead.
                    String text = message == null || message.isEmpty() ? status.c : message;
                    client.r1(new v_2(text, status.a));
                    return;
                } catch (RemoteException e) {
                    t0_2.b("Service can't call client", e);
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        b1_2 future = (b1_2) this.target;
        // Cancellation is checked first and cancels the future without interrupting it; success
        // passes the result on, and failure passes the exception. A failed task that has no
        // exception throws IllegalStateException.
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.m(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                future.n(exception);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public void n(View view) {
    }

    @Override
    public void k() {
        ((xk0) this.target).a().O0(pj::D);
    }

    @Override
    public void m() {
        ((xk0) this.target).b().zza();
        ((xk0) this.target).e().zza();
    }

    @Override
    public void i(long amount) {
        ((AtomicLong) this.target).getAndAdd(amount);
    }

    public CompositeAdapter(tg request) {
        this.kind = 11;
        this.target = request;
    }

    public CompositeAdapter(aw owner) {
        this.kind = 6;
        this.target = owner;
    }

    public CompositeAdapter(dg value) {
        this.kind = 17;
        this.target = value;
    }

    @Override
    public void a_6(Object obj) {
        switch (this.kind) {
            case 6:
                // Kind 6 sets owner.g to 1 only when item.v() is true; otherwise owner.g stays as
                // it was.
                aw owner = (aw) this.target;
                mv item = (mv) obj;
                Objects.requireNonNull(owner);
                if (item.v()) {
                    owner.g = 1;
                    return;
                }
                return;
            case 17:
                ((fg) obj).P2((dg) this.target);
                return;
            default:
                h91 receiver = (h91) obj;
                w81 source = (w81) this.target;
                // Forwards the source's a field, cast to b0_2, and its c field to the receiver.
                receiver.g((b0_2) source.a, source.c);
                return;
        }
    }

    public CompositeAdapter(z00 client) {
        this.kind = 13;
        this.target = client;
    }

    public CompositeAdapter(File file) {
        this.kind = 4;
        this.target = file;
    }

    @Override
    public Object a(Object obj) {
        switch (this.kind) {
            case 10:
                // Kind 10 routes each entry by its key: a key in map c passes the raw JSON to an
                // ib0, a key in map d passes a flattened string map to an hb0, and any other key
                // is ignored. The result object is returned unchanged.
                ve0 owner = (ve0) this.target;
                w61 result = (w61) obj;
                Objects.requireNonNull(owner.d);
                for (v61 entry : (List<v61>) result.b.e) {
                    if (owner.d.c.containsKey(entry.a)) {
                        ((ib0) owner.d.c.get(entry.a)).a(entry.b);
                    } else if (owner.d.d.containsKey(entry.a)) {
                        hb0 listener = (hb0) owner.d.d.get(entry.a);
                        JSONObject json = entry.b;
                        HashMap values = new HashMap();
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Each value is stored in its string form, so the hb0 listener only
                            // receives strings.
                            String value = json.optString(key);
                            if (value != null) {
                                values.put(key, value);
                            }
                        }
                        listener.a(values);
                    }
                }
                return result;
            default:
                // Every kind except 10 applies nv0.l to the given database and the stored l40 and
                // returns null.
                nv0.l((SQLiteDatabase) obj, (l40) this.target);
                return null;
        }
    }

    public CompositeAdapter(l40 store) {
        this.kind = 14;
        this.target = store;
    }

    @Override
    public File zza_4() {
        // Only meaningful for kind 4, where the constructor stored a File.
        return (File) this.target;
    }

    public CompositeAdapter(i70 owner) {
        this.kind = 9;
        this.target = owner;
    }

    public CompositeAdapter(ve0 owner) {
        this.kind = 10;
        this.target = owner;
    }

    public CompositeAdapter(xk0 owner) {
        this.kind = 15;
        this.target = owner;
    }

    public CompositeAdapter(pl0 owner) {
        this.kind = 8;
        this.target = owner;
    }

    public CompositeAdapter(ut0 owner) {
        this.kind = 12;
        this.target = owner;
    }

    public CompositeAdapter(z41 holder) {
        this.kind = 18;
        this.target = holder;
    }

    public CompositeAdapter(o61 state) {
        this.kind = 19;
        this.target = state;
    }

    public CompositeAdapter(w81 source) {
        this.kind = 20;
        this.target = source;
    }

    @Override
    public void zza() {
        switch (this.kind) {
            // Entering and leaving the owner's monitor makes this call wait until any thread that
            // holds that lock, such as one inside b(), has finished.
            case 16:
                uz0 owner = (uz0) this.target;
                synchronized (owner) {
                }
                return;
            case 18:
                z41 holder = (z41) this.target;
                synchronized (holder) {
                    // Clears the task that b() installed, under the same lock b() uses.
                    holder.j = null;
                }
                return;
            default:
                o61 state = (o61) this.target;
                synchronized (state) {
                    // Clears the value that b() stored and started.
                    state.e = null;
                }
                return;
        }
    }

    public CompositeAdapter(cc1 owner) {
        this.kind = 22;
        this.target = owner;
    }

    public CompositeAdapter(qv1 owner) {
        this.kind = 23;
        this.target = owner;
    }

    public CompositeAdapter(s52 owner) {
        this.kind = 24;
        this.target = owner;
    }

    public CompositeAdapter(int kind) {
        this.kind = kind;
        // Kind 1 makes a main-looper Handler whose messages are asynchronous. From API 28 the
        // public factory is used; on earlier versions the hidden three-argument constructor is
        // called by reflection.
        if (kind == 1) {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                handler = Handler.createAsync(mainLooper);
            } else {
                // Below API 28 the async constructor is reached through reflection
                try {
                    handler = (Handler) Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // If the constructor cannot be reached, a plain Handler is used instead, so
                    // messages lose the asynchronous flag rather than failing.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // Unwraps the cause so the constructor's own exception propagates unchanged;
                    // checked causes are wrapped in RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
            this.target = handler;
        } else if (kind == 5) {
            this.target = new HashMap();
        } else if (kind == 7) {
            this.target = new WeakHashMap();
        } else if (kind == 27) {
            this.target = new AtomicLong();
        } else if (kind != 3) {
            this.target = new HashSet();
        }
    }

    public CompositeAdapter(g4_2 source) {
        this.kind = 26;
        this.target = source;
    }
}
