/*
 * Reflection helpers that build a ViewBinding from a class's generic type argument, observe
 * LiveData through function observers tied to a lifecycle, and read the screen size.
 * inflateViewBinding walks the superclass chain. It then either calls the binding class's static
 * inflate or constructs a custom view and wraps it in CustomViewBinding.
 */
package com.eltator.baseui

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
import com.eltator.framework.common.utils.Utils
import java.lang.reflect.ParameterizedType

/**
 * 创建 ViewBinding
 *
 * @param index 泛型参数的下标
 */
fun <VB : ViewBinding> Any.inflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup? = null,
    index: Int = 0
): VB {
    var clazz: Class<*>? = javaClass
    // Walks upward from the runtime class. The first parameterized superclass whose argument at
    // index qualifies wins, and the others are skipped. Each superclass checked must have more
    // than index arguments, or indexing throws.
    while (clazz!!.superclass != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            val cls: Array<Class<*>>? = run {
                val type1 = types[index]
                return@run if (type1 is Class<*>) {
                    // A plain class argument is accepted only if it implements ViewBinding.
                    if (!ViewBinding::class.java.isAssignableFrom(
                            type1
                        )
                    ) {
                        return@run null
                    }
                    val c: Class<*> = type1
                    arrayOf<Class<*>>(c)
                } else {
                    // A parameterized argument qualifies only as a CustomViewBinding whose first
                    // argument is a plain class. For example, CustomViewBinding<MyView> gives
                    // [CustomViewBinding, MyView].
                    if (type1 !is ParameterizedType) {
                        return@run null
                    }
                    val raw = type1.rawType
                    if (raw !is Class<*>) {
                        return@run null
                    }
                    if (!CustomViewBinding::class.java.isAssignableFrom(raw)) {
                        return@run null
                    }
                    arrayOf<Class<*>>(
                        raw,
                        type1.actualTypeArguments[0] as Class<*>
                    )
                }
            }
            if (cls != null) {
                if (CustomViewBinding::class.java.isAssignableFrom(cls[0])) {
                    // Prefers the (Context, AttributeSet) constructor, called with a null
                    // attribute set, and falls back to the Context-only constructor when the first
                    // is missing.
                    val v = try {
                        // 反射创建 View
                        cls[1].getDeclaredConstructor(
                            Context::class.java,
                            AttributeSet::class.java
                        ).newInstance(
                            inflater.context,
                            null
                        ) as View
                    } catch (e: NoSuchMethodException) {
                        // 反射创建 View
                        cls[1].getDeclaredConstructor(Context::class.java)
                            .newInstance(inflater.context) as View
                    }
                    // 用 CustomViewBinding 包装 View
                    return CustomViewBinding(v) as VB
                } else {
                    // With a container, inflate(inflater, container, false) sizes the view for the
                    // parent without attaching it; without one, the one-argument inflate is used.
                    // For example, MainActivity : BaseActivity<ActivityMainBinding> calls
                    // ActivityMainBinding.inflate(inflater).
                    val binding = if (container != null) {
                        cls[0]
                            .getMethod(
                                "inflate",
                                LayoutInflater::class.java,
                                ViewGroup::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .invoke(null, inflater, container, false)
                    } else {
                        cls[0].getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, inflater)
                    }
                    return binding as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    // Reached when the chain ends at a class with no superclass and no qualifying argument was
    // found.
    throw IllegalStateException("wrong used, start by ${javaClass}, end with $clazz")
}




/**
 * 在Activity，观察LiveData
 *
 * ```
 * observeInActivity(liveData) {
 *     v.text = it.toString()
 * }
 * ```
 */
fun <T> AppCompatActivity.observeInActivity(
    liveData: LiveData<T>,
    observe: (T) -> Unit
) {
    // Observation follows the activity's lifecycle: values arrive only while it is at least
    // started, and the observer is removed on destroy.
    liveData.observe(this, FunctionObserver<T> { observe(it) })
}

/**
 * 在Fragment，观察LiveData
 *
 * ```
 * observeInFragment(liveData) {
 *     v.text = it.toString()
 * }
 * ```
 */
fun <T> Fragment.observeInFragment(
    liveData: LiveData<T>,
    observe: (T) -> Unit
) {
    // Tied to the view lifecycle owner, so calling this outside the fragment's view lifetime
    // throws, and observers stop at onDestroyView.
    liveData.observe(this.viewLifecycleOwner, FunctionObserver<T> { observe(it) })
}

/**
 * Returns {widthPixels, heightPixels} of the default display, read through the application
 * context.
 */
fun getScreenSize(): IntArray{
    val size: IntArray = IntArray(2)
    val dm = DisplayMetrics()
    val wm: WindowManager = Utils.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.getDefaultDisplay().getMetrics(dm)
    size[0] = dm.widthPixels
    size[1] = dm.heightPixels
    return  size
}
