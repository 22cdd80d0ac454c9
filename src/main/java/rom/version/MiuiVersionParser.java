package rom.version;

public class MiuiVersionParser {
    public static int parse(String versionCode) {
        return Integer.parseInt(versionCode.trim());
    }
}
