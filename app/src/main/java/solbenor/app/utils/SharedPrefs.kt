/*
 * Static accessors over one shared SharedPreferences instance that store rating-prompt state:
 * whether the app was rated, a day/month string and two counters. The sharedPreferences field must
 * be assigned before any accessor runs, because each accessor dereferences it with !! and throws
 * if it is still null. Setters write through apply, so values are saved in the background.
 */
package solbenor.app.utils

import android.content.SharedPreferences

class SharedPrefs {

    companion object {
        var sharedPreferences: SharedPreferences? = null

        @JvmStatic
        fun getHasRatedApp(): Boolean {
            return sharedPreferences!!.getBoolean("has_rated_app", false)
        }
        @JvmStatic
        fun setHasRatedApp() {
            val editor = sharedPreferences!!.edit()
            // Only ever writes true; no method in this class clears the flag.
            editor.putBoolean("has_rated_app", true)
            editor.apply()
        }
        /**
         * Returns "-1" until a value is saved, and that never equals a real day/month key, so
         * Utils.isNextDay reports true until then.
         */
        @JvmStatic
        fun getNotNowDM(): String? {
            // `day/month`
            return sharedPreferences!!.getString("not_now_day_month", "-1")
        }
        @JvmStatic
        fun setNotNowDM(dayMonth: String?) {
            // `day/month`
            val editor = sharedPreferences!!.edit()
            editor.putString("not_now_day_month", dayMonth)
            editor.apply()
        }
        @JvmStatic
        fun getNextRateCounter() : Int {
            return sharedPreferences!!.getInt("next_rate_app_counter", 0)
        }
        @JvmStatic
        fun setNextRateCounter(num : Int) {
            val editor = sharedPreferences!!.edit()
            editor.putInt("next_rate_app_counter", num)
            editor.apply()
        }
        // Next rating count
        @JvmStatic
        fun getNextRateCount() : Int{
            // Defaults to -1 when unset, whereas the counter read by getNextRateCounter defaults
            // to 0.
            return sharedPreferences!!.getInt("next_rate_app_count", -1)
        }
        // Next rating count
        @JvmStatic
        fun setNextRateCount(number : Int) {
            val editor = sharedPreferences!!.edit()
            editor.putInt("next_rate_app_count", number)
            editor.apply()
        }
    }
}
