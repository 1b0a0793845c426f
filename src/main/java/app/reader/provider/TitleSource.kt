package app.reader.provider

/**
 * Handed to the newspaper reader by the app; the reader reads no member of it.
 */
interface TitleSource
