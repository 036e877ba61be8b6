/*
 * Resolves a MIME type string for a path or URL, returning an empty string instead of null when it
 * cannot. getMimeType first guesses from the file name; if that fails and the path is not an http
 * or https URL, it reads the type from the media file itself with MediaMetadataRetriever. Any
 * failure is logged and turns into an empty string, and the retriever is always released in the
 * finally block.
 */
package com.eltator.framework.common.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;

import unnamed.Logger2;

public final class MimeUtils {
  
  static {
    new HashMap<String, String>() {
      {
        put("image/jpeg", "jpg");
        put("image/png", "png");
        put("image/gif", "gif");
        put("video/mp4", "mp4");
        put("video/3gpp", "3gp");
        put("video/mpeg", "mpg");
      }
    };
  }
  
  /**
   * 根据文件名获取 MIME 类型。
   *
   * @param filePath 文件路径
   * @return 如："image/png"，获取失败时为空字符串
   */
  public static String getMimeType(String filePath) {
    Logger2.instance.info("getMimeType start");
    MediaMetadataRetriever mmr = null;
    try {
      // The name-based guess needs no I/O, so a path such as "a.png" returns "image/png" straight
      // away. A null filePath throws somewhere in this try block, and the catch turns that into
      // "".
      String mime = URLConnection.guessContentTypeFromName(filePath);
      if (!TextUtils.isEmpty(mime)) {
        return mime;
      } else if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
        
        return "";
      }
      
      // Only local paths reach this point, and setDataSource reads the file, so a missing or
      // unreadable file throws and ends in the catch with "".
      mmr = new MediaMetadataRetriever();
      mmr.setDataSource(filePath);
      String type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
      return type != null ? type : "";
    } catch (Throwable throwable) {
      Logger2.instance.setTag("MimeUtils");
      Logger2.instance.error("getMimeType error! %s", throwable.getMessage());
    } finally {
      // mmr stays null when an earlier return or exception happened before it was created, so
      // release runs only for a retriever that was actually built.
      if (mmr != null) {
        try {
          mmr.release();
        } catch (IOException e) {
          Logger2.instance.setTag("MimeUtils");
          Logger2.instance.error("release error %s", e.getMessage());
        }
      }
      
      Logger2.instance.info("getMimeType end");
    }
    return "";
  }
}
