/*
 * Signs every outgoing OkHttp request by adding four query parameters: an MD5 token, the
 * millisecond timestamp, a formatted time with random letters, and a random nonce. The token
 * hashes the app key, the body text, the same timestamp and the nonce, as lowercase hex. The body
 * text is empty unless the request is a non-multipart POST with a content type. Only the URL
 * changes; the rebuilt request keeps the rest of the original.
 */
package com.sellelor.module.addressbook;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class URLParaInterceptor implements Interceptor
    {
      private static Charset UTF_8 = Charset.forName("UTF-8");
      private String appKey;

      public URLParaInterceptor(String apikey)
      {
        this.appKey = apikey;
      }

      private String byteToHexString(byte[] bytes)
      {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // Sized at 32 characters for the 16-byte MD5 digest; only the first 16 bytes are read.
        char[] hexChars = new char[32];
        int pos = 0;
        int index = 0;
        while (index < 16)
        {
          int value = bytes[index];
          int next = pos + 1;
          // >>> binds tighter than &, so this takes the high nibble; for byte 0xAB, read as int
          // -85, the high nibble 0xA gives 'a' and the low nibble 0xB gives 'b'.
          hexChars[pos] = hexDigits[(0xF & value >>> 4)];
          pos = next + 1;
          hexChars[next] = hexDigits[(0xF & value)];
          index++;
        }
        return new String(hexChars);
      }

      private String generateMD5(String text)
      {
        if (TextUtils.isEmpty(text))
          return null;
        String md5 = null;
        // getBytes() uses the platform default charset.
        byte[] bytes = text.getBytes();
        try
        {
          MessageDigest digest = MessageDigest.getInstance("MD5");
          digest.update(bytes);
          byte[] hash = digest.digest();
          md5 = byteToHexString(hash);
          return md5;
        }
        catch (NoSuchAlgorithmException e)
        {
          e.printStackTrace();
        }
        return md5;
      }

      private String getUrlCurrentTime(long millis)
      {
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Random random = new Random();
        // Fourteen digits of local date and time in the default time zone, followed by five random
        // uppercase letters, 19 characters in all.
        return format.format(date) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26));
      }

      @Override
      public Response intercept(Interceptor.Chain chain)
              throws IOException
      {
        long now = System.currentTimeMillis();
        String urlTime = getUrlCurrentTime(now);
        Request request = chain.request();
        HttpUrl url = request.url();
        Log.i("Intercept", "method:" + request.method());
        String body = "";
        if ((TextUtils.equals("POST", request.method())) && (request.body() != null) && (request.body().contentType() != null) && (!"multipart".equals(request.body().contentType().type())))
        {
          Buffer buffer = new Buffer();
          request.body().writeTo(buffer);
          // The body is copied into a Buffer and decoded with the content type's charset, or UTF-8
          // when it names none.
          body = buffer.readString(request.body().contentType().charset(UTF_8));
          Log.i("Intercept", "postBody:" + body);
        }
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        // The text is never empty here, since the timestamp digits are always appended, so
        // generateMD5 gives null only when MD5 is unavailable.
        String token = generateMD5(this.appKey + body + now + nonce);
        HttpUrl.Builder urlBuilder = url.newBuilder();
        urlBuilder.addQueryParameter("token", token);
        urlBuilder.addQueryParameter("timestamp", now + "");
        urlBuilder.addQueryParameter("time", urlTime);
        urlBuilder.addQueryParameter("nonce", nonce);
        HttpUrl newUrl = urlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        Request newRequest = requestBuilder.url(newUrl).build();
        return chain.proceed(newRequest);
      }
    }
