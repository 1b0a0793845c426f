package dateformat

/** How a date is shown on screen (see DisplayDateFormatter). */
enum class DateFormatStyle {
    /** A date such as "12 maart 2024". */
    Readable,

    /** A date with its weekday, such as "dinsdag 12 maart 2024". */
    LongReadable,

    /** A short date such as "12 mrt". */
    ShortReadable,

    /** The time of day, such as "14:05". */
    Time,
}
