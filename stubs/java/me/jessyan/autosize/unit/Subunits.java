// Stand-in for AndroidAutoSize (me.jessyan.autosize): the secondary units a layout may be sized in.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    MM
}
