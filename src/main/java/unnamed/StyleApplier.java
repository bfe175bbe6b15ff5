/*
 * Function object whose kind picks how the stored text is applied to the argument of invoke. Kinds
 * 0, 1, 2, 3 and 6, and any value outside 0 to 8, set properties on a PropertyReceiver and return
 * the UnitResult singleton. Kinds 4, 5, 7 and 8 instead return what a state class's copy method
 * builds from the argument and the text. The argument must be of the type its kind casts to, or
 * invoke throws ClassCastException.
 */
package unnamed;

public final class StyleApplier implements ValueFunction {
   public final int kind;
   public final String text; 

   public StyleApplier(int kind, String text) {
      this.kind = kind; 
      this.text = text;
   }

   @Override
   public final Object invoke(Object arg) {
      UnitResult unit = UnitResult.INSTANCE;
      String text = this.text;
      switch(kind) {
         case 0: {
            // Sets the flag key to a fresh PropertyFlag, then the text key to the text.
            PropertyReceiver receiver = (PropertyReceiver)arg;
            PropertyRef[] refs = PropertySetters.delegates;
            PropertyKey key = PropertyKeys.flagKey;
            PropertyRef[] allRefs = PropertySetters.delegates;
            PropertyRef ref = allRefs[3];
            PropertyFlag flag = new PropertyFlag();
            // These getClass() calls, and those on states below, only force a NullPointerException
            // when the key or state is null.
            key.getClass();
            receiver.set(key, flag);
            key = PropertyKeys.textKey;
            ref = allRefs[2];
            key.getClass();
            receiver.set(key, text);
            return unit;
         }
         case 1:
            PropertySetters.setLabel((PropertyReceiver)arg, text);
            return unit;
         case 2: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            PropertySetters.setLabel(receiver, text);
            // Kinds 2 and 3 do the same work: a label plus role 5.
            PropertySetters.setRole(receiver, 5);
            return unit;
         }
         case 3: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            PropertySetters.setLabel(receiver, text);
            PropertySetters.setRole(receiver, 5);
            return unit;
         }
         case 4: {
            EditorState state = (EditorState)arg;
            state.getClass();
            // Returns copy's result rather than UnitResult, as kinds 5, 7 and 8 also do.
            return EditorState.copy(state, null, null, false, false, false, null, null, null, null, null, false, null, text, 49151);
         }
         case 5: {
            SettingsState state = (SettingsState)arg;
            state.getClass();
            return SettingsState.copy(state, null, text, null, null, null, false, false, false, false, false, false, null, null, null, false, false, false, null, false, null, null, false, false, false, false, null, null, false, false, null, false, null, false, false, -5, 31);
         }
         case 6: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            PropertyKey key = PropertyKeys.textKey;
            PropertyRef[] refs = PropertySetters.delegates;
            PropertyRef ref = refs[2];
            key.getClass();
            receiver.set(key, text);
            refs = PropertySetters.delegates;
            key = PropertyKeys.numberKey;
            ref = refs[11];
            Float zero = 0.0F;
            key.getClass();
            receiver.set(key, zero);
            return unit;
         }
         case 7: {
            FormState state = (FormState)arg;
            state.getClass();
            return FormState.copy(state, null, 0, 0, null, null, null, false, false, false, false, null, text, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1);
         }
         case 8: {
            ReturnState state = (ReturnState)arg;
            state.getClass();
            return ReturnState.copy(state, null, null, text, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723);
         }
         default:
            // Any kind outside 0 to 8 behaves like kind 1 and sets only the label.
            PropertySetters.setLabel((PropertyReceiver)arg, text);
            return unit;
      }
   }
}
