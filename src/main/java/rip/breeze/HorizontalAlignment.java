/*
 * Names three horizontal placements: left, right and centre.
 */
package rip.breeze;

public enum HorizontalAlignment {
    LEFT, RIGHT, CENTER
}
