/*
 * Holds a shared hex color string constant for app styling.
 */
package com.valrato.lumiwang.config;

public class Color {

    /*主色调浅*/
    public static final String F95458 = "#f95458";

}
