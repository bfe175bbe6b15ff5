/*
 * Creates view models by instantiating the requested class via ColumnBuilder.newInstanceOf; both
 * extras overloads ignore extras and funnel into the single-argument form.
 */
package unnamed;

public class DefaultViewModelFactory implements ViewModelFactory {
    public static DefaultViewModelFactory instance;

    @Override
    public ViewModelInstance createViewModel(Class modelClass) {
        return ColumnBuilder.newInstanceOf(modelClass);
    }

    @Override
    public ViewModelInstance createViewModel(Class modelClass, MapAttributes extras) {
        return createViewModel(modelClass);
    }

    @Override
    public final ViewModelInstance createViewModel(ClassReference modelReference, MapAttributes extras) {
        Class jClass = modelReference.jClass;
        // Throws NullPointerException here when the reference holds no class.
        jClass.getClass();
        return createViewModel(jClass, extras);
    }
}
