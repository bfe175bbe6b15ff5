/*
 * Wraps an ObjectTable whose values are either single objects or ObjectChunk lists, and offers
 * static helpers that take one value out of the entry under the null key or flatten every value
 * into one chunk.
 */
package unnamed;

public final class MultiValueMap {
	public final ObjectTable map;

	public MultiValueMap(ObjectTable objectTable) {
		this.map = objectTable;
	}

	/**
	 * Takes the element at the list's last index; an emptied list removes the key, a list of one
	 * is stored back as asValue's result, and a plain value is removed and returned.
	 */
	public static final Object removeFirstValue(ObjectTable objectTable) {
		Object obj = objectTable.get(null);
		if (obj == null) {
			return null;
		}
		if (obj instanceof ObjectChunk) {
			ObjectChunk list = (ObjectChunk)obj;
			if (list.isEmpty()) {
				Failure.fail("List is empty.");
				return null;
			}
			int index = list.size - 1;
			Object value = list.get(index);
			list.removeAt(index);
			value.getClass();
			if (list.isEmpty()) {
				objectTable.remove(null);
			}
			if (list.size == 1) {
				objectTable.put(null, list.asValue());
			}
			return value;
		}
		objectTable.remove(null);
		return obj;
	}

	public static final ObjectChunk flattenValues(ObjectTable objectTable) {
		if (objectTable.isEmpty()) {
			ObjectChunk objectChunk = ObjectChunks.EMPTY;
			objectChunk.getClass();
			return objectChunk;
		}
		ObjectChunk objectChunk2 = new ObjectChunk();
		Object[] objectArr = objectTable.values;
		long[] jArr = objectTable.controlBytes;
		int length = jArr.length - 2;
		if (length >= 0) {
			int i = 0;
			while (true) {
				long j = jArr[i];
				if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
					// Eight slots per control word, except the last word, where i equals length
					// and the expression gives 7; after that short word the scan stops.
					int i2 = 8 - ((~(i - length)) >>> 31);
					for (int i3 = 0; i3 < i2; i3++) {
						if ((255 & j) < 128) {
							Object obj = objectArr[(i << 3) + i3];
							if (obj instanceof ObjectChunk) {
								objectChunk2.addAll((ObjectChunk)obj);
							} else {
								obj.getClass();
								objectChunk2.add(obj);
							}
						}
						j >>= 8;
					}
					if (i2 != 8) {
						break;
					}
				}
				if (i == length) {
					break;
				}
				i++;
			}
		}
		return objectChunk2;
	}

	public final boolean equals(Object obj) {
		if (obj instanceof MultiValueMap) {
			return map.equals(((MultiValueMap)obj).map);
		}
		return false;
	}

	public final int hashCode() {
		return map.hashCode();
	}

	public final String toString() {
		return "MultiValueMap(map=" + map + ")";
	}
}
