/*
 * Reflection and conversion helpers. Every lookup goes through a class loader picked by
 * getClassLoader: the thread's context loader when one is set, otherwise the loader of a given
 * object's class. Classes are loaded by name, and a missing class yields null instead of an
 * exception. Loaded classes are then instantiated by newInstance, which falls back to constructors
 * with null arguments. convert turns a value into a requested primitive, wrapper, date or SQL time
 * type by way of its string form and the Numbor, Stringor and Dator helpers.
 */
package ixdavex.util.clazz;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;

import ixdavex.util.Objector;
import ixdavex.util.date.Dator;
import ixdavex.util.number.Numbor;
import ixdavex.util.string.Stringor;
import ixdavex.util.test.Menu;

public final class Classor {
    /**
     * Demo entry point: builds a Menu reflectively, sets its name and prints it back.
     */
    public static void main(String[] args) {
        Menu menu = (Menu) newInstance(Menu.class);
        menu.setName("test");
        System.out.println(menu.getName());
    }

    /**
     * 得到类加戴器
     * 
     * @return ClassLoader
     */
    public static ClassLoader getClassLoader() {
        // The context loader may be null when none has been set for the current thread.
        return Thread.currentThread().getContextClassLoader();
    }

    /**
     * 得到类加戴器
     * 
     * @return ClassLoader
     */
    public static ClassLoader getClassLoader(Object object) {
        // The context loader wins whenever it exists, so object is only consulted, and only needs
        // to be non-null, when the thread has no context loader.
        if (getClassLoader() != null) {
            return getClassLoader();
        } else {
            return object.getClass().getClassLoader();
        }
    }

    /**
     * 根据文件名取得当前代码执行环境中的资源
     * 
     * @param fileName 文件名
     * @return 文件url
     */
    public static URL getResource(Object object, String fileName) {
        return getClassLoader(object).getResource(fileName);
    }

    /**
     * 根据文件名取得当前代码执行环境中的资源
     * 
     * @param fileName 文件名
     * @return 文件url
     */
    public static URL getResource(String fileName) {
        return getClassLoader().getResource(fileName);
    }

    /**
     * 根据文件名取得当前代码执行环境中的资源
     * 
     * @param fileName 文件名
     * @return 输入流
     */
    public static InputStream getResourceAsStream(Object object, String fileName) {
        return getClassLoader(object).getResourceAsStream(fileName);
    }

    /**
     * 根据文件名取得当前代码执行环境中的资源
     * 
     * @param fileName 文件名
     * @return 输入流
     */
    public static InputStream getResourceAsStream(String fileName) {
        return getClassLoader().getResourceAsStream(fileName);
    }

    /**
     * 根据类名加载类
     * 
     * @param className 类名
     * @return 加载的类
     */
    public static Class loadClass(Object object, String className) {
        try {
            return getClassLoader(object).loadClass(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is reported as null; newInstance(Object, String) checks for that
            // null before instantiating.
            return null;
        }
    }
    
    /**
     * 根据类名加载类
     * 
     * @param className 类名
     * @return 加载的类
     */
    public static Class loadClass(String className) {
        try {
            return getClassLoader().loadClass(className);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    /**
     * 根据类名加载实例
     * 
     * @param className 类名
     * @return 加载的类的实例
     */
    public static Object newInstance(Object object, String className) {
        Class clazz = loadClass(object, className);
        if (clazz == null) {
            return null;
        }
        return newInstance(clazz);
    }

    /**
     * 反射构造函数
     * 
     * @param aClass 类
     * @return 类的实例
     */
    public static Object newInstance(Class aClass) {
        if (aClass == null) {
            return null;
        }
        try {
            // First attempt uses the public no-argument constructor.
            return aClass.newInstance();
        } catch (Exception ex) {
            // Fallback: each declared constructor is tried in turn with all-null arguments, and
            // the first object built is returned. Constructors that reject nulls, such as one with
            // an int parameter, or that are not accessible, throw; the trace is printed and the
            // loop continues. If every attempt fails, null is returned.
            Constructor[] constructors = aClass.getDeclaredConstructors();
            Object object = null;
            Object[] objects;
            for (int i = 0; i < constructors.length; i++) {
                try {
                    // One null slot per declared parameter, so the argument count always matches.
                    objects = new Object[constructors[i].getParameterTypes().length];
                    object = constructors[i].newInstance(objects);
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
                if (object != null) {
                    return object;
                }
            }
            return object;
        }
    }

    public static Object newInstance(String className) {
        Class clazz = loadClass(className);
        if (clazz == null) {
            return null;
        }
        return newInstance(clazz);
    }

    /**
     * 强制转换
     * 
     * @param aObject aObject
     * @param valueType valueType
     * @return Object
     */
    public static Object convert(Object aObject, Class valueType) {

        // Null input or null type gives null, which a caller may cast to any type.
        if (Objector.isNull(aObject) || Objector.isNull(valueType)) {
            return null;
        }

        // A value already of the target type is returned as the same reference. Primitive Class
        // objects never match isInstance, so int.class always reaches the conversion branches
        // below.
        if (valueType.isInstance(aObject)) {
            return aObject;

        } else {
            // Each branch matches the primitive class or its wrapper by name and converts the
            // value's string form; for example, an Integer 5 with long.class becomes "5" and then
            // goes through Numbor.toLong.
            String valueTypeName = valueType.getName();
            if (valueType.equals(byte.class) || valueTypeName.equals("java.lang.Byte")) {
                return Numbor.toByte(Stringor.toString(aObject));

            } else if (valueType.equals(short.class) || valueTypeName.equals("java.lang.Short")) {
                return Numbor.toShort(Stringor.toString(aObject));

            } else if (valueType.equals(int.class) || valueTypeName.equals("java.lang.Integer")) {
                return Numbor.toInt(Stringor.toString(aObject));

            } else if (valueType.equals(long.class) || valueTypeName.equals("java.lang.Long")) {
                return Numbor.toLong(Stringor.toString(aObject));

            } else if (valueType.equals(float.class) || valueTypeName.equals("java.lang.Float")) {
                return Numbor.toFloat(Stringor.toString(aObject));

            } else if (valueType.equals(double.class) || valueTypeName.equals("java.lang.Double")) {
                return Numbor.toDouble(Stringor.toString(aObject));

            } else if (valueType.equals(char.class) || valueTypeName.equals("java.lang.Character")) {
                String aChar = Stringor.toString(aObject);
                // Only the first character is kept, so "abc" gives 'a', while an empty string
                // gives null.
                return (aChar.length() == 0) ? null : new Character(aChar.charAt(0));

            } else if (valueType.equals(boolean.class)
                    || valueTypeName.equals("java.lang.Boolean")) {

                return new Boolean(Stringor.toBoolean(Stringor.toString(aObject)));
            } else if (valueTypeName.equals("java.util.Date")) {
                // Dates are parsed from the string form by Dator.getDate; the SQL branches below
                // convert that parsed result.
                return Dator.getDate(Stringor.toString(aObject));

            } else if (valueTypeName.equals("java.sql.Date")) {
                return Dator.util2sql(Dator.getDate(Stringor.toString(aObject)));

            } else if (valueTypeName.equals("java.sql.Timestamp")) {
                return Dator.util2Timestamp(Dator.getDate(Stringor.toString(aObject)));

            } else {
                // Any other target type gets the original object back, so the result need not be
                // an instance of valueType.
                return aObject;
            }
        }
    }

    /**
     * Private constructor; all members are static.
     */
    private Classor() {
        super();
    }

}
