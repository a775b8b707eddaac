package ixdavex.util.collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * <pre>
 * 功能说明：Map 工具类
 * </pre>
 */
public final class Mapor {
    /** Map 空对象 */
    public static final Map EMPTY_MAP = Collections
            .unmodifiableMap(new HashMap(0));

    /**
     * 功能说明：克隆 Map 对象
     * 
     * @param map ： Map 对象
     * @return ：HashMap ，克隆后的 HashMap
     */
    public static HashMap clone(HashMap map) {
        if (map == null) {
            return null;
        }
        // Shallow copy: keys and values are shared with the source, only the table is new.
        return new HashMap(map);
    }

    /**
     * 功能说明：克隆 Map 对象
     * 
     * @param map ： Map 对象
     * @return ：Hashtable ，克隆后的 Hashtable
     */
    public static Hashtable clone(Hashtable map) {
        if (map == null) {
            return null;
        }
        return new Hashtable(map);
    }

    /**
     * 功能说明：连接给定的通道
     * 
     * @param provider ： 供给通道
     * @param acceptor ： 接受通道。如果任一通道为空，则不做任何处理
     */
    public static void concat(Map provider, Map acceptor) {
        // An empty acceptor is left empty as well, since nothing is copied unless both maps hold
        // entries.
        if (isNullOrEmpty(provider) || isNullOrEmpty(acceptor)) {
            return;
        }
        acceptor.putAll(provider);
    }

    /**
     * 功能说明：连接给定的通道
     * 
     * @param first ：
     * @param second ：
     * @return ：Map，返回新的通道
     */
    public static Map concatTo(Map first, Map second) {
        // Returns null when first is empty and second is null.
        if (isNullOrEmpty(first)) {
            return clone(second);
        }
        if (second == null) {
            return clone(first);
        }
        // On a duplicate key the entry from first wins. For example, first {a=1} and second {a=2,
        // b=3} give {a=1, b=3}. Neither argument is changed.
        Map newMap = clone(second);
        newMap.putAll(first);
        return newMap;
    }

    /**
     * 功能说明：将 Map 对象转化为字符串
     * 
     * @param map ： Map 对象
     * @return ：String
     */
    public static String toString(Map map) {
        if (isNullOrEmpty(map)) {
            return "{}";
        }
        // Entry order follows the map's iterator, so a HashMap prints in hash order. No space
        // follows the comma.
        StringBuffer temp = new StringBuffer("{");
        Iterator entries = map.entrySet().iterator();
        // 转化 Map 对象
        int count = 0;
        while (entries.hasNext()) {
            count++;
            Map.Entry entry = (Map.Entry) entries.next();
            temp.append(entry.getKey());
            temp.append("=");
            temp.append(entry.getValue());
            // The comma is written only while entries remain, so there is no trailing comma.
            if (count < map.size()) {
                temp.append(",");
            }
        }
        temp.append("}");
        return temp.toString();
    }

    /**
     * 功能说明：克隆 Map 对象 考虑到 Map 包含多种形式，此处只予以处理常用 Map
     * 
     * @param map ： Map 对象
     * @return ：克隆后的 Map
     */
    private static Map clone(Map map) {
        if (map == null) {
            return null;
        }
        // The order of checks decides the copy type. A LinkedHashMap is caught here and becomes a
        // plain HashMap. A Properties is caught by the Hashtable check and becomes a Hashtable.
        if (map instanceof HashMap) {
            return new HashMap(map);
        }
        if (map instanceof TreeMap) {
            return new TreeMap(map);
        }
        if (map instanceof Hashtable) {
            return new Hashtable(map);
        }
        return new HashMap(map);
    }

    /**
     * 功能说明：克隆 TreeMap 对象
     * 
     * @param map ： Map 对象
     * @return ：TreeMap ，克隆后的 TreeMap
     */
    public static TreeMap clone(TreeMap map) {
        if (map == null) {
            return null;
        }
        return new TreeMap(map);
    }

    /**
     * 功能说明：判断 Map 是否是非空的
     * 
     * @param map ： Map 对象
     * @return ：true。Map 对象正常； false。Map 对象异常
     */
    public static boolean isNotEmpty(Map map) {
        if ((map == null) || (map.size() == 0)) {
            return false;
        }
        return true;
    }

    /**
     * 功能说明：判断 Map 对象是否为空
     * 
     * @param map ：Map 对象
     * @return ：true。Map 对象异常； false。Map 对象正常
     */
    public static boolean isNullOrEmpty(Map map) {
        if ((map == null) || (map.size() == 0)) {
            return true;
        }
        return false;
    }

    /**
     * 功能说明：两个 Map 是否相同
     * 
     * @param one ：Map
     * @param another ：Map
     * @return ：boolean，true。相同的； false。不相同
     */
    public static boolean isSame(Map one, Map another) {
        // Map 对象为空
        if ((one == null) || (another == null)) {
            // Two null references give false, not true.
            return false;
        }
        // Map 对象长度不同
        if (one.size() != another.size()) {
            return false;
        }
        // Map 对象是同一对象
        if (one == another) {
            // This check is reached only after the sizes match.
            return true;
        }
        Object anotherValue = null;
        Iterator entriesOne = one.entrySet().iterator();
        // 依次判断每个元素时候对应，只要有一部分不对应则 Map 不相同
        while (entriesOne.hasNext()) {
            Map.Entry entryOne = (Map.Entry) entriesOne.next();
            anotherValue = another.get(entryOne.getKey());
            // A key missing from another counts as equal to a null value in one. get() cannot tell
            // the two cases apart.
            if (anotherValue != null) {
                if (!anotherValue.equals(entryOne.getValue())) {
                    return false;
                }
            } else {
                if (entryOne.getValue() != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 功能说明：another map 中的每个 map-entry 是 one-map 的子集
     * 
     * @param one ：Map
     * @param another ：Map
     * @return ：boolean，true。子集； false。非子集
     */
    public static boolean isContain(Map one, Map another) {
        // Map 对象为空
        if (isNullOrEmpty(one) || isNullOrEmpty(another)) {
            // An empty another gives false, even though it holds no entries that could differ.
            return false;
        }
        Object oneValue = null;
        Iterator entriesAnother = another.entrySet().iterator();
        // 依次判断每个元素时候对应，只要有一部分不对应则 Map 不相同
        while (entriesAnother.hasNext()) {
            Map.Entry entryAnother = (Map.Entry) entriesAnother.next();
            oneValue = one.get(entryAnother.getKey());
            if (oneValue != null) {
                if (!oneValue.equals(entryAnother.getValue())) {
                    return false;
                }
            } else {
                if (entryAnother.getValue() != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 功能说明：测试
     * 
     * @param args
     */
    public static void main(String args[]) {
        Map test = new HashMap();
        test.put("1", "一");
        test.put("2", "二");
        test.put("3", "三");
        System.out.println(test);
        // The static type is Map, so this call binds to the private clone(Map).
        Map newTest = clone(test);
        System.out.println(isSame(test, newTest));
        System.out.println(newTest);
        newTest.remove("1");
        System.out.println(newTest);
        System.out.println(test);
        System.out.println(isSame(test, newTest));
        System.out.println(toString(test));
    }

    /**
     * 功能说明：映射表的大小
     * 
     * @param map ：给定的映射表
     * @return ：int，如果映射表为空或者长度为零，则返回零
     */
    public static int size(Map map) {
        // 如果列表对象为空，则返回零
        if (isNullOrEmpty(map)) {
            return 0;
        }
        return map.size();
    }

    /**
     * 功能说明：私有构造函数，禁止生成实例
     */
    private Mapor() {
    }
}
