/*
 * Keeps one process-wide list of selected media items behind a single shared instance; the getter
 * returns the live list, so callers see and change the same object.
 */
package picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaHolder {
    private static final SelectedMediaHolder INSTANCE = new SelectedMediaHolder();
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    public static SelectedMediaHolder getInstance() {
        return INSTANCE;
    }

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(List<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    /**
     * Empties whichever list was last passed to setSelectedMedia, including the caller's own list
     * object.
     */
    public void clearSelection() {
        selectedMedia.clear();
    }
}
