/*
 * Maps an offset through a power curve. Negative offsets clamp to 0 first.
 */
package unnamed;

public final class PowerInterpolator implements Interpolator2 {
	public final double exponent;
	
	public PowerInterpolator(double exponent, int identifier) {
		this.identifier = identifier;
		this.exponent = exponent;
	}

	public final int identifier;

	@Override
	public double transform(double offset) {
		switch (identifier) {
			case 0:
				// Identifier 0 takes the root: with exponent 2, an offset of 0.25 gives 0.5, while
				// any other identifier gives 0.0625.
				return Math.pow(offset < 0 ? 0 : offset, 1 / exponent);
			default:
				return Math.pow(offset < 0 ? 0 : offset, exponent);
			}
	}

}
