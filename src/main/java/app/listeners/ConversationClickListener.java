/*
 * Opens the voice conversation screen from its home screen tile through DashboardNavigator, which
 * may try the conversation interstitial first and always logs the tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.ConversationActivity;

import config.AppConfig;

/**
 * Conversation tile: opens the voice conversation.
 */
public class ConversationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConversationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // False records a tile tap, so MainActivity.isDrawerOpen is cleared rather than set.
        DashboardNavigator.open(activity, new Intent(activity, ConversationActivity.class), AppConfig.dashboardConversationInterstitial, "Conversation_Button", false);
    }
}
