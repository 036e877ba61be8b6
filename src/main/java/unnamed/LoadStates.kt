package unnamed

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    companion object {
        /**
         * Shared starting value with all three states set to LoadState.NotLoading.Incomplete.
         */
        val DEFAULT = LoadStates(
            refresh = LoadState.NotLoading.Incomplete,
            prepend = LoadState.NotLoading.Incomplete,
            append = LoadState.NotLoading.Incomplete
        )
    }
}
