package com.cyrodor.baselibrary.mvp.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppNavigator;
import unnamed.AppUtils;

/**
 * Receives the daily study reminder alarm (AppNavigator.scheduleReminderAlarm): shows the reminder
 * notification and sets the alarm for the next day.
 */
public final class ReminderAlarmReceiver extends BroadcastReceiver {
    static final String ACTION_REMINDER_ALARM = "com.cyrodor.baselibrary.mvp.action.REMINDER_ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_REMINDER_ALARM.equals(intent.getAction())) {
            return;
        }
        AppUtils.showNotifications(context);
        AppNavigator.scheduleReminderAlarm(context, false);
    }
}
