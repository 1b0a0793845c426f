package config

/**
 * Configuration the app may hand to the newspaper reader; the reader reads no member of it.
 */
interface AppConfig
