package com.zalvovel.presentation.common.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every screen view model: one Compose-observed State, events in through setEvent and
 * one-off effects out through effect.
 */
abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : UiSideEffect> : ViewModel() {

    abstract fun setInitState(): State

    abstract fun onEvent(event: Event)

    /**
     * Lazy, so setInitState runs on first use and not inside the base constructor, before the
     * subclass's properties are set.
     */
    private val initialState: State by lazy { setInitState() }

    private val _state: MutableState<State> by lazy { mutableStateOf(initialState) }
    val state: State get() = _state.value

    /**
     * A rendezvous channel: each effect goes to one collector, and an effect sent while no one
     * collects waits until the screen collects again.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun setEvent(event: Event) {
        onEvent(event)
    }

    fun setState(reducer: State.() -> State) {
        // A read followed by a write, with no lock; writes are meant to come from the main thread
        // only.
        _state.value = state.reducer()
    }

    // State is written on the main thread, so reducers run from IO work are handed over there.
    suspend fun setSuspendedState(reducer: State.() -> State) {
        withContext(Dispatchers.Main) { setState(reducer) }
    }

    fun setEffect(builder: () -> Effect) {
        // The effect is built at call time, so it holds the values as they were at the moment of
        // the event.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
