package ixdavex.util.collection;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.clazz.Classor;
import ixdavex.util.lang.Reflector;
import ixdavex.util.string.Stringor;

public final class Collectionor {
    /**
     * Both constants are the immutable Collections.EMPTY_LIST, so adding to a result returned for
     * null input throws UnsupportedOperationException.
     */
    public static final Collection EMPTY_COLLECTION = Collections.EMPTY_LIST;
	public static final List EMPTY_LIST = Collections.EMPTY_LIST;

	/**
	 * 复制collection,及其对象
	 * 
	 * @param collection 从该集合中复制
	 */
	public static Collection clone(Collection collection) {
		if (collection == null) {
            return EMPTY_COLLECTION;
        }
		// The copy keeps the source's class when reflection can build one, otherwise it becomes an
		// ArrayList. Each element is copied through Reflector.clone.
		Object tmp = Classor.newInstance(collection.getClass());
        if(tmp == null) {
            tmp = new ArrayList();
        }
        Collection newCollection = (Collection) tmp;
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			newCollection.add(Reflector.clone(it.next()));
		}
		return newCollection;
	}

	/**
	 * 合并集合
	 * 
	 * @param provider 原始集合
	 * @param acceptor 输入集合
	 */
	public static void concat(Collection provider, Collection acceptor) {
        if((acceptor == null) || (provider == null)) {
            return ;
        }
        acceptor.addAll(provider);
	}

	/**
	 * 取得一个集合的一部分拷贝到另外一个集合中
	 * 
	 * @param provider 原始集合
	 * @param srcPos 原始集合位置
	 * @param acceptor 目标集合
	 * @param destPos 目标集合位置
	 * @param length 拷贝长度
	 */
	public static void concat(Collection provider, int srcPos, Collection acceptor, int destPos,
			int length) {
		// Silent return on a null provider, srcPos at or past the provider's end, negative
		// length, or destPos at or past the end of a non-empty acceptor. So inserting at the very
		// end of a non-empty acceptor is rejected, and srcPos + length must not exceed
		// provider.size().
		if (provider == null
				|| srcPos >= provider.size()
				|| length < 0
				|| (acceptor != null && acceptor.size() > 0 && destPos >= acceptor.size())) { 
			return;
		} else if (acceptor == null) {
			return;

		} else {        
            int destSize = acceptor.size();    
            Object[] srcArray = provider.toArray();
            Object[] destArray = acceptor.toArray();
			Object[] mergedArray = new Object[destSize + length];
			// Dest head, then a gap of length, then the dest tail shifted right; the source slice
			// fills the gap. For example, [a,b,c] with [x,y], destPos 1 and length 2 gives
			// [a,x,y,b,c].
			System.arraycopy(destArray, 0, mergedArray, 0, destPos);
			System.arraycopy(destArray, destPos, mergedArray, destPos + length, destSize
					- destPos);

			System.arraycopy(srcArray, srcPos, mergedArray, destPos, length);
            // The acceptor is rebuilt in place. A Set acceptor collapses duplicates, so its size
            // can end below destSize + length.
            acceptor.clear();
            for (int i = 0, size = mergedArray.length; i < size; i++) {
                acceptor.add(mergedArray[i]);
            }
        }
	}

	/**
	 * 合并两集合到第三个集合
	 * 
	 * @param first 原始第一个集合
	 * @param second 原始第二个集合
	 */
	public static Collection concatTo(Collection first, Collection second) {
		if (first == null) {
			return clone(second);
		} else if (second == null) {
			return clone(first);
		} else {
		    // The elements of second come first, cloned, followed by the elements of first as the
		    // same references.
		    Collection newCollection = clone(second);
			newCollection.addAll(first);
			return newCollection;
		}
	}

	/**
	 * 取得一个集合的一部分拷贝到另外一个集合中
	 * 
	 * @param first 原始集合
	 * @param firstPos 原始集合位置
	 * @param second 目标集合
	 * @param secondPos 目标集合位置
	 * @param length 拷贝长度
	 * @return 新集合
	 */
	public static Collection concatTo(Collection first, int firstPos, Collection second,
			int secondPos, int length) {
		if (first == null || firstPos >= first.size() || length < 0
                || (second != null && second.size() > 0 && secondPos >= second.size()))
		{ 
            // When the guard rejects the input, second itself is returned, not a copy.
            return second;
		} else if (second == null) {
            return EMPTY_COLLECTION;

		} else {
            int destSize = second.size();    
            Object[] srcArray = first.toArray();
            Object[] destArray = second.toArray();
			Object[] mergedArray = new Object[destSize + length];

			System.arraycopy(destArray, 0, mergedArray, 0, secondPos);
			System.arraycopy(destArray, secondPos, mergedArray, secondPos + length, destSize
					- secondPos);

			System.arraycopy(srcArray, firstPos, mergedArray, secondPos, length);
            // The clone only supplies the collection class; its copied elements are cleared and
            // replaced by references from mergedArray.
            Collection newCollection = clone(second);
            newCollection.clear();
            for (int i = 0, size = mergedArray.length; i < size; i++) {
                newCollection.add(mergedArray[i]);
            }
			return newCollection;
        }
	}

	/**
	 * 展开集合
	 * 
	 * @param collection 原始对象
	 * @return 展开后集合
	 */
	public static Collection expandTo(Collection collection) {
		if(collection == null) {
            return EMPTY_COLLECTION;
		} else {
		    // The result is always an ArrayList in iteration order. Nested collections are expanded
		    // in place, at any depth, so [a, [b, [c]]] gives [a, b, c].
		    Collection newCollection = new ArrayList();
			Object[] oneArray = collection.toArray();        
			for(int i = 0, size = collection.size(); i < size; i++) {            
				if (oneArray[i] instanceof Collection) {
					newCollection.addAll(expandTo((Collection) oneArray[i]));
				} else {
					newCollection.add(oneArray[i]);
				}
			}                
			return newCollection;
        }
	}
    
    /**
     * 返回collection是否不为空
     * @param collection 集合
     * @return 布尔
     */
    public static boolean isNotEmpty(Collection collection) {
        if (collection == null || collection.size() == 0) {
            return false;
        } else {
            return true;
        }
    }
    
	/**
	 * 返回collection是否为空或null
	 * 
	 * @param collection 集合
	 * @return 布尔
	 */
	public static boolean isNullOrEmpty(Collection collection) {
		if (collection == null || collection.size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否两集合相同
	 * 可能有对象引用相同不算同一集合的问题
	 * @param one 集合1
	 * @param another 集合2
	 * @return 布尔值
	 */
	public static boolean isSame(Collection one, Collection another) {
		if (one == null || another == null || (one.size() != another.size())) {
            return false;
		}
        Iterator itOne = one.iterator();
        Iterator itAnother = another.iterator();
		// 按顺序逐项比较两集合
        Object oneObject;
        Object anotherObject;
        while(itOne.hasNext()) {
            oneObject = itOne.next();	// 得到原始集合一项
            anotherObject = itAnother.next();  // 得到目标集合一项
            // A null at the same position in both makes them differ. Order matters, so equal sets
            // that iterate differently compare false.
            if (oneObject == null || anotherObject == null || !oneObject.equals(anotherObject)) {
                return false;
            }
        }
        // 遍历完都没有差异，则可判定两集合是一样的
		return true;
	}

	public static void main(String[] args) {
	    String[] keys = new String[]{"01","01","03","03",null};
	    List test = new Vector();
        for (int i=0,size = keys.length;i<size;i++) {
            test.add(keys[i]);
        }
        List test1 = new Vector();
        for (int i=0,size = keys.length;i<size;i++) {
            test1.add(keys[i]);
        }
        
        concat(test, test1);
        System.out.println(test1);
        System.out.println(concatTo(test, test1));
        System.out.println(concatTo(test, 0, test1, 3, 5));
        Collection newTest = clone(test);
	    String[] strings = (String[])toArray(newTest, String.class);
	    for (int i=0;i<strings.length;i++) {
	        System.out.println(strings[i]);
	    }
        
        newTest.remove("01");
	    System.out.println(test);
	    System.out.println(newTest);
	    System.out.println(test);
        System.out.println(unduplicatesTo(test));
	    System.out.println(test);
        
	}

	/**
	 * 元素个数大小
	 * 
	 * @param collection 集合
	 * @return int元素个数
	 */
	public static int size(Collection collection) {
		if (isNullOrEmpty(collection)) {
			return 0;
		} else {
			return collection.size();
		}
	}

    /**
     * 返回转换结果，当collection为空或null时，返回EMPTY_OBJECT_ARRAY
     * 
     * @param collection 集合
     * @return Object[]
     */
    public static Object[] toArray(Collection collection) {
        if (isNullOrEmpty(collection)) {
            return Arrayor.EMPTY_OBJECT_ARRAY;
        } else {
            return toArray(collection,Arrayor.EMPTY_OBJECT_ARRAY);
        }
    }

	/**
	 * 返回转换结果，当collection为空或null时，返回长度为0的数组 同toArray,但是用arrayClass作为返回数组的元素类型
	 * 
	 * @param collection 集合
	 * @param arrayClass 数组元素类型
	 * @return Object[]
	 */
	public static Object[] toArray(Collection collection, Class arrayClass) {
		if (isNullOrEmpty(collection)) {
			// arrayClass must be a reference type. A primitive class creates e.g. int[], and the
			// cast to Object[] throws ClassCastException.
			return (Object[]) Array.newInstance(arrayClass, 0);
		} else {
			Object[] array = (Object[]) Array.newInstance(arrayClass, collection.size());       
			return toArray(collection, array);
		}
	}

	/**
     * 返回转换结果，当collection为空或null时，直接返回to 与Collection类的toArray(Object[]
     * aObjectArray)方法相同
     * 
     * @param collection 集合
     * @param to Object[] 如果为null，则转换为Object[]
     * @return Object[]
     */
	public static Object[] toArray(Collection collection, Object[] to) {
		if (isNullOrEmpty(collection)) {
			return to;
        }
	    if (to == null) {
            // When to is too small, toArray allocates a new array; when it is larger, the slot
            // after the last element is set to null.
            return collection.toArray(Arrayor.EMPTY_OBJECT_ARRAY);
	    } else {
			return collection.toArray(to);
		}
	}

	/**
	 * 把迭代器的元素转换成ArrayList
	 * 
	 * @param iter 迭代器
	 * @return List
	 */
	public static List toArrayList(Iterator iter) {
		if (iter == null) {
			return EMPTY_LIST;
		} else {
			List list = new ArrayList();
			while (iter.hasNext()) {
                list.add(iter.next());
			}
			return list;
		}
	}

	/**
	 * 输出字符串，无前缀无后缀，以逗号(,)分隔
	 * 
	 * @param collection 集合
	 * @return String
	 */
	public static String toString(Collection collection) {
        return toString(collection, "", "");
	}

	/**
	 * 依次迭代对象，前缀，后缀，各项以逗号(,)分隔.
	 * @param collection 集合
	 * @param prefix 字符串前缀
	 * @param postfix 字符串后缀
	 * @return String
	 */
	public static String toString(Collection collection, String prefix, String postfix) {
		if (isNullOrEmpty(collection)) {
            return new StringBuffer(String.valueOf(prefix)).append(postfix).toString();
        }
		// prefix must not be null here, although the empty branch above turns a null prefix into
		// "null".
		StringBuffer temp = new StringBuffer(prefix);
        Iterator entries = collection.iterator();
		int count = 0;
		while (entries.hasNext()) {
            count++;
            temp.append(Stringor.toString(entries.next()));
			// The comma goes only between items: [1,2,3] with "(" and ")" gives "(1,2,3)".
			if (count < collection.size()) {
				temp.append(",");
			}
		}
		temp.append(postfix);
		return temp.toString();
	}

	/**
	 * 从collection中删除值为null的元素　如果为null ，无处理
	 * 
	 * @param collection 集合
	 */
	public static void trim(Collection collection) {
		if (isNullOrEmpty(collection)) {
			return;
		} else {
			Iterator it = collection.iterator(); 
			Object aObject;
			while (it.hasNext()) {
                aObject = it.next();
				if (aObject == null) {
                    // Removing through the iterator avoids ConcurrentModificationException; the
                    // collection must support Iterator.remove.
                    it.remove();
				}
			}
		}
	}
    
    /**
     * 从collection去除null值,从而得到一个已经被除去null值的集合
     * @param collection 原集合
     * @return Collection 相同类型的新集合，当collection为null时，返回EMPTY_COLLECTION
     */
    public static Collection trimTo(Collection collection) {
        if (collection == null) {
            return EMPTY_COLLECTION;
		} else {
            Collection newCollection = clone(collection);
			Iterator it = collection.iterator();
			Object aObject;
			while (it.hasNext()) {
                aObject = it.next();
				if (aObject == null) {
                    // The loop walks the original and removes from the copy. Each null seen
                    // removes one null from the copy, so all of them go.
                    newCollection.remove(aObject);
				}
			}
			return newCollection;
		}
	}

	/**
	 * collection去除重复元素
	 * 
	 * @param collection 集合
	 */
	public static void unduplicates(Collection collection) {
	    if (isNullOrEmpty(collection)) {
            return;
        }
		// 规则主要看hashCode 与 equals
		Set set = new LinkedHashSet();
		// LinkedHashSet keeps first-occurrence order and dedups by hashCode and equals:
		// [01,01,03,03,null] becomes [01,03,null].
		set.addAll(collection);
		// The set holds every element while the collection is emptied and refilled.
		collection.clear();
		for (Iterator iterator = set.iterator(); iterator.hasNext();) {
			collection.add(iterator.next());
		}
	}
    
    /**
     * collection去除重复元素
     * @param collection 原始集合
     * @return Collection 去除了collection中重复元素后的集合，当collection为null时，返回EMPTY_COLLECTION
     */
    public static Collection unduplicatesTo(Collection collection) {
        if (collection == null) {
            return EMPTY_COLLECTION;
		} else {
            Collection items = clone(collection);
            // The clone only supplies the collection class. The items added back are the original
            // references, not copies.
            items.clear();
            // 规则主要看hashCode 与 equals
            Set set = new LinkedHashSet();
            set.addAll(collection);

            for (Iterator iterator = set.iterator(); iterator.hasNext();) {
                items.add(iterator.next());
            }
            return items;
        }        
	}

	private Collectionor() {
		super();
	}
}
