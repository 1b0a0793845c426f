package app.model

/**
 * Marker interface.
 */
interface ReaderMarker
