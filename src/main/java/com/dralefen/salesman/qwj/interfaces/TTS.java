/*
 * Contract to play a given text string aloud and to stop playing it.
 */
package com.dralefen.salesman.qwj.interfaces;

public interface TTS {
    /**
     * 播报某一内容
     *
     * @param content
     */
    void playText(String content);

    void stopSpeak();
}
