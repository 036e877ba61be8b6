package unnamed

/**
 * The names under which the decompiled code reaches the view-binding library's ViewBinding
 * interface (a binding's getRoot()). They are one type, so a binding fits every generic bound.
 * Java code imports androidx.viewbinding.ViewBinding directly.
 */
typealias ViewBinding = androidx.viewbinding.ViewBinding
typealias s64 = androidx.viewbinding.ViewBinding
typealias ItemBinding = androidx.viewbinding.ViewBinding
typealias ItemViewBinding = androidx.viewbinding.ViewBinding
typealias RootBinding = androidx.viewbinding.ViewBinding
typealias LayoutBinding = androidx.viewbinding.ViewBinding
