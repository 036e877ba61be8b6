/*
 * Names the five display states a screen can switch between.
 */
package com.eltator.baseui

enum class UiState {
    CONTENT, EMPTY, ERROR, REFRESH, LOADING
}
