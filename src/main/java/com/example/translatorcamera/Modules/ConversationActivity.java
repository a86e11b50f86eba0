/*
 * Runs a two-sided spoken conversation translator. Each side taps its own panel to start speech
 * recognition in its language. The recognized text goes to a TranslationTask whose
 * ConversationTranslationCallback is tagged "left" or "right". Messages are stored in SQLite
 * through ConversationDatabase: logConversation creates a conversation row with its first message,
 * logMessage appends to the current one, and refreshMessages reloads the whole list into
 * ConversationAdapter. The current language pair lives in static fields shared by the picker
 * broadcast receivers, the swap button, the restore step in onCreate and both logging methods, so
 * any of them changes what the next message records.
 */
package com.example.translatorcamera.Modules;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.PremiumActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import translation.TranslationTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.conversation.ConversationAdapter;
import app.conversation.ConversationDatabase;
import app.conversation.MessageRecord;

import adapters.LanguageAdapter;

import app.listeners2.ConversationTranslationCallback;

import ads.AdConfig;
import ads.AdUtils;
import ads.AppSettings;
import ads.BannerAds;
import ads.LanguageItem;

import config.AppConfig;

/**
 * Serves as the ConversationAdapter listener. Holds both the live language pair and the last
 * picked pair for each side.
 */
public class ConversationActivity extends AppCompatActivity implements  ConversationAdapter.ConversationListener {
/**
 * Last picked or restored language for each side, kept apart from the live from/to fields so the
 * swap button can rebuild both sides from them. A null name makes the swap fall back to English or
 * Italian.
 */
String translatedFromName,translatedToName;
String translatedFromCode,translatedToCode;
ImageView backImg;
RelativeLayout speek_fromLay,speek_toLay;
ConversationAdapter adapter;
ImageView imageView;
ImageView emptyImage;
FrameLayout conv_BannerAd;
/**
 * Set to this in onCreate and handed to each new ConversationAdapter.
 */
ConversationActivity self;
    public LinearLayout loading_container;
    /**
     * Becomes true once a conversation row exists or a saved conversation with messages is
     * reopened. Nothing in this class sets it back to false.
     */
    public boolean conv=false;

    private ConversationDatabase dbHelper = new ConversationDatabase(this);
    /**
     * Overwritten in onCreate from the intent, where -1 means no saved conversation yet.
     * logConversation replaces it with the new row id, and logMessage writes it as cm_id.
     */
    private int conversation_id = 0;
    /**
     * These are static, so they are shared by every instance and keep their values between
     * launches in the same process until onCreate or a handler sets them again.
     */
    static String languagePair;
    static String fromLanguageCode = "en";
    static String toLanguageCode = "it";
    /**
     * Drawable resource ids of each side's flag, mirrored into AppSettings by the receivers and
     * the restore loop.
     */
    public static  int fromLanguageFlag,toLanguageFlag;

    static String fromLanguageName, toLanguageName;
    /**
     * Records which panel last started recognition. onActivityResult reads it to choose the
     * translation direction.
     */
    static boolean isFrom;


    /**
     * As static fields, these views point at the most recently created instance's layout.
     */
    static TextView titleTxt, fromTxt, toTxt;


    public TextToSpeech textToSpeech;
    ImageView ex_langs, close_conv;
    RecyclerView recycler_Con, listRecyclerCon;
    /**
     * Either 0 or 1. It flips on each press of the swap button and is reset to 0 by a picker
     * broadcast, so it tracks whether the shown sides are currently crossed.
     */
    int check_ex = 0;
    static ConstraintLayout langsFrame;
    LanguageAdapter languageAdapter;
    BroadcastReceiver fromReceiver, toReceiver;

    @Override
    public void onBackPressed() {

        // With the language overlay open, back only closes the overlay and stops speech; the
        // screen stays.
        if (langsFrame.getVisibility() == View.VISIBLE) {
            langsFrame.setVisibility(View.GONE);
            textToSpeech.stop();

        } else {
            // Only the ads path resets both AppSettings flags to 0 before leaving.
            if (!AdConfig.adsDisabled){
                AppSettings.fromLanguageFlag= 0;
                AppSettings.toLanguageFlag= 0;
                textToSpeech.stop();

                if (AppConfig.interstitialEnabled){
                    // On this path the activity neither opens MainActivity nor finishes here; that
                    // is left to AdUtils.showInterstitial.
                    AdUtils.showInterstitial(true,null,null,this,AppConfig.interstitialUnitId,true);
                }else {

                    startActivity(new Intent(ConversationActivity.this,MainActivity.class));
                // Empties the shared language list that onCreate, filterRecycler and the flag
                // lookup all read.
                MainActivity.languages.clear();
                finish();

                }

            }else {


                textToSpeech.stop();

                Intent inent=new Intent(ConversationActivity.this,MainActivity.class);

                MainActivity.languages.clear();
                startActivity(inent);
                finish();

            }

        }

    }

    // Starts speech input in the left (from) or right (to) language
    public static void speak(ConversationActivity activity, boolean isLeft) {

        // The two branches differ only in the language tag. With the pair en/it, the left panel
        // asks the recognizer for "en" and the right one for "it". Request code 100 is what
        // onActivityResult matches.
        if (isLeft) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguageCode);

            i.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    activity.getString(R.string.speech_prompt));

            try {
                activity.startActivityForResult(i, 100);
            } catch (ActivityNotFoundException tim) {
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, toLanguageCode);

            i.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    activity.getString(R.string.speech_prompt));
            try {
                activity.startActivityForResult(i, 100);
            } catch (ActivityNotFoundException tim) {
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        backImg = findViewById(R.id.back);
        titleTxt = findViewById(R.id.title);
        fromTxt = findViewById(R.id.translate_from);
        toTxt = findViewById(R.id.translate_to);

        speek_fromLay = findViewById(R.id.speek_from);
        speek_toLay = findViewById(R.id.speek_to);
        imageView = findViewById(R.id.premium);
        emptyImage = findViewById(R.id.image);
        recycler_Con = findViewById(R.id.list_con);
        loading_container = findViewById(R.id.loading_container);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        conv_BannerAd = findViewById(R.id.id_bannerad_main);

        ex_langs = findViewById(R.id.ex_langs);
        listRecyclerCon = findViewById(R.id.recycler_conv);
        close_conv = findViewById(R.id.endd_conv);
        langsFrame = findViewById(R.id.langs_frame_conv);


        edt_search = findViewById(R.id.edt_search);

        try {
            // The overlay list is built only when the shared list has items. Otherwise
            // languageAdapter stays null and the overlay shows nothing.
            if (MainActivity.languages != null) {
                if (MainActivity.languages.size() > 0) {

                    languageAdapter = new LanguageAdapter(MainActivity.languages, this);
                    listRecyclerCon.setAdapter(languageAdapter);
                    listRecyclerCon.setLayoutManager(new LinearLayoutManager(this));
                    languageAdapter.notifyDataSetChanged();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleTxt.setText(getString(R.string.conversation));

        if (AdConfig.adsDisabled) {
            // INVISIBLE hides the premium icon but keeps its space in the layout.
            imageView.setVisibility(View.INVISIBLE);
        } else {
            if (AppConfig.bannerEnabled) {
                BannerAds.showBanner(this,conv_BannerAd);
            }




            // A repeat count of -1 makes the swing run for as long as the view lives.
            YoYo.with(Techniques.Swing)
                    .duration(2000).repeat(-1)
                    .playOn(imageView);
        }



        // The action strings and extra keys must match those sent by the language picker. This
        // receiver updates the from-side fields and rebuilds languagePair from the current
        // names.
        registerReceiver(fromReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                // After an odd number of swaps the sides shown are crossed: keep the right one as
                // the to side, so the swap handler rebuilds both sides from what is shown.
                if (check_ex == 1) {
                    translatedToName = toTxt.getText().toString(); translatedToCode = toLanguageCode; AppSettings.toLanguageFlag = toLanguageFlag; check_ex = 0;
                }
                translatedFromName = extras.getString("langname_trans_1_con_1");
                translatedFromCode = extras.getString("langcode_trans_1_con_1");
                // The flag goes both into the static field and into AppSettings, because the swap
                // handler reads it back from AppSettings.
                fromLanguageFlag= AppSettings.fromLanguageFlag= extras.getInt("langflag_trans_1_con_1");

                fromTxt.setText(translatedFromName);
                fromLanguageCode = translatedFromCode;
                fromLanguageName = translatedFromName;
                // Rebuilt from both current names. logMessage stores this exact text as
                // translation_name.
                languagePair = fromLanguageName + "-" + toLanguageName;

            }
        }, new IntentFilter("trans_lang_1_con_1"));


        // Mirrors the from receiver for the right side. When the sides are crossed, it first keeps
        // the shown left side as the from selection before taking the new to language.
        registerReceiver(toReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                if (check_ex == 1) {
                    translatedFromName = fromTxt.getText().toString(); translatedFromCode = fromLanguageCode; AppSettings.fromLanguageFlag = fromLanguageFlag; check_ex = 0;
                }
                translatedToName = extras.getString("langname_trans_2_con_2");
                translatedToCode = extras.getString("langcode_trans_2_con_2");
                toLanguageFlag= AppSettings.toLanguageFlag= extras.getInt("langflag_trans_2_con_2");
                toTxt.setText(translatedToName);
                toLanguageCode = translatedToCode;
                toLanguageName = translatedToName;
                languagePair = fromLanguageName + "-" + toLanguageName;
            }
        }, new IntentFilter("trans_lang_2_con_2"));



        // Only the codes are seeded. The translated names stay null until a picker broadcast
        // arrives or a saved conversation is reopened, and the swap handler uses that null to
        // choose the defaults.
        translatedFromCode = fromLanguageCode;
        translatedToCode = toLanguageCode;


        self = this;
        // The back arrow goes through onBackPressed, so it follows the same overlay and ad rules.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });


        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit refilters the overlay list against the whole query typed so far.
                filterRecycler(editable.toString(),isFrom);

            }
        });



        close_conv.setOnClickListener(v->{

           // Hides the overlay without changing either language.
           langsFrame.setVisibility(View.GONE);
        });



        fromTxt.setOnClickListener(v -> {

            langsFrame.setVisibility(View.VISIBLE);

         // Marks the tapped side with 1 and the other with 0 before the overlay opens.
         AppSettings.fromPickerState=1;
         AppSettings.toPickerState=0;

        });
        ex_langs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The names swap here and stay swapped, which also feeds languagePair. The codes
                // and labels swapped here are then overwritten from the translated fields below.
                String tempfromTxt = fromLanguageName;
                fromLanguageName = toLanguageName;
                toLanguageName = tempfromTxt;

                String tempfromCode = fromLanguageCode;
                fromLanguageCode = toLanguageCode;
                toLanguageCode = tempfromCode;

                fromTxt.setText(fromLanguageName);
                toTxt.setText(toLanguageName);
                languagePair = fromLanguageName + "-" + toLanguageName;

                // Worked case for a new conversation with no picks made. The first press shows
                // Italian/it on the left and English/en on the right and sets check_ex to 1. The
                // second press restores English/en and Italian/it and sets it back to 0.
                if (check_ex == 0) {


                    if (translatedToName == null) {

                        fromTxt.setText("Italian");
                        fromLanguageCode = "it";
                        fromLanguageFlag= R.drawable.it_flag;

                    } else {
                        fromTxt.setText(translatedToName);
                        fromLanguageCode = translatedToCode;
                        fromLanguageFlag= AppSettings.toLanguageFlag;
                    }
                    if (translatedFromName == null) {
                        toTxt.setText("English");
                        toLanguageCode = "en";
                        toLanguageFlag= R.drawable.uk_flag;

                    } else {

                        toTxt.setText(translatedFromName);
                        toLanguageCode = translatedFromCode;
                        toLanguageFlag= AppSettings.fromLanguageFlag;

                    }
                    check_ex = 1;

                } else {

                    // Second press: each side goes back to its own picked language, or its default
                    // when nothing was picked.
                    if (translatedFromName == null) {
                        fromTxt.setText("English");
                        fromLanguageCode = "en";
                        fromLanguageFlag= R.drawable.uk_flag;

                    } else {
                        fromTxt.setText(translatedFromName);
                        fromLanguageCode = translatedFromCode;
                        fromLanguageFlag= AppSettings.fromLanguageFlag;

                    }
                    if (translatedToName == null) {

                        toTxt.setText("Italian");
                        toLanguageCode = "it";
                        toLanguageFlag= R.drawable.it_flag;

                    } else {
                        toTxt.setText(translatedToName);
                        toLanguageCode = translatedToCode;
                        toLanguageFlag= AppSettings.toLanguageFlag;

                    }

                    check_ex = 0;
                }

            }
        });

        toTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the from label, with the picker states reversed.
                langsFrame.setVisibility(View.VISIBLE);
                AppSettings.toPickerState=1;
                AppSettings.fromPickerState=0;

            }
        });

        speek_fromLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Must be set before recognition starts, because the result comes back later
                // through onActivityResult.
                isFrom = true;

                speak(ConversationActivity.this, true);

            }
        });

        speek_toLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isFrom = false;

                speak(ConversationActivity.this, false);

            }
        });

      imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Opens the premium screen with the "cancel" extra set to true.
              Intent intent=new Intent(ConversationActivity.this, PremiumActivity.class);
              intent.putExtra("cancel",true);
              startActivity(intent);
          }
      });




        // The engine initialises asynchronously. Only a SUCCESS status sets English with pitch 0.6
        // and normal rate; any other status leaves the engine unconfigured.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                //if there is no error then set language
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.ENGLISH);
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        Toast.makeText(getApplicationContext(), "This language is not supported!", Toast.LENGTH_SHORT).show();

                    } else {
                        textToSpeech.setPitch(0.6f);
                        textToSpeech.setSpeechRate(1.0f);

                    }
                }
            }
        });
        // A missing extra gives -1, which marks a new, unsaved conversation.
        int receivedCid=getIntent().getIntExtra("conversation_id",-1);
        conversation_id=receivedCid;
        if (conversation_id==-1){
            // Fresh start: English on the left, Italian on the right, with their flags.
            fromLanguageCode = "en";
            toLanguageCode = "it";
            languagePair = "English-Italy";
            fromLanguageName = "English";
            toLanguageName= "Italy";
            fromLanguageFlag= R.drawable.uk_flag;
            toLanguageFlag= R.drawable.it_flag;

        }else {
            // Both sides are restored from the last message, which stores the pair's codes.
            List<MessageRecord> messageList = dbHelper.getMessages(receivedCid);
            // A saved conversation with no messages restores nothing. The static pair keeps its
            // earlier values and conv stays false.
            if(messageList.size()>0){
                emptyImage.setVisibility(View.GONE);
                conv=true;
                // On a fresh onCreate the adapter is still null, so the first branch normally
                // runs.
                if (adapter == null) {
                    adapter = new ConversationAdapter(messageList, self);
                    recycler_Con.setAdapter(adapter);

                } else {
                    adapter.setItems(messageList);
                    adapter.notifyDataSetChanged();
                }
                // Shows the newest message, which is the last in the list.
                recycler_Con.scrollToPosition(messageList.size() - 1);

                MessageRecord lastMessage = messageList.get(messageList.size() - 1);

                // translation_name is stored as "From-To", e.g. "English-Italian" gives
                // ["English", "Italian"]; each side falls back to its name when the lookup finds
                // nothing (a code such as "zh-CN").
                String[] languages = lastMessage.getTranslationName().split("-");
                languagePair = lastMessage.getTranslationName();

                {
                    // getDisplayLanguage uses the device's default locale, so "it" reads "Italian"
                    // on an English device and "italiano" on an Italian one.
                    String name = getLanguageDisplayName(lastMessage.getTranslateFrom());

                    if(!name.isEmpty()){
                        fromLanguageName = translatedFromName = name;
                        fromTxt.setText(name);
                    }else {
                        fromLanguageName = translatedFromName = languages[0];
                        fromTxt.setText(languages[0]);
                    }
                    // The code is always taken from the stored message, whichever way the name was
                    // found.
                    fromLanguageCode = translatedFromCode = lastMessage.getTranslateFrom();

                }
                {
                    String name = getLanguageDisplayName(lastMessage.getTranslateTo());

                    if(!name.isEmpty()){
                        toLanguageName = translatedToName = name;
                        toTxt.setText(name);
                    }
                    else {
                        toLanguageName = translatedToName = languages[1];
                        toTxt.setText(languages[1]);
                    }
                    toLanguageCode = translatedToCode = lastMessage.getTranslateTo();

                }
                // Each side's flag comes back with its code, from the language list.
                for (LanguageItem item : MainActivity.languages) {
                    if (item.code.equals(fromLanguageCode)) fromLanguageFlag = AppSettings.fromLanguageFlag = item.flag;
                    if (item.code.equals(toLanguageCode)) toLanguageFlag = AppSettings.toLanguageFlag = item.flag;
                }

            }
        }


    }

    /**
     * Compares locale.getLanguage() with the code, ignoring case, and names the language of the
     * first available locale that matches. A null or unknown code returns "".
     */
    public String getLanguageDisplayName(String languageCode) {
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                String currentLanguageCode = locale.getLanguage();
                if (currentLanguageCode.equalsIgnoreCase(languageCode)) {
                    // Returns on the first match; other locales with the same language give the
                    // same display name.
                    return locale.getDisplayLanguage();
                }
            } catch (Exception e) {
                // Skip locales that cannot be read
                continue;
            }
        }
        return ""; // Language code not found
    }




    // Creates a new conversation with its first message and refreshes the list
    public void logConversation (String text,String translated, String type,  int flag){
        // The pair text is built from the current names and also stored in languagePair, so later
        // logMessage calls record the same text.
        String langs = fromLanguageName + "-" + toLanguageName;
        languagePair=langs;
        String fromlang = fromLanguageCode;
        String tolang = toLanguageCode;

        // Ids and creation times are not known before the rows are inserted
        Log.d("DataBaseConversation", "logConversation: C_id: " + 0);
        Log.d("DataBaseConversation", "logConversation: Created_at: " + null);
        Log.d("DataBaseConversation", "logConversation: Name: " + text);
        Log.d("DataBaseConversation", "logConversation: Languages: " + langs);

        Log.d("DataBaseConversation", "logMessage: M_id: " + 0);
        Log.d("DataBaseConversation", "logMessage: C_id: " + 0);
        Log.d("DataBaseConversation", "logMessage: Text: " + text);
        Log.d("DataBaseConversation", "logMessage: Translated: " + translated);
        Log.d("DataBaseConversation", "logMessage: Translation_name: " + langs);
        Log.d("DataBaseConversation", "logMessage: Translate_from: " + fromlang);
        Log.d("DataBaseConversation", "logMessage: Translate_to: " + tolang);
        Log.d("DataBaseConversation", "logMessage: Created_at: " + null);

        SQLiteDatabase conversationDb = dbHelper.getWritableDatabase();
        ContentValues conversationValues = new ContentValues();
        // The conversation is named after the first spoken text.
        conversationValues.put("conversation_name", text);
        conversationValues.put("conversation_languages", langs);
        conversationValues.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));

        // insert returns -1 on failure. In that case no message row is written; otherwise the
        // message is linked to the conversation through cm_id.
        long row_id = conversationDb.insert("conversation", null, conversationValues);
        if(row_id!=-1) {
            int cmId = (int) row_id;
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("text", text);
                values.put("translated", translated);
                values.put("translation_name", langs);
                values.put("translate_from", fromlang);
                values.put("translate_to", tolang);
                values.put("type", type);
                values.put("flag", flag);
                String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

                values.put("created_at", createdAt);
                values.put("cm_id", cmId);

                // Exceptions from this insert are caught and ignored, so the conversation row can
                // exist without its first message.
                long messageRowId = db.insert("messages", null, values);

                Log.d("DataBaseConversation", "insertMessage: row_id" + messageRowId);
            }catch (Exception e){

            }
        }

        Log.d("DataBaseConversation", "createConversation: row_id" + row_id);
        // Takes the row id even when it is -1, so after a failed insert the screen still counts as
        // a new conversation.
        conversation_id= (int) row_id;

        if(conversation_id!=-1){
            conv=true;
            refreshMessages();
        }

    }
    // Adds a message to the current conversation
    public void logMessage(String text,String translated, String type,  int flag) {
        // Uses the stored languagePair and the current codes in left-to-right order, whichever
        // side spoke. onCreate later restores the pair from the last of these rows.
        long rowId;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("text", text);
            values.put("translated", translated);
            values.put("translation_name", languagePair);
            values.put("translate_from", fromLanguageCode);
            values.put("translate_to", toLanguageCode);
            values.put("type", type);
            values.put("flag", flag);
            String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            values.put("created_at", createdAt);
            values.put("cm_id", conversation_id);

            rowId = db.insert("messages", null, values);

            Log.d("DataBaseConversation", "insertMessage: row_id" + rowId);

        }catch (Exception e){
            // A thrown insert is treated like a -1 result, so the list is not refreshed.
            rowId=-1;
        }

        if(rowId!=-1){
            refreshMessages();
        }


    }

    public void refreshMessages(){
        // Reloads every message of the conversation on each call rather than appending the new
        // one.
        List<MessageRecord> messageList = dbHelper.getMessages(conversation_id);
        // The adapter is created on the first non-empty load. Later loads replace its items and
        // redraw them.
        if (adapter == null && messageList.size() > 0) {
            emptyImage.setVisibility(View.GONE);

            adapter = new ConversationAdapter(messageList, self);
            recycler_Con.setAdapter(adapter);

        } else {
            adapter.setItems(messageList);
            adapter.notifyDataSetChanged();
        }
        recycler_Con.scrollToPosition(messageList.size() - 1);

        // The empty-state image is hidden once the conversation has any message.
        if (messageList.size()>0) {
            emptyImage.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is stopped and released before the activity goes away.
        textToSpeech.stop();
        textToSpeech.shutdown();
        // Pairs with the two registerReceiver calls in onCreate.
        unregisterReceiver(fromReceiver);
        unregisterReceiver(toReceiver);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                // A cancelled recognition or a missing result intent is ignored.
                if (resultCode == RESULT_OK && null != data) {

                    String fromlangcode, tolangcode, text;

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // The left side translates from→to and the right side the reverse. With the
                    // pair en/it, Italian spoken on the right becomes a task from "it" to "en".
                    if (isFrom) {

                        fromlangcode = fromLanguageCode;
                        tolangcode = toLanguageCode;
                        // The first entry is the recognizer's top match.
                        text = result.get(0);

                        // The loading view is shown before the task is set up.
                        loading_container.setVisibility(View.VISIBLE);

                        TranslationTask translateTask = new TranslationTask(fromlangcode, tolangcode, text);
                        translateTask.setTranslationCallback(new ConversationTranslationCallback(this, "left", text));

                    } else {
                        fromlangcode = toLanguageCode;
                        tolangcode = fromLanguageCode;
                        text = result.get(0);

                        loading_container.setVisibility(View.VISIBLE);
                        TranslationTask translateTask = new TranslationTask(fromlangcode, tolangcode, text);
                        translateTask.setTranslationCallback(new ConversationTranslationCallback(this, "right", text));

                    }

                }


            }
        }
    }

    /**
     * Matches on the language name only; the isFrom argument does not affect the result.
     */
    private void filterRecycler(String query,boolean isFrom) {
        ArrayList<LanguageItem> languages = MainActivity.languages;

        if (languages!=null){
            if(languages.size()>0){
                ArrayList<LanguageItem> filteredList = new ArrayList<>();
                HashSet<LanguageItem> uniqueItems=new HashSet<>();

                for (LanguageItem lang : MainActivity.languages) {
                    {
                        // Both sides are lowercased in the default locale, so "ital" matches
                        // "Italian". An empty query matches every language.
                        if (lang.name.toLowerCase().contains(query.toLowerCase())) {
                            // Keep every matching language only once, in list order
                            if (uniqueItems.add(lang)) filteredList.add(lang);


                        }
                    }
                }
                // The adapter gets the filtered copy, while the full list stays in
                // MainActivity.languages for the next query.
                languageAdapter.setFilteredList(filteredList);
                languageAdapter.notifyDataSetChanged();

            }
        }

    }

}
