package app.util2;

import org.json.JSONArray;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections, maps, arrays and text.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isEmptyArray(JSONArray array) {
        return isEmpty(array);
    }

    public static int size(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
