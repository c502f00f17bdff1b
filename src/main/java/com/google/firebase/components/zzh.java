/*
 * Dispatches events to handlers registered per event class, each handler running on the Executor
 * given when it subscribed or on the default zzc. Until zza() runs, publish only appends events to
 * the zzb queue. zza() detaches that queue under the lock, sets zzb to null and republishes its
 * events, so any later publish dispatches at once. Handler lookup holds the lock, but iterating
 * the handlers and submitting them to executors happen outside it.
 */
package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class zzh implements Publisher, Subscriber {
    private final Executor zzc;
    /**
     * Keyed by exact event class. The inner maps are ConcurrentHashMaps because publish walks
     * their entry sets after releasing the lock, and their iterators tolerate concurrent subscribe
     * or unsubscribe without throwing ConcurrentModificationException.
     */
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> zza = new HashMap<>();
    /**
     * Non-null only until the first zza() call; nothing sets it back, so events are queued during
     * that one early phase only.
     */
    @GuardedBy("this")
    private Queue<Event<?>> zzb = new ArrayDeque<>();

    zzh(Executor executor) {
        this.zzc = executor;
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized(this) {
            // Events are queued until the pending queue has been drained
            if (this.zzb != null) {
                this.zzb.add(event);
                return;
            }
        }

        // Matching uses event.getType() exactly, so a handler subscribed to a supertype is not
        // called. Each handler goes to its own executor, so handlers may run concurrently and in
        // any order.
        Iterator<Map.Entry<EventHandler<Object>, Executor>> iterator = this.zza(event).iterator();

        while(iterator.hasNext()) {
            Map.Entry<EventHandler<Object>, Executor> entry = iterator.next();
            entry.getValue().execute(() -> {
                ((EventHandler) entry.getKey()).handle(event);
            });
        }

    }

    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> zza(Event<?> event) {
        Map<EventHandler<Object>, Executor> handlers = this.zza.get(event.getType());
        // An unknown type yields an empty set, so publishing an event that has no subscribers does
        // nothing.
        return (Set)(handlers == null ? Collections.emptySet() : handlers.entrySet());
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        // The per-type map is created on first subscription; subscribing the same handler again
        // replaces its executor instead of adding a second entry.
        if (!this.zza.containsKey(type)) {
            this.zza.put(type, new ConcurrentHashMap<>());
        }

        ((ConcurrentHashMap)this.zza.get(type)).put(handler, executor);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        this.subscribe(type, this.zzc, handler);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        if (this.zza.containsKey(type)) {
            ConcurrentHashMap<EventHandler<Object>, Executor> handlers = this.zza.get(type);
            handlers.remove(handler);
            // Dropping the emptied map means a later lookup for this type takes the empty-set
            // path.
            if (handlers.isEmpty()) {
                this.zza.remove(type);
            }

        }
    }

    /**
     * Drains the queue once: zzb is nulled before republishing, so each queued event goes straight
     * to dispatch instead of back into the queue, and a second call finds null and returns. Events
     * published by other threads during the drain can dispatch before older queued ones.
     */
    final void zza() {
        Queue<Event<?>> pending;
        synchronized(this) {
            if (this.zzb != null) {
                pending = this.zzb;
                this.zzb = null;
            } else {
                pending = null;
            }
        }

        if (pending != null) {
            Iterator<Event<?>> iterator = pending.iterator();

            while(iterator.hasNext()) {
                Event<?> event = iterator.next();
                this.publish(event);
            }
        }
    }
}
