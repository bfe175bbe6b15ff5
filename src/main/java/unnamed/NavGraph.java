/*
 * Navigation graph whose child destinations live in a NodeStore. It adds child-aware matching,
 * route search across nested graphs and the parent, equality and hashing over the stored entries,
 * and a description of its start destination. The route search casts the result of iterator() to
 * SparseArrayIterator, which iterator() always returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable, KMarkerIterator {
    public final NodeStore nodes;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NavGraph(NavGraphSpec spec) {
        super(spec);
        this.nodes = new NodeStore(this);
    }

    /**
     * Matching starts from the destination's own match and lets the store search the children,
     * passing false and the store's graph. matchDestination differs only by passing true and a
     * caller-given destination.
     */
    @Override
    public final DestinationMatch match(FactoryBundle factoryBundle) {
        DestinationMatch superMatch = super.match(factoryBundle);
        NodeStore store = this.nodes;
        store.getClass();
        return store.findMatch(superMatch, factoryBundle, false, (NavGraph) store.graph);
    }

    /**
     * Identity short-cuts to true. Otherwise the other object must be a NavGraph that passes
     * NavDestination equality and has the same node count and start id before nodes are compared
     * one by one, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean didSuperEquals;
        if (this == obj) {
            didSuperEquals = true;
        } else if (obj != null && obj instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) obj;
            if (!super.equals(obj)) {
                didSuperEquals = false;
            } else {
                NodeStore nodes = this.nodes;
                SparseNodes nodeList = (SparseNodes) nodes.nodeList;
                if (nodeList.size() == ((SparseNodes) navGraph.nodes.nodeList).size() && nodes.startId == navGraph.nodes.startId) {
                    SequenceProducer sequenceProducer = new SequenceProducer(3, nodeList);
                    Iterator iterator = SequenceHelper.sequenceOf(sequenceProducer).iterator();
                    // Every node must equal the node stored under the same key in the other graph.
                    while (iterator.hasNext()) {
                        NavDestination node = (NavDestination) iterator.next();
                        if (!node.equals(SparseNodesUtil.get((SparseNodes) navGraph.nodes.nodeList, node.route.pattern))) {
                            return false;
                        }
                    }
                    return true;
                }
                didSuperEquals = false;
            }
        } else {
            didSuperEquals = false;
        }
        return didSuperEquals;
    }

    public final DestinationMatch matchDestination(FactoryBundle factoryBundle, NavDestination destination) {
        DestinationMatch superMatch = super.match(factoryBundle);
        NodeStore store = this.nodes;
        return store.findMatch(superMatch, factoryBundle, true, destination);
    }

    /**
     * Candidates, in order, are the graph's own route match, ListUtils.last of the non-null child
     * matches, and the parent's match, and ListUtils.last picks among them. Passing currentGraph
     * as lastVisited keeps a nested graph or the parent from searching back into this graph.
     * Nested graphs also get searchParents false, so the recursion cannot loop.
     */
    public final DestinationMatch findDestinationByRoute(String route, boolean searchParents, NavDestination lastVisited) {
        NodeStore nodes = this.nodes;
        nodes.getClass();
        NavGraph currentGraph = (NavGraph) nodes.graph;
        DestinationMatch superMatch = currentGraph.route.findMatch(route);
        ArrayList childMatches = new ArrayList();
        Iterator iterator = currentGraph.iterator();
        while (true) {
            SparseArrayIterator childIterator = (SparseArrayIterator) iterator;
            if (!childIterator.hasNext()) {
                break;
            }
            NavDestination child = (NavDestination) childIterator.next();
            // A child equal to lastVisited is skipped; a nested graph is searched recursively, and
            // any other child matches by its own route.
            DestinationMatch childMatch = CollectionsHelper.isEqual(child, lastVisited) ? null : child instanceof NavGraph ? ((NavGraph) child).findDestinationByRoute(route, false, currentGraph) : child.route.findMatch(route);
            if (childMatch != null) {
                childMatches.add(childMatch);
            }
        }
        DestinationMatch bestChildMatch = (DestinationMatch) ListUtils.last(childMatches);
        NavGraph parent = currentGraph.parent;
        DestinationMatch bestParentMatch = parent != null && searchParents && !parent.equals(lastVisited) ? parent.findDestinationByRoute(route, true, currentGraph) : null;
        return (DestinationMatch) ListUtils.last(ArrayUtil.asList(new DestinationMatch[]{superMatch, bestChildMatch, bestParentMatch}));
    }

    /**
     * Folds the start id and each key and node hash with the multiplier 31, letting int overflow
     * wrap. For start id 1 and one entry with key 2 and node hash 5, the result is (1*31+2)*31+5 =
     * 1028.
     */
    @Override
    public final int hashCode() {
        int result = this.nodes.startId;
        SparseNodes nodeList = (SparseNodes) this.nodes.nodeList;
        int i = 0;
        int size = nodeList.size();
        while (i < size) {
            int index = i;
            i++;
            result = ((result * 31) + nodeList.keyAt(index)) * 31;
            result += ((NavDestination) nodeList.valueAt(index)).hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        NodeStore nodes = this.nodes;
        nodes.getClass();
        return new SparseArrayIterator(nodes);
    }

    /**
     * The start destination is looked up by a non-blank start route first and by start id second.
     * If neither finds a node, the text falls back to the raw start route, even when blank, then
     * the route, then the start id in hex, so start id 255 shows as 0xff.
     */
    @Override
    public final String toString() {
        String route;
        NavDestination node;
        StringBuilder out = new StringBuilder(super.toString());
        NodeStore nodes = this.nodes;
        String startRoute = (String) nodes.startRoute;
        nodes.getClass();
        if (startRoute != null && !StringsKt.isBlank(startRoute)) {
            node = nodes.findByRoute(startRoute, true);
        } else {
            node = null;
        }
        if (node == null) {
            node = nodes.findById(nodes.startId);
        }
        out.append(" startDestination=");
        if (node != null) {
            out.append("{");
            out.append(node.toString());
            out.append("}");
        } else {
            String startRoute2 = (String) nodes.startRoute;
            if (startRoute2 != null) {
                out.append(startRoute2);
            } else {
                String route2 = (String) nodes.route;
                if (route2 != null) {
                    out.append(route2);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("0x");
                    route = Integer.toHexString(nodes.startId);
                    sb.append(route);
                    out.append(sb.toString());
                }
            }
        }
        route = out.toString();
        return route;
    }
}
