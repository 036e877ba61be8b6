package com.eltator.configurationcenter

/**
 * A RuntimeException that is visible only inside its module and carries only a message.
 */
internal class QuitException(message: String) : RuntimeException(message)
