package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the overlay is doing. */
sealed class OverlayState

/** Nothing open: only the bar shows. */
object IdleState : OverlayState()

/** A result or menu window is open over the screen. */
object OpenState : OverlayState()

/** Work (capture, prompt) is running. */
object BusyState : OverlayState()

/** Text of a selected area is being read. */
object RecognizingState : OverlayState()

/** The overlay's current state, as a flow. */
object FloatingState {
    private val state = MutableStateFlow<OverlayState>(IdleState)

    @JvmField
    val flow: StateFlow<OverlayState> = state

    @JvmStatic
    fun getCurrentState(): OverlayState = state.value

    @JvmStatic
    fun setState(newState: OverlayState) {
        state.value = newState
    }
}
