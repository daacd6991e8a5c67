/*
 * Holds one hidden-app entry as four public strings with getters and setters. DataApp.checkHideApp
 * compares the label and user-handle strings of entries read from the database against those of
 * each scanned app.
 */
package com.syrerio.nokialauncher.Constructor;

public class item_hideapp {

    public String _Label;
    public String _key;
    public String _componentName;
    public String _userHandle;

    /**
     * The key is the first argument and the label the second, which is not the order the fields
     * are declared in.
     */
    public item_hideapp(String _key, String _Label, String _componentName, String _userHandle){
        this._key = _key;
        this._Label = _Label;
        this._componentName = _componentName;
        this._userHandle = _userHandle;
    }
    public String get_Label() {
        return _Label;
    }

    public void set_Label(String _Label) {
        this._Label = _Label;
    }
    public String get_componentName() { return _componentName; }

    public void set_componentName(String _componentName) { this._componentName = _componentName; }

    public String get_userHandle(){return this._userHandle;}

    public void set_userHandle(String _userHandle){
        this._userHandle = _userHandle;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }
}
