package ixdavex.util;

public final class TernaryOperator {

    public static void main(String[] args) {
        System.out.println(operate("1", "2", "1", "..."));
        System.out.println(operate(null));
        System.out.println(operate(1, 1, "1", "..."));

    }

    /**
     * 
     * @param isTrue 判定条件1 (a&&b&&c) 2 (a&&b||c) 3 (a||b||c)
     * @param isEqualReturn true返回
     * @param notEqualReturn false返回
     * @return 对应返回
     */
    public static Object operate(boolean isTrue, Object isEqualReturn, Object notEqualReturn) {
        return isTrue ? isEqualReturn : notEqualReturn;
    }

    /**
     * @param source double类型原值
     * @param target double类型与原值比较的值
     * @param isEqualReturn double类型原值与比较的值相等时候的返回值
     * @param notEqualReturn double类型原值与比较的值相等不等时候的返回值
     * @return 对应返回
     */
    public static Object operate(double source, double target, Object isEqualReturn,
            Object notEqualReturn) {
        // Exact double comparison: 0.1 + 0.2 against 0.3 takes the not-equal branch, NaN never
        // equals NaN, and 0.0 equals -0.0.
        return operate(source == target
                , isEqualReturn, notEqualReturn);
    };

    /**
     * @param source float类型原值
     * @param target float类型与原值比较的值
     * @param isEqualReturn float类型原值与比较的值相等时候的返回值
     * @param notEqualReturn float类型原值与比较的值相等不等时候的返回值
     * @return 对应返回
     */
    public static Object operate(float source, float target, Object isEqualReturn,
            Object notEqualReturn) {
        return operate(source == target,
                isEqualReturn, notEqualReturn);
    };

    /**
     * @param source int类型原值
     * @param target int类型与原值比较的值
     * @param isEqualReturn int类型原值与比较的值相等时候的返回值
     * @param notEqualReturn int类型原值与比较的值相等不等时候的返回值
     * @return 对应返回
     */
    public static Object operate(int source, int target, Object isEqualReturn,
            Object notEqualReturn) {
        return operate(source == target,
                isEqualReturn, notEqualReturn);
    };

    /**
     * 
     * @param source 非空原值返回
     * @return Object原值
     */
    public static Object operate(Object source) {
        // A null target always takes the not-equal branch, so this returns source itself, null
        // included.
        return operate(source, null, "", source);
    }

    /**
     * @param source Object类型原值
     * @param target Object类型与原值比较的值
     * @param isEqualReturn Object类型原值与比较的值相等时候的返回值
     * @param notEqualReturn Object类型原值与比较的值相等不等时候的返回值
     * @return 对应返回
     */
    public static Object operate(Object source, Object target, Object isEqualReturn,
            Object notEqualReturn) {

        boolean isEqual;
        // A null on either side counts as unequal, so operate(null, null, a, b) gives b; equals is
        // never called on null.
        if (source == null || target == null) {
            return notEqualReturn;
        }
        isEqual = source.equals(target);

        return operate(isEqual, isEqualReturn, notEqualReturn);
    };

    /**
     * @param source Object类型原值
     * @param target Object类型与原值比较的值,数量一致的数组
     * @param isEqualReturn Object类型原值与比较的值相等时候的返回值,数量一致的数组
     * @param defaultReturn Object类型原值与比较的值相等不等时候的返回值
     * @return 对应返回
     */
    public static Object operate(Object source, Object[] target, Object[] isEqualReturn,
            Object defaultReturn) {

        // Null inputs return defaultReturn before the length check, so mismatched lengths throw
        // only when source and both arrays are non-null.
        if (source == null || target == null || isEqualReturn == null) {
            return defaultReturn;
        } else if (target.length != isEqualReturn.length) {
            throw new IllegalArgumentException("target长度与isEqualReturn长度不匹配！");
        }

        // The first matching index wins. Later duplicates in target are never reached.
        for (int i = 0; i < target.length; i++) {
            if (source.equals(target[i])) {
                return isEqualReturn[i];
            }
        }

        return defaultReturn;
    }

    public static Object operate(Object source, Object[] target, Object[] isEqualReturn) {
        return operate(source, target, isEqualReturn, "");
    }

    private TernaryOperator() {
        super();
    }
}
