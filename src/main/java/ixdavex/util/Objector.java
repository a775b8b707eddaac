/*
 * Static null helpers: isNull tests for a null reference, and toObject uses it to swap null for an
 * empty String while passing any other value back unchanged.
 */
package ixdavex.util;

import java.io.Serializable;

public final class Objector implements Serializable {

    private static final long serialVersionUID = -6421439145342054462L;
    /**
     * 如果aObject为NULL,则返回true.
     * 
     * @param aObject 对象
     * @return 是否为null
     */
    public static boolean isNull(Object aObject) {
        if (aObject == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 空为""
     * @param aObject 对象
     * @return 处理结果
     */
    public static Object toObject(Object aObject) {
        if (isNull(aObject)) {
            return "";
        } else {
            return aObject;
        }
    }

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private Objector() {}
}
