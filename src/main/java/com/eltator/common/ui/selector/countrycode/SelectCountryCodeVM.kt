/*
 * Loads the country dial-code list on the IO dispatcher and filters it by keyword. It copies the
 * result into countryCodes, then posts an all-rows refresh that SelectCountryCodeDialog observes.
 */
package com.eltator.common.ui.selector.countrycode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotifyRvRefresh

class SelectCountryCodeVM : BaseBizVM() {

    val countryCodeResult = MutableLiveData<NotifyRvRefresh>()
    val countryCodes = ArrayList<CountryUtils.Country>()
    fun queryCountCode(context: Context, keyWord: String) {
        launch {
            val allCountryCode =
                withContext(Dispatchers.IO) {
                    val countries = (CountryUtils.queryCountries(context)
                        ?: emptyList()).run {
                        // Filtering is a case-insensitive substring match on dial code or name, so
                        // keyword "ch" keeps a country named "China". An empty keyword keeps every
                        // country, and a null query result becomes an empty list.
                        if (keyWord.isNotEmpty()) {
                            this.filter {
                                it.dialCode.lowercase().indexOf(keyWord.lowercase()) >= 0 ||
                                        (it.name.lowercase().indexOf(keyWord.lowercase()) >= 0)
                            }
                        } else this
                    }
                    return@withContext countries
                }
            // countryCodes is refilled before the LiveData is set, so observers read the new
            // contents.
            countryCodes.clear()
            countryCodes.addAll(allCountryCode)
            countryCodeResult.value = NotifyRvRefresh(Op.ALL)
        }
    }
}
