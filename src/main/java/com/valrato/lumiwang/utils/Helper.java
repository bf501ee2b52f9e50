package com.valrato.lumiwang.utils;

import java.util.Collection;
import java.util.Map;

public class Helper {

    /**
     * True for null, an empty CharSequence (not trimmed), an empty Collection or an empty Map.
     * Any other object is not empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map) object).isEmpty();
        }
        return false;
    }
}
