/*
 * Advances a damped spring toward target over elapsedMillis using the closed-form solution for the
 * current damping ratio. The result packs the new position and velocity into one long as two float
 * bit patterns.
 */
package unnamed;

public final class SpringSolver {

   public double naturalFrequency;
   public float target;
   public float dampingRatio;

   // Returns the new position (high 32 bits) and velocity (low 32 bits) as raw float bits
   public final long update(float current, float velocity, long elapsedMillis) {
      float displacement = current - this.target;
      // Time is converted to seconds, and the motion is solved relative to target, then shifted
      // back by target at the end.
      double seconds = elapsedMillis / 1000.0;
      float damping = this.dampingRatio;
      double dampingSquared = (double)damping * damping;
      double frequency = this.naturalFrequency;
      double decay = -damping * frequency;
      double position;
      double newVelocity;
      // Overdamped case: there are two real decay rates, decay ± sqrt(ζ² − 1)·ω. With ζ = 2 and ω
      // = 1 the rates are about −0.27 and −3.73.
      if (damping > 1.0F) {
         double root = Math.sqrt(dampingSquared - 1.0) * frequency;
         double upperRate = decay + root;
         double lowerRate = decay - root;
         double start = displacement;
         // The coefficients satisfy the starting conditions: upper + lower = start, and
         // upper·upperRate + lower·lowerRate = velocity.
         double upperCoefficient = (lowerRate * start - velocity) / (lowerRate - upperRate);
         double lowerCoefficient = start - upperCoefficient;
         double lowerExponent = lowerRate * seconds;
         double lowerTerm = Math.exp(lowerExponent) * lowerCoefficient;
         double upperExponent = seconds * upperRate;
         position = Math.exp(upperExponent) * upperCoefficient + lowerTerm;
         double lowerVelocity = Math.exp(lowerExponent) * (lowerCoefficient * lowerRate);
         double upperVelocity = Math.exp(upperExponent) * (upperCoefficient * upperRate);
         newVelocity = upperVelocity + lowerVelocity;
      } else if (damping == 1.0F) {
         double start = displacement;
         double slope = frequency * start + velocity;
         double exponent = -frequency * seconds;
         double linear = seconds * slope + start;
         position = Math.exp(exponent) * linear;
         double decayPart = Math.exp(exponent) * linear * -this.naturalFrequency;
         double slopePart = Math.exp(exponent) * slope;
         newVelocity = slopePart + decayPart;
      } else {
         double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * frequency;
         double start = displacement;
         double sineCoefficient = (-decay * start + velocity) * (1.0 / dampedFrequency);
         double angle = dampedFrequency * seconds;
         double exponent = seconds * decay;
         double envelope = Math.exp(exponent);
         double cosineTerm = Math.cos(angle) * start;
         position = (Math.sin(angle) * sineCoefficient + cosineTerm) * envelope;
         double velocityEnvelope = Math.exp(exponent);
         double sineTerm = Math.sin(angle) * (-dampedFrequency * start);
         newVelocity = (Math.cos(angle) * (dampedFrequency * sineCoefficient) + sineTerm) * velocityEnvelope + decay * position;
      }

      long positionBits = Float.floatToRawIntBits((float)(position + this.target));
      // Velocity fills the low 32 bits, masked so that its sign extension cannot reach the
      // position held in the high 32 bits.
      return Float.floatToRawIntBits((float)newVelocity) & 0xffffffffL | positionBits << 32;
   }
}
