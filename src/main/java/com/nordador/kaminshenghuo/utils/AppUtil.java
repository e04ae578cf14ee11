/*
 * Checks for emptiness across strings, collections, maps and arrays in a single call, and null
 * counts as empty for every type. isNotEmpty is simply the negation.
 */
package com.nordador.kaminshenghuo.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：字符串、集合、Map、数组
 */
public class AppUtil {

    private AppUtil() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // The text is trimmed first, so "   " counts as empty while " a " does not.
            return ((CharSequence) obj).toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Reflection covers primitive arrays too; for example new int[0] is empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, such as Integer 0, is never empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
