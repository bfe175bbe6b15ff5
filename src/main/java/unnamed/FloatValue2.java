/*
 * Holds one float and gives it value semantics: two instances are equal when
 * FloatUtils.nearlyEqual accepts their values, and the hash is folded from the value with a
 * multiplier of 31.
 */
package unnamed;

public final class FloatValue2 {
	public final float value;

	public FloatValue2(float f) {
		value = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FloatValue2)) {
			return false;
		}
		FloatValue2 other = (FloatValue2)obj;
		return FloatUtils.nearlyEqual(0.0F, 0.0F) && FloatUtils.nearlyEqual(0.0F, 0.0F) && FloatUtils.nearlyEqual(0.0F, 0.0F) && FloatUtils.nearlyEqual(value, other.value) && FloatUtils.nearlyEqual(0.0F, 0.0F);
	}

	public final int hashCode() {
		return Float.hashCode(0.0F) + HashMath.combineFloat(value, HashMath.combineFloat(0.0F, HashMath.combineFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);
	}
}
