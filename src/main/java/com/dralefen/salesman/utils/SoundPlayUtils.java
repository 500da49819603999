/*
 * Plays a short scan feedback tone through one ToneGenerator on the music stream, created on the
 * first call and reused afterwards; any id other than the two constants plays nothing.
 */
package com.dralefen.salesman.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short feedback tones for scans: 1 is the success tone, 2 the failure tone.
 */
public class SoundPlayUtils {

    private static final int SUCCESS = 1;
    private static final int FAIL = 2;

    private static ToneGenerator toneGenerator;

    public static void play(int soundId) {
        if (toneGenerator == null) {
            // Built at full volume only once; startTone durations are in milliseconds, so the
            // failure tone lasts longer than the success tone.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        if (soundId == SUCCESS) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 150);
        } else if (soundId == FAIL) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 400);
        }
    }
}
