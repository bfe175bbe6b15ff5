/*
 * Abstract base holding one int, fixed at construction in size.
 */
package unnamed;

public abstract class IntKeyed
{

    public IntKeyed(int i)
    {
        size = i;
    }

    public final int size;
}
