package unnamed

interface MutableStateSource {
    fun getCount(): Int
    fun getTitle(): String
    fun setFlag(flag: Boolean)
    fun setIndex(index: Int)
    fun getModel(): ExpandableGroup
    fun getValue(): Any
}
