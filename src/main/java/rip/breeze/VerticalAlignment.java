/*
 * The three vertical placements: top, bottom or center.
 */
package rip.breeze;

public enum VerticalAlignment {
    TOP, BOTTOM, CENTER
}
