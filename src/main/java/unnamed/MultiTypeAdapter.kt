package unnamed

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.multitype.DelegateNotFoundException

/**
 * @param items [RecyclerView.Adapter] 的數據源
 * @param registryMode 傳給 [TypeRegistry] 的註冊模式
 */
open class MultiTypeAdapter @JvmOverloads constructor(
    open var items: List<Any> = emptyList(),
    registryMode : Int = 0
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //是否在 holder 上存取 ViewType
    var tagViewTypes = false
    /**
     * Delegates are kept in registration order, and a class's position in the registry is the base
     * of its view types.
     */
    private val registry: TypeRegistry = TypeRegistry(registryMode)

    protected fun getDelegateByViewHolder(holder: RecyclerView.ViewHolder): BaseItemDelegate<Any, RecyclerView.ViewHolder> {
        Logger2.debug("getOutDelegateByViewHolder itemViewType: ${holder.itemViewType}")
        return if (tagViewTypes) {
            // With tagViewTypes on, the type is read from the tag written in onCreateViewHolder
            // instead of holder.itemViewType.
            val vhType = holder.itemView.getTag(R.id.Local_VH_Type_key) as Int
            Logger2.debug("getOutDelegateByViewHolder vhType: $vhType")
            registry[vhType].delegate
        } else {
            registry[holder.itemViewType].delegate
        }
    }

    fun <T> register(clazz:Class<T>,delegate:BaseItemDelegate<T,*>){
        // This runs before registry.register so that an earlier entry for the same class can still
        // be detected.
        warnIfOverwritten(clazz)
        val instance = TypeHolder(clazz, delegate, TypeRegistry.constantResolver())
        registry.register(instance)
        // The delegate keeps a back reference to this adapter.
        delegate.adapterOrNull = this
    }

    /** Registers a delegate written for any item (it casts the item itself) for [clazz]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAnyItem")
    fun register(clazz: Class<*>, delegate: BaseItemDelegate<*, *>) {
        register<Any>(clazz as Class<Any>, delegate as BaseItemDelegate<Any, *>)
    }

    /**
     * Binds one item class to several delegates: [OneToMany.to] lists them and
     * [OneToMany.withLinker] picks, for each item, the index of its delegate in that list.
     */
    fun <T : Any> register(clazz: Class<T>): OneToMany<T> = OneToMany(clazz)

    fun <T : Any> register(clazz: kotlin.reflect.KClass<T>): OneToMany<T> = OneToMany(clazz.java)

    inner class OneToMany<T : Any>(private val clazz: Class<T>) {
        private var delegates: List<BaseItemDelegate<T, *>> = emptyList()

        fun to(vararg delegates: BaseItemDelegate<T, *>): OneToMany<T> {
            this.delegates = delegates.toList()
            return this
        }

        fun withLinker(linker: (Int, T) -> Int) {
            val resolver = object : IndexedItemFunction<T> {
                override fun applyAt(index: Int, item: T): Int = linker(index, item)
            }
            warnIfOverwritten(clazz)
            registry.registerGroup(delegates.map { TypeHolder(clazz, it, resolver) })
            delegates.forEach { it.adapterOrNull = this@MultiTypeAdapter }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Called with (position, item, view type) when a row is tapped; set it before the rows are
     * created. The result tells whether the tap was consumed.
     */
    var onItemClick: ((Int, Any, Int) -> Boolean)? = null

    /**
     * Whether the list pages in more rows at its end; the footer that asks for them is a
     * LoadMoreAdapter placed after this adapter. Set by the list's owner.
     */
    var loadMoreEnabled: Boolean = false

    /** Replaces the rows (call notifyDataSetChanged or a finer notify afterwards). */
    fun setList(list: List<Any>) {
        items = list
    }

    /** The same as [setList]: replaces the rows (notify afterwards). */
    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        items = list
    }

    /** The same flag as [tagViewTypes]. */
    var tagWithViewType: Boolean
        get() = tagViewTypes
        set(value) {
            tagViewTypes = value
        }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        val viewType = getItemViewType(position)
        // The item id comes from the same delegate that getItemViewType selects for this position.
        return registry[viewType].delegate.getItemId(item)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val clazz = item.javaClass
        val index = registry.indexOf(clazz)
        // An item class with no registration throws here; there is no fallback delegate.
        if (index == -1) throw DelegateNotFoundException(item.javaClass)
        // The view type is the class's registry index plus the offset its subtype resolver returns
        // for this item. For example, index 2 plus offset 1 gives view type 3.
        return registry[index].linker.applyAt(position,item) + index
    }

    private fun warnIfOverwritten(clazz: Class<*>) {
        if(registry.isOverwritten(clazz))
            Log.w("MultiTypeAdapter","The type " + clazz.simpleName + " you originally registered is now overwritten.")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =onBindViewHolder(holder,position, emptyList())

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position: Int, payloads: List<Any>) =
        getDelegateByViewHolder(holder).bindViewHolder(holder,items[position],payloads,position)

    /** The delegate that makes and binds the items of [viewType]. */
    fun delegateOf(viewType: Int): BaseItemDelegate<*, *> = registry[viewType].delegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = registry[viewType].delegate
        val c = parent.context
        return delegate.onCreateViewHolder(c,parent).apply {
            // The view type is stored on the item view so getDelegateByViewHolder can read it back
            // when tagViewTypes is on.
            itemView.setTag(R.id.Local_VH_Type_key,viewType)
            val holder = this
            onItemClick?.let { click ->
                itemView.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) click(pos, items[pos], getItemViewType(pos))
                }
            }
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        getDelegateByViewHolder(holder)
        // Returning false lets RecyclerView discard the holder rather than force it back into the
        // pool.
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =getDelegateByViewHolder(holder).onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = getDelegateByViewHolder(holder).onViewDetachedFromWindow(holder)


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getDelegateByViewHolder(holder)
    }
}
