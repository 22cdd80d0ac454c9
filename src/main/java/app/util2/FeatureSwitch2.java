/*
 * Provides a feature switch whose isEnabled check always returns false.
 */
package app.util2;

public class FeatureSwitch2 {
    public static boolean isEnabled() {
        return false;
    }
}
