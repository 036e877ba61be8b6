package unnamed

import java.io.File

/** What a chat file bubble does with its downloaded [File] when tapped (the file menu). */
typealias MessageAction = (File) -> Unit
