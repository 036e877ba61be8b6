package com.eltator.baseui.rv

internal class LoadMoreDecorationFix2(
    decoration: LoadMoreDecoration
) : () -> LoadMoreDecoration.State {

    override fun invoke(): LoadMoreDecoration.State {
        val state = LoadMoreDecoration.State()
        state.Entry()
        // Building the state never completes: it always ends in a NullPointerException
        throw NullPointerException()
    }
}
