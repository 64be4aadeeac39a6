// Stands in for JessYanCoding/AndroidAutoSize's Subunits (not served here): the subunit that AutoSizeCompat adapts.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    MM
}
