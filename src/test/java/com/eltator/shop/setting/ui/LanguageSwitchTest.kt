/*
 * Checks switching the app to Japanese from the shop tab when a language pack is already on disk.
 * Before the launcher starts, the pack file is written into LanguageLoader's languageDir, which is
 * read by reflection. The test opens the language dialog, picks the Japanese row and confirms. It
 * then checks the saved locale and that Restring answers the pack's string for Japanese. The saved
 * language, the JVM default locale, the merchants' stored language and the pack file all outlive a
 * test, so the teardown resets each one.
 */
package com.eltator.shop.setting.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.AppLanguage
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.language.LanguageLoader
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocaleManager
import dev.b3nedikt.restring.Restring

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {
    /**
     * Captured when the test instance is made, before the switch can change the JVM default.
     */
    private val defaultLocale = Locale.getDefault()
    /**
     * A getter, so each access reads languageDir again; isAccessible lets the field be read even
     * if it is not public.
     */
    private val pack get() = File(LanguageLoader::class.java.getDeclaredField("languageDir").apply { isAccessible = true }.get(LanguageLoader) as File, "ja.json")

    @After fun restore() {
        SignedIn.signOut()
        LocaleManager.saveLanguage(AppLanguage.EN)
        Locale.setDefault(defaultLocale)
        pack.delete()
        // Sets every merchant's language back to en, so later tests start in English.
        SignedIn.server().data.array("merchants").forEach { (it as JsonObject).addProperty("language", "en") }
    }

    /**
     * An exact measure spec of px pixels, used to give the list a size to lay out its rows in.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    @Test
    fun pickingJapaneseOnTheShopTabSavesItAndLoadsItsStrings() {
        SignedIn.enter()
        // the Japanese pack as an earlier download left it in the app's language folder
        pack.writeText("""{"Common_SettingStore": "ストアを設定"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single().requireView().findViewById<View>(R.id.language_setting)!!.performClick()
        SignedIn.idleUntil("the language dialog") { main.supportFragmentManager.fragments.any { it is LanguageSwitchDialogFragment && it.view != null } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<LanguageSwitchDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Finds the row by its label among the bound children; it is null until layout has bound
        // that row.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "日本語" }
        SignedIn.idleUntil("the languages") { dialog.adapter.itemCount > 0 }
        // A RecyclerView binds rows only during layout, so each poll measures and lays the list
        // out at 1000×4000, enough to bind rows down to the Japanese one.
        SignedIn.idleUntil("the Japanese row") { list.measure(exactly(1000), exactly(4000)); list.layout(0, 0, 1000, 4000); row() != null }
        row()!!.performClick()
        dialog.requireView().findViewById<View>(R.id.ok)!!.performClick()
        // dialog.view becomes null once the dialog is dismissed and its view destroyed, which the
        // test takes as the choice being applied.
        SignedIn.idleUntil("the dialog to close") { dialog.view == null }
        assertEquals(AppLanguage.JA, LocaleManager.getSavedLocale())
        // the stored Japanese pack is what Restring now answers for Japanese
        assertEquals("ストアを設定", Restring.a().getStrings()[AppLanguage.JA.locale]?.get("Common_SettingStore")?.toString())
    }
}
