/*
 * Creates view models by reflection, passing the stored context to the requested class's public
 * single-Context constructor.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class ContextViewModelFactory implements ViewModelFactory {
    public final Context context;

    public ContextViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object create(Class modelClass) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // A class without a public (Context) constructor throws NoSuchMethodException. An
        // exception inside the constructor surfaces as InvocationTargetException.
        return modelClass.getConstructor(Context.class).newInstance(context);
    }
}
