/*
 * Produces a Bundle snapshot for one of three owners, with kind choosing which. Kind 0 saves an
 * activity result registry's request codes, keys, launched keys and pending results. Kind 1 turns
 * a saveable registry's map of lists into parcelable array lists. Any other kind first writes
 * current flow values and nested provider bundles into the state handle, then bundles the handle's
 * regular entries.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class SavedStateBundler implements StateBundleProvider {

   public final int kind;
   public final Object payload;

   public SavedStateBundler(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Bundle saveState() {
      switch(this.kind) {
         case 0: {
            ResultActivity owner = (ResultActivity)this.payload;
            Bundle bundle = new Bundle();
            ResultRegistry registry = owner.resultRegistry;
            registry.getClass();
            LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
            // Codes and keys are read from the same LinkedHashMap, so the two lists line up by
            // position: the nth code belongs to the nth key.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(keyToRequestCode.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(keyToRequestCode.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
            // The pending results go in as a new Bundle built from the registry's bundle, not as
            // the registry's own bundle object.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
            return bundle;
         }
         case 1: {
            Map values = ((SaveableRegistry)this.payload).performSave();
            Bundle bundle = new Bundle();
            Iterator iterator = values.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               String key = (String)entry.getKey();
               List value = (List)entry.getValue();
               ArrayList list;
               // putParcelableArrayList needs an ArrayList, so any other List type is copied into
               // one, while an ArrayList is passed as is.
               if (value instanceof ArrayList) {
                  list = (ArrayList)value;
               } else {
                  list = new ArrayList(value);
               }

               bundle.putParcelableArrayList(key, list);
            }

            return bundle;
         }
         default: {
            StateHandle handle = (StateHandle)this.payload;
            // The order matters here. Flows and providers are pushed through handle.set first, and
            // only after that is regular turned into key-value pairs.
            Iterator iterator = MapCopies.copyOf((LinkedHashMap)handle.flows).entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               handle.set((String)entry.getKey(), ((SyncFlag)entry.getValue()).getValue());
            }

            iterator = MapCopies.copyOf((LinkedHashMap)handle.providers).entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               handle.set((String)entry.getKey(), ((StateBundleProvider)entry.getValue()).saveState());
            }

            LinkedHashMap regular = (LinkedHashMap)handle.regular;
            KeyValue[] pairs;
            // An empty map yields a zero-length array, so bundleOf receives no pairs.
            if (regular.isEmpty()) {
               pairs = new KeyValue[0];
            } else {
               ArrayList list = new ArrayList(regular.size());
               Iterator entries = regular.entrySet().iterator();

               while(entries.hasNext()) {
                  Entry entry = (Entry)entries.next();
                  list.add(new KeyValue((String)entry.getKey(), entry.getValue()));
               }

               pairs = (KeyValue[])list.toArray(new KeyValue[0]);
            }

            return AnimationKeys.bundleOf((KeyValue[])Arrays.copyOf(pairs, pairs.length));
         }
      }
   }
}
