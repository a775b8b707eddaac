/*
 * Reflection helpers for JavaBean-style objects: loading classes, cloning objects and arrays,
 * copying properties between beans of different classes, finding fields and get/set methods by
 * property name, and reading or writing dotted property paths such as "role.roleId". Property
 * reads and writes go through getX/setX methods found by name, with setters matched on the exact
 * field type, and invoke runs them with access forced and turns any exception into null. The copy
 * methods pair fields by name, clone same-typed values, and handle differently typed nested values
 * either by recursion (deepCopy2) or through a FIFO work queue (deepCopy, which every deepCopyTo
 * variant uses). The equals and hashCode constants set in the static block are the baseline for
 * the override checks.
 */
package ixdavex.util.lang;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixdavex.util.Objector;
import ixdavex.util.arrays.Arrayor;
import ixdavex.util.clazz.Classor;
import ixdavex.util.collection.Collectionor;
import ixdavex.util.collection.Mapor;
import ixdavex.util.string.Stringor;
import ixdavex.util.test.Role;
import ixdavex.util.test.User;
import ixdavex.util.test.UserBO;

/**
 * 反射工具类
 * 
 */
public final class Reflector {
	/**
	 * Object's own equals(Object), looked up once in the static block; isOverridedEquals compares
	 * a class's nearest equals against it. It stays null if the lookup failed.
	 */
	public static final Method METHOD_EQUALS;
	/**
	 * Object's own hashCode(), the baseline for isOverridedHashCode; null if the lookup failed.
	 */
	public static final Method METHOD_HASHCODE;
	
	/**
	 * Parameter type list of equals(Object), shared by every equals lookup here.
	 */
	public static final Class[] OBJECT_CLASS_ARRAY = new Class[] {Object.class};
	
	// Object的equals与hashCode方法，用于判断是否被重写
	static {
		// Locals are filled first so that each final field is assigned exactly once, after the
		// try, even when getMethod throws and both stay null.
		Method equalsMethod = null;
		Method hashCodeMethod = null;
		try {
			equalsMethod = Object.class.getMethod("equals", OBJECT_CLASS_ARRAY);
			hashCodeMethod = Object.class.getMethod("hashCode", Arrayor.EMPTY_CLASS_ARRAY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		METHOD_EQUALS = equalsMethod;
		METHOD_HASHCODE = hashCodeMethod;
	}
	
    /**
     * 根据类名返回相应Class。
     * 
     * @param className 类名。
     * @return 如果能够正确返回则为相应Class，否则为空。
     * @throws ClassNotFoundException 如果没有找到则抛出。
     */
    public static Class classForName(String className) throws ClassNotFoundException {
        // The context class loader is tried first. Any Throwable from it, ClassNotFoundException
        // included, gives null, so the declared exception can only come from Class.forName, which
        // runs only when the thread has no context loader.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl != null) {
                return cl.loadClass(className);
            }
        } catch (Throwable t) {
            return null;
        }
        return Class.forName(className);
    }

    /**
     * 根据类名返回相应Class。
     * 
     * @param className 类名。
     * @param loadClass 被用于加载Class的类。
     * @return 如果能够正确返回则为相应Class，否则为空。
     * @throws ClassNotFoundException 如果没有找到则抛出。
     */
    public static Class classForName(String className, Class loadClass)
        throws ClassNotFoundException {
        // Same order as the one-argument form, but the failure trace is printed. loadClass only
        // supplies the fallback loader, used only when the thread has no context loader, and a
        // null loadClass then gives null.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl != null) {
                return cl.loadClass(className);
            }
        } catch (Throwable t) {
        	t.printStackTrace();
        	return null;
        }
        if (loadClass == null)
            return null;
        // Passing true initializes the class, so its static initializers run on load.
        return Class.forName(className, true, loadClass.getClassLoader());
    }

    /**
     * 克隆(浅复制)对象，若指定对象为空则返回空。
     * 
     * @param sourceObject 需要克隆的对象。
     * @return 如果sourceObject为原始类型(或其数组)或既没有实现Cloneable接口也没有实现Serializable接口则返回原对象sourceObject，
     *         实现Serializable接口则返回序列化复制的对象，没有提供克隆方法则返回空，否则为拷贝的对象。
     */
    public static Object clone(Object sourceObject) {
    	if(sourceObject == null){
    		return null;
    	}
        
    	// An int[] or other one-dimensional primitive array is returned as the same instance, not
    	// as a copy.
    	if (sourceObject.getClass().isPrimitive() 
    			|| (sourceObject.getClass().getComponentType() != null && sourceObject.getClass().getComponentType().isPrimitive())) { // 原始类型 或 原始类型数组
            return sourceObject;
        }
    	
        // Objects that are neither Cloneable nor Serializable come back as the same instance;
        // Serializable ones are copied through an in-memory serialization round trip.
        if (!(sourceObject instanceof Cloneable)) { // 源对象没有实现Cloneable接口
            if(!(sourceObject instanceof Serializable)){ // 源对象也没有实现Serializable接口则复制失败
                return sourceObject;
            }else{ // 源对象实现Serializable接口则序列化复制
                ByteArrayOutputStream bo=new   ByteArrayOutputStream();
                ObjectOutputStream oo = null;
                ObjectInputStream oi = null;
                Object targetObject = null;
                // The round trip copies the whole serializable graph reachable from the object,
                // which is deeper than the shallow copy of the Cloneable branch. Any failure, such
                // as a reachable field value that is not serializable, prints the trace and yields
                // null.
                try {
                    oo = new ObjectOutputStream(bo);
                    oo.writeObject(sourceObject);
                    ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
                    oi = new ObjectInputStream(bi);
                    targetObject = oi.readObject();
                } catch (Exception e) {
                    e.printStackTrace();
                    targetObject = null;
                }finally{
                	// Both object streams are closed even after a failure; a close error is only
                	// printed and does not change the result.
                	try {
						if (oi != null) {
							oi.close();
						}
						if (oo != null) {
							oo.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
                }
                return targetObject;
            }
        }
        
        // clone() is searched from the object's class up to Object, whose protected clone is found
        // when no class declares one; invoke forces access so that protected method can run.
        Method cloneMethod = getCloneMethod(sourceObject.getClass());
        if (cloneMethod == null) {
            return null;
        }
        
        // A clone call that throws yields null through invoke, the same as a missing clone method.
        return invoke(sourceObject, cloneMethod, Arrayor.EMPTY_OBJECT_ARRAY);
    }
    
    /**
     * 克隆(浅复制)数组对象
     * 
     * @param sourceArray 源数组对象
     * @return 返回目标数组对象
     */
    public static Object cloneArray(Object sourceArray) {
    	// A non-array argument gives null rather than the input.
    	if (sourceArray == null || !sourceArray.getClass().isArray()) {
            return null;
        }
		// The copy keeps the runtime component type, so a String[] stays a String[] and Array.set
		// accepts each element.
		Object targetArray = Array.newInstance(sourceArray.getClass().getComponentType(), Array.getLength(sourceArray));
		Object sourceValue = null;
		Object targetValue = null;
		for (int i = 0; i < Array.getLength(sourceArray); i++) {
			sourceValue = Array.get(sourceArray, i);

			// Per element: null stays null, a nested array is copied recursively, a non-Cloneable
			// element is shared, and a Cloneable one goes through clone. For new Object[]{new
			// int[]{1, 2}, "a"} the int[] becomes a fresh array holding 1 and 2, while "a" is the
			// same String, since String is not Cloneable.
			if (sourceValue == null) {
				targetValue = null;
			} else if (sourceValue.getClass().isArray()) { // sourceValue数组
				targetValue = cloneArray(sourceValue);
			} else {
				// For a primitive array Array.get returns boxed wrappers, which are not Cloneable,
				// and Array.set unboxes them into the new array.
				if (isPrimitiveType(sourceArray.getClass()) || !(sourceValue instanceof Cloneable)) {
					targetValue = sourceValue;
				} else {
					if (sourceValue instanceof Cloneable) { // sourceValue实现Cloneable接口
						targetValue = clone(sourceValue);
					}
				}
			}
			Array.set(targetArray, i, targetValue);
		}
		return targetArray;
    }
    
    /**
     * 深复制对象，若指定对象为空则返回空。
     * 
     * @param source 源对象
     * @param itemType 目标类型，若目标类型为空则直接进行克隆
     * @return 如果itemType为空则返回克隆的对象，否则为目标类型的对象。
     */
    public static Object deepCopyTo(Object source, Class itemType) {
        // A null source gives null; a null itemType falls back to clone, which may hand back the
        // same instance.
        if(Objector.isNull(source)){
            return null;
        }

        if(itemType == null){
        	return clone(source);
        }else{
        	// Classor.newInstance builds the target, whose fields are then filled by the
        	// queue-based deepCopy.
        	Object target = Classor.newInstance(itemType);
        	deepCopy(source, target);
        	return target;
        }
    }
    
    /**
     * 深复制对象的属性
     * 
     * @param source 源对象
     * @param target 目标对象
     */
    public static void deepCopy2(Object source, Object target) {
        // Recursive form of deepCopy: a differently typed nested value is copied by a nested call
        // before it is set, so a deep graph grows the call stack.
        if (source == null || target == null) {
            return;
        }
        
        Class sourceClass = null;
        Class targetClass = null;
        Field[] sourceFields = null;
        Field[] targetFields = null;
        try {
        	sourceClass = source.getClass();
        	targetClass = target.getClass();
            // Only fields declared on the two runtime classes themselves are paired; inherited
            // fields on either side are never visited.
            sourceFields = sourceClass.getDeclaredFields();
            targetFields = targetClass.getDeclaredFields();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // getMethods lists only public methods, inherited ones included, so accessors must be
        // public for a field to be copied even though invoke could force access.
        Method[] sourceMethods = sourceClass.getMethods();
        Method[] targetMethods = targetClass.getMethods();
        for (int i = 0; i < sourceFields.length; i++) {
            String fieldName = sourceFields[i].getName();
            Class sourceFieldType = sourceFields[i].getType();
            
            // Fields are paired by name; a source field with no same-named target field is
            // skipped.
            Field targetField = getField(targetFields, fieldName);
            if(targetField == null){
            	continue;
            }
            Class targetFieldType = targetField.getType();
            
            Method sourceGetterMethod = getReadMethod(sourceMethods, fieldName);
            // The setter must take exactly the target field's type; a setter taking a supertype or
            // a wrapper is not found and the field is skipped.
            Method targetSetterMethod = getWriteMethod(targetMethods, fieldName, new Class[]{targetFieldType});
            
            if(sourceGetterMethod == null || targetSetterMethod == null){ // 没有getter、setter方法
            	continue;
            }
            
            // A null argument array is accepted by Method.invoke for a no-argument getter.
            Object sourceFieldValue = invoke(source, sourceGetterMethod, null);/*SourceClass - GetterMethod - 数据值*/
			// A null source value is skipped, so the target keeps whatever it held; nulls are
			// never copied over.
			if (sourceFieldValue == null) {
				continue;
			}
            if(sourceFieldType.equals(targetFieldType)){ // 类型相同
                // isPrimitiveType also holds for one-dimensional primitive arrays, so an int[]
                // value is set by reference here and only object arrays reach cloneArray.
                if(isPrimitiveType(sourceFieldType)){ // 源属性为原始类型
                	invoke(target, targetSetterMethod, new Object[]{sourceFieldValue});/*TargetClass - SetterMethod - 数据值*/
                }else if(sourceFieldType.isArray()){ // 源属性为数组
            		Object array = cloneArray(sourceFieldValue);
                	invoke(target, targetSetterMethod, new Object[]{array});/*TargetClass - SetterMethod - 数据值*/
                }else{
                    // Other same-typed values go through clone: Serializable values that are not
                    // Cloneable, String and Integer included, are copied by serialization, and
                    // values neither Cloneable nor Serializable are shared.
                    Object targetFieldValue = clone(sourceFieldValue);
                    invoke(target, targetSetterMethod, new Object[]{targetFieldValue});/*TargetClass - SetterMethod - 数据值*/
                }
            }else{ // 类型不相同
                // With differing types a target getter is also needed, so that a nested object
                // already on the target is reused instead of replaced.
                Method targetGetterMethod = getReadMethod(targetMethods, fieldName);
                if(targetGetterMethod == null){ // targetClass没有getter方法
                    continue;
                }
                Object targetFieldValue = invoke(target, targetGetterMethod, null);/*TargetClass - GetterMethod - 数据值*/
                if(targetFieldValue == null){
                	// A missing nested target is created from the name of the field's type; if
                	// Classor.newInstance yields null, the recursive call returns at once and null
                	// is set.
                	targetFieldValue = Classor.newInstance(targetFieldType.getName());
                }
                // The nested object is filled before the setter is called, so the setter receives
                // it complete.
                deepCopy2(sourceFieldValue, targetFieldValue);
                invoke(target, targetSetterMethod, new Object[]{targetFieldValue});/*TargetClass - SetterMethod - 数据值*/
            }
        }
    }
    
    /**
     * 深复制对象属性
     * 
     * @param source 源对象
     * @param target 目标对象
     * 
     */
    public static void deepCopy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        
        // sources and targets are parallel FIFO queues: index 0 of each forms the next pair to
        // copy, and nested differing-type pairs are appended, so the graph is walked breadth-first
        // without recursion.
        List sources = new ArrayList();
        List targets = new ArrayList();
        sources.add(source);
        targets.add(target);
        
        while(!sources.isEmpty()){
	        Class sourceClass = null;
	        Class targetClass = null;
	        Field[] sourceFields = null;
	        Field[] targetFields = null;
	        Object sourceObject = sources.remove(0);
	        Object targetObject = targets.remove(0);
	        try {
	        	sourceClass = sourceObject.getClass();
	        	targetClass = targetObject.getClass();
	            sourceFields = sourceClass.getDeclaredFields();
	            targetFields = targetClass.getDeclaredFields();
	        } catch (Exception e) {
	            // A reflection failure ends the whole copy, dropping any pairs still queued.
	            e.printStackTrace();
	            return;
	        }
	        Method[] sourceMethods = sourceClass.getMethods();
	        Method[] targetMethods = targetClass.getMethods();
	        for (int i = 0; i < sourceFields.length; i++) {
	            String fieldName = sourceFields[i].getName();
	            Class sourceFieldType = sourceFields[i].getType();
	            
	            Field targetField = getField(targetFields, fieldName);
	            if(targetField == null){
	            	continue;
	            }
	            Class targetFieldType = targetField.getType();
	            
	            Method sourceGetterMethod = getReadMethod(sourceMethods, fieldName);
	            Method targetSetterMethod = getWriteMethod(targetMethods, fieldName, new Class[]{targetFieldType});
	            
	            if(sourceGetterMethod == null || targetSetterMethod == null){ // 没有getter、setter方法
	            	continue;
	            }
	            
	            Object sourceFieldValue = invoke(sourceObject, sourceGetterMethod, null);/*SourceClass - GetterMethod - 数据值*/
				if (sourceFieldValue == null) {
					continue;
				}
	            // Same-typed values follow the same rules as in deepCopy2: primitives and
	            // primitive arrays by reference, object arrays through cloneArray, everything else
	            // through clone.
	            if(sourceFieldType.equals(targetFieldType)){ // 类型相同
	                if(isPrimitiveType(sourceFieldType)){ // 源属性为原始类型
	                	invoke(targetObject, targetSetterMethod, new Object[]{sourceFieldValue});/*TargetClass - SetterMethod - 数据值*/
	                }else if(sourceFieldType.isArray()){ // 源属性为数组
	            		Object array = cloneArray(sourceFieldValue);
	                	invoke(targetObject, targetSetterMethod, new Object[]{array});/*TargetClass - SetterMethod - 数据值*/
	                }else{
	                    Object targetFieldValue = clone(sourceFieldValue);
	                    invoke(targetObject, targetSetterMethod, new Object[]{targetFieldValue});/*TargetClass - SetterMethod - 数据值*/
	                }
	            }else{ // 类型不相同
	                Method targetGetterMethod = getReadMethod(targetMethods, fieldName);
	                if(targetGetterMethod == null){ // targetClass没有getter方法
	                    continue;
	                }
	                Object targetFieldValue = invoke(targetObject, targetGetterMethod, null);/*TargetClass - GetterMethod - 数据值*/
	                if(targetFieldValue == null){
	                	targetFieldValue = Classor.newInstance(targetFieldType.getName());
	                }
	                // 加入待复制队列，稍后复制其属性
	                sources.add(sourceFieldValue);
	            	targets.add(targetFieldValue);
	                // The nested target is set on its parent before its own fields are copied,
	                // which works because the queued reference and the one set are the same
	                // object. A source field role whose type differs from the target's becomes the
	                // pair (source role, target role), copied on a later pass.
	                invoke(targetObject, targetSetterMethod, new Object[]{targetFieldValue});/*TargetClass - SetterMethod - 数据值*/
	            }
	        }
        }
    }
    
    /**
     * 深复制容器集合
     * 
     * @param collection 源集合
     * @param itemType 目标类型
     * @return 返回目标集合
     */
    public static Collection deepCopyTo(Collection collection, Class itemType){
    	// Null or empty input gives null, not an empty collection.
    	if(Collectionor.isNullOrEmpty(collection)){
    		return null;
    	}
    	
    	// Without an itemType the work is left to Collectionor.clone, with no per-element copy
    	// here.
    	if(itemType == null){
    		return Collectionor.clone(collection);
    	}
 
    	// The result has the same runtime class as the input, created by Classor.newInstance; a
    	// class it cannot build gives null.
    	Collection targetCollection = (Collection) Classor.newInstance(collection.getClass());
    	if(targetCollection == null){
    		return null;
    	}
    	// Each element gets a fresh itemType instance filled by deepCopy, added in iteration
    	// order; a null element leaves its instance with its initial field values.
    	for (Iterator it = collection.iterator(); it.hasNext();) {
    		Object target = Classor.newInstance(itemType);
    		deepCopy(it.next(), target);
    		
    		targetCollection.add(target);
		}
    	
    	return targetCollection;
    }
    
    /**
     * 深复制容器Map
     * 
     * @param map 源容器Map
     * @param itemType 目标类型
     * @return 返回目标容器Map
     */
    public static Map deepCopyTo(Map map, Class itemType){
    	// Unlike the collection form, a null itemType gives null here rather than a shallow copy.
    	if(Mapor.isNullOrEmpty(map) || itemType == null){
    		return null;
    	}
    	
    	Map targetMap = (Map)Classor.newInstance(map.getClass());
    	// Keys are reused as they are; only values are deep-copied, each into a fresh itemType
    	// instance.
    	for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();

			Object target = Classor.newInstance(itemType);
    		deepCopy(entry.getValue(), target);
    		
			targetMap.put(entry.getKey(), target);
		}
        
        return targetMap;
    }
    
    /**
     * 得到类beanClass的克隆方法(clone) 若找不到克隆方法则返回null。
     * 
     * @param beanClass 其有克隆(clone)方法的类。
     * @return 如果找到则返回克隆方法，否则返回空。
     */
    public static Method getCloneMethod(Class beanClass) {
        // Only a no-argument clone is looked for, through the same superclass walk as getMethod.
        String methodName = "clone";
        return getMethod(beanClass, methodName, Arrayor.EMPTY_CLASS_ARRAY);
    }

    /**
     * 根据类clazz及字段名fieldName获得相应字段Field(找不到则向父类查找)
     * 
     * @param clazz 相应的类
     * @param fieldName 相应属性的名称，与类属性对应的字段名
     */
    public static Field getField(Class clazz, String fieldName){
        // The recursion ends when getSuperclass returns null above Object, and this check turns
        // that into a null result.
        if(clazz == null || Stringor.isNullOrEmpty(fieldName)){
            return null;
        }

        Field field = null;
        try {
			field = clazz.getDeclaredField(fieldName);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			field = getField(clazz.getSuperclass(), fieldName);
		}
        
		return field;
    }

    /**
     * 根据字段列表fields及字段名fieldName获得相应字段Field
     * 
     * @param fields 相应的字段列表
     * @param fieldName 相应属性的名称，与类属性对应的字段名
     */
    public static Field getField(Field[] fields, String fieldName){
    	if(fields == null || fields.length < 1 || Stringor.isNullOrEmpty(fieldName)){
            return null;
    	}
    	
    	// The first field whose name matches exactly, case included, wins.
    	for (int i = 0; i < fields.length; i++) {
			if(fieldName.equals(fields[i].getName())){
				return fields[i];
			}
		}
    	
        return null;
    }
    
    /**
     * (循环向上转型)根据Method对象获取方法
     * 
     * @param clazz 相应的类
     * @param method 相应的方法
     */
    public static Method getMethod(Class clazz, Method method) {
        // Only the name and parameter types of method are used, so a Method from another class
        // finds the matching declaration on clazz or its superclasses; method must not be null.
        return getMethod(clazz, method.getName(), method.getParameterTypes());
    }

    /**
     * 得到类beanClass中名字为methodName的无参数方法 若找不到方法则返回null。
     * 
     * @param beanClass 需要查找方法的类。
     * @param methodName 需要返回的方法名。
     * @return 如果找到则返回该方法，否则返回空。
     */
    public static Method getMethod(Class beanClass, String methodName) {
        // Only a method with no parameters matches.
        return getMethod(beanClass, methodName, Arrayor.EMPTY_CLASS_ARRAY);
    }

    /**
     * (循环向上转型)根据类型及方法名methodName获得相应方法Method
     * 
     * @param beanClass 相应的类
     * @param methodName 相应属性的名称，与类属性对应的get或set方法名
     * @param paramClasses 方法参数的类型
     * @throws IllegalArgumentException  beanClass对象或methodName不能为空
     */
    public static Method getMethod(Class beanClass, String methodName, Class[] paramClasses){
        // Methods of any access are searched, walking up the superclass chain; interfaces the
        // class implements are not searched.
        if(Objector.isNull(beanClass) || Stringor.isNullOrEmpty(methodName)){
            throw new IllegalArgumentException("beanClass对象或property不能为空！");
        }
    	
        Method method = null;
		try {
			// getDeclaredMethod needs an exact parameter type match, so a method taking a
			// supertype of a given class is not found.
			method = beanClass.getDeclaredMethod(methodName, paramClasses);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			try {
				method = getMethod(beanClass.getSuperclass(), methodName, paramClasses);
            } catch (Exception ex) {
                ex.printStackTrace();
                method = null;
            }
		}
        
        return method;
    }

    /**
     * 根据方法名methodName获得相应无参数方法Method
     * 
     * @param methods 相应的方法列表
     * @param methodName 相应属性的名称，与类属性对应的get或set方法名
     */
    public static Method getMethod(Method[] methods, String methodName){
    	return getMethod(methods, methodName, Arrayor.EMPTY_CLASS_ARRAY);
    }
    
    /**
     * 根据方法名methodName及参数类型获得相应方法Method
     * 
     * @param methods 相应的方法列表
     * @param methodName 相应属性的名称，与类属性对应的get或set方法名
     * @param paramClasses 方法参数的类型
     * @return 找不到则返回空
     */
    public static Method getMethod(Method[] methods, String methodName, Class[] paramClasses){
        if(methods == null || methods.length < 1 || Stringor.isNullOrEmpty(methodName)){
            return null;
        }
    	
    	// Name and the full parameter type list, compared with Arrayor.isEquals, must both match;
    	// the first match in array order is returned.
    	for (int i = 0; i < methods.length; i++) {
			if(methodName.equals(methods[i].getName()) && Arrayor.isEquals(methods[i].getParameterTypes(), paramClasses)){
				return methods[i];
			}
		}
    	
        return null;
    }

    /**
     * 根据类的类型beanClass及属性名propertyName获得相应get方法Method
     * 
     * @param beanClass 相应的类
     * @param property 属性名
     * @throws IllegalArgumentException  beanClass对象或property不能为空
     */
    public static Method getReadMethod(Class beanClass, String property){
        if(Objector.isNull(beanClass) || Stringor.isNullOrEmpty(property)){
            throw new IllegalArgumentException("beanClass对象或property不能为空！");
        }
        
        // The name is "get" followed by the property as changed by Stringor.toUpperCaseOnlyFirst,
        // so "roleId" looks for getRoleId(); an accessor named isX is never tried.
        String methodName = Stringor.add("get", Stringor.toUpperCaseOnlyFirst(property));
        return getMethod(beanClass, methodName, Arrayor.EMPTY_CLASS_ARRAY);
    }
    
    /**
     * 根据类的方法列表methods及属性名propertyName获得相应get方法Method
     * 
     * @param methods 相应的方法列表
     * @param property 属性名
     * @throws IllegalArgumentException methods对象或property不能为空
     */
    public static Method getReadMethod(Method[] methods, String property){
        if(Objector.isNull(methods) || Stringor.isNullOrEmpty(property)){
            throw new IllegalArgumentException("methods对象或property不能为空！");
        }
        
        // Only the given array is searched; callers here pass getMethods(), so just public
        // getters, inherited ones included, are found.
        String methodName = Stringor.add("get", Stringor.toUpperCaseOnlyFirst(property));
        return getMethod(methods, methodName, Arrayor.EMPTY_CLASS_ARRAY);
    }
    
    /**
     * 根据bean及属性名property获得相应属性的值
     * 
     * @param bean 相应的对象
     * @param property 属性名(相应get方法名去掉前面get，将方法名的第一个字母变为小写)
     */
    public static Object getValue(Object bean, String property){
    	// An empty string, not null, marks a null bean or an empty property; setValue treats ""
    	// the same as null when walking a path.
    	if(Objector.isNull(bean)){ // bean为空
    		return "";
    	}
    	if(Stringor.isNullOrEmpty(property)){ // 属性名为空
    		return "";
    	}
    	
    	// Each segment of a dotted path is read from the previous result, so "role.roleId" calls
    	// getRole() and then getRoleId(). A null intermediate value ends the walk with null, and a
    	// missing getter gives null from invoke.
    	String[] properties = Stringor.split(".", property);
    	
    	Object value = bean;
    	for (int i = 0; i < properties.length && value != null; i++) {
        	// Each step looks up the getter on the runtime class of the current value, so a
        	// subclass's accessor is found.
        	Method readMethod = getReadMethod(value.getClass(), properties[i]);
        	value = invoke(value, readMethod, new Object[]{});
		}
    	
        return value;
    }
    
    /**
     * 根据容器集合beans及属性名property获得集合中所有对象相应属性的值列表
     * 
     * @param beans 集合对象
     * @param property 属性名(相应get方法名去掉前面get，将方法名的第一个字母变为小写)
     */
    public static List getValues(Collection beans, String property){
    	// Null or empty input gives a new empty list.
    	if(Collectionor.isNullOrEmpty(beans)){ // beans为空
    		return new ArrayList(0);
    	}
    	if(Stringor.isNullOrEmpty(property)){ // 属性名为空
    		return new ArrayList(0);
    	}
    	
    	List values = new ArrayList(beans.size());
    	for (Iterator it = beans.iterator(); it.hasNext();) {
    		Object bean = it.next();
    		// A null bean contributes "" so the list keeps one entry per bean, in iteration order.
    		if(Objector.isNull(bean)){
    			values.add("");
    		}else{
    			values.add(getValue(bean, property));
    		}
		}
    	
        return values;
    }
    
    /**
     * 根据容器集合beans及Map的键值映射的属性名获得集合中所有对象相应属性的值集合Map
     * 
     * @param beans 集合对象
     * @param keyProperty 键对应的属性名
     * @param valueProperty 值对应的属性名
     */
    public static Map getValues(Collection beans, String keyProperty, String valueProperty){
    	if(Collectionor.isNullOrEmpty(beans)){ // beans为空
    		return new LinkedHashMap(0);
    	}
    	if(Stringor.isNullOrEmpty(keyProperty) || Stringor.isNullOrEmpty(valueProperty)){ // keyProperty或valueProperty属性名为空
    		return new LinkedHashMap(0);
    	}
    	
    	// Insertion order follows beans. Beans with equal keys overwrite each other: the last
    	// value wins while the key keeps its first position. Each null bean puts "" with "", so
    	// several null beans make one entry.
    	Map values = new LinkedHashMap(beans.size());
    	for (Iterator it = beans.iterator(); it.hasNext();) {
    		Object bean = it.next();
    		if(Objector.isNull(bean)){
    			values.put("", "");
    		}else{
    			Object key = getValue(bean, keyProperty);
	    		Object value = getValue(bean, valueProperty);
	    		values.put(key, value);
    		}
		}
    	
        return values;
    }
    
    /**
     * 根据集合Collection的beans及其属性值列表properties依次获得各对象相应属性的值数组
     * 
     * @param beans 容器集合对象
     * @param properties 属性名数组
     */
    public static Object[][] getValues(Collection beans, String[] properties){
    	if(Collectionor.isNullOrEmpty(beans)){ // beans为空
    		return new Object[0][0];
    	}
    	if(!Arrayor.isNotEmpty(properties)){ // 属性名数组为空
    		return new Object[0][0];
    	}
    	
    	// One row per bean in iteration order; a null bean gets a zero-length row, so rows can
    	// differ in length from properties.length.
    	Object[][] values = new Object[beans.size()][properties.length];
    	int i = 0;
    	for (Iterator it = beans.iterator(); it.hasNext();) {
    		Object bean = it.next();
    		if(Objector.isNull(bean)){
    			values[i] = Arrayor.EMPTY_OBJECT_ARRAY;
    		}else{
    			values[i] = getValues(bean, properties);
    		}
    		i++;
		}
    	
        return values;
    }
    
    /**
     * 根据bean及其属性值列表properties依次获得相应属性的值数组
     * 
     * @param bean 相应的对象
     * @param properties 属性名数组
     */
    public static Object[] getValues(Object bean, String[] properties){
    	if(Objector.isNull(bean) || !Arrayor.isNotEmpty(properties)){ // bean为空 或属性名数组为空
    		return Arrayor.EMPTY_OBJECT_ARRAY;
    	}
    	
    	int length = properties.length;
    	Object[] values = new Object[length];
    	// Each entry is read separately through getValue, so every dotted path walks again from
    	// bean.
    	for (int i = 0; i < length; i++) {
    		values[i] = getValue(bean, properties[i]);
		}
    	
        return values;
    }
    
    /**
     * 根据类的类型beanClass及属性名propertyName获得相应set方法Method
     * 
     * @param beanClass 相应的类
     * @param property 属性名
     * @throws IllegalArgumentException  beanClass对象或property不能为空
     */
    public static Method getWriteMethod(Class beanClass , String property, Class[] paramClasses){
        if(Objector.isNull(beanClass) || Stringor.isNullOrEmpty(property)){
            throw new IllegalArgumentException("beanClass对象或property不能为空！");
        }
        
        // The setter name is built like the getter name but with "set", and paramClasses must
        // match exactly; this form also finds non-public setters on the class or its superclasses.
        String methodName = Stringor.add("set", Stringor.toUpperCaseOnlyFirst(property));
        return getMethod(beanClass, methodName, paramClasses);
    }
    
    /**
     * 根据类的方法列表methods及属性名propertyName获得相应set方法Method
     * 
     * @param methods 相应的方法列表
     * @param property 属性名
     * @throws IllegalArgumentException  methods对象或property不能为空
     */
    public static Method getWriteMethod(Method[] methods , String property, Class[] paramClasses){
        if(Objector.isNull(methods) || Stringor.isNullOrEmpty(property)){
            throw new IllegalArgumentException("beanClass对象或property不能为空！");
        }
        
        // This form looks only in the given array, with the same exact parameter match.
        String methodName = Stringor.add("set", Stringor.toUpperCaseOnlyFirst(property));
        return getMethod(methods, methodName, paramClasses);
    }
    
    /**
     * 运行方法
     * 
     * @param object 对象实例
     * @param method 相应的方法
     * @param paramValues 方法参数的值
     * @return 运行后的返回值，若发生异常则为空
     */
    public static Object invoke(Object object, Method method, Object[] paramValues){
    	// Access is always forced here, so private and protected methods run.
    	return invoke(object, method, paramValues, true);
    }
    
    /**
     * 运行方法
     * 
     * @param object 对象实例
     * @param method 相应的方法
     * @param paramValues 方法参数的值
     * @param isForce 是否强行运行无权限(private或protected，public为不需要加强运行)的方法
     * @return 运行后的返回值，若发生异常则为空
     */
    public static Object invoke(Object object, Method method, Object[] paramValues, boolean isForce){
        // A null object gives null even when method is static.
        if(object == null || method == null){
            return null;
        }

        Object returnValue = null;
        // The previous accessible flag is saved and put back after the call, so a Method object
        // used elsewhere keeps its setting.
        boolean accessible = method.isAccessible();
        if(isForce){
        	method.setAccessible(true);
        }
        try {
			// Exceptions thrown by the called method arrive wrapped in InvocationTargetException;
			// every exception is printed and becomes null, so a failure looks the same as a method
			// that returned null.
			returnValue = method.invoke(object, paramValues);
        } catch (Exception e) {
            e.printStackTrace();
            
            returnValue = null;
        }
        if(isForce){
        	method.setAccessible(accessible);
        }
        
        return returnValue;
    }

    /**
     * 判断clazz的类型是否为接口或抽象
     * 
     * @param clazz 需要判断的类
     * @return 如果是interface或abstract则为true否则为false
     */
    public static boolean isAbstractClass(Class clazz){
        int modifier = clazz.getModifiers();
            
        // Both interfaces and abstract classes give true; a concrete class gives false.
        if(Modifier.isAbstract(modifier) || Modifier.isInterface(modifier)){
            return true;
        }
        
        return false;
    }

    /**
     * 判断clazz是否不可以继承
     * 
     * @param clazz 需要判断的类
     * @return 如果是final修饰则为true否则为false
     */
    public static boolean isFinalClass(Class clazz){
        return Modifier.isFinal(clazz.getModifiers());
    }
    
    /**
     * 判断clazz是否为interface
     * 
     * @param clazz 需要判断的类
     * @return 如果是interface则为true否则为false
     */
    public static boolean isInterfaceClass(Class clazz){
        int modifier = clazz.getModifiers();
            
        return Modifier.isInterface(modifier);
    }

    /**
     * 判断对象所在类的equals方法是否被重写。
     * 
     * @param clazz 需要判断的类
     * @return 如果被重写则为true。
     */
    public static boolean isOverridedEquals(Class clazz) {
        // getMethod returns the nearest declaration of equals(Object) walking up from clazz; when
        // that is Object's own, the method is not overridden. A class declaring only equals(User)
        // still gives false, since that parameter type differs.
        Method method = getMethod(clazz, "equals", OBJECT_CLASS_ARRAY);
        return !METHOD_EQUALS.equals(method);
    }

    /**
     * 判断对象所在类的hashCode方法是否被重写。
     * 
     * @param clazz 需要判断的类
     * @return 如果被重写为true。
     */
    public static boolean isOverridedHashCode(Class clazz) {
        // The same check with the no-argument hashCode.
        Method method = getMethod(clazz, "hashCode", Arrayor.EMPTY_CLASS_ARRAY);
        return !METHOD_HASHCODE.equals(method);
    }

    /**
     * 判断是否为原始类型
     * 
     * @param type 需要判断的类型
     * @return 如果是原始类型或其数组，则为true，否则为false
     */
    public static boolean isPrimitiveType(Class type){
    	// Only one array level is looked at: int[] gives true, int[][] gives false because its
    	// component int[] is not primitive, and Integer gives false.
    	if(type.isPrimitive() || (type.getComponentType() != null && type.getComponentType().isPrimitive())){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    /**
     * 判断一个类以及其成员是否为public属性
     * @param clazz 所要判断的类
     * @param member 类的一个属性或方法
     */
    public static boolean isPublic(Class clazz, Member member){
    	// Both the member and its class must be public; a public method of a non-public class
    	// gives false.
    	if(Modifier.isPublic(member.getModifiers()) && Modifier.isPublic(clazz.getModifiers())){
    		return true;
    	}else{
    		return false;
    	}
    }

    /**
     * Demonstration run: fills a User through setValue, including dotted paths, deep-copies it
     * into a UserBO, and prints getValue and getValues results for three users.
     */
    public static void main(String[] args) {
        User userFirst = new User();
        userFirst.setName("first");
        userFirst.setSex("1");
        Role roleFirst = new Role();
        roleFirst.setRoleId(1);
        roleFirst.setRoleName("一");
        userFirst.setRole(roleFirst);
        
        try {
			setValue(userFirst, "name", "first");
			setValue(userFirst, "sex", "1");
			// The "role." paths reach the Role already attached above, so only its fields are set;
			// no new Role is created.
			setValue(userFirst, "role.roleId", new Integer(1));
			setValue(userFirst, "role.roleName", "一");
			setValue(userFirst, "birthday", new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(userFirst);
        System.out.println(userFirst.getRole());
        
        UserBO userBO = new UserBO();
        deepCopy(userFirst, userBO);
        System.out.println(userBO);
        System.out.println(userBO.getRole());
        
        
        User userSecond = new User();
        userSecond.setName("second");
        userSecond.setSex("2");
        Role roleSecond = new Role();
        roleSecond.setRoleId(2);
        roleSecond.setRoleName("二");
        userSecond.setRole(roleSecond);
        
        User userThird = new User();
        userThird.setName("third");
        userThird.setSex("3");
        Role roleThird = new Role();
        roleThird.setRoleId(3);
        roleThird.setRoleName("三");
        userThird.setRole(roleThird);
        
        System.out.println(getValue(userFirst, "name"));
        System.out.println(getValue(userFirst, "birthday"));
        
        System.out.println("--XX.XX--");
        System.out.println("User[role.roleId]=" + getValue(userFirst, "role.roleId"));
        
        Set beans = new LinkedHashSet();
        System.out.println("--List--");
        beans.add(userFirst);
        beans.add(userSecond);
        beans.add(userThird);
        
        // deepCopyTo builds a new LinkedHashSet and fills it with one fresh UserBO per user,
        // copied through deepCopy.
        Set cloneBeans = (Set) deepCopyTo(beans, UserBO.class);
        System.out.println(cloneBeans);
        
        List names = getValues(beans, "name");
        System.out.println(names);
        
        List sexes = getValues(beans, "sex");
        System.out.println(sexes);
        
        Object[][] users = getValues(beans, new String[]{"name", "sex", "role.roleName"});
        
        for (int i = 0; i < users.length; i++) {
			for (int j = 0; j < users[i].length; j++) {
				System.out.print(users[i][j] + "\t");
			}
			System.out.println();
		}
        
        System.out.println("--Map--");
        // "name.class" reads getName() and then getClass() on that value, so each key is the Class
        // of a name; names of the same class share one key, and each later put replaces its value
        // while the key keeps its first position.
        Map items = getValues(beans, "name.class", "role.roleId");
        for (Iterator it = items.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			
			System.out.println(entry.getKey() + "=" + entry.getValue());
		}
    }

    /**
     * 根据类beanClass及属性名property获得属性的类型：有同名字段时取字段的类型，否则取同名且只有一个参数的set方法的参数类型
     * 
     * @param beanClass 相应的类
     * @param property 属性名
     * @return 属性的类型，都找不到则返回空
     */
    private static Class getPropertyType(Class beanClass, String property){
        // A field on the class or a superclass wins; its lookup prints a trace for each level that
        // lacks it.
        Field field = getField(beanClass, property);
        if(field != null){
            return field.getType();
        }
        String methodName = Stringor.add("set", Stringor.toUpperCaseOnlyFirst(property));
        // Otherwise the first public one-argument setter of that name decides; when setX is
        // overloaded the pick follows getMethods order, which has no fixed order.
        Method[] methods = beanClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if(methodName.equals(methods[i].getName()) && methods[i].getParameterTypes().length == 1){
                return methods[i].getParameterTypes()[0];
            }
        }
        return null;
    }

    /**
     * Fills a missing intermediate of a dotted path for setValue and setValue2: it creates an
     * instance of the field's declared type and attaches it to bean through setX.
     */
    private static Object newObjectAndPopulate(Object bean, String property){
    	if(Objector.isNull(bean)){
    		return null;
    	}
    	
        // Only a real field, on the class or a superclass, can be filled this way; a property
        // backed only by accessors gives null and halts the path.
        Field field = getField(bean.getClass(), property);
        if(field == null){ // 没有该字段
        	return null;
        }
        Object object = Classor.newInstance(field.getType().getName());
        if(object == null){
        	return null;
        }
        
        if(Stringor.isNullOrEmpty(property)){
            return object;
        }

        // The object is returned even when no setter of the exact field type exists; it is then
        // not attached to bean, and values later set on it do not reach bean.
        Method writeMethod = getWriteMethod(bean.getClass(), property, new Class[]{field.getType()});
        invoke(bean, writeMethod, new Object[]{object});
        
        return object;
    }

    /**
     * 根据bean及属性名property设置相应属性的值
     * 
     * @param bean 相应的对象
     * @param property 属性名
     * @param value 属性值
     */
	public static void setValue2(Object bean, String property, Object value){
    	// Recursive variant of setValue: the path is walked to the parent of the last segment, and
    	// the method then calls itself with that segment alone.
    	if(Objector.isNull(bean)){
    		return;
    	}
    	
    	if(Stringor.isNullOrEmpty(property)){
    		return;
    	}
    	
    	String[] properties = Stringor.split(".", property);
    	
    	if(properties.length == 1){
            // As in setValue, the setter must take the type of the field, or of the setter itself
            // when there is no such field.
	    	Class fieldType = getPropertyType(bean.getClass(), properties[0]);
	        Method writeMethod = getWriteMethod(bean.getClass(), properties[0], new Class[]{fieldType});
	    	invoke(bean, writeMethod, new Object[]{Classor.convert(value, fieldType)});

	        return;
    	}
    	
    	/**
    	 * 1. bean 对象本身 ---> bean
    	 * 2. bean aaa对象 ---> bean-aaa
    	 * 3. bean aaa-bbb对象 ---> bean-aaa-bbb
    	 * ...... N.重复n-1, 直至循环到n-2
    	 * 1. 根据getter方法，获得bean-aaa(value或newObject)，递归调用setValue(bean-aaa, property, object)
    	 * 2. 设置bean-aaa-bbb(如果新对象有filed可以确定，并且有值)
    	 * N. 设置bean-aaa-bbb-ccc(如果新对象有filed可以确定，并且有值)
     	 */
    	
    	Object object = bean;
    	for (int i = 0; i < properties.length - 1; i++) {
        	// Each step reads properties[i] from the object before it. For "role.roleName",
        	// getRole() is read, or created and set when absent, and roleName is then set on it
        	// recursively.
        	Object parent = object;
        	object = getValue(parent, properties[i]);
        	if(object == null || "".equals(object)){
        		object = newObjectAndPopulate(parent, properties[i]);
        	}
		}
    	// If an intermediate could not be read or created, object is null here: each later step
    	// gets "" from getValue and null from newObjectAndPopulate, and this call returns without
    	// setting anything.
    	setValue2(object, properties[properties.length - 1], value);
    }

	/**
	 * 根据bean及属性名property(可用.分隔的嵌套属性)设置相应属性的值
	 * 
	 * @param bean 相应的对象
	 * @param property 属性名
	 * @param value 属性值
	 */
	public static void setValue(Object bean, String property, Object value) {
		// beans, beanProperties and beanValues are parallel FIFO queues of (object, path, value)
		// triples. Each multi-segment pass replaces its triple with one for the leaf segment, so
		// the queue never holds more than one entry.
		List beans = new ArrayList();
		List beanProperties = new ArrayList();
		List beanValues = new ArrayList();
		beans.add(bean);
		beanProperties.add(property);
		beanValues.add(value);
		while (!beans.isEmpty()) {
			Object beanObject = beans.remove(0);
			String beanProperty = Stringor.toString(beanProperties.remove(0));
			Object propertyValue = beanValues.remove(0);
			
			// A null object here, such as an intermediate that could not be created, or an empty
			// path drops the entry without setting anything.
			if (Objector.isNull(beanObject) || Stringor.isNullOrEmpty(beanProperty)) {
				continue;
			}

			String[] properties = Stringor.split(".", beanProperty);

			// A single-segment path is set directly. The field is searched on the class and its
			// superclasses; without one, the type of a one-argument setter of that name is taken.
			// The setter must take exactly that type, and the value goes through Classor.convert
			// with it first. This return ends the whole call, not only the current queue entry.
			if (properties.length == 1) { 
				Class fieldType = getPropertyType(beanObject.getClass(), properties[0]);
				Method writeMethod = getWriteMethod(beanObject.getClass(), properties[0], new Class[] { fieldType });
				invoke(beanObject, writeMethod, new Object[] { Classor.convert(propertyValue, fieldType) });
				
				return;
			}

			/**
			 * 1. bean 对象本身 ---> bean
			 * 2. bean aaa对象 ---> bean-aaa
			 * 3. bean aaa-bbb对象 ---> bean-aaa-bbb
			 * ...... N.重复n-1, 直至循环到n-2
			 * 1. 根据getter方法，获得bean-aaa(value或newObject)，加入队列后处理(bean-aaa, property, object)
			 * 2. 设置bean-aaa-bbb(如果新对象有filed可以确定，并且有值)
			 * N. 设置bean-aaa-bbb-ccc(如果新对象有filed可以确定，并且有值)
			 */
			
			Object object = beanObject;
			// Each middle segment is read from the object before it. For "role.roleId" the loop
			// runs once. It reads getRole() from beanObject, creates and attaches a new instance
			// when that gives null or "", and queues (role, "roleId", value) so the next pass
			// sets the leaf.
			for (int i = 0; i < properties.length - 1; i++) {
				Object parent = object;
				object = getValue(parent, properties[i]);
				if (object == null || "".equals(object)) {
					object = newObjectAndPopulate(parent, properties[i]);
				}
			}
			// The entry is queued even when object is null; the next pass then drops it at the
			// check above.
			beans.add(object);
			beanProperties.add(properties[properties.length - 1]);
			beanValues.add(propertyValue);
		}
	}
	
	/**
	 * Private so the class is never instantiated from outside; every helper is static.
	 */
	private Reflector() {
    }
}
