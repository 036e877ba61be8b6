package C0

/** The view-binding library's ViewBinding interface, under the name that baseui's bounds use. */
typealias a_2 = androidx.viewbinding.ViewBinding
