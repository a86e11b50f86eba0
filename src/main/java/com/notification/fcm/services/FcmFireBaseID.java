/*
 * Subscribes to two topics whenever a new messaging token is issued.
 */
package com.notification.fcm.services;

import android.util.Log;

import androidx.constraintlayout.core.state.TopicSubscription;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.async.DispatchAdapter;

public class FcmFireBaseID extends FirebaseMessagingService {

    public static final boolean subscribeToTopics() {
        try {
            // Both onSuccessTask continuations run later. The method returns false only if
            // scheduling them throws, not if a subscription fails afterwards.
            FirebaseMessaging.c().j.onSuccessTask(new DispatchAdapter("voice.translator.alllanguages.translator.voice.free"));
            FirebaseMessaging.c().j.onSuccessTask(new TopicSubscription("expert_main_debug", 1));
            return true;
        } catch (Exception e) {
            Log.e("FirebaseMessaging", e.toString());
            return false;
        }
    }

    @Override
    public void onNewToken(String token) {
        subscribeToTopics();
    }
}
