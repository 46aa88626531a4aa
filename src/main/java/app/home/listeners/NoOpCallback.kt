/*
 * A callback that does nothing, used as the picker's cancel action.
 */
package app.home.listeners

object NoOpCallback : Function0<Unit> {
    override operator fun invoke() {
        // no-op
    }
}
