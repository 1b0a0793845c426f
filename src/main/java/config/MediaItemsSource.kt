package config

/** The source of the items that media browsers can browse; this player offers none. */
class MediaItemsSource
