/*
 * Holds seven int constants keyed by name, all fixed in their declarations, so references to them
 * are resolved to the numbers when the referencing code is compiled.
 */
package com.sellelor.contact;

public final class R$xml {
    public static final int file_paths = 2132148224;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;
    public static final int util_code_provider_paths = 2132148232;

    private R$xml() {
    }
}
