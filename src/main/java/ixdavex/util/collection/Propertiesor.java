package ixdavex.util.collection;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import ixdavex.util.date.Dator;
import ixdavex.util.number.Numbor;
import ixdavex.util.string.Stringor;

/**
 * <pre>
 * 功能说明：Properties 功能扩充
 * </pre>
 */
public final class Propertiesor {

    /**
     * 功能说明：获取配置文件中的布尔类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static boolean getBoolean(Properties properties, String property) {
        return getBoolean(properties, property, false);
    }

    /**
     * 功能说明：获取配置文件中的布尔类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：默认值
     * @return ：属性的值
     */
    public static boolean getBoolean(Properties properties, String property,
            boolean defaultValue) {
        // 获取属性
        String propertyValue = getString(properties, property);
        // A missing key yields "" through getString, so the default decides the result.
        return Stringor.toBoolean(Stringor.trim(propertyValue), defaultValue);
    }

    /**
     * 功能说明：获取配置文件中的日期类型的属性，此日期默认为 yyyy-MM-dd
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static Date getDate(Properties properties, String property) {
        // The default is the current time at the moment of the call.
        return getDate(properties, property, Dator.DATE_PATTERN, new Date());
    }

    /**
     * 功能说明：获取配置文件中的日期类型的属性，此日期默认为 yyyy-MM-dd
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：缺省值
     * @return ：属性的值
     */
    public static Date getDate(Properties properties,
            String property, Date defaultValue) {
        return getDate(properties, property, Dator.DATE_PATTERN, defaultValue);
    }

    /**
     * 功能说明：获取配置文件中的日期类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param pattern ：日期格式
     * @return ：属性的值
     */
    public static Date getDate(Properties properties,
            String property, String pattern) {
        return getDate(properties, property, pattern, new Date());
    }

    /**
     * 功能说明：获取配置文件中的日期类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param pattern ：日期格式
     * @param defaultValue ：缺省值
     * @return ：属性的值
     */
    public static Date getDate(Properties properties,
            String property, String pattern, Date defaultValue) {
        // 获取属性
        String propertyValue = properties.getProperty(property);
        Date value = defaultValue;
        try {
            Date date = Dator.getDate(propertyValue, pattern);
            if (date != null) {
                value = date;
            }
        } catch (Exception ex) {
            // 屏蔽异常
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * 功能说明：获取配置文件中的双精度类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static double getDouble(Properties properties, String property) {
        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not a negative number.
        return getDouble(properties, property, Double.MIN_VALUE);
    }

    /**
     * 功能说明：获取配置文件中的双精度类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：默认值
     * @return ：属性的值
     */
    public static double getDouble(Properties properties, String property,
            double defaultValue) {
        // 获取属性
        String propertyValue = getString(properties, property);
        return Numbor.toDouble(Stringor.trim(propertyValue), defaultValue);
    }

    /**
     * 功能说明：获取配置文件中的浮点类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static float getFloat(Properties properties, String property) {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45.
        return getFloat(properties, property, Float.MIN_VALUE);
    }

    /**
     * 功能说明：获取配置文件中的浮点类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：默认值
     * @return ：属性的值
     */
    public static float getFloat(Properties properties, String property,
            float defaultValue) {
        // 获取属性
        String propertyValue = getString(properties, property);
        return Numbor.toFloat(Stringor.trim(propertyValue), defaultValue);
    }

    /**
     * 功能说明：获取配置文件中的整型属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static int getInt(Properties properties, String property) {
        // Integer.MIN_VALUE is -2147483648, the most negative int.
        return getInt(properties, property, Integer.MIN_VALUE);
    }

    /**
     * 功能说明：获取配置文件中的整型属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：默认值
     * @return ：属性的值
     */
    public static int getInt(Properties properties, String property,
            int defaultValue) {
        // 获取属性
        String propertyValue = getString(properties, property);
        return Numbor.toInt(Stringor.trim(propertyValue), defaultValue);
    }

    /**
     * 功能说明：获取配置文件中的字符串类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @return ：属性的值
     */
    public static String getString(Properties properties, String property) {

        return getString(properties, property, "");

    }

    /**
     * 功能说明：获取配置文件中的字符串类型的属性
     * 
     * @param properties ：Properties 对象
     * @param property ：属性名称
     * @param defaultValue ：默认值
     * @return ：属性的值
     */
    public static String getString(Properties properties, String property,
            String defaultValue) {
        // 如果实例化的对象为空，则给出默认值
        if (Mapor.isNullOrEmpty(properties)) {
            return defaultValue;
        }
        // 获取属性
        String propertyValue = properties.getProperty(property);
        return Stringor.toString(propertyValue, defaultValue);
    }

    /**
     * 功能说明：比对两个参数是否一样 （只要键，值都一模一样才返回真 否则返回假）
     * 
     * @param one ：参数 one
     * @param another ：参数 another
     * @return ：true/false
     */
    public static boolean isSame(Properties one, Properties another) {
        // The comparison goes through Hashtable entries, so values held only in nested default
        // Properties are not compared.
        return Mapor.isSame(one, another);
    }

    /**
     * 功能说明：读取属性文件
     * 
     * @param aClass ：class 库信息
     * @param configFile ：属性文件名称
     */
    public static Properties readProperties(Class aClass, String configFile) {
        // 未指定类时，使用本类
        if (aClass == null) {
            // This fallback also decides which class loader reads the file.
            aClass = Propertiesor.class;
        }
        return readProperties(aClass.getClassLoader(), configFile);
    }

    /**
     * 功能说明：读取属性文件
     * 
     * @param classLoader ：类的 ClassLoader
     * @param configFile ：属性文件名称
     */
    public static Properties readProperties(ClassLoader classLoader,
            String configFile) {
        // 未指定 ClassLoader 时，使用本类的 ClassLoader
        if (classLoader == null) {
            // getClassLoader() may return null for classes from the bootstrap loader, and this
            // fallback covers that case too.
            classLoader = Propertiesor.class.getClassLoader();
        }
        // 获取属性资源
        InputStream is = classLoader.getResourceAsStream(configFile);
        Properties props = new Properties();
        // Read failures are reported on the console and never rethrown. Callers must treat an
        // empty result as a possible load failure.
        try {
            props.load(is);
        } catch (Exception e) {
            // 输出异常信息
            System.out.println(e.getMessage());
            String message = new StringBuffer("不能读取属性文件。请确保 ").append(configFile)
                    .append(" 在 CLASSPATH 指定的路径中！").toString();
            System.err.println(message);
        } finally {
            try {
                if (is != null) {
                    // The stream is closed on both the success path and the failure path.
                    is.close();
                }
            } catch (IOException ex) {
                // 屏蔽异常
                ex.printStackTrace();
            } finally {
                // 设置为空
                is = null;
            }
        }
        return props;
    }

    /**
     * 功能说明：读取属性文件
     * 
     * @param configFile ：属性文件名称
     */
    public static Properties readProperties(String configFile) {
        return readProperties(Propertiesor.class, configFile);
    }

    /**
     * 功能说明：删除所有不以指定前辍开头的属性，返回新的 Properties 对象
     * 
     * @param properties ：Properties 对象
     * @param prefix ：给定的前辍
     * @return ：Properties 对象(对象)
     */
    public static Properties remainProperties(Properties properties,
            String prefix) {
        // Null or empty input is returned as the same reference, not as a copy.
        if (Mapor.isNullOrEmpty(properties)) {
            return properties;
        }
        // The clone is shallow, and the caller's object is never modified.
        Properties newProperties = (Properties) properties.clone();
        Set keySet = properties.keySet();
        if (keySet.isEmpty()) {
            return newProperties;
        }
        // Keys are iterated on the original while removals happen on the copy. Removing through
        // the set being iterated would throw ConcurrentModificationException.
        Iterator keys = keySet.iterator();
        // 临时变量
        String thisKey = "";
        while (keys.hasNext()) {
            thisKey = Stringor.toString(keys.next());
            if (!thisKey.startsWith(prefix)) {
                newProperties.remove(thisKey);
            }
        }
        return newProperties;
    }

    /**
     * 功能说明：删除所有以指定前辍开头的属性
     * 
     * @param properties ：Properties 对象
     * @param prefix ：给定的前辍
     * @return ：Properties 对象(对象)
     */
    public static Properties removeProperties(Properties properties,
            String prefix) {
        if (Mapor.isNullOrEmpty(properties)) {
            return properties;
        }
        Properties newProperties = (Properties) properties.clone();
        Set keySet = properties.keySet();
        if (keySet.isEmpty()) {
            return newProperties;
        }
        // Iteration runs over the original, so removing from the copy cannot disturb it.
        Iterator keys = keySet.iterator();
        // 临时变量
        String thisKey = "";
        while (keys.hasNext()) {
            thisKey = Stringor.toString(keys.next());
            if (thisKey.startsWith(prefix)) {
                newProperties.remove(thisKey);
            }
        }
        return newProperties;
    }

    /**
     * 功能说明：删除指定的属性键值
     * 
     * @param properties ：Properties 对象
     * @param key ：属性键名称
     * @return ：Properties 对象(对象)
     */
    public static Properties removeProperty(Properties properties, String key) {
        if (Mapor.isNullOrEmpty(properties)) {
            return properties;
        }
        Properties newProperties = (Properties) properties.clone();
        Set keySet = properties.keySet();
        if (keySet.isEmpty()) {
            return newProperties;
        }
        Iterator keys = keySet.iterator();
        // 临时变量
        String thisKey = "";
        while (keys.hasNext()) {
            thisKey = Stringor.toString(keys.next());
            // Only one key can match, but the loop still visits every key.
            if (Stringor.equals(key, thisKey)) {
                newProperties.remove(thisKey);
            }
        }
        return newProperties;
    }

    /**
     * 功能说明：将带指定前辍的属性转化为另一种前辍
     * 
     * @param properties ：Properties 对象
     * @param oldPrefix ：老的属性前辍
     * @param newPrefix ：新的属性前辍
     * @return ：Properties 对象(对象)
     */
    public static Properties replacePropertiesKey(Properties properties,
            String oldPrefix, String newPrefix) {
        if (Mapor.isNullOrEmpty(properties)) {
            return properties;
        }
        Properties newProperties = (Properties) properties.clone();
        Set keySet = properties.keySet();
        if (keySet.isEmpty()) {
            return newProperties;
        }
        Iterator keys = keySet.iterator();
        // 临时变量
        String thisKey = "";
        // 新的键值
        String newKey = "";
        while (keys.hasNext()) {
            thisKey = Stringor.toString(keys.next());
            if (thisKey.startsWith(oldPrefix)) {
                // String.valueOf turns a null newPrefix into the text "null". An existing entry
                // under the new key is overwritten.
                newKey = new StringBuffer(String.valueOf(newPrefix))
                        .append(Stringor.subPost(thisKey, oldPrefix)).toString();
                // 复制属性
                newProperties.put(newKey, newProperties.get(thisKey));
                // 移除老的属性
                newProperties.remove(thisKey);
            }
        }
        return newProperties;
    }

    /**
     * 功能说明：将指定的属性键值转化为另一个属性键
     * 
     * @param properties ：Properties 对象
     * @param oldKey ：老的属性键
     * @param newKey ：新的属性键
     * @return ：Properties 对象(对象)
     */
    public static Properties replacePropertyKey(Properties properties,
            String oldKey, String newKey) {
        if (Mapor.isNullOrEmpty(properties)) {
            return properties;
        }
        // newKey must not be null, because Hashtable rejects null keys with a
        // NullPointerException.
        Properties newProperties = (Properties) properties.clone();
        Set keySet = properties.keySet();
        if (keySet.isEmpty()) {
            return newProperties;
        }
        Iterator keys = keySet.iterator();
        // 临时变量
        String thisKey = "";
        while (keys.hasNext()) {
            thisKey = Stringor.toString(keys.next());
            if (Stringor.equals(thisKey, oldKey)) {
                // 复制属性
                newProperties.put(newKey, newProperties.get(thisKey));
                // 移除老的属性
                newProperties.remove(thisKey);
            }
        }
        return newProperties;
    }

    /**
     * 功能说明：私有构造函数，禁止生成实例
     */
    private Propertiesor() {
    }
}
