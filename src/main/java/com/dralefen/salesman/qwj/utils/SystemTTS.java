/*
 * Keeps one speech engine for the whole app, created on the first getInstance call from the
 * application context so no screen is held by it. The engine's init callback and playText share
 * the ready flag and the pending list, both read and written while locking on pending, so held
 * texts are spoken in the order they arrived.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Speaks notices aloud through the platform text-to-speech engine, in Chinese. Texts given
 * before the engine is ready are spoken once it is; each text is queued after the one before.
 */
public class SystemTTS {

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile SystemTTS instance;

    private final TextToSpeech textToSpeech;
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    public static SystemTTS getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemTTS.class) {
                if (instance == null) {
                    instance = new SystemTTS(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SystemTTS(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // After a failed start ready stays false, so later texts only collect in pending.
                if (status != TextToSpeech.SUCCESS) {
                    return;
                }
                textToSpeech.setLanguage(Locale.CHINA);
                synchronized (pending) {
                    ready = true;
                    for (String text : pending) {
                        speak(text);
                    }
                    pending.clear();
                }
            }
        });
    }

    public void playText(String text) {
        synchronized (pending) {
            // ready only ever turns true, which is why speak can run after the lock is released.
            if (!ready) {
                pending.add(text);
                return;
            }
        }
        speak(text);
    }

    private void speak(String text) {
        // QUEUE_ADD appends behind the current speech instead of cutting it off; nanoTime gives
        // the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }
}
