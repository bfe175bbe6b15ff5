/*
 * Action that reads store on each invoke: order 0 returns a new list of the stored entries whose
 * descriptor type equals "composable", and any other order returns the stored number as an int.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposableSource
implements Action2 {

  public final int order;
  public final ValueProvider2 store;

  public ComposableSource(int order, ValueProvider2 store) {
    this.order = order;
    this.store = store;
  }

  @Override
  public final Object invoke() {
    int order = this.order;
    ValueProvider2 store = this.store;

    switch (order) {
      case 0: {
        Iterable entries = (List) store.getValue();
        ArrayList list = new ArrayList<>();
        for (Object entry : entries) {
          if (EqualityHelper.nullSafeEquals(((ItemStateValue) entry).descriptor.type,
              "composable")) {
            list.add(entry);
          }
        }

        return list;
      }
      default:
        return ((Number) store.getValue()).intValue();
    }
  }
}
