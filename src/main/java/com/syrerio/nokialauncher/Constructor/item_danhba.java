/*
 * A bare name-and-number pair with public fields and no constructor, so both start null until set.
 */
package com.syrerio.nokialauncher.Constructor;

/**
 * One contact: a name and its number. Phone.numberToName looks names up by exact number.
 */
public class item_danhba {

    public String _Name;
    public String _Number;

    public String getNumber() {
        return _Number;
    }

    public String getName() {
        return _Name;
    }
}
