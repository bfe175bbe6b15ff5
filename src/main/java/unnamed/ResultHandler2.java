/*
 * One-argument callback whose behaviour is chosen by variant. Most variants cast the argument, run
 * callback and return the unit result. Variant 2 maps a DecisionState to a Boolean, variant 6
 * publishes callback's value as progress semantics, and variant 7 returns callback's value as a
 * float.
 */
package unnamed;

public final class ResultHandler2 implements ResultTransform {
    public final int variant;
    public final Action0 callback;

    public ResultHandler2(Action0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Object result = null;
        UnitResult unit = UnitResult.INSTANCE;
        Action0 callback = this.callback;
        switch (variant) {
            // The cast only checks the argument's type; its value is never read.
            case 0: {
                Throwable error = (Throwable) arg;
                callback.invoke();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) arg;
                callback.invoke();
                return unit;
            }
            case 2: {
                DecisionState state = (DecisionState) arg;
                // Ordinal 0 or 1 runs callback and gives false, and ordinal 2 gives true without
                // calling it. Any other ordinal goes to Unreachable.fail and returns null.
                int ordinal = state.ordinal();
                boolean value;
                if (ordinal != 0) {
                    value = true;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.fail();
                            return result;
                        }
                    } else {
                        callback.invoke();
                        value = false;
                    }
                } else {
                    callback.invoke();
                    value = false;
                }
                result = value;
                return result;
            }
            case 3: {
                Throwable error = (Throwable) arg;
                callback.invoke();
                return unit;
            }
            case 4: {
                Duration2 duration = (Duration2) arg;
                callback.invoke();
                return unit;
            }
            case 5: {
                Duration2 duration = (Duration2) arg;
                callback.invoke();
                return unit;
            }
            case 6: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Example: a callback value of 0.4f gives progress 0.4 in the range 0 to 1, while
                // NaN becomes null and then 0.
                Object current = callback.invoke();
                // NaN progress is reported as missing
                Float progress = (Float) (!Float.isNaN(((Number) current).floatValue()) ? current : result);
                float value = progress != null ? progress.floatValue() : 0.0F;
                FloatRange range = new FloatRange(0.0F, 1.0F);
                Semantics.setProgress(receiver, new ProgressRange(value, range));
                return unit;
            }
            case 7: {
                ((Float) arg).floatValue();
                // The argument is unboxed only as a type check. The result comes from callback,
                // which must return a Number.
                return ((Number) callback.invoke()).floatValue();
            }
            default: {
                Throwable error = (Throwable) arg;
                callback.invoke();
                return unit;
            }
        }
    }
}
