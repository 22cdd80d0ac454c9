// Stand-in for me.jessyan:autosize (unit.Subunits), which the registry does not serve.
package me.jessyan.autosize.unit;

/** The extra unit scaled to the design width: NONE, or PT (points, 1/72 inch). */
public enum Subunits {
    NONE,
    PT
}
