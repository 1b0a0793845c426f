/*
 * Declares a handler that takes a Newspaper and a flag for ignoring metering, and returns a
 * DownloadEvent inside Result.
 */
package app.action

import app.model.DownloadEvent
import app.model.Newspaper

interface IssueMeteringHandler : ActionHandler<IssueMeteringHandler.Action, Result<DownloadEvent>> {
    sealed class Action {
        data class Issue(val newspaper: Newspaper, val isMeteringIgnored: Boolean) : Action()
    }
}
