/*
 * Indexed access to groups: size, keys, objects, lookup, insertion.
 */
package unnamed;

public interface b42 {
   int getSize();
   
   void insertGroup(int who, Object slot, Composer position, int composer2);
   
   Object getKey(int obj);
   
   Object getObject(int group);
   
   int indexOf(Object key);
}
