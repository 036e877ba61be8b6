/*
 * Loads the country list off the main thread, filters it by a keyword and publishes the result.
 * The matches are copied into the shared countries list, and then a full-refresh signal is posted
 * to countryListState. Observers should read countries only after that signal arrives.
 */
package com.eltator.order.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotifyRvRefresh

class DraftSelectCountryCodeVM : BaseBizVM() {

    val countryListState = MutableLiveData<NotifyRvRefresh>()
    val countries = ArrayList<CountryUtils.Country>()

    fun queryCountCode(context: Context, keyWord: String) {
        // The filtering runs on Dispatchers.IO. The list swap and the refresh post happen after
        // withContext returns, back in the task's own context.
        launchTask {
            val matched =
                withContext(Dispatchers.IO) {
                    // A null country list becomes empty. A keyword matches either the dial code or
                    // the name as a case-insensitive substring; for example, "an" matches
                    // "France".
                    CountryUtils.queryCountries(context).orEmpty().let {
                        if (keyWord.isNotEmpty()) {
                            it.filter { country ->
                                country.dialCode.lowercase(Locale.ROOT)
                                    .contains(keyWord.lowercase(Locale.ROOT)) || country.name.lowercase(
                                    Locale.ROOT
                                ).contains(keyWord.lowercase(Locale.ROOT))
                            }
                        } else {
                            it
                        }
                    }
                }
            // The list is refilled before the refresh is posted, so an observer reacting to Op.ALL
            // sees the new contents.
            countries.clear()
            countries.addAll(matched)
            countryListState.value =
                NotifyRvRefresh(operation = Op.ALL)
        }
    }
}
