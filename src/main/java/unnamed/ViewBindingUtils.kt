/*
 * Creates view bindings by reflection from the generic type arguments a class declares on its
 * superclasses. It also registers LiveData observers, wrapped in DelegatingObserver, under an
 * activity, a fragment's view lifecycle or any owner. inflateBinding climbs the class chain until
 * a superclass names a usable binding type; inflate is its index-0 shortcut. getWindowSize reads
 * the default display's pixel size.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.eltator.baseui.CustomViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun <VB : ViewBinding> Any.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    index: Int
): VB? {
    // Starts at the runtime class; the loop stops before reaching Object, which has no superclass.
    var superClass: Class<*> = this.javaClass
    while (superClass.superclass != null) {
        val type: ParameterizedType? = superClass.genericSuperclass as? ParameterizedType
        // Binding classes found in this superclass, or null to go on with the next one
        val classes = if (type == null) null else {
            // index picks the type argument; for a class extending Base<FooBinding, Bar>, index 0
            // yields FooBinding.
            val vbType: Type = type.actualTypeArguments[index]
            when {
                // A ViewBinding class is used as is. A parameterized type counts only when its raw
                // type is CustomViewBinding, whose first argument is then the view class to build.
                vbType is Class<*> && ViewBinding::class.java.isAssignableFrom(vbType) -> arrayOf<Class<*>>(vbType)
                vbType !is ParameterizedType -> null
                else -> {
                    val vbClass = vbType.rawType
                    if (vbClass !is Class<*> || !CustomViewBinding::class.java.isAssignableFrom(vbClass)) null
                    else arrayOf<Class<*>>(vbClass, vbType.actualTypeArguments[0] as Class<*>)
                }
            }
        }
        if (classes != null) {
            val result = when {
                // The view is built through its (Context, AttributeSet) constructor with a null
                // AttributeSet, or through its (Context) constructor when the first is missing.
                CustomViewBinding::class.java.isAssignableFrom(classes[0]) ->
                    CustomViewBinding<View>(
                        try {
                            classes[1].getDeclaredConstructor(
                                Context::class.java,
                                AttributeSet::class.java
                            ).newInstance(inflater.context, null)
                        } catch (e: NoSuchMethodException) {
                            classes[1].getDeclaredConstructor(Context::class.java)
                                .newInstance(inflater.context)
                        } as View
                    )
                // With a container, the static inflate(LayoutInflater, ViewGroup, Boolean) is
                // called with false, so the view is not attached; without one, the one-argument
                // inflate is used.
                container != null ->
                    classes[0].getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(null, inflater, container, false)
                else ->
                    classes[0].getMethod(
                        "inflate",
                        LayoutInflater::class.java
                    ).invoke(null, inflater)
            }
            @Suppress("UNCHECKED_CAST")
            return result as VB
        }
        superClass = superClass.superclass
    }
    // Reached only when no superclass carried a usable binding type.
    throw IllegalStateException("wrong used, start by " + this.javaClass + ", end with " + superClass)
}

fun <VB : ViewBinding> Any.inflate(inflater: LayoutInflater, container: ViewGroup? = null): VB? {
    return inflateBinding(inflater, container, 0)
}

fun <T> AppCompatActivity.observeWithOwner(data: LiveData<T>, callback: (T) -> Unit) {
    // Delivers only while the activity is at least started, and removes the observer when it is
    // destroyed.
    data.observe(this, DelegatingObserver<T> { callback(it) })
}

fun <T> Fragment.observeInFragment(data: LiveData<T>, callback: (T) -> Unit) {
    // The view lifecycle owner exists only while the fragment has a view, so calling this outside
    // that window throws.
    data.observe(this.viewLifecycleOwner, DelegatingObserver<T> { callback(it) })
}

/** The same observation written from the data's side: `data.observeInFragment(fragment) { ... }`. */
fun <T> LiveData<T>.observeInFragment(fragment: Fragment, callback: (T) -> Any?) =
    observeInFragment(fragment, this, callback)

/** Static (Java-style) forms of the observers above, as the decompiled Kotlin callers write them. */
fun <T> observeWithOwner(owner: androidx.lifecycle.LifecycleOwner, data: LiveData<T>, callback: (T) -> Any?) {
    data.observe(owner, DelegatingObserver<T> { callback(it) })
}

/**
 * Needed because the Fragment extension observeInFragment above compiles to the same JVM signature
 * (Fragment, LiveData, Function1).
 */
@JvmName("observeInFragmentOf")
fun <T> observeInFragment(fragment: Fragment, data: LiveData<T>, callback: (T) -> Any?) {
    data.observe(fragment.viewLifecycleOwner, DelegatingObserver<T> { callback(it) })
}

fun <T> observeOnActivity(owner: androidx.lifecycle.LifecycleOwner, data: LiveData<T>, callback: (T) -> Any?) =
    observeWithOwner(owner, data, callback)

fun <T> observeOnFragment(fragment: Fragment, data: LiveData<T>, callback: (T) -> Any?) =
    observeInFragment(fragment, data, callback)


/**
 * Uses the application context, so no Activity is needed; the result is {width, height} in pixels.
 */
fun getWindowSize():IntArray {
    val size =  IntArray(2);
    val dm = DisplayMetrics();
    val windowManager = AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager;
    windowManager.defaultDisplay.getMetrics(dm);

    size[0] = dm.widthPixels;//宽度 px
    size[1] = dm.heightPixels;//高度 px
    return size;
}
