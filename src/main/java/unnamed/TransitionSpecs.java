/*
 * Two shared two-argument functions selected by mode. SPRING_SPEC only casts its arguments to
 * SheetDragInfo and returns a spring spec built from fixed values, including 0 and 400. FADE_SPEC
 * returns true only when both phases are PostExit.
 */
package unnamed;

public final class TransitionSpecs extends ComposableBase
    implements TwoArgFunction
{
    public static final TransitionSpecs SPRING_SPEC = new TransitionSpecs(2, 0);
    public static final TransitionSpecs FADE_SPEC = new TransitionSpecs(2, 1);

    public final int mode;
    public TransitionSpecs(int i, int j)
    {
        super(i);
        mode = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int i = mode;
        boolean flag = false;
        switch(i)
        {
        case 0:
            long l = ((SheetDragInfo)obj).packedValue;
            long l1 = ((SheetDragInfo)obj1).packedValue;
            SpringConfig config = SpringDefaults.DEFAULT;
            return Objects2.springSpec(0.0F, 400F, new SheetDragInfo(4294967297L), 1);

        default:
            TransitionPhase phase = (TransitionPhase)obj;
            TransitionPhase phase1 = (TransitionPhase)obj1;
            // Every mode other than 0 takes this branch. For example, (PostExit, PostExit) gives
            // true, while PostExit paired with any other phase gives false.
            if(phase == phase1 && phase1 == TransitionPhase.PostExit)
                flag = true;
            break;
        }
        return Boolean.valueOf(flag);
    }
}
