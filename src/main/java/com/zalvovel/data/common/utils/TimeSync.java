/*
 * Keeps a server-aligned clock: sync pairs a server timestamp with the monotonic elapsedRealtime
 * reading, and now adds the time elapsed since. Before the first sync, now falls back to the
 * device wall clock.
 */
package com.zalvovel.data.common.utils;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;

import java.time.LocalTime;

public final class TimeSync {
    public static final TimeSync INSTANCE = new TimeSync();
    private static long serverAtSync;
    private static long elapsedAtSync;
    private static boolean isSynced;
    public static final int $stable = 8;

    private TimeSync() {
    }

    public TimeSync(int i) {
    }

    public final void sync(long serverTimeMs) {
        serverAtSync = serverTimeMs;
        elapsedAtSync = SystemClock.elapsedRealtime();
        isSynced = true;
    }

    public final long now() {
        if (!isSynced) {
            return System.currentTimeMillis();
        } else {
            // E.g. synced to 1,000,000 at elapsed 5,000; at elapsed 8,000 now gives 1,003,000.
            long elapsed = SystemClock.elapsedRealtime() - elapsedAtSync;
            return serverAtSync + elapsed;
        }
    }

    public final boolean isReady() {
        return isSynced;
    }

    public final LocalTime getLocalTime() {
        Date date = new Date(this.now());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Fields 11, 12, 13 are HOUR_OF_DAY, MINUTE and SECOND in the default time zone;
        // milliseconds are dropped.
        LocalTime time = LocalTime.of(cal.get(11), cal.get(12), cal.get(13));
        return time;
    }
}
