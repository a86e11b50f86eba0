/*
 * Receives one conversation translation and adds it to ConversationActivity's log. The side and
 * source text are fixed when the callback is built, so each request needs its own instance. Both
 * outcomes hide the loading view first; a failure also shows a toast.
 */
package app.listeners2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.ConversationActivity;

import translation.TranslationTask;

public class ConversationTranslationCallback implements TranslationTask.TranslateCallback {

    public final ConversationActivity activity;
    public final String side;
    public final String sourceText;

    public ConversationTranslationCallback(ConversationActivity activity, String side, String sourceText) {
        this.activity = activity;
        this.side = side;
        this.sourceText = sourceText;
    }

    @Override
    public void onFailure(String error) {
        Log.d("ConversationActivity", "onFailure: " + error);
        activity.loading_container.setVisibility(View.GONE);
        Toast.makeText(activity, "translation not found!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String translatedText) {
        Log.d("ConversationActivity", "onSuccess: " + translatedText);
        activity.loading_container.setVisibility(View.GONE);

        // activity.conv picks the target: false sends the pair to logConversation, true to
        // logMessage.
        if (!activity.conv) {
            // Only "left", in any letter case, uses fromLanguageFlag; any other side value, even
            // "Left " with a trailing space, uses toLanguageFlag.
            if (side.equalsIgnoreCase("left")) {
                activity.logConversation(sourceText, translatedText, side, ConversationActivity.fromLanguageFlag);
            } else {
                activity.logConversation(sourceText, translatedText, side, ConversationActivity.toLanguageFlag);
            }
        } else {
            if (side.equalsIgnoreCase("left")) {
                activity.logMessage(sourceText, translatedText, side, ConversationActivity.fromLanguageFlag);
            } else {
                activity.logMessage(sourceText, translatedText, side, ConversationActivity.toLanguageFlag);
            }
        }
    }
}
