/*
 * Counts how often each int is seen and reports every key tied for the top count. increment boxes
 * the number and stores count+1 in the HashMap, starting from 0 for a new key. mostFrequent scans
 * all entries once while tracking the running maximum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    // Returns every key that shares the highest count.
    public final int[] mostFrequent() {
        ArrayList maxKeys = new ArrayList();
        // Starting at -1 means any count of 0 or more beats it, so the first entry always becomes
        // the maximum; an empty map yields an empty array.
        int maxCount = -1;
        Iterator iterator = this.counts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((Integer) entry.getValue()).intValue() > maxCount) {
                maxCount = ((Integer) entry.getValue()).intValue();
                // A new maximum discards the keys gathered for the old one; for example, counts
                // {3:2, 5:2, 7:4} end with [7] in any visiting order.
                maxKeys.clear();
                maxKeys.add(entry.getKey());
                continue;
            }

            if (((Integer) entry.getValue()).intValue() == maxCount) {
                maxKeys.add(entry.getKey());
            }
        }

        // The order of tied keys in the array follows HashMap iteration order, which is
        // unspecified.
        return ListSupport.toIntArray(maxKeys);
    }

    public final void increment(int number) {
        Integer key = number;
        HashMap counts = this.counts;
        Integer count = (Integer) counts.get(key);
        if (count == null) {
            count = 0;
        }

        Integer current = count;
        counts.put(number, current.intValue() + 1);
    }
}
