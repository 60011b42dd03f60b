/*
 * Shows the daily reminder each time the work runs. It makes sure the notification channel exists,
 * builds a notification whose tap opens MainActivity and dismisses itself, and posts it under a
 * fixed id.
 */
package com.telralin.mechanicalengineeringdictionary.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;

import com.telralin.mechanicalengineeringdictionary.MainActivity;
import com.telralin.mechanicalengineeringdictionary.R;

/**
 * The daily reminder: a notification that opens the word list.
 */
public final class ReminderWorker extends Worker {
    /**
     * The channel created in doWork and the builder's channel must share this id; a notification
     * posted to a channel that does not exist is not shown.
     */
    public static final String CHANNEL_ID = "daily_reminder";

    public ReminderWorker(Context context) {
        super(context);
    }

    @Override
    public final void doWork() {
        Context context = getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel that already exists only refreshes its name, so doing it on every run
        // is harmless and guarantees the channel exists before notify.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // Request code 0 with the same intent gives every run the same PendingIntent, and the
        // immutable flag stops its target from being changed.
        PendingIntent openList = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_favorite)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openList)
                .setAutoCancel(true)
                .build();
        // Because the id is fixed, a new reminder replaces one still showing instead of adding a
        // second.
        manager.notify(1, notification);
    }
}
