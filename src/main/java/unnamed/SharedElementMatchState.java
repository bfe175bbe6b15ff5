/*
 * Four states telling whether a shared-element match was requested, found or absent.
 */
package unnamed;

public enum SharedElementMatchState {
    NoRequest,
    MatchFound,
    VisibleContentAbsentDuringTransition,
    NoMatchFound
}
