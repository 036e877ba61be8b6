package unnamed

/** The app logger under its tagger name: `LogTagger.tag(...)`, `LogTagger.debug(...)`. */
typealias LogTagger = Logger2.LogTagger
