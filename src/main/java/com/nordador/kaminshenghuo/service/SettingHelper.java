/*
 * Saves and reads app settings in SharedPreferences, with each group of values in its own private
 * file. Every Save method writes through one editor and commit(), which blocks the calling thread
 * until the write completes. Getters return a default for missing keys: "" for most strings, "0"
 * for the range counts and false for the booleans. Multi-value getters pack their results into a
 * String array in a fixed order.
 */
package com.nordador.kaminshenghuo.service;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingHelper {
    /**
     * Writes the token to its own file under "accessToken". GetAccessToken reads the same file and
     * key, so both names must change together.
     */
    public static void SaveAccessToken(String token,Context context){
        SharedPreferences mySharedPreferences = context.getSharedPreferences("com.example.nviewlite.ui.accessToken",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("accessToken", token);
        editor.commit();
    }
    public static String GetAccessToken(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.accessToken",
                context.MODE_PRIVATE);
        // Returns "" when nothing was saved, so an unset token and a saved empty one look the
        // same.
        String token = mySharedPreferences.getString("accessToken", "");
        return token;
    }
    /**
     * Stored as the string passed in, with no parsing or range check.
     */
    public static void SaveSensitivity(String sensitivity,Context context){
        SharedPreferences mySharedPreferences = context.getSharedPreferences("com.example.nviewlite.ui.sensitivity",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("sensitivity", sensitivity);
        editor.commit();
    }
    public static String GetSensitivity(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.sensitivity",
                context.MODE_PRIVATE);
        // Returns "" until SaveSensitivity has run.
        String sensitivity = mySharedPreferences.getString("sensitivity", "");
        return sensitivity;
    }
    /**
     * Speed is stored as given, as a string, and GetPlaybackSpeed returns "" until it has been
     * saved.
     */
    public static void SavePlaybackSpeed(String speed, Context context){
        SharedPreferences mySharedPreferences = context.getSharedPreferences("com.example.nviewlite.ui.speed",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("speed", speed);
        editor.commit();
    }
    public static String GetPlaybackSpeed(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.speed",
                context.MODE_PRIVATE);
        String speed = mySharedPreferences.getString("speed", "");
        return speed;
    }
    /**
     * All four values share one editor and one commit, so they are written as a group rather than
     * one by one.
     */
    public static void SaveEqpAreas(String id,String name,String yid,String eid,Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.eqpareas",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("id",id);
        editor.putString("name", name);
        editor.putString("yid", yid);
        editor.putString("eid", eid);
        editor.commit();
    }
    public static String[] GetEqpAreas(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.eqpareas",
                context.MODE_PRIVATE);
        String id=mySharedPreferences.getString("id","");
        String name=mySharedPreferences.getString("name", "");
        String yid=mySharedPreferences.getString("yid", "");
        String eid=mySharedPreferences.getString("eid", "");
        // Order is id, name, yid, eid, matching the SaveEqpAreas parameters, with "" for any key
        // never written.
        String[] eqpareas=new String[]{id,name,yid,eid};
        return eqpareas;
    }
    /**
     * Both strings are written in one commit, and GetGuide returns them as [versions, number].
     */
    public static void SaveGuide(String versions,String number,Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.guide",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("versions",versions);
        editor.putString("number",number);
        editor.commit();
    }
    public static String[] GetGuide(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.guide",
                context.MODE_PRIVATE);
        String versions=mySharedPreferences.getString("versions","");
        String number=mySharedPreferences.getString("number", "");
        String[] guide=new String[]{versions,number};
        return guide;
    }
    // 保存发送范围的个数
    public static void SaveRange(int range,int videoCount,Context context,boolean change){
        // Ints are stored as decimal strings, so range 5 and videoCount 12 become "5" and "12".
        // The change flag goes into the same file as a boolean.
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nview.ui.range",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("range", Integer.toString(range));
        editor.putString("videoCount", Integer.toString(videoCount));
        editor.putBoolean("change", change);
        editor.commit();
    }
    //获取发送范围的个数
    public static String[] GetRange(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nview.ui.range",
                context.MODE_PRIVATE);
        // Defaults are "0" rather than "", so Integer.parseInt on either element works before any
        // save. The change flag is read separately by getRangeIsChange.
        String range=mySharedPreferences.getString("range","0");
        String videoCount=mySharedPreferences.getString("videoCount", "0");
        String[] rangeinfo=new String[]{range,videoCount};
        return rangeinfo;
    }
    //获取发送范围是否更改
    public static boolean getRangeIsChange(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nview.ui.range",
                context.MODE_PRIVATE);
        // False until SaveRange has stored a flag.
        boolean isChange=mySharedPreferences.getBoolean("change",false);
        return isChange;
    }
    // 保存当前为本地或云端
    public static void SaveIsPath(Context context,boolean isPath){
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.nview.ui.video_path",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Kept as a boolean in its own file, and GetIsPath returns false until this has run.
        editor.putBoolean("video_path",isPath);
        editor.commit();
    }
    ///获取当前为本地或云端
    public static boolean GetIsPath(Context context){
        SharedPreferences settings = context.getSharedPreferences("com.example.nview.ui.video_path",
                context.MODE_PRIVATE);
        boolean isPath=settings.getBoolean("video_path", false);
        return isPath;
    }

    /**
     * Returns [servicerip, servicerport] as strings, each "" when unset; the port is not parsed
     * here.
     */
    public static String[] GetIP(Context context){
        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.example.nviewlite.ui.servicer",
                context.MODE_PRIVATE);
        String servicerip=mySharedPreferences.getString("servicerip","");
        String servicerport=mySharedPreferences.getString("servicerport", "");
        String[] servicer=new String[]{servicerip,servicerport};
        return servicer;
    }


}
