/*
 * Holds an index together with a start and an end offset as one immutable value.
 */
package app.io

internal class SegmentBounds(
  val index: Int,
  val start: Long,
  val end: Long,
)
