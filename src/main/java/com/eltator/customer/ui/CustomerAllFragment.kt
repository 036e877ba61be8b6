package com.eltator.customer.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.eltator.search.api.SearchFrom
import unnamed.RouteBuilder
import unnamed.RouteBuilder3

/**
 * The list of all customers. Holds the navigation target its sibling customer lists use to open
 * the search page.
 */
class CustomerAllFragment : Fragment() {

    companion object {
        /** Opens the search page for customers (route /activity/search, from = customer). */
        val GO2SEARCH_FRAGMENT = CustomerActivityNav("/activity/search", SearchFrom.CUSTOMER.from)
    }
}

/** A page route together with the "from" value the page is opened with. */
class CustomerActivityNav(val path: String, val from: String) {

    /** A route request that opens [path] from [context] with the "from" extra set. */
    fun activityNav(context: Context): RouteBuilder =
        RouteBuilder3(context, path).withString("from", from)
}

/** Starts this route request. */
fun RouteBuilder.navigation() = navigate()
