/*
 * Runs a text translation screen. onCreate binds the layout's views into fields, many of them
 * static, hands each button a listener built with this activity, and ends by setting English to
 * Spanish as the default languages. translateText shows a loading panel and echoes the input and
 * the language pair, then attaches a callback to a translation task: on success it writes a
 * history row through TranslationDatabase and reveals the result controls, and on failure it hides
 * the loader and shows a toast. The language picker lists MainActivity.languages, filtered by the
 * search box, and that shared list is cleared when leaving through back. The TextToSpeech engine
 * and two broadcast receivers are created in onCreate and released in onDestroy, which also resets
 * the shared language selection state.
 */
package com.example.translatorcamera.Modules;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.voice.translator.alllanguages.translator.voice.free.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import app.conversation.TranslationDatabase;

import app.listeners2.BackClickListener;
import app.listeners2.ClearClickListener;
import app.listeners2.CopyInputListener;
import app.listeners2.CopyTranslationListener;
import app.listeners2.EditQueryListener;
import app.listeners2.FavoriteToggleListener;
import app.listeners2.HideLanguagesListener;
import app.listeners2.LanguageOneReceiver;
import app.listeners2.LanguageTwoReceiver;
import app.listeners2.PickSourceLanguageAndClearFilterListener;
import app.listeners2.PickSourceLanguageListener;
import app.listeners2.PickTargetLanguageFromFlagListener;
import app.listeners2.PickTargetLanguageListener;
import app.listeners2.PremiumClickListener;
import app.listeners2.SpeakFromClickListener;
import app.listeners2.SpeakInputListener;
import app.listeners2.SwitchLanguagesListener;
import app.listeners2.TranslateClickListener;
import app.listeners2.ZoomTextClickListener;

import adapters.LanguageAdapter;

import config.AppConfig;

import ads.AdConfig;
import ads.AdUtils;
import ads.AppSettings;
import ads.BannerAds;
import ads.LanguageItem;

/**
 * Each listener and receiver is constructed with this instance, so it holds a reference through
 * which it can reach the public fields below.
 */
public class TranslationActivity extends AppCompatActivity {
    // user xml variables
    public FrameLayout nativeAdFrame, frameContainer;
    public CardView nativeAdCard;
    public FrameLayout bannerContainer;

    /**
     * Static view fields outlive a single instance of the screen; every onCreate reassigns them,
     * so they refer to the views of the most recently created activity.
     */
    public static TextView titleText;
    public static TextView translateButton;
    public static ImageView backButton, premiumButton;
    public static ImageView clearTextButton, favoriteButton, switcherButton,
            speakerFromButton, speakFromButton, speakerButton;
    public static TextView translateFromText, translateToText;
    public static TextView fromToText;

    public static ImageView flagToImage, copyFromButton, copyToButton, zoomButton;
    public static ImageView editQueryButton;
    public static TextView langToText;
    public static CircleImageView flagFromImage;
    public static TextView langFromText;
    public EditText inputText;
    public static ConstraintLayout langsFrame;
    public ImageView endButton;
    public EditText searchEdit;
    // database class objects
    public TranslationDatabase database = new TranslationDatabase(this);
    public int counter = 0;
    /**
     * Row id of the last history entry inserted after a successful translation; stays -1 until an
     * insert succeeds, and a failed insert leaves the previous value in place.
     */
    public int rowId = -1;
    public String fromLanguageName;
    public String toLanguageName;
    public String fromLanguageCode, toLanguageCode;
    public TextToSpeech textToSpeech;
    public LinearLayout loadingContainer;
    public RecyclerView recyclerView;
    /**
     * Static codes read by speech recognition and the speaker button; onCreate sets them to en and
     * es, while onBackPressed and onDestroy reset them to empty strings.
     */
    public static String sourceLanguageCode, targetLanguageCode;
    public LanguageAdapter adapter;
    public HashSet<LanguageItem> filteredLanguageSet;
    public ArrayList<LanguageItem> filteredLanguages;
    /**
     * Stored in each history row's translation_name column; onCreate sets it to english-spanish.
     */
    public static String translationName;
    public LanguageOneReceiver languageOneReceiver;
    public LanguageTwoReceiver languageTwoReceiver;
    /**
     * Sets the engine's language from a language tag such as es through Locale.forLanguageTag,
     * then speaks with QUEUE_FLUSH, which drops any utterance still playing. Any exception, for
     * example when textToSpeech is still null, is printed and swallowed.
     */
    public static void speak(TranslationActivity translationActivity, String text, String targetLanguageCode) {
        try {
            translationActivity.textToSpeech.setLanguage(Locale.forLanguageTag(targetLanguageCode));
            translationActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A View created here has never been attached to a window, so its window token is null
            // and the call below then has no window to hide the keyboard from.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The arguments are language codes plus the text. For example, en, es and a text put the label
     * en-es into fromToText, and the text is echoed into translateFromText before any result
     * exists.
     */
    public void translateText(String fromLanguage, String toLanguage, String text) {
        Log.d("Translations", "translateText: " + fromLanguage + " " + toLanguage + " " + text);
        loadingContainer.setVisibility(View.VISIBLE);

        fromToText.setText(String.format("%s-%s", fromLanguage, toLanguage));
        translateFromText.setText(text);
        // The callback is attached after the task is constructed; onSuccess receives the
        // translated string and onFailure receives an error message.
        translation.TranslationTask translationTask = new translation.TranslationTask(fromLanguage, toLanguage, text);
        translationTask.callback = new translation.TranslationTask.TranslateCallback() {
            @Override
            public void onSuccess(String translatedText) {
                Log.d("Translations", "onSuccess: " + translatedText);
                long id;
                try {
                    // Each success opens a writable database, inserts one row and closes it. Any
                    // exception, including a failure to open, is treated like a failed insert by
                    // setting id to -1, the same value SQLiteDatabase.insert returns on error.
                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("text", text);
                    values.put("translated", translatedText);
                    values.put("translation_name", translationName);
                    // translate_from and translate_to are stored as SQL NULL, so the language pair
                    // is kept only in translation_name.
                    values.put("translate_from", (String) null);
                    values.put("translate_to", (String) null);
                    values.put("favorite", 0);
                    // created_at is formatted as year-month-day hour:minute:second in the device's
                    // local time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    values.put("created_at", sdf.format(new Date()));
                    id = db.insert("translation", null, values);
                    Log.d("DataBaseTranslation", "insertMessage: row_id" + id);
                    db.close();
                } catch (Exception e) {
                    id = -1;
                }
                // The long id is narrowed to int for rowId. A value of -1, whether from insert or
                // from the catch, keeps the previous rowId and leaves the favourite icon
                // unchanged.
                int row = (int) id;
                if (row != -1) {
                    rowId = row;
                    // The new row starts as no favourite.
                    favoriteButton.setImageResource(R.drawable.ic_star_grey);
                }
                // Only on success are the speaker and edit controls shown and the native ad card
                // swapped for the banner container.
                translateToText.setText(translatedText);
                translateFromText.setText(text);
                speakerButton.setVisibility(View.VISIBLE);
                editQueryButton.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                nativeAdCard.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String error) {
                Log.d("Translations", "onFailure: " + error);
                // A failure leaves the previous translation text and rowId as they were.
                loadingContainer.setVisibility(View.GONE);
                Toast.makeText(TranslationActivity.this, "translation not found!", Toast.LENGTH_SHORT).show();
            }
        };
        // Runs on every request, outside both callbacks.
        hideKeyboard(TranslationActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and non-null data is handled. The first entry of
        // RecognizerIntent.EXTRA_RESULTS is shown, put into the input box and translated with the
        // static language codes.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Toast.makeText(this, result.get(0), Toast.LENGTH_SHORT).show();
            inputText.setText(result.get(0));
            translateText(sourceLanguageCode, targetLanguageCode, result.get(0));
            Log.i("spk_trans", "onActivityResult: " + sourceLanguageCode + " to " + targetLanguageCode);
        }
    }

    @Override
    public void onBackPressed() {
        // The first press closes the language picker and stays on this screen; only when the
        // picker is hidden does back leave for MainActivity.
        if (langsFrame.getVisibility() == View.VISIBLE) {
            langsFrame.setVisibility(View.GONE); // Hide the container
        } else {
            // With ads enabled, the four selection indices and the static codes are reset here
            // before leaving; with ads disabled, only MainActivity.languages is cleared here, and
            // onDestroy performs the reset later.
            if (!AdConfig.adsDisabled) {
                AppSettings.thirdSelection = 0;
                AppSettings.fourthSelection = 0;
                AppSettings.firstSelection = 0;
                AppSettings.secondSelection = 0;
                sourceLanguageCode = "";
                targetLanguageCode = "";
                if (AppConfig.interstitialEnabled) {
                    // Both callbacks open MainActivity; onAdFailed also clears
                    // MainActivity.languages.
                    AdUtils.showInterstitial(true, null, new AdUtils.AdCallback() {
                        @Override
                        public void onAdLoaded() {
                            Intent i = new Intent(TranslationActivity.this, MainActivity.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailed() {
                            Intent i = new Intent(TranslationActivity.this, MainActivity.class);
                            startActivity(i);
                            MainActivity.languages.clear();
                        }
                    }, TranslationActivity.this, AppConfig.interstitialAdUnit, true);
                } else {
                    // MainActivity.languages is emptied after the new activity is started, then
                    // finish removes this screen from the back stack.
                    Intent i = new Intent(TranslationActivity.this, MainActivity.class);
                    startActivity(i);
                    MainActivity.languages.clear();
                    finish();
                }
            } else {
                Intent i = new Intent(TranslationActivity.this, MainActivity.class);
                startActivity(i);
                MainActivity.languages.clear();
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        FirebaseRemoteConfig.getInstance();
        titleText = findViewById(R.id.title);
        inputText = findViewById(R.id.text_to_translate);
        translateButton = findViewById(R.id.translate);
        backButton = findViewById(R.id.back);
        premiumButton = findViewById(R.id.premium);
        clearTextButton = findViewById(R.id.clear_text);
        translateFromText = findViewById(R.id.text_translate_from);
        translateToText = findViewById(R.id.text_translate_to);
        favoriteButton = findViewById(R.id.favorit_to);
        flagFromImage = findViewById(R.id.flag_from);
        langFromText = findViewById(R.id.lang_from);
        switcherButton = findViewById(R.id.switcher);
        langToText = findViewById(R.id.lang_to);
        flagToImage = findViewById(R.id.flag_to);
        copyFromButton = findViewById(R.id.copy_from);
        speakerFromButton = findViewById(R.id.speaker_from);
        speakFromButton = findViewById(R.id.speek_from);
        copyToButton = findViewById(R.id.copy_to);
        zoomButton = findViewById(R.id.zoom);
        frameContainer = findViewById(R.id.frameContainer);
        langsFrame = findViewById(R.id.langs_frame_trans);
        endButton = findViewById(R.id.endd_trans);
        nativeAdCard = findViewById(R.id.cardss);
        searchEdit = findViewById(R.id.edt_search);
        editQueryButton = findViewById(R.id.edit_query);
        speakerButton = findViewById(R.id.iv_speaker);
        loadingContainer = findViewById(R.id.loading_container);
        fromToText = findViewById(R.id.from_to_txt);
        bannerContainer = findViewById(R.id.id_bannerad_main);
        ConstraintLayout includedView = findViewById(R.id.zomes);
        ImageView canImage = findViewById(R.id.can);
        recyclerView = findViewById(R.id.recycler_trans);
        nativeAdFrame = findViewById(R.id.lovin_native);
        if (MainActivity.isDrawerOpen) {
            MainActivity.isDrawerOpen = true;
        } else {
            MainActivity.isDrawerOpen = false;
        }
        try {
            // The adapter is built only when MainActivity.languages is non-empty, otherwise
            // adapter stays null; the search watcher below checks the same condition before
            // touching it.
            if (MainActivity.languages != null && MainActivity.languages.size() > 0) {
                adapter = new LanguageAdapter(MainActivity.languages, this);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button becomes INVISIBLE rather than GONE on empty text, so it keeps
                // its space in the layout.
                if (s.length() != 0) {
                    clearTextButton.setVisibility(View.VISIBLE);
                } else {
                    clearTextButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Fades zoomButton from opaque to transparent over 1000 ms and back again, endlessly,
        // because REVERSE mode with INFINITE repeats flips the direction on each cycle.
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        zoomButton.startAnimation(animation);

        // The native card is visible only when native ads are enabled and AdUtils already holds a
        // native view, yet showNativeAd is requested whenever native ads are enabled.
        if (!AdConfig.adsDisabled) {
            if (AppConfig.nativeEnabled) {
                if (AdUtils.nativeAdView != null) {
                    nativeAdCard.setVisibility(View.VISIBLE);
                } else {
                    nativeAdCard.setVisibility(View.GONE);
                }
            } else {
                nativeAdCard.setVisibility(View.GONE);
            }
            if (AppConfig.nativeEnabled) {
                AdUtils.showNativeAd(nativeAdFrame, null, this, "YOUR_NATIVE_AD_UNIT_ID", true);
            }
            // The banner is requested here, but its container is made visible only by a successful
            // translation.
            if (AppConfig.bannerEnabled) {
                BannerAds.showBanner(this, bannerContainer);
            }
        }
        titleText.setText(getString(R.string.translations));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A case-insensitive substring match on the language name: the query an matches
                // Spanish and German, and an empty query matches every language. The adapter's
                // items are replaced by a new list built from the matches, and
                // MainActivity.languages itself is not modified.
                String query = s.toString();
                if (MainActivity.languages != null && MainActivity.languages.size() > 0) {
                    filteredLanguages = new ArrayList<>();
                    filteredLanguageSet = new HashSet<>();
                    for (LanguageItem language : MainActivity.languages) {
                        if (language.name.toLowerCase().contains(query.toLowerCase())) {
                            filteredLanguages.add(language);
                            filteredLanguageSet.addAll(filteredLanguages);
                        }
                    }
                    adapter.items = new ArrayList<>(filteredLanguages);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The engine initialises asynchronously. On SUCCESS, onInit selects English and, if that
        // language is available, sets pitch 0.6 and normal rate 1.0; speak later switches the
        // language on each call.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.ENGLISH);

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getApplicationContext(), "This language is not supported!", Toast.LENGTH_SHORT).show();

                    } else {
                        textToSpeech.setPitch(0.6f);
                        textToSpeech.setSpeechRate(1.0f);
                    }
                }
            }
        });
        // click listeners
        translateButton.setOnClickListener(new TranslateClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        premiumButton.setOnClickListener(new PremiumClickListener(this));
        endButton.setOnClickListener(new HideLanguagesListener(this));
        clearTextButton.setOnClickListener(new ClearClickListener(this));
        flagFromImage.setOnClickListener(new PickSourceLanguageListener(this));
        langFromText.setOnClickListener(new PickSourceLanguageAndClearFilterListener(this));
        switcherButton.setOnClickListener(new SwitchLanguagesListener(this));
        langToText.setOnClickListener(new PickTargetLanguageListener(this));
        flagToImage.setOnClickListener(new PickTargetLanguageFromFlagListener(this));
        copyFromButton.setOnClickListener(new CopyInputListener(this));
        speakerFromButton.setOnClickListener(new SpeakInputListener(this));
        speakFromButton.setOnClickListener(new SpeakFromClickListener(this));
        copyToButton.setOnClickListener(new CopyTranslationListener(this));
        zoomButton.setOnClickListener(new ZoomTextClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
        editQueryButton.setOnClickListener(new EditQueryListener(this));
        // An incoming bundle stored under the key bundle pre-fills the input with
        // history_trans_text, but no translation is started.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            String input = bundle.getString("history_trans_text");
            inputText.setText(input);
        }

        // registering receaver for language changes
        registerReceiver(languageOneReceiver = new LanguageOneReceiver(this), new IntentFilter("trans_lang_1"));
        // Each receiver is kept in a field so that onDestroy can unregister the same instance;
        // they listen for the actions trans_lang_1 and trans_lang_2.
        registerReceiver(languageTwoReceiver = new LanguageTwoReceiver(this), new IntentFilter("trans_lang_2"));
        try {
            // always fails; the exception is only logged
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the static targetLanguageCode, which is empty once onBackPressed or
                // onDestroy has reset it.
                String toTranslate = translateToText.getText().toString();
                if (!toTranslate.isEmpty()) {
                    speak(TranslationActivity.this, toTranslate, targetLanguageCode);
                } else {
                    Toast.makeText(TranslationActivity.this, "Empty text!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The defaults are applied at the end of every onCreate, so language state left by an
        // earlier instance is overwritten with English to Spanish and the matching flag ids.
        fromLanguageName = "English";
        toLanguageName = "Spanish";
        sourceLanguageCode = "en";
        targetLanguageCode = "es";
        fromLanguageCode = "en";
        toLanguageCode = "es";
        translationName = "english-spanish";
        AppSettings.firstFlagId = R.drawable.ic_united_kingdom;
        AppSettings.secondFlagId = R.drawable.ic_spain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speech is stopped so audio does not keep playing after the screen is gone, and the
        // engine is released.
        textToSpeech.stop();
        textToSpeech.shutdown();
        // Unregisters the two receivers registered in onCreate, then zeroes the shared selection
        // indices and empties the static language codes.
        unregisterReceiver(languageOneReceiver);
        unregisterReceiver(languageTwoReceiver);
        AppSettings.thirdSelection = 0;
        AppSettings.fourthSelection = 0;
        AppSettings.firstSelection = 0;
        AppSettings.secondSelection = 0;
        sourceLanguageCode = "";
        targetLanguageCode = "";
    }
}
