/*
 * Describes the navigation graph with route "root" as a start destination plus a flat list of
 * destinations, with no nested graphs, and indexes that list by route at construction. equals,
 * hashCode and toString use the start destination, the list and the nested graphs, leaving out the
 * derived map.
 */
package unnamed;

import com.zalvovel.presentation.destinations.LoginScreenDestination;
import com.zalvovel.presentation.destinations.TypedDestination;

import java.util.LinkedHashMap;
import java.util.List;

// Root nav graph, starting at the login screen.
public final class RootNavGraph implements NavGraphDefinition, NavRoute {
   public final List destinations;
   public final List nestedNavGraphs;
   public final NavRoute startDestination;
   public final LinkedHashMap destinationsByRoute;

   public RootNavGraph(LoginScreenDestination startDestination,
                       List destinations) {
      this.startDestination = startDestination;
      this.destinations = destinations;
      this.nestedNavGraphs = EmptyListImpl.INSTANCE;
      // Sizes the map from the destination count and floors the capacity at 16.
      int capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(destinations, 10));
      if (capacity < 16) capacity = 16;
      LinkedHashMap map = new LinkedHashMap<>(capacity);
      // Insertion order follows the list. If two destinations share a route, the later one
      // replaces the earlier value while the key keeps its first position.
      for (Object element : destinations) {
         map.put(((TypedDestination) element).getRoute(), element);
      }
      this.destinationsByRoute = map;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RootNavGraph)) return false;
      RootNavGraph rootNavGraph = (RootNavGraph) o;
      return startDestination.equals(rootNavGraph.startDestination) &&
              destinations.equals(rootNavGraph.destinations) &&
              nestedNavGraphs.equals(rootNavGraph.nestedNavGraphs);
   }

   @Override
   public String getBaseRoute() {
      return "root";
   }

   @Override
   public String getRoute() {
      return "root";
   }

   @Override
   public int hashCode() {
      // Seeds with the start destination's hash plus a constant, folds in the destination list
      // with factor 31, and adds the nested graphs' hash. The map is not hashed, matching equals.
      return nestedNavGraphs.hashCode() +
              HashUtil.combineList(destinations,
                      (startDestination.hashCode() + 108698462) * 31, 31);
   }

   @Override
   public String toString() {
      return "NavGraph(route=" + getRoute() +
              ", startRoute=" + startDestination +
              ", destinations=" + destinations +
              ", nestedNavGraphs=" + nestedNavGraphs + ")";
   }
}
