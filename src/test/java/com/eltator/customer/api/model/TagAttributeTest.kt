package com.eltator.customer.api.model

import android.graphics.Color
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A customer tag's colours as the server sends them: missing ones take the defaults, bad ones show white. */
@RunWith(RobolectricTestRunner::class)
class TagAttributeTest {

    @Test
    fun tagColoursFallBackToDefaultsOrWhite() {
        val gson = Gson()
        val sent = gson.fromJson("""{"textColor":"#FF0000","backgroundColor":"not a colour"}""", TagAttribute::class.java)
        assertEquals(Color.RED, sent.textColorInt)
        assertEquals(Color.WHITE, sent.backgroundColorInt)
        val none = gson.fromJson("{}", TagAttribute::class.java)
        assertEquals(Color.parseColor("#848CA4"), none.textColorInt)
        assertEquals(TagAttribute.DEFAULT.backgroundColorInt, none.backgroundColorInt)
    }
}
