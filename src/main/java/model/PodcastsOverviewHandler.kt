package model

/** The state of the podcasts overview's toolbar: whether it shows the search icon. */
data class PodcastsOverviewHandler(val searchIcon: Boolean)
