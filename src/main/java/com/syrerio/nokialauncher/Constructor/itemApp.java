/*
 * A plain holder for one app entry in the launcher menu. The constructor copies eighteen values
 * into public fields, and the getters expose the five that identify, label and draw the app.
 */
package com.syrerio.nokialauncher.Constructor;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/**
 * One launchable activity of the app menu. DataApp.GetAllApp fills only the component, user
 * handle, icon, label and package name; the other arguments are passed empty, 0, null or false.
 */
public class itemApp {

    public ComponentName _componentName;
    public UserHandle _userHandle;
    public Drawable _icon;
    public CharSequence _label;
    public String _text1;
    public String _text2;
    public String _text3;
    public String _text4;
    public String _packageName;
    public int _number;
    public Object _object;
    public String _text5;
    public String _text6;
    public String _text7;
    public String _text8;
    public boolean _check1;
    public boolean _check2;
    public boolean _check3;

    /**
     * Arguments map one to one onto the fields in declaration order; _packageName sits between
     * _text4 and _number, so callers must keep that position.
     */
    public itemApp(ComponentName _componentName, UserHandle _userHandle, Drawable _icon, CharSequence _label,
                   String _text1, String _text2, String _text3, String _text4, String _packageName, int _number,
                   Object _object, String _text5, String _text6, String _text7, String _text8,
                   boolean _check1, boolean _check2, boolean _check3) {
        this._componentName = _componentName;
        this._userHandle = _userHandle;
        this._icon = _icon;
        this._label = _label;
        this._text1 = _text1;
        this._text2 = _text2;
        this._text3 = _text3;
        this._text4 = _text4;
        this._packageName = _packageName;
        this._number = _number;
        this._object = _object;
        this._text5 = _text5;
        this._text6 = _text6;
        this._text7 = _text7;
        this._text8 = _text8;
        this._check1 = _check1;
        this._check2 = _check2;
        this._check3 = _check3;
    }

    /**
     * Null below Android N, where DataApp gives no component.
     */
    public ComponentName get_componentName() { return _componentName; }

    /**
     * Any field may be changed after construction, since all of them are public.
     */
    public UserHandle get_userHandle() { return _userHandle; }

    public Drawable get_icon() { return _icon; }

    public CharSequence get_label() { return _label; }

    public String get_packageName() { return _packageName; }
}
