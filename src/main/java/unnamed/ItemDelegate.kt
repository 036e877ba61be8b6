package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * A [MultiTypeAdapter] delegate whose item view is the view binding [VB]: the holder is made by
 * inflating VB (found from the subclass's type arguments) into a [BindingViewHolder], or into a
 * [BindingViewHolder2] when [holder2] is set. Binding goes through the first of the bind methods
 * that the subclass overrides, in this order: [onBindViewHolder], [bind], [bindViewHolder],
 * [onBindItem], [bindItem]; the typed-holder forms receive the holder cast to its class.
 */
abstract class ItemDelegate<T, VB : ViewBinding>(private val holder2: Boolean = false) :
    BaseItemDelegate<T, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (holder2 || wantsHolder2()) createHolder(inflater, parent)
        else createItemViewHolder(inflater, parent)
    }

    /** Makes a BindingViewHolder2 row; delegates that set their holder up once override it. */
    open fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<VB> =
        inflateColorEditHolder(inflater, parent)

    /** VB inflated into a BindingViewHolder2 (the colour-edit delegate's hook). */
    open fun inflateColorEditHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<VB> =
        inflateHolder(inflater, parent)

    /** Makes a BindingViewHolder row; delegates that set their holder up once override it. */
    open fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VB> =
        BindingViewHolder(inflateBinding(inflater, parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int) =
        bind(holder, item, position)

    open fun bind(holder: RecyclerView.ViewHolder, item: T, position: Int) =
        bindViewHolder(holder, item, position)

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int) =
        onBindItem(holder, item, position)

    @Suppress("UNCHECKED_CAST")
    open fun onBindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) {
        when (holder) {
            is BindingViewHolder2<*> -> onBindItem(holder as BindingViewHolder2<VB>, item, position)
            else -> bindItem(holder, item, position)
        }
    }

    open fun onBindItem(vh: BindingViewHolder2<VB>, item: T, position: Int) = bindItem(vh, item, position)

    @Suppress("UNCHECKED_CAST")
    open fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) {
        if (holder is BindingViewHolder<*>) bindItem(holder as BindingViewHolder<VB>, item, position)
    }

    open fun bindItem(holder: BindingViewHolder<VB>, item: T, position: Int) = bind(holder, item, position)

    /** The BindingViewHolder-typed bind form, for delegates that bind through it. */
    open fun bind(holder: BindingViewHolder<VB>, item: T, position: Int) {}

    /** VB inflated into a BindingViewHolder2 (for delegates that build their holder themselves). */
    open fun inflateHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<VB> =
        BindingViewHolder2(inflateBinding(inflater, parent))

    /** Inflates VB with its generated `inflate(LayoutInflater, ViewGroup, boolean)`. */
    @Suppress("UNCHECKED_CAST")
    protected open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB {
        val bindingClass = bindingClass()
            ?: throw IllegalStateException("${javaClass.name}: no view binding type argument")
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, parent, false) as VB
    }

    /** Whether the subclass binds through a BindingViewHolder2-typed method. */
    private fun wantsHolder2(): Boolean {
        var c: Class<*>? = javaClass
        while (c != null && c != ItemDelegate::class.java) {
            if (c.declaredMethods.any { m ->
                    m.parameterTypes.firstOrNull() == BindingViewHolder2::class.java && m.name in BIND_NAMES
                }) return true
            c = c.superclass
        }
        return false
    }

    /** The class given for VB, resolving type variables through the subclasses. */
    private fun bindingClass(): Class<*>? {
        val bindings = HashMap<TypeVariable<*>, Type>()
        var c: Class<*> = javaClass
        while (c != ItemDelegate::class.java) {
            val sup = c.genericSuperclass
            val raw = c.superclass ?: return null
            if (sup is ParameterizedType) {
                raw.typeParameters.forEachIndexed { i, v ->
                    val arg = sup.actualTypeArguments[i]
                    bindings[v] = if (arg is TypeVariable<*>) bindings[arg] ?: arg else arg
                }
            }
            c = raw
        }
        var vb: Type? = bindings[ItemDelegate::class.java.typeParameters[1]]
        if (vb is ParameterizedType) vb = vb.rawType
        return vb as? Class<*>
    }

    private companion object {
        val BIND_NAMES = setOf("bind", "bindViewHolder", "onBindItem", "bindItem", "onBindViewHolder")
    }
}

/** The same delegate under its other name. */
typealias BaseAdapterDelegate<T, VB> = ItemDelegate<T, VB>

/** The same delegate under the search screens' name. */
typealias BaseViewBindingAdapterDelegate<T, VB> = ItemDelegate<T, VB>
