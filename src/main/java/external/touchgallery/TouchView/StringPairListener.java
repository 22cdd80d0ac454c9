/*
 * Callback that receives one key string and one value string per call.
 */
package external.touchgallery.TouchView;

import java.util.EventListener;

public interface StringPairListener extends EventListener
{
    void onStringPair(String key, String value);
}
