/*
 * Signals a problem with an issue's content, carried only as message.
 */
package nl.selsaren.newspaperreader.exceptions

class IssueContentException(message: String) : Exception(message)
