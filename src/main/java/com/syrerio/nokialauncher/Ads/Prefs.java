/*
 * Wraps a private SharedPreferences file named after the app_name string, with typed getters and
 * setters for the ad-removal flag, the first-run flag and three display options. One editor is
 * created in the constructor and reused. Each setter writes its key and calls apply, so the write
 * to disk is asynchronous.
 */
package com.syrerio.nokialauncher.Ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrerio.nokialauncher.R;

public class Prefs {
  final public SharedPreferences preferences;
  final public SharedPreferences.Editor editor;

  public Prefs(Context context) {
    this.preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    this.editor = preferences.edit();
  }


  public int getRemoveAd() {
    // Defaults to 0. The ad classes load a new ad only while this reads 0.
    return preferences.getInt("RemoveAd",0);
  }

  public void setRemoveAd(int RemoveAds) {
    editor.putInt("RemoveAd", RemoveAds);
    editor.apply();
  }


  public boolean getShowFist() {
    // False until the intro's Done stores true.
    return preferences.getBoolean("showFist", false);
  }

  public void setShowFist(boolean isShow) {
    editor.putBoolean("showFist", isShow);
    editor.apply();
  }

// --------------------Show Color Icon ---------------------------------
  public boolean getShowColorIcon(){
    // Color icons, labels and vibration all default to true until set.
    return preferences.getBoolean("colorIcon",true);
  }

  public void setShowColorIcon(boolean isShow){
    editor.putBoolean("colorIcon", isShow);
    editor.apply();
  }
//  show lable of app---------------------------------------------
  public boolean getShowLableApp(){
    return preferences.getBoolean("showLabel", true);
  }
  public void setShowLableApp(boolean isShow){
    editor.putBoolean("showLabel", isShow);
    editor.apply();
  }
//  vibrate---------------------------------------------
  public boolean getVibrate(){
    return preferences.getBoolean("vibrate", true);
  }
  public void setVibrate(boolean isVibrate){
    editor.putBoolean("vibrate", isVibrate);
    editor.apply();
  }

}
