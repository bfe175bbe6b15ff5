/*
 * Event callback that receives the selected navigation target through onEvent.
 */
package unnamed;

public interface SelectionListener extends Event {
   void onEvent(NavTarget target);
}
