/*
 * Holds one shared DataBinderMapperImpl, created eagerly when the class loads.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl binderMapper = new DataBinderMapperImpl();
}
