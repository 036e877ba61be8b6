package unnamed

/** The cipher that device data is sealed with before upload: AES in ECB mode with PKCS#5 padding. */
object CipherConfig {
    const val transformation = "AES/ECB/PKCS5Padding"
}
