/*
 * Keeps a process-wide registry that maps zone-ID strings to h providers, each holding the IDs
 * from TimeZone.getAvailableIDs as its set a. Registering through b fills the map c and appends to
 * the list b. Lookup through a consults c and builds ZoneRules from java.util.TimeZone. The static
 * initializer creates both shared structures before any method can use them.
 */
package j$.time.zone;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class h {
    public static final CopyOnWriteArrayList b;
    public static final ConcurrentMap c;
    public final Set a;

    public static ZoneRules a(String zoneId) {
        Objects.requireNonNull(zoneId, "zoneId");
        // A provider found here still has its own ID set checked; a missing entry gives one of two
        // errors, depending on whether c is empty.
        h provider = (h) c.get(zoneId);
        if (provider != null) {
            if (provider.a.contains(zoneId)) {
                return new ZoneRules(TimeZone.getTimeZone(zoneId));
            }
            throw new ZoneRulesException("Not a built-in time zone: ".concat(zoneId));
        } else {
            if (c.isEmpty()) {
                throw new ZoneRulesException("No time-zone data files registered");
            }
            throw new ZoneRulesException("Unknown time-zone ID: ".concat(zoneId));
        }
    }

    public static void b(h provider) {
        Objects.requireNonNull(provider, "provider");
        // The class lock serializes registrations, and putIfAbsent rejects an ID that is already
        // mapped; the throw happens after earlier IDs from the same provider are already in c and
        // before the provider is added to list b.
        synchronized (h.class) {
            for (String zoneId : (Set<String>) provider.a) {
                Objects.requireNonNull(zoneId, "zoneId");
                if (((h) c.putIfAbsent(zoneId, provider)) != null) {
                    throw new ZoneRulesException("Unable to register zone as one already registered with that ID: " + zoneId + ", currently loading from provider: " + provider);
                }
            }
            Collections.unmodifiableSet(new HashSet(c.keySet()));
        }
        b.add(provider);
    }

    static {
        CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
        b = providers;
        c = new ConcurrentHashMap(512, 0.75f, 2);
        ArrayList loaded = new ArrayList();
        AccessController.doPrivileged(new g(loaded));
        providers.addAll(loaded);
    }

    public h() {
        // Keeps the order of getAvailableIDs and collapses repeated IDs.
        Set linkedHashSet = new LinkedHashSet();
        for (String id : TimeZone.getAvailableIDs()) {
            linkedHashSet.add(id);
        }
        this.a = Collections.unmodifiableSet(linkedHashSet);
    }
}
