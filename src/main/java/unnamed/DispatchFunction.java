/*
 * Packs about thirty unrelated one-argument functions into one zk1 implementation, and the kind
 * fixed at construction chooses which branch runs on every invoke call. Each branch casts its
 * argument to the type it expects, so passing the wrong type for a kind fails with
 * ClassCastException. The branches format ranges and preference entries, build state models, walk
 * route nodes toward parents or start nodes, register dependency-injection singletons, copy screen
 * state and ask layout owners to redo work. Branches that run only for their side effect return
 * ip5.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.zalvovel.data.common.utils.DeviceIdProvider;

import java.util.Iterator;
import java.util.Map;

public final class DispatchFunction implements zk1 {
    /**
     * Selects the branch. Values 0 to 28 each have a case, and every other value, negatives
     * included, runs the default relayout branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Places the range bounds between "[" and ")" with ", " in the middle, so start 2
                // and end 5 pass the pieces "[", 2, ", ", 5 and ")".
                return HashMath.concat("[", range.start, ", ", range.end, ")");
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                String text;
                // Byte arrays are spelled out element by element as signed ints, because
                // String.valueOf on an array prints only its type and identity hash. For example,
                // {1, -2} becomes "[1, -2]" and an empty array becomes "[]".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder sb = new StringBuilder();
                    sb.append((CharSequence) "[");
                    int length = bytes.length;
                    int count = 0;
                    for (int index = 0; index < length; index++) {
                        byte b = bytes[index];
                        count++;
                        // count starts at 0 and is raised before this test, so the separator is
                        // written before every element except the first.
                        if (count > 1) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append((CharSequence) String.valueOf((int) b));
                    }
                    sb.append((CharSequence) "]");
                    text = sb.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                // The result line is indented by two spaces, as in "  name = [1, -2]". The key
                // must be a PreferenceKey.
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + text;
            case 2:
                ((EventPayload) obj).getClass();
                return ip5.INSTANCE;
            case 3:
                CreationContext creation = (CreationContext) obj;
                creation.getClass();
                return new NavigationStateModel(ArrangementHolder.createHandle(creation));
            case 4:
                CreationContext sessionCreation = (CreationContext) obj;
                // Builds the model the same way as kind 3, but without the getClass() null check
                // on the creation context.
                return new SessionStateModel(ArrangementHolder.createHandle(sessionCreation));
            case 5:
                Context context = (Context) obj;
                context.getClass();
                // Unwraps only one level: a ContextWrapper yields its base context, and any other
                // Context yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 6:
                RouteNode node = (RouteNode) obj;
                node.getClass();
                NodeInfo info = node.info;
                hx2 parent = node.parent;
                // Kinds 6 and 7 run the same test. The parent is returned only when this node is
                // the parent's start node, otherwise null, so repeated calls climb only while each
                // node is its parent's start.
                if (parent == null) {
                    return null;
                }
                if (parent.nodes.startId != info.id) {
                    return null;
                }
                return parent;
            case 7:
                RouteNode destination = (RouteNode) obj;
                destination.getClass();
                NodeInfo destinationInfo = destination.info;
                hx2 destinationParent = destination.parent;
                if (destinationParent == null) {
                    return null;
                }
                if (destinationParent.nodes.startId != destinationInfo.id) {
                    return null;
                }
                return destinationParent;
            case 8:
                RouteNode idNode = (RouteNode) obj;
                idNode.getClass();
                return Integer.valueOf(idNode.info.id);
            case 9:
                ((CreationContext) obj).getClass();
                return new RouteStateModel();
            case 10:
                RouteNode childNode = (RouteNode) obj;
                childNode.getClass();
                // This is null for a node without a parent.
                return childNode.parent;
            case 11:
                RouteNode graphNode = (RouteNode) obj;
                graphNode.getClass();
                // Only hx2 nodes carry a NodeTable. For them, the start node is looked up by
                // startId, and any other node yields null.
                if (!(graphNode instanceof hx2)) {
                    return null;
                }
                NodeTable table = ((hx2) graphNode).nodes;
                return table.findNode(table.startId);
            case 12:
                return ((ItemStateValue) obj).payload;
            case 13:
                RouteNode entryDestination = ((ItemStateValue) ((ValueHolder) obj).current()).destination;
                entryDestination.getClass();
                for (Iterator iterator = AppContext.hierarchy((HierarchyNode) entryDestination).iterator(); iterator.hasNext();) {
                    RouteNode ancestor = (RouteNode) iterator.next();
                }
                return null;
            case 14:
                StoreMode storeMode = (StoreMode) obj;
                return Boolean.TRUE;
            case 15:
                DiModule module = (DiModule) obj;
                module.getClass();
                DiModule[] dependencies = {CoreModules.base};
                // The base module is added to includes before any declaration. Four root-scope
                // singletons are then declared for ApiClient, bg4, ImageLoaderImpl and
                // DeviceIdProvider, built by ServiceFactory kinds 11 to 14 in that order.
                ListUtils.addAll(module.includes, dependencies);
                ServiceFactory serviceFactory = new ServiceFactory(11);
                TypeKey apiClientKey = TypeKey.of(ApiClient.class);
                ScopeQualifier root = pc1.ROOT;
                module.declare(new SingletonProvider(new ServiceDefinition(root, apiClientKey, serviceFactory, DefinitionKind.Singleton)));
                module.declare(new SingletonProvider(new ServiceDefinition(root, TypeKey.of(bg4.class), new ServiceFactory(12), DefinitionKind.Singleton)));
                module.declare(new SingletonProvider(new ServiceDefinition(root, TypeKey.of(ImageLoaderImpl.class), new ServiceFactory(13), DefinitionKind.Singleton)));
                module.declare(new SingletonProvider(new ServiceDefinition(root, TypeKey.of(DeviceIdProvider.class), new ServiceFactory(14), DefinitionKind.Singleton)));
                return ip5.INSTANCE;
            case 16:
                Clearable clearable = ((ClearableHolder) obj).value;
                // A holder without a value is left as it is; otherwise the value is cleared.
                if (clearable != null) {
                    clearable.clear();
                }
                return ip5.INSTANCE;
            case 17:
                LayoutElement element = (LayoutElement) obj;
                ThemeValues theme = element.theme;
                try {
                    // Refreshes only an attached element. Any failure from the check or the
                    // refresh goes to theme.reportError before the branch exits by throwing.
                    if (element.isAttached()) {
                        element.refresh(true);
                    }
                    return ip5.INSTANCE;
                } catch (Throwable th) {
                    theme.reportError(th);
                    throw null;
                }
            case 18:
                LayerHandle layer = ((LayoutElement) obj).layer;
                // With no layer there is nothing to invalidate; a present layer is cast to
                // OwnedLayer.
                if (layer != null) {
                    ((OwnedLayer) layer).invalidate();
                }
                return ip5.INSTANCE;
            case 19:
                ((Long) obj).longValue();
                return ip5.INSTANCE;
            case 20:
                SourceHolder holder = (SourceHolder) obj;
                // The source is refreshed only once the holder reports that it is ready.
                if (holder.isReady()) {
                    holder.source.refresh();
                }
                return ip5.INSTANCE;
            case 21:
                OnHandProductDetailState detailState = (OnHandProductDetailState) obj;
                detailState.getClass();
                // Returns the state that copyWith produces with LoadState2.NONE passed as its load
                // state. Kind 22 applies the same reset to InventoryState.
                return OnHandProductDetailState.copyWith(detailState, null, null, LoadState2.NONE, 0, null, null, false, 0, null, null, null, 0.0, 8187);
            case 22:
                InventoryState inventoryState = (InventoryState) obj;
                inventoryState.getClass();
                return InventoryState.copyWith(inventoryState, null, LoadState2.NONE, 0, null, 0.0, 0.0, 0.0, null, 0, null, null, null, false, 16381);
            case 23:
                yk3 map = (yk3) obj;
                int flags = LocalsConfig.flags;
                WindowTypeKey key = LocalKeys.context;
                map.getClass();
                // Context, density and viewport are all read from the map. A DisplayProfile, sized
                // by the viewport's width and height, is built only when a viewport is present;
                // otherwise the result is null.
                Context windowContext = (Context) RouteRunner.read(map, key);
                q01 density = (q01) RouteRunner.read(map, DisplayLocals.density);
                ViewportInfo viewport = (ViewportInfo) RouteRunner.read(map, ViewportKey.INSTANCE);
                if (viewport != null) {
                    return new DisplayProfile(windowContext, density, viewport.width, viewport.height);
                }
                return null;
            case 24:
                ThemeValues layoutOwner = (ThemeValues) obj;
                // Kinds 24 to 28 and the default all skip an inactive owner. Kind 24 requests
                // layout, 25 requests measure, 26 invalidates drawing, 27 and 28 both request a
                // remeasure, and the default requests relayout.
                if (layoutOwner.isActive()) {
                    ThemeValues.requestLayout(layoutOwner, false, 7);
                }
                return ip5.INSTANCE;
            case 25:
                ThemeValues measureOwner = (ThemeValues) obj;
                if (measureOwner.isActive()) {
                    ThemeValues.requestMeasure(measureOwner, false, 7);
                }
                return ip5.INSTANCE;
            case 26:
                ThemeValues drawOwner = (ThemeValues) obj;
                if (drawOwner.isActive()) {
                    drawOwner.invalidateDraw();
                }
                return ip5.INSTANCE;
            case 27:
                ThemeValues retainedOwner = (ThemeValues) obj;
                if (retainedOwner.isActive()) {
                    retainedOwner.requestRemeasure(false);
                }
                return ip5.INSTANCE;
            case 28:
                ThemeValues remeasureOwner = (ThemeValues) obj;
                if (remeasureOwner.isActive()) {
                    remeasureOwner.requestRemeasure(false);
                }
                return ip5.INSTANCE;
            default:
                ThemeValues relayoutOwner = (ThemeValues) obj;
                if (relayoutOwner.isActive()) {
                    relayoutOwner.requestRelayout(false);
                }
                return ip5.INSTANCE;
        }
    }
}
