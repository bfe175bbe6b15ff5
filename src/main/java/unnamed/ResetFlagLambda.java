/*
 * Action that clears isLoading on the held LoadingHolder and returns Unit; both switch branches do
 * the same, so the index does not change the outcome.
 */
package unnamed;

public final class ResetFlagLambda implements Action2 {
    public final int index;
    public final LoadingHolder target;

    public ResetFlagLambda(int i, LoadingHolder loadingHolder) {
        this.index = i;
        this.target = loadingHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        LoadingHolder loadingHolder = this.target;
        switch (i) {
            case 0:
                loadingHolder.isLoading = false;
                return unit;
            default:
                loadingHolder.isLoading = false;
                return unit;
        }
    }
}
