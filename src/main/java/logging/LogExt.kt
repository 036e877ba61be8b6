package logging

import unnamed.Logger2

/** Logs this text at debug level with the app logger. */
fun String.log() {
    Logger2.debug(this)
}
