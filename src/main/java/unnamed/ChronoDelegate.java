/*
 * Wraps a base temporal value so that date-based fields are read from a separate chronology object
 * when one is given, while every other field falls back to the base. The e, j and m lookups share
 * this routing rule. n answers three specific queries directly (zone, chronology type, and a
 * pass-through to the base) and lets any other query compute itself against this wrapper.
 */
package unnamed;

public final class ChronoDelegate extends ec0 {
    public final j60 chronology;
    public final gv1 baseField;
    public final n60 zone;
    public final a16 chronologyType;

    public ChronoDelegate(we2 chrono, gv1 baseField, n60 zone, a16 chronologyType) {
        super(0);
        this.chronology = chrono;
        this.baseField = baseField;
        this.zone = zone;
        this.chronologyType = chronologyType;
    }

    @Override
    public final long e(hf5 field) {
        j60 chronology = this.chronology;
        // A null chronology sends every field, date-based or not, to the base.
        if (chronology != null && field.isDateBased()) {
            return ((we2)chronology).e(field);
        }

        return this.baseField.e(field);
    }

    @Override
    public final boolean j(hf5 field) {
        j60 chronology = this.chronology;
        if (chronology != null && field.isDateBased()) {
            return chronology.j(field);
        }

        return this.baseField.j(field);
    }

    @Override
    public final kr5 m(hf5 field) {
        j60 chronology = this.chronology;
        if (chronology != null && field.isDateBased()) {
            return chronology.m(field);
        } else {
            return this.baseField.m(field);
        }
    }

    @Override
    public final Object n(if5 query) {
        return query == vp2.O ? this.zone : (query == vp2.N ? (Object)this.chronologyType : (query == vp2.P ? this.baseField.n(query) : query.h(this)));
    }
}
