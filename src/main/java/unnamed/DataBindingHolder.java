/*
 * Empty abstract base, typed by a ViewDataBinding subclass, that declares no members.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingHolder<T extends ViewDataBinding> {

}
