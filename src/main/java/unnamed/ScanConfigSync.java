/*
 * Holds a seven-field scan configuration and creates or updates a ScanConfigState from it.
 * getState builds a fresh state. setState copies the fields into an existing state, tracks which
 * groups changed, and pushes all values through one begin/commit update when needed. Only for an
 * attached state does it then run the apply and refresh steps.
 */
package unnamed;

public final class ScanConfigSync extends StatefulHolder {
    public final String keyword;
    public final TextMeasurer filter;
    public final ScanMode mode;
    public final int level;
    public final boolean enabled;
    public final int count;
    public final int timeout;

    public ScanConfigSync(String keyword, TextMeasurer filter, ScanMode mode, int level, boolean enabled, int count, int timeout) {
        this.keyword = keyword;
        this.filter = filter;
        this.mode = mode;
        this.level = level;
        this.enabled = enabled;
        this.count = count;
        this.timeout = timeout;
    }

    @Override
    public final ValueHolderBase getState() {
        ScanConfigState s = new ScanConfigState();
        s.keyword = this.keyword;
        s.filter = this.filter;
        s.mode = this.mode;
        s.level = this.level;
        s.enabled = this.enabled;
        s.count = this.count;
        s.timeout = this.timeout;
        return s;
    }

    @Override
    public final void setState(ValueHolderBase state) {
        boolean translationChanged;
        int recompositionMask;
        ScanConfigState s;
        TextMeasurer oldFilter;
        TextMeasurer newFilter;
        String oldKeyword;
        MutableNodeRect changes;

        s = (ScanConfigState) state;
        s.getClass();
        // The previous filter must be read before s.filter is overwritten below, because both
        // comparisons with the new filter depend on it.
        oldFilter = s.filter;
        recompositionMask = 0;
        boolean changed = true;
        newFilter = this.filter;
        // Bit 0 of the mask means the filters' base attributes differ. The same reference skips
        // that comparison, and getClass rejects a null filter.
        if (newFilter != oldFilter) {
            if (!newFilter.base.hasSameAttributes(oldFilter.base)) {
                recompositionMask |= 0x1;
            }
        } else {
            newFilter.getClass();
        }

        oldKeyword = s.keyword;
        boolean keywordChanged = false;
        String newKeyword = this.keyword;
        if (!CollectionsHelper.nullSafeEquals(oldKeyword, newKeyword)) {
            s.keyword = newKeyword;
            // A new keyword invalidates the cached result, so the cached result is dropped.
            s.cachedResult = null;
            keywordChanged = true;
        }

        // Starts as a layout difference between the filters, and becomes true on any change of
        // timeout, count, enabled or mode.
        translationChanged = !oldFilter.hasSameLayout(newFilter);

        s.filter = newFilter;
        if (s.timeout != this.timeout) {
            s.timeout = this.timeout;
            translationChanged = true;
        }
        if (s.count != this.count) {
            s.count = this.count;
            translationChanged = true;
        }
        if (s.enabled != this.enabled) {
            s.enabled = this.enabled;
            translationChanged = true;
        }
        if (!CollectionsHelper.nullSafeEquals(s.mode, this.mode)) {
            s.mode = this.mode;
            translationChanged = true;
        }
        // A level change alone forces changed to true; otherwise changed equals
        // translationChanged.
        if (s.level != this.level) {
            s.level = this.level;
        } else {
            changed = translationChanged;
        }

        // Writes all seven values into one update even when the state is not attached. It then
        // shifts the dirty flags two bits left and sets bit 1, so flags of 1 become 6 before
        // commit.
        if (keywordChanged || changed) {
            changes = s.beginUpdate();
            String k = s.keyword;
            TextMeasurer f = s.filter;
            ScanMode m = s.mode;
            int l = s.level;
            boolean e = s.enabled;
            int c = s.count;
            int t = s.timeout;

            changes.keyword = k;
            changes.filter = f;
            changes.mode = m;
            changes.level = l;
            changes.enabled = e;
            changes.count = c;
            changes.timeout = t;

            long dirtyField = 2L;
            changes.dirtyFlags = (changes.dirtyFlags << 2) | dirtyField;
            changes.commit();
        }

        if (s.attached) {
            // Because && binds tighter than ||, apply runs on a keyword change, or on an attribute
            // change when layoutState is present.
            if (keywordChanged || recompositionMask != 0 && s.layoutState != null) {
                ComposeSetter.apply(s);
            }

            if (keywordChanged || changed) {
                ComposableLambdaFactory.flushAndClose(s);
                AppContext.refresh(s);
            }

            // An attribute change triggers a further refresh, so refresh runs twice when both
            // conditions hold.
            if (recompositionMask != 0) {
                AppContext.refresh(s);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanConfigSync)) {
            return false;
        }
        ScanConfigSync that = (ScanConfigSync) other;
        if (CollectionsHelper.nullSafeEquals(this.keyword, that.keyword) && CollectionsHelper.nullSafeEquals(this.filter, that.filter) && CollectionsHelper.nullSafeEquals(this.mode, that.mode) && this.level == that.level && this.enabled == that.enabled && this.count == that.count && this.timeout == that.timeout) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, then multiplies the total by
        // 31 once more.
        int result = this.keyword.hashCode() * 31;
        int hash = HashUtil.combineObject(this.filter, result, 31);
        int modeHash = (this.mode.hashCode() + hash) * 31;
        return (((HashUtil.combineBoolean(HashMath.combineInt(this.level, modeHash, 31), 31, this.enabled) + this.count) * 31) + this.timeout) * 31;
    }
}
