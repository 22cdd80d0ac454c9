/*
 * Reads GPS position and capture time from an image's EXIF tags through ExifInterface, logging
 * each result. Coordinates arrive as three degree, minute and second rationals plus a hemisphere
 * letter, which parseCoordinate folds into signed decimal degrees. Both public methods return -1
 * values instead of throwing when data is absent or unreadable.
 */
package app.util2;

import android.media.ExifInterface;

import com.sellelor.confchat.base.log.LogUtil;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExifUtil {

    private static final String TAG = "m";

    /**
     * 获取经纬度
     *
     * @param imagePath 图片路径
     * @return 经纬度 Double[] latLng
     * Double[0] lat, Double[1] lng;
     */
    public static Double[] getLatLng(String imagePath) {
        // Both stay -1 unless all four tags exist and parse; a failure while parsing the longitude
        // still leaves an already parsed latitude in place.
        double lat = -1;
        double lng = -1;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            String val1 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String val2 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String val3 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String val4 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            if (val1 != null && val3 != null && val2 != null && val4 != null) {
                lat = parseCoordinate(val1, val3);
                lng = parseCoordinate(val2, val4);
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtil.infoFormat(TAG, "getLatLng: imagePath = " + imagePath + ", lat = " + lat + ", lng = " + lng);
        return new Double[] {lat, lng};
    }

    /**
     * 获取拍摄时间
     *
     * @param imagePath 图片路径
     * @return 拍摄时间 long
     */
    public static long getDateTime(String imagePath) {
        long time = -1;

        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            String datetime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            // The ParsePosition overload returns null on text it cannot parse rather than
            // throwing, and the broad catch absorbs whatever a missing tag raises, so time stays
            // -1 in both cases. No zone is set, so the text is read in the device's default time
            // zone.
            ParsePosition pos = new ParsePosition(0);
            Date strtodate = formatter.parse(datetime, pos);
            if (strtodate != null) {
                time = strtodate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.infoFormat(TAG, "getDateTime: imagePath = " + imagePath + ", time = " + time);
        return time;
    }

    /**
     * Expects "deg/den,min/den,sec/den": "40/1,26/1,4632/100" gives 40 + 26/60 + 46.32/3600 ≈
     * 40.4462.
     */
    private static double parseCoordinate(String val, String ref) {
        double d;
        String[] split = val.split(",");

        String[] num = split[0].split("/");
        double numerator = Double.parseDouble(num[0].trim()) / Double.parseDouble(num[1].trim());
        d = numerator;

        String[] num2 = split[1].split("/");
        double numerator2 = Double.parseDouble(num2[0].trim()) / Double.parseDouble(num2[1].trim());
        d += numerator2 / 60;

        String[] num3 = split[2].split("/");
        double numerator3 = Double.parseDouble(num3[0].trim()) / Double.parseDouble(num3[1].trim());
        d += numerator3 / 3600;

        // South and west references make the value negative, so "W" turns the example into
        // -40.4462.
        if (ref.equals("S") || ref.equals("W")) {
            d = -d;
        }

        return d;
    }
}
