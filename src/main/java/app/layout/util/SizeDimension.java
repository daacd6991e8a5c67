/*
 * Names the two layout axes, width and height, as enum constants.
 */
package app.layout.util;

public enum SizeDimension {
    Width,
    Height;
}
