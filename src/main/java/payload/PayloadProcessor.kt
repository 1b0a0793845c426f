package payload

import app.model.PushPayload

/** Turns a received push message into the payload of a notification. */
interface PayloadProcessor<T> {
    fun process(id: String, message: T): PushPayload
}
