/*
 * Loads the country list on the IO dispatcher, keeps only matches when a keyword is given, then
 * refills a shared list in place and signals observers once it is ready.
 */
package com.eltator.login.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogSelector

class LoginSelectCountryCodeVM : BaseBizVM() {

    /**
     * Receives a new CatalogSelector(Op.ALL) after every refill, telling observers to re-read all
     * of countryCodes.
     */
    val countryCodeState = MutableLiveData<CatalogSelector>()

    val countryCodes = mutableListOf<CountryUtils.Country>()

    fun queryCountryCodes(context: Context, keyWord: String) {
        launchBiz {
            val allCountryCode = withContext(Dispatchers.IO) {
                // A null result becomes an empty list, so the list is still cleared and observers
                // still notified.
                val all = CountryUtils.queryCountries(context) ?: emptyList()
                // Keep countries whose dial code or name contains the keyword, ignoring case
                if (keyWord.isNotEmpty()) {
                    val result = mutableListOf<CountryUtils.Country>()
                    all.forEach {
                        // This is a substring test, so "AU" lowercased to "au" matches "Australia"
                        // anywhere in the name.
                        if (it.dialCode.lowercase(Locale.ROOT)
                                .indexOf(keyWord.lowercase(Locale.ROOT)) >= 0 || it.name.lowercase(
                                Locale.ROOT
                            ).indexOf(keyWord.lowercase(Locale.ROOT)) >= 0
                        ) {
                            result.add(it)
                        }
                    }
                    result
                } else {
                    all
                }
            }
            // Mutated in place after the query ends, so earlier references see the new contents
            // and keep old results until then.
            countryCodes.clear()
            countryCodes.addAll(allCountryCode)
            countryCodeState.value = CatalogSelector(Op.ALL)
        }
    }

}
