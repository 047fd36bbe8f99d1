/*
 * Schedules a daily repeating clean alarm and handles it when it fires. scheduleCleaning registers
 * a broadcast PendingIntent aimed at this receiver. When that broadcast arrives with no action,
 * the work is handed to ScheduledService through JobIntentService. A broadcast that carries any
 * action instead registers the alarm again.
 */
package com.dravevik.autoramcachememorycleaner.reciever

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock

import androidx.core.app.JobIntentService

import com.dravevik.autoramcachememorycleaner.service.ScheduledService

class CleanReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The alarm intent built in scheduleCleaning has no action, so alarm deliveries take this
        // branch.
        if (intent.action == null){
            val appContext = context.applicationContext
            val mIntent = Intent(context, ScheduledService::class.java)
            val mComponent = ComponentName(appContext, ScheduledService::class.java)
            val mJobId = 1337 // Number of job in service.
            JobIntentService.enqueueWork(appContext, mComponent, mJobId, mIntent)
        } else scheduleCleaning(context)
    }
    companion object {
        @JvmStatic
        fun scheduleCleaning(context: Context){
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val i = Intent(context, CleanReceiver::class.java)
            val pi: PendingIntent
            pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE)
            } else PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
            // ELAPSED_REALTIME doesn't wake the device. The first run comes 3,600,000 ms (one
            // hour) from now and then repeats every 86,400,000 ms (one day). Registering an equal
            // PendingIntent again replaces the earlier alarm.
            am.setRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000 * 60 * 60,
                1000 * 60 * 60 * 24.toLong(), // millisec * second * minutes *.... * days
                pi
            )
        }
    }

}
