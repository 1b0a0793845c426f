package app.action

interface ActionHandler<T, O> {
    suspend fun handle(action: T): O
}
