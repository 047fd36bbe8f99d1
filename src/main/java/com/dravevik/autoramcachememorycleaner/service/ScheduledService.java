/*
 * Runs the automatic clean on the JobIntentService background thread, deleting all targets with no
 * binding and no per-file callback, so nothing is drawn. The freed byte count is ignored, and the
 * AppState flags are left untouched.
 */
package com.dravevik.autoramcachememorycleaner.service;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import state.AppState;

/**
 * The daily automatic clean: deletes the target files with no screen.
 */
public class ScheduledService extends JobIntentService {
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        new AppState(this, null).run(true, null);
    }
}
