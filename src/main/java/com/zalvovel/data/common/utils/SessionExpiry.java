/*
 * Detects responses that mean the user's session has ended and broadcasts that to observers.
 * isExpired applies only to calls that need a session, as judged by needsSession against a fixed
 * list of sessionless call names, and then treats a 401 or a route on the login page as expiry.
 * notifyExpired pushes an event into the shared flow that getEvents exposes read-only.
 */
package com.zalvovel.data.common.utils;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SessionExpiry {
    public static final SessionExpiry INSTANCE = new SessionExpiry();
    private static final String LOGIN_PAGE_PATH = "/account/login";
    private static final List<String> sessionlessCalls;
    private static final MutableSharedFlow<Unit> _events;
    private static final Flow<Unit> events;
    public static final int $stable = 8;

    private SessionExpiry() {
    }

    public SessionExpiry(int i) {
    }

    public final Flow<Unit> getEvents() {
        return events;
    }

    public final boolean isExpired(List<String> path, int statusCode, boolean isOnLoginPage, String currentRoute) {
        // Sessionless calls never count as expired, even when they return 401.
        if (!this.needsSession(path)) {
            return false;
        } else {
            // A 401, or a redirect to the login page, means the session has ended.
            return statusCode == 401 ? true : isOnLoginPage && StringsKt.contains(currentRoute.toLowerCase(Locale.ROOT), "/account/login", false);
        }
    }

    public final boolean needsSession(List<String> path) {
        // Matching is by substring on each lowercased segment, so "UserLogin" contains "login" and
        // counts as sessionless; an empty path needs a session.
        for (String segment : path) {
            for (String call : sessionlessCalls) {
                if (StringsKt.contains(segment.toLowerCase(Locale.ROOT), call, false)) {
                    return false;
                }
            }
        }

        return true;
    }

    public final void notifyExpired() {
        // tryEmit does not suspend and, with DROP_OLDEST, never fails; with no collector
        // subscribed the event is simply lost, since nothing is replayed.
        _events.tryEmit(Unit.INSTANCE);
    }

    static {
        List<String> calls = CollectionsKt.listOf(new String[]{"getcurrentversioninfo", "login", "logexception", "changepassword"});
        sessionlessCalls = calls;
        // Replay 0, buffer 1, dropping the oldest, so late subscribers do not receive past expiry
        // events.
        _events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        events = FlowKt.asSharedFlow(_events);
    }
}
