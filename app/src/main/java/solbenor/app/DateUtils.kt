/*
 * Converts epoch-millisecond timestamps to Date, formats dates for display and checks whether two
 * moments fall on the same calendar day, all in the device's default locale and time zone.
 */
package solbenor.app

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getDateFromMillis(millis: Long): Date {
  val cal = Calendar.getInstance()
  cal.timeInMillis = millis
  return cal.time
}

/**
 * Gets formatted date for display.
 * @param millis - timestamp in millis.
 * @param context - current context.
 * @returns formatted date String.
 */
fun getFormattedDateFromMillis(millis: Long, context: Context): String {
  return formatDate(getDateFromMillis(millis))
}

fun formatDate(date: Date): String {
  // SHORT style yields a compact numeric date whose field order follows the locale.
  val formatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
  return formatter.format(date)
}

fun areDatesTheSame(millis1: Long, millis2: Long): Boolean {
  val date1 = getDateFromMillis(millis1)
  val date2 = getDateFromMillis(millis2)

  return areDatesTheSame(date1, date2)
}

fun areDatesTheSame(date1: Date, date2: Date): Boolean {
  // Each date becomes its year, month and day digits, so 08:00 and 23:30 on one local day both
  // give the same string and compare equal.
  val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

  return sdf.format(date1) == sdf.format(date2)
}
