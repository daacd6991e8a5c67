/*
 * Holds the launcher's UI state. Static notification lists and flags are shared by every instance
 * and the activity for the life of the process. Instance fields hold app lists, quick apps,
 * contacts and hide or launch targets. clearAllNotification filters both static lists by package,
 * then tells the activity's grid adapter to redraw.
 */
package com.syrerio.nokialauncher;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.ViewModel;

import com.syrerio.nokialauncher.Adapter.RecyclerAppAdapter;
import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.Constructor.item_danhba;
import com.syrerio.nokialauncher.Constructor.item_quickapp;

import java.util.ArrayList;
import java.util.List;

/**
 * When obtained through a ViewModelProvider, the instance fields below outlive configuration
 * changes such as rotation. The static fields are not tied to any one instance.
 */
public class MainModel extends ViewModel {

    /**
     * Static, so a removal made through clearAllNotification is seen by every reader at once.
     */
    public static List<StatusBarNotification> arr_notification = new ArrayList<>();
    public static List<StatusBarNotification> arr_all_notification = new ArrayList<>();
    public static boolean checkShowLable=true;
    public static boolean checkShowAdOpen=false;
    public static int numberCheckShowDialg=10;
    public static boolean checkBuyApp=false;
    public static boolean dellHideApp=false;
    public static boolean checkVibrate=true;
    public static boolean showColorIcon=true;
    public int NumberQuick;
    public List<itemApp> nonFilteredApps = new ArrayList<>();
    public List<itemApp> FilteredApps = new ArrayList<>();
    public RecyclerAppAdapter recyclerAppAdapter;

    public ArrayList<StatusBarNotification> notificationListStatus=new ArrayList<>();
    public boolean checkList=false;
    public boolean checkQuickNumber=false;
    public boolean checkHideApp=false;
    public ArrayList<item_danhba> arr_danhba=new ArrayList<>();
    public int number_app_list=0;
    public int type_audio=0;
    public ArrayList<item_quickapp> arr_quickapp=new ArrayList<>();
    public String name_phone="PHONE";
    public String PackageNameUn="";
    public String _LabelHide="";
    public String _componentNameHide="";
    public String _userHandleHide="";
    public String type="";
    public ComponentName _componentNameIntent=null;
    public String _packageNameIntent="";
    public UserHandle _userHandleIntent=null;

    /**
     * Drops every notification of the package from both lists and redraws the notification row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void clearAllNotification(String packageName) {
        // The loop walks backward so that remove(i) only shifts entries already checked. For
        // example, [A, A, B] with target A: i=2 keeps B, i=1 and i=0 remove, which leaves [B]. A
        // forward walk would skip the second A.
        for (int i = arr_all_notification.size() - 1; i >= 0; i--) {
            // A null packageName matches nothing, since equals(null) is false.
            if (arr_all_notification.get(i).getPackageName().equals(packageName))
                arr_all_notification.remove(i);
        }
        for (int i = arr_notification.size() - 1; i >= 0; i--) {
            if (arr_notification.get(i).getPackageName().equals(packageName))
                arr_notification.remove(i);
        }
        // The grid adapter must already be assigned, because it is dereferenced without a null
        // check.
        MainActivity.gridElementAdapter.notifyDataSetChanged();
    }

}
