package com.eltator.framework.log

import org.junit.Assert.assertEquals
import org.junit.Test

/** What the masking log printer writes for a line that names personal fields. */
class SensitiveDataMaskerTest {

    @Test
    fun aKnownFieldsValueIsMaskedAndItsNameAndOtherFieldsKept() {
        assertEquals(
            """{"buyerPhone":"13812***678","email":"m**@example.com","note":"phone soon"}""",
            SensitiveDataMasker.maskText("""{"buyerPhone":"13812345678","email":"mei@example.com","note":"phone soon"}"""),
        )
    }
}
