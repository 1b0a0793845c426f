/*
 * Access levels that API data can carry, from least to most access.
 */
package nl.selsaren.bravazo.data.api.model

/**
 * Moshi maps JSON strings to these constants by name, so values must match the API's spelling
 * exactly.
 */
enum class AccessLevelDto {
    Visitor,
    Registered,
    Subscriber,
}
