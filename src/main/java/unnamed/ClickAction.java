/*
 * Maps a fixed index to one UI event and hands it to a callback, so one class can serve as the
 * click handler for many buttons. The index is set at construction and never changes, and invoke
 * makes exactly one callback call before returning Unit.INSTANCE.
 */
package unnamed;

public final class ClickAction implements Action2 {
   /**
    * Selects the event, and several indices share one: 2 and 9 both send Dismiss, and 12 and 25
    * both send ToggleSwitch(true).
    */
   public final int index;
   /**
    * Receives the event built in invoke, once per call.
    */
   public final ResultTransform callback;

   public ClickAction(ResultTransform action, int index) {
      this.index = index;
      this.callback = action;
   }

   @Override
   public final Object invoke() {
      int rt = this.index;
      switch (rt) {
         case 0:
            this.callback.invoke(Reload.INSTANCE);
            break;
         case 1:
            this.callback.invoke(new ToggleEvent(true));
            break;
         case 2:
         case 9:
            this.callback.invoke(Dismiss.INSTANCE);
            break;
         case 3:
            // Indices 3 and 5 build equal OpenUrl values, as do 4 and 6.
            this.callback.invoke(new OpenUrl("https://"));
            break;
         case 4:
            this.callback.invoke(new OpenUrl("http://"));
            break;
         case 5:
            this.callback.invoke(new OpenUrl("https://"));
            break;
         case 6:
            this.callback.invoke(new OpenUrl("http://"));
            break;
         case 7:
            this.callback.invoke(Close.INSTANCE);
            break;
         case 8:
         case 10:
            this.callback.invoke(new ToggleEvent(false));
            break;
         case 11:
            this.callback.invoke(new ShowSettingsEvent(false));
            break;
         case 12:
         case 25:
            this.callback.invoke(new ToggleSwitch(true));
            break;
         case 13:
         case 24:
            this.callback.invoke(new ToggleOption(true));
            break;
         case 14:
            this.callback.invoke(new ShowCultureList(true));
            break;
         case 15:
            this.callback.invoke(new SetSource(null));
            break;
         case 16:
            this.callback.invoke(new ShowCultureList(false));
            break;
         case 17:
            this.callback.invoke(new ToggleSwitch(false));
            break;
         case 18:
            this.callback.invoke(Logout.INSTANCE);
            break;
         case 19:
            this.callback.invoke(new ToggleOption(false));
            break;
         case 20:
            this.callback.invoke(Confirm.INSTANCE);
            break;
         case 21:
            this.callback.invoke(HelpRequest.INSTANCE);
            break;
         case 22:
            this.callback.invoke(ExitApp.INSTANCE);
            break;
         case 23:
            this.callback.invoke(new OpenDetail(null));
            break;
         case 26:
            this.callback.invoke(new ShowSettingsEvent(true));
            break;
         case 27:
            this.callback.invoke(ClearCache.INSTANCE);
            break;
         case 28:
            this.callback.invoke(ContactSupport.INSTANCE);
            break;
         // Any index outside 0 to 28, including negatives, falls through to ToggleAction(false).
         default:
            this.callback.invoke(new ToggleAction(false));
      }

      return Unit.INSTANCE;
   }
}
