/*
 * Declares a log tag and a fixed three-element array of model strings.
 */
package app.assist.sdk;

public class ModelManager {


    private final static String TAG = ModelManager.class.getSimpleName() + "--->";


    private String[] models = new String[3];
}
