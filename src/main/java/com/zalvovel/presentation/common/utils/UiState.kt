/*
 * Empty marker interfaces that type BaseViewModel's state, event and effect.
 */
package com.zalvovel.presentation.common.utils

interface UiState

interface UiEvent

interface UiSideEffect
