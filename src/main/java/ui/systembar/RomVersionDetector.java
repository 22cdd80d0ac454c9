/*
 * Detects the device's ROM family and major version. The Flyme version is read from Build.DISPLAY,
 * and the MIUI version from the ro.miui.ui.version.code property obtained by running getprop.
 * getRomVersion checks MIUI, then Flyme, then stock, and caches the chosen code in a static field
 * for later calls.
 */
package ui.systembar;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import rom.version.FlymeVersionParser;
import rom.version.MiuiVersionParser;

/**
 * 用于判断当前运行的是否为 Flyme、MIUI、Android原生系统
 */
public class RomVersionDetector {

    private static Integer cachedRomVersion = null;

    /**
     * 获取Flyme主版本号，非Flyme系统返回0
     */
    public static int getFlymeVersion(){
        String flymeOSFlyme = Build.DISPLAY;
        if ( TextUtils.isEmpty(flymeOSFlyme) ){ return 0; }
        if ( flymeOSFlyme.contains("Flyme")){
            // Example: a display string of "Flyme OS 8.0" becomes "8.0" after the removals, then
            // "8" from its first character, so only a single-digit major version is kept.
            flymeOSFlyme = flymeOSFlyme.replaceAll("Flyme","");
            flymeOSFlyme = flymeOSFlyme.replaceAll("OS","");
            flymeOSFlyme = flymeOSFlyme.replaceAll(" ","");
            flymeOSFlyme = flymeOSFlyme.substring(0,1);
            return FlymeVersionParser.parse(flymeOSFlyme);
        }
        return 0;
    }

    /**
     * 1: MIUI 4+，2: Flyme 4+，3: 原生系统，4: 未知
     */
    public static int getRomVersion() {
        // After the first call, the cached code is returned without rerunning any checks.
        if (cachedRomVersion != null) {
            return cachedRomVersion;
        }

        //检查是否是MIUI4+
        if (isMiuiV4Plus()) {
            cachedRomVersion = 1;
            return 1;
        }

        //检查是否是魅族4.x及以上的版本
        if (isFlymeV4Plus()) {
            cachedRomVersion = 2;
            return 2;
        }

        // isStock always returns true, so a device that is neither MIUI 4+ nor Flyme 4+ gets 3.
        if (isStock()) {
            cachedRomVersion = 3;
            return 3;
        }
        cachedRomVersion = 4;
        return 4;
    }

    public static int getMiuiVersion() {
        String line = getSystemProperty();
        if (!TextUtils.isEmpty(line)){
            try {
                // A parse exception is printed and falls through to 0, the same result as a
                // missing property.
                return MiuiVersionParser.parse(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 获取系统属性 ro.miui.ui.version.code
     */
    private static String getSystemProperty() {
        String line = null;
        BufferedReader input = null;
        try {
            // Only the first output line is read. An IOException from starting the command or
            // reading its output yields null, which callers treat as not MIUI.
            java.lang.Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        }finally {
            if (input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    private static boolean isStock() {
        return true;
    }

    private static boolean isFlymeV4Plus() {
        return getFlymeVersion() >= 4;
    }

    private static boolean isMiuiV4Plus() {
        String line = getSystemProperty();
        if ( !TextUtils.isEmpty(line) ){
            try {
                int version = MiuiVersionParser.parse(line);
                return version>=4;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
