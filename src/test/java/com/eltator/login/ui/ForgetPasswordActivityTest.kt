package com.eltator.login.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LoginRoutes
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordActivityTest {
    @After fun signOut() = SignedIn.signOut()

    /** The login screen's "forgot password": the code screen, the account typed and a code sent to it. */
    private fun sendACode(): ForgetPasswordActivity {
        SignedIn.server()
        LoginRoutes.OUTBOX.remove(SignedIn.ACCOUNT)
        val launcher = Robolectric.buildActivity(com.eltator.home.ui.MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.tv_forget_password)!!.performClick()
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java, LoginActivityTest.startedFrom(login)).setup().get()
        SignedIn.idleUntil("the code screen") { forget.findViewById<View>(R.id.etAccount) != null }
        forget.findViewById<EditText>(R.id.etAccount)!!.setText(SignedIn.ACCOUNT)
        forget.findViewById<View>(R.id.tvSendContainer)!!.performClick()
        SignedIn.idleUntil("the code") { LoginRoutes.OUTBOX[SignedIn.ACCOUNT] != null }
        return forget
    }

    @Test
    fun aWrongCodeShowsItsErrorAndStays() {
        val forget = sendACode()
        val wrong = if (LoginRoutes.OUTBOX[SignedIn.ACCOUNT] == "000000") "111111" else "000000"
        forget.findViewById<EditText>(R.id.et_verification_code)!!.setText(wrong)
        forget.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val error = forget.findViewById<TextView>(R.id.tv_get_code_error)!!
        SignedIn.idleUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals(forget.getString(R.string.login_verify_code_error), error.text.toString())
        assertTrue(!forget.isFinishing)
    }
}
