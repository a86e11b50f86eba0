/*
 * Turns a photo into editable text and sets up its translation. The camera button opens a
 * Camera/Gallery choice, and the picked image comes back through onActivityResult. It then goes to
 * the crop screen, and the cropped image goes to recognizeText, which fills the text field. A
 * broadcast sets the target language, and the translate button builds a translation task from the
 * current source and target codes; the copy, speak and share buttons work on the translated text
 * view. Static language fields are reset on each onCreate, and the receiver registered there is
 * released in onDestroy.
 */
package com.example.translatorcamera.Modules;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.PremiumActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.voice.translator.alllanguages.translator.voice.free.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ads.AdConfig;
import ads.AdUtils;
import ads.LanguageItem;
import adapters.LanguageAdapter;
import config.AppConfig;
import app.conversation.TranslationDatabase;
import engine.RecognizerEngine;
import engine.RecognizerOptions;
import listeners.ImageSourceClickListener;
import app.listeners2.ImageTextTranslationCallback;
import recognition.TextBlock;
import recognition.TextRecognizer;
import translation.TranslationTask;
import vision.InputImage;

public class ImageToTextActivity extends AppCompatActivity  {
    public ImageView closeLanguagesButton;
    /**
     * Display name of the target language; it starts as "Spanish" to match the default pair and is
     * replaced by each language broadcast.
     */
    public String languageName = "Spanish";
    public EditText imageText, searchEditText;
    /**
     * Set only when the screen is launched with an earlier OCR result; while it is non-null, back
     * navigation goes straight to MainActivity instead of the ad branch.
     */
    public String ocrText;
    public CircleImageView languageFlag;
    public TextToSpeech textToSpeech;
    public ImageView cameraButton, copyButton, speakButton, shareButton, backButton, croppedImage, premiumButton;
    public LinearLayout selectLanguageLayout;
    /**
     * Language picker overlay; while it is visible, back press only hides it.
     */
    public static ConstraintLayout languagesFrame;
    public TextView translateButton, languageFromText, titleText, translatedText, languagesText;
    public ProgressBar progressBar;
    public int speakState = 0;
    /**
     * Built in a field initializer, so it exists as soon as the activity object does, before
     * onCreate runs.
     */
    public TranslationDatabase translationDatabase = new TranslationDatabase(this);
    public TextRecognizer textRecognizer;
    public static Context activityContext;
    /**
     * Static, so values survive across screens; recognizeText overwrites the source code with the
     * language the recognizer reports.
     */
    public static String languagePair = "english-spanish", sourceLanguageCode = "en";
    public static String targetLanguageCode = "";
    public String picturesFolder;
    public RecyclerView languagesRecycler;
    public LanguageAdapter languageAdapter;
    /**
     * Receiver for the "trans_lang_cam" broadcast; it must be registered before it is unregistered
     * in onDestroy.
     */
    public BroadcastReceiver br_trans;

    /**
     * Collects each of the three permissions not yet granted and requests them in one call with
     * request code 7, which onRequestPermissionsResult handles. It returns false whenever a
     * request was made, because the answer arrives later. For example, with the camera granted but
     * storage denied, it asks for write and read storage and returns false.
     */
    public final boolean checkPermissions() {
        int camera_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int write_external_storage_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_external_storage_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> list = new ArrayList<>();
        if (write_external_storage_permission != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camera_permission != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.CAMERA);
        }
        if (read_external_storage_permission != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 7);
            return false;
        }
        return true;
    }

    // Recognizes the text in the image at the given uri and puts it into the text field
    public void recognizeText(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(ImageToTextActivity.this.getContentResolver(), uri);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The wrapper is built empty, and its bitmap and metadata size are filled in directly on
        // its fields before detection.
        InputImage inputImage = new InputImage(null);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        inputImage.bitmap = bitmap;
        InputImage.Metadata metadata = inputImage.metadata;
        metadata.width = width;
        metadata.height = height;
        // SparseArray keys need not be contiguous, so each block is read through keyAt(i) rather
        // than get(i).
        SparseArray<TextBlock> textBlocks = textRecognizer.detect(inputImage);
        StringBuilder stringBuilder = new StringBuilder();
        if (textBlocks.size() > 0) {
            for (int i = 0; i < textBlocks.size(); i++) {
                TextBlock textBlock = textBlocks.get(textBlocks.keyAt(i));
                String trans = textBlock.getText();
                // Overwritten for every block, so the language of the last block wins; with blocks
                // reported as "en" then "fr", translation uses "fr" as the source.
                sourceLanguageCode = textBlock.getLanguage();
                // Blocks are joined with no separator, and newlines then become spaces:
                // "Hello\nworld" followed by "Bye" gives "Hello worldBye".
                stringBuilder.append(trans);
                Log.d("Translations", "CameraText: Block" + i + " " + trans);
            }
            String cameraText = stringBuilder.toString().replace("\n", " ");
            imageText.setText(cameraText);
            for (Locale locale : Locale.getAvailableLocales()) {
                String displayLanguage = locale.getDisplayName(locale);
                if (locale.getLanguage().equalsIgnoreCase(sourceLanguageCode)) {
                    displayLanguage = locale.getDisplayName(locale);
                    break;
                }
            }
        } else {
            // With no blocks found, the text field keeps its previous content.
            Toast.makeText(ImageToTextActivity.this, "couldn't convert image-to-text! please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult((requestCode), resultCode, data);
        if ((requestCode) == 1) {
            try {
                Uri uri = data.getData();
                croppedImage.setImageURI(uri);
                CropImage.activity(uri)
                        .start(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // request and error codes of the crop screen
        if ((requestCode) == 203) {
            // The crop result is read before the result code is checked, so it is taken from the
            // same data in both branches.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri result_uri = result.getUri();
                    result_uri.toString();
                    recognizeText(result_uri);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if ((resultCode) == 204) {
                result.getError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (languagesFrame.getVisibility() == View.VISIBLE) {
            languagesFrame.setVisibility(View.GONE);
        } else {
            if (!AdConfig.adsDisabled) {
                if (ocrText != null) {
                    ocrText = null;
                    Intent i = new Intent(ImageToTextActivity.this, MainActivity.class);
                    startActivity(i);
                    MainActivity.languages.clear();
                    finish();
                } else {
                    AdUtils.showInterstitial(true, null, null, ImageToTextActivity.this, AppConfig.interstitialAd, true);
                }
            } else {
                if (ocrText != null) {
                    ocrText = null;
                    Intent i = new Intent(ImageToTextActivity.this, MainActivity.class);
                    startActivity(i);
                    MainActivity.languages.clear();
                    finish();
                } else {
                    Intent i = new Intent(ImageToTextActivity.this, MainActivity.class);
                    startActivity(i);
                    MainActivity.languages.clear();
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_to_text);
        imageText = findViewById(R.id.text_view);
        cameraButton = findViewById(R.id.camera);
        copyButton = findViewById(R.id.copy);
        shareButton = findViewById(R.id.share);
        selectLanguageLayout = findViewById(R.id.select_language);
        translateButton = findViewById(R.id.translates);
        languageFlag = findViewById(R.id.flag_froms);
        speakButton = findViewById(R.id.speak);
        languageFromText = findViewById(R.id.lang_froms);
        translatedText = findViewById(R.id.translated);
        languagesRecycler = findViewById(R.id.recyclers);
        closeLanguagesButton = findViewById(R.id.endd);
        languagesFrame = findViewById(R.id.langs_frame);
        languagesText = findViewById(R.id.langs);
        croppedImage = findViewById(R.id.quick_start_cropped_image);
        progressBar = findViewById(R.id.pro);
        backButton = findViewById(R.id.back);
        premiumButton = findViewById(R.id.premium);
        searchEditText = findViewById(R.id.edt_search);
        titleText = findViewById(R.id.title);

        // Runtime permissions exist only from API 23; setup continues without waiting for the
        // user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        }

        // Kept statically so the camera dialog below can build on it.
        activityContext = this;
        // The static pair outlives the screen, so each visit starts again from English to Spanish.
        sourceLanguageCode = "en";
        targetLanguageCode = "es";
        languagePair = "english-spanish";

        titleText.setText("Camera Translation");

        // Images are expected under a picFolder directory inside the public Pictures directory; it
        // is created if it is absent, and the mkdirs result is not checked.
        picturesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/picFolder/";

        File file = new File(picturesFolder);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            // The adapter is attached only when the shared list has items; filter() checks the
            // same condition, so with an empty list searching does nothing.
            if (MainActivity.languages != null && MainActivity.languages.size() > 0) {
                languageAdapter = new LanguageAdapter(MainActivity.languages, this);
                languagesRecycler.setAdapter(languageAdapter);
                languagesRecycler.setLayoutManager(new LinearLayoutManager(this));
                languageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each broadcast carries the language name, its code and a flag drawable id. The pair is
        // built from the source code and the display name, so "en" with "French" gives
        // "en-French".
        br_trans = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                languageName = extras.getString("langname_trans_cam");
                String langCode = extras.getString("langcode_trans_cam");
                int countryFlag = extras.getInt("langflag_trans_cam");
                languageFromText.setText(languageName);
                targetLanguageCode = langCode;
                languageFlag.setImageResource(countryFlag);
                languagePair = sourceLanguageCode + "-" + languageName;
                Log.e("incoming number", countryFlag + "");
            }
        };

        // Restores an earlier OCR result: its text goes into the field and its image uri into the
        // preview.
        Bundle extras = getIntent().getBundleExtra("bundlee");
        if (extras != null) {
            ocrText = extras.getString("ocr");
            String ocr_img = extras.getString("ocr_img");
            imageText.setText(ocrText);
            croppedImage.setImageURI(Uri.parse(ocr_img));
        }

        // The toolbar back button always shows the interstitial, even when ads are disabled,
        // unlike the system back handling.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitial(true, null, null, ImageToTextActivity.this, AppConfig.interstitialAd, true);
            }
        });

        // Only afterTextChanged acts, so the list is filtered again after every edit of the search
        // box.
        searchEditText.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ImageToTextActivity.this, PremiumActivity.class);
                i.putExtra("cancel", true);
                startActivity(i);
            }
        });

        // Pairs with unregisterReceiver in onDestroy.
        registerReceiver(br_trans, new IntentFilter("trans_lang_cam"));

        imageText.setMovementMethod(new ScrollingMovementMethod());

        // Initialisation is asynchronous; English is only the starting voice, since the speak
        // button switches to the target language on every use. A pitch of 0.6 is lower than the
        // normal 1.0, and the rate of 1.0 is normal speed.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.ENGLISH);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getApplicationContext(), "This language is not supported!", Toast.LENGTH_SHORT).show();
                    } else {
                        textToSpeech.setPitch((float) 0.600000);
                        textToSpeech.setSpeechRate((float) 1.00);
                    }
                }
            }
        });

        Context applicationContext = getApplicationContext();
        // The recognizer has to exist before any image result reaches recognizeText, which is why
        // it is built during onCreate.
        RecognizerOptions options = new RecognizerOptions();
        RecognizerEngine engine = new RecognizerEngine(applicationContext, options);
        textRecognizer = new TextRecognizer(engine, null);

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(activityContext);
                myAlertDialog.setTitle("Select image as per yor choice!");
                // The items are "Camera" at index 0 and "Gallery" at index 1;
                // ImageSourceClickListener receives this activity and the builder to act on the
                // choice.
                myAlertDialog.setItems(new CharSequence[]{"Camera", "Gallery"}, new ImageSourceClickListener(ImageToTextActivity.this, myAlertDialog));
                myAlertDialog.create().show();
            }
        });

        closeLanguagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagesFrame.setVisibility(View.GONE);
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the translated text, not the recognized text in the editable field.
                String copyText = translatedText.getText().toString();
                if (TextUtils.isEmpty(translatedText.getText().toString())) {
                    Toast.makeText(ImageToTextActivity.this, "Empty text cannot be copied!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager Copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("label", copyText);
                    Copy.setPrimaryClip(data);
                    Toast.makeText(ImageToTextActivity.this, "Text is copied you can past it anywhere!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String speakText = translatedText.getText().toString();
                if (!speakText.isEmpty()) {
                    // 0 = idle, 1 = speaking; speech that ended on its own counts as idle
                    if (speakState == 0 || !textToSpeech.isSpeaking()) {
                        // The language is set from the target code on each press, for example "es"
                        // gives a Spanish voice, because the spoken text is the translation.
                        textToSpeech.setLanguage(Locale.forLanguageTag(targetLanguageCode));
                        textToSpeech.speak(speakText, TextToSpeech.QUEUE_FLUSH, null, null);
                        speakState = 1;
                    } else {
                        // A press while speech is still running stops it and returns to idle.
                        textToSpeech.stop();
                        speakState = 0;
                    }
                } else {
                    Toast.makeText(ImageToTextActivity.this, "Empty text!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String body = translatedText.getText().toString();
                if (!body.isEmpty()) {
                    // The send intent is started directly, with no chooser wrapped around it.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                } else {
                    Toast.makeText(ImageToTextActivity.this, "Empty text!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        selectLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagesFrame.setVisibility(View.VISIBLE);
            }
        });

        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recognized text is taken from the editable field, so any edits the user made
                // are translated.
                String Text = imageText.getText().toString();

                try {
                    if (TextUtils.isEmpty(imageText.getText().toString())) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ImageToTextActivity.this, "Empty image text cannot be translated!", Toast.LENGTH_SHORT).show();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        // Uses the detected source code, or "en" if no image was read, and the
                        // code from the latest language broadcast.
                        final TranslationTask translationTask = new TranslationTask(sourceLanguageCode, targetLanguageCode, Text);
                        // The callback receives this activity and the text being translated.
                        translationTask.callback = new ImageTextTranslationCallback(ImageToTextActivity.this, Text);
                        // The keyboard is hidden through a static helper on TranslationActivity.
                        TranslationActivity.hideKeyboard(ImageToTextActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Matching is a case-insensitive substring test: "SPA" matches "Spanish". An empty query
     * matches every name, because contains("") is true, so clearing the search restores the whole
     * list. A new list replaces the adapter's items, so MainActivity.languages itself is not
     * changed.
     */
    private void filter(String text) {
        if (MainActivity.languages != null && MainActivity.languages.size() > 0) {
            ArrayList<LanguageItem> filteredlist = new ArrayList<>();
            // The set drops duplicate items; the shown order follows the source list.
            HashSet<LanguageItem> set = new HashSet<>();
            for (LanguageItem item : MainActivity.languages) {
                if (item.name.toLowerCase().contains(text.toLowerCase())) {
                    if (set.add(item)) filteredlist.add(item);
                }
            }
            languageAdapter.items = filteredlist;
            languageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech still playing when the screen is destroyed, and releases the engine.
        textToSpeech.stop();
        textToSpeech.shutdown();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // stays paired with the single registerReceiver call.
        unregisterReceiver(br_trans);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("in fragment on request", "Permission callback called-------");
        switch (requestCode) {
            case 7: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Each get is unboxed, which works because all three keys were put into the
                    // map above.
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("in fragment on request", "CAMERA & WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE permission granted");
                    } else {
                        Log.d("in fragment on request", "Some permissions are not granted ask again ");
                        // The rationale dialog's OK runs checkPermissions again, which asks again;
                        // Cancel only closes the dialog. When no rationale is due, the system will
                        // not show the prompt again, so the user is sent to settings instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            checkPermissions();
                                            break;
                                    }
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("Camera and Storage Permission required for this app").setPositiveButton("OK", dialogButtonClickListener)
                                    .setNegativeButton("Cancel", dialogButtonClickListener).create().show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }
}
