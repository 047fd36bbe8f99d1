/*
 * Turns the auto-clean checkbox on or off by scheduling the repeating clean alarm through
 * CleanReceiver or cancelling it. It also serves as a task continuation that logs whether a
 * Crashlytics session report was enqueued and deletes the report's file on success. The owner is
 * cast to a different type in each callback, so each callback needs an owner of the matching type
 * or it throws ClassCastException.
 */
package app.settings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference

import com.dravevik.autoramcachememorycleaner.UI.SettingsActivity
import com.dravevik.autoramcachememorycleaner.reciever.CleanReceiver

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import crashlytics.ReportCoordinator
import crashlytics.SessionReport
import logging.LoggerHolder

class AutoCleanToggleListener(owner: Any) : Preference.OnPreferenceChangeListener, Continuation<Any, Any> {
    val owner = owner
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean{
        // This cast throws unless the owner is a PrefsFragment, and it lets requireContext be
        // called on owner below.
        owner as SettingsActivity.PrefsFragment
        // The checkbox still holds its previous state while the change is reported
        if (!(preference as CheckBoxPreference).isChecked){
            //enable the repeating clean alarm
            val appContext = owner.requireContext().applicationContext
            CleanReceiver.scheduleCleaning(appContext)
        } else {
            //disable now
            val appContext = owner.requireContext().applicationContext
            val am = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // This intent is built the same way as in scheduleCleaning, with the same receiver, no
            // action and request code 0.
            val i = Intent(appContext, CleanReceiver::class.java)
            val pi: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pi = PendingIntent.getBroadcast(appContext, 0, i, PendingIntent.FLAG_IMMUTABLE)
            } else {
                pi = PendingIntent.getBroadcast(
                    appContext, 0, i,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            am.cancel(pi)
        }
        // Returning true lets the preference store and show the new value in both branches.
        return true
    }

    override fun then(task: Task<Any>): Any {
        owner as ReportCoordinator
        // The result is returned as a Boolean: true once the report is enqueued, even if its file
        // can't be deleted, and false when the task failed.
        return if (task.isSuccessful()) {
            val report = task.getResult() as SessionReport
            val logger = LoggerHolder.instance
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId())

            val reportFile = report.getReportFile()
            // delete() returns false instead of throwing, so a file that can't be deleted only
            // leads to a warning.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.path)
            }
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
            false
        }
    }
}
