/*
 * Applies the menu attribute to a MenuHostView. It parses the referenced menu resource and copies
 * resource-based titles and condensed titles onto the matching items of the target's menu.
 */
package unnamed

object MenuViewAttributeHandler : ViewAttributeBinder<MenuHostView> {
    @JvmField
    val ATTRIBUTE_NAMES = setOf("menu", "app:menu")

    override fun populate(target: MenuHostView, attributes: LinkedHashMap<String, Int>) {
        attributes.forEach { entry ->
            if (entry.key == "menu" || entry.key == "app:menu") {
                val menuIdMap = MenuResourceParser.parse(target.resources, attributes[entry.key] ?: 0)
                menuIdMap.forEach {
                    // A resource id of 0 means no string was given, so that item keeps its current
                    // text. Ids not found in the target's menu are skipped through the safe call.
                    if (it.value.titleRes != 0) {
                        target.menu.findItem(it.key)?.title = target.resources.getString(it.value.titleRes)
                    }
                    if (it.value.titleCondensedRes != 0) {
                        target.menu.findItem(it.key)?.titleCondensed = target.resources.getString(it.value.titleCondensedRes)
                    }
                }
            }
        }
    }

    override fun getViewType(): Class<MenuHostView> {
        return MenuHostView::class.java
    }

    override fun getAttributeNames(): Set<String> {
        return ATTRIBUTE_NAMES
    }
}
