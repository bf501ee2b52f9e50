/*
 * Size and emptiness checks for lists that accept null.
 */
package com.valrato.lumiwang.utils;

import java.util.List;

public class ListUtils {

    /**
     * 0 for a null list.
     */
    public static int getSize(List list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(List list) {
        // Goes through getSize, so a null list counts as empty.
        return getSize(list) == 0;
    }
}
