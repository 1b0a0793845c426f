package app.state

/** How the main screen shows around the current screen: with or without the bottom navigation. */
enum class ConsentState {
    Default,
    NoBottomNavView,
}
