/*
 * Holds one saved quick-app slot as plain strings, so it can be stored and read back without live
 * platform objects.
 */
package com.syrerio.nokialauncher.Constructor;

/**
 * One quick-app slot (1 to 9). Without a component or user handle both are stored as "", and the
 * slot's app is then found by its label.
 */
public class item_quickapp {

    public int _number;
    public String _Label;
    public String _componentName;
    public String _userHandle;

    /**
     * All four values are kept as given; an empty component or user handle stays empty and is not
     * turned into null.
     */
    public item_quickapp(int _number, String _Label, String _componentName, String _userHandle){
        this._number = _number;
        this._Label = _Label;
        this._componentName = _componentName;
        this._userHandle = _userHandle;
    }

    public int getNumber() {
        return _number;
    }

    public String get_Label() {
        return _Label;
    }

    public String get_componentName() { return _componentName; }

    public String get_userHandle(){return this._userHandle;}
}
