/*
 * Empty entry-point type that the date-picker base casts its generated component to.
 */
package app.dialogs;

public interface DatePickerDialogEntryPoint {
}
