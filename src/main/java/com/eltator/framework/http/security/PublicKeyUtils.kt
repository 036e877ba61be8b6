package com.eltator.framework.http.security

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/** RSA public keys given as Base64 text (X.509). */
object PublicKeyUtils {
    @JvmStatic
    fun getPublicKey(keyText: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)))
}
