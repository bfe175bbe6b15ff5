/*
 * Abstract node type that holds a list of children and declares visit, copy and matchesAll for
 * subclasses to implement.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QueryNode {
    public ArrayList children;

    public abstract boolean visit(SourceInfoLeaf sourceInfoLeaf);

    public abstract QueryNode copy();

    public abstract boolean matchesAll(SourceInfoLeaf sourceInfoLeaf);
}
