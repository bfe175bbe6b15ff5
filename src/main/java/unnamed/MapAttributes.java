/*
 * Extras map filled by copying another CreationExtras' entries, or EmptyExtras.INSTANCE's for the
 * int constructor; getExtra answers from its own map and returns null when a key is absent.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapAttributes extends CreationExtras {

	public MapAttributes(int unused) {
		this(EmptyExtras.INSTANCE);
	}

	public MapAttributes(CreationExtras extras) {
		extras.getClass();
		LinkedHashMap linkedHashMap = extras.extras;
		LinkedHashMap linkedHashMap2 = this.extras;
		linkedHashMap2.putAll(linkedHashMap);
	}

	@Override
	public final Object getExtra(ExtraKey key) {
		return this.extras.get((Object) key);
	}
}
