package unnamed

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    companion object {
        /**
         * Shared starting value with all three states set to LoadState.c.c.
         */
        val DEFAULT = LoadStates(
            refresh = LoadState.c.c,
            prepend = LoadState.c.c,
            append = LoadState.c.c
        )
    }
}
