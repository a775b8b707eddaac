package ixdavex.util.arrays;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ixdavex.util.collection.Collectionor;
import ixdavex.util.string.Stringor;

/**
 * 数组操作集合类，本类设计的方法能够处理所有的Object类型或可转换为本类型的数组。
 * 注意：本类提供的方法主要针对的是单维（一维、一度）数组，而不能处理多维数组。
 * @see Collectionor
 *
 */
public final class Arrayor implements Serializable
{
	/**
	 * 静态、常量、长度零的Object型数组
	 * @see #EMPTY_BOOLEAN_ARRAY
	 * @see #EMPTY_STRING_ARRAY
	 * @see #EMPTY_OBJECT_ARRAY
	 * @see #EMPTY_CLASS_ARRAY
	 * @see #EMPTY_INT_ARRAY
	 */
	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	/**
	 * 静态、常量、长度零的String型数组
	 * @see #EMPTY_BOOLEAN_ARRAY
	 * @see #EMPTY_STRING_ARRAY
	 * @see #EMPTY_OBJECT_ARRAY
	 * @see #EMPTY_CLASS_ARRAY
	 * @see #EMPTY_INT_ARRAY
	 */
	public static final String[] EMPTY_STRING_ARRAY = new String[0];

	/**
	 * 静态、常量、长度零的Class型数组
	 * @see #EMPTY_BOOLEAN_ARRAY
	 * @see #EMPTY_STRING_ARRAY
	 * @see #EMPTY_OBJECT_ARRAY
	 * @see #EMPTY_CLASS_ARRAY
	 * @see #EMPTY_INT_ARRAY
	 */
	public static final Class[] EMPTY_CLASS_ARRAY = new Class[0];

	/**
	 * 静态、常量、长度零的基本类型int数组
	 * @see #EMPTY_BOOLEAN_ARRAY
	 * @see #EMPTY_STRING_ARRAY
	 * @see #EMPTY_OBJECT_ARRAY
	 * @see #EMPTY_CLASS_ARRAY
	 * @see #EMPTY_INT_ARRAY
	 */
	public static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * 静态、常量、长度零的基本类型boolean数组
	 * @see #EMPTY_BOOLEAN_ARRAY
	 * @see #EMPTY_STRING_ARRAY
	 * @see #EMPTY_OBJECT_ARRAY
	 * @see #EMPTY_CLASS_ARRAY
	 * @see #EMPTY_INT_ARRAY
	 */
	public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

	/**
	 * 数组除去null元素常量
	 * @see #trim
	 */
	public final static int TRIM_NULL = 1;

	/**
	 * 数组除去空串（""）元素常量
	 * @see #trim
	 */
	public final static int TRIM_EMPTY = 2;

	/**
	 * 数组除去null和空串（""）元素常量
	 * @see #trim
	 */
	public final static int TRIM_NULL_EMPTY = 3;

	/**
	 * 根据当前类的特征码
	 */
	private static final long serialVersionUID = 6244880320213908083L;

	/**
	 * 把第二个byte数组连接在第一个当中
	 * @param one 第一个要合并的数组
	 * @param another 第二个要合并的数组
	 * @return byte[] 连接后的数组
	 */
	public static byte[] concat(byte[] one, byte[] another)
	{
		byte[] result = null;
		int oneLength = 0, anotherLength = 0;
		int oneBegin = 0, anotherBegin = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		// Whole arrays are joined, and an empty input counts as length zero.
		result = concat(one, oneBegin, oneLength, another, anotherBegin, anotherLength);
		return result;
	}

	/**
	 * 把第二个byte数组下标从指定位置开始连接在第一个当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @return byte[] 连接后的数组
	 */
	public static byte[] concat(byte[] one, int oneBegin, byte[] another, int anotherBegin)
	{
		byte[] result = null;
		int oneLength = 0, anotherLength = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		// Each side copies from its begin index to its end, so begin 2 on an array of 5 copies 3
		// elements. A begin past the end gives a negative length, which the range check turns into
		// an empty part.
		result = concat(one, oneBegin, oneLength - oneBegin, another, anotherBegin, anotherLength - anotherBegin);
		return result;
	}

	/**
	 * 把第二个byte数组下标从指定位置开始指定长度连接在第一个下标从指定位置开始指定长度当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param oneLength 第一个数组进行合并的长度
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @param anotherLength 第二个数组进行合并的长度
	 * @return byte[] 连接后的数组
	 */
	public static byte[] concat(byte[] one, int oneBegin, int oneLength, byte[] another, int anotherBegin, int anotherLength)
	{
		byte[] result = null;
		int oneLengthSource = 0, anotherLengthSource = 0;

		if(!isNullOrEmpty(one))
		{
			oneLengthSource = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLengthSource = another.length;
		}

		// A range that does not fit is replaced by an empty one instead of throwing, so that side
		// adds nothing to the result.
		if(isNotValidIndex(oneLengthSource, oneBegin, oneLength))
		{
			oneBegin = 0;
			oneLength = 0;
		}

		if(isNotValidIndex(anotherLengthSource, anotherBegin, anotherLength))
		{
			anotherBegin = 0;
			anotherLength = 0;
		}

		// The result is a new array sized to the sum of the two range lengths. Neither input array
		// is written to.
		result = new byte[oneLength + anotherLength];
		if(one != null)
		{
			System.arraycopy(one, oneBegin, result, 0, oneLength);
		}
		if(another != null)
		{
			System.arraycopy(another, anotherBegin, result, oneLength, anotherLength);
		}

		return result;
	}

	/**
	 * 把第二个数组下标从指定位置开始指定长度连接在第一个下标从指定位置开始指定长度当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param oneLength 第一个数组进行合并的长度
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @param anotherLength 第二个数组进行合并的长度
	 * @return int[] 连接后的数组
	 */
	public static int[] concat(int[] one, int oneBegin, int oneLength, int[] another, int anotherBegin, int anotherLength)
	{
		int tempOneLength = 0, tempAnotherLength = 0;

		int[] result = null;

		if (!isNullOrEmpty(one))
		{
			tempOneLength = one.length;
		}
		if (!isNullOrEmpty(another))
		{
			tempAnotherLength = another.length;
		}
		
		if (isNotValidIndex(tempOneLength, oneBegin, oneLength))
		{
			oneBegin = 0;
			oneLength = 0;
		}
		if (isNotValidIndex(tempAnotherLength, anotherBegin, anotherLength))
		{
			anotherBegin = 0;
			anotherLength = 0;
		}

		result = new int[oneLength + anotherLength];
		if (one != null)
		{
			System.arraycopy(one, oneBegin, result, 0, oneLength);
		}
		if (another != null)
		{
			System.arraycopy(another, anotherBegin, result, oneLength, anotherLength);
		}
		
		return result;
	}

	/**
	 * 把第二个int数组下标从指定位置开始连接在第一个下标从指定位置开始当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @return int[] 连接后的数组
	 */
	public static int[] concat(int[] one, int oneBegin, int[] another, int anotherBegin)
	{
		int[] result = null;
		int oneLength = 0, anotherLength = 0;

		if (!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if (!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}
		// Each side copies from its begin index to the end of that array. A begin past the end
		// contributes nothing.
		result = concat(one, oneBegin, oneLength - oneBegin, another, anotherBegin, anotherLength - anotherBegin);
		return result;
	}

	/**
	 * 把第二个int数组连接在第一个当中
	 * @param one 第一个要合并的数组
	 * @param another 第二个要合并的数组
	 * @return int[] 连接后的数组
	 */
	public static int[] concat(int[] one, int[] another)
	{
		int[] result = null;
		int oneLength = 0, anotherLength = 0;
		int oneBegin = 0, anotherBegin = 0;

		if (!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if (!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}
		result = concat(one, oneBegin, oneLength, another, anotherBegin, anotherLength);
		return result;
	}

	/**
	 * 把第二个对象数组下标从指定位置开始指定长度连接在第一个下标从指定位置开始指定长度当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param oneLength 第一个数组进行合并的长度
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @param anotherLength 第二个数组进行合并的长度
	 * @return Object[] 连接后的数组
	 */
	public static Object[] concat(Object[] one, int oneBegin, int oneLength, Object[] another, int anotherBegin, int anotherLength)
	{
		int oneLengthSource = 0, anotherLengthSource = 0;

		Object[] result = null;

		if(!isNullOrEmpty(one))
		{
			oneLengthSource = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLengthSource = another.length;
		}

		if(isNotValidIndex(oneLengthSource, oneBegin, oneLength))
		{
			oneBegin = 0;
			oneLength = 0;
		}

		if(isNotValidIndex(anotherLengthSource, anotherBegin, anotherLength))
		{
			anotherBegin = 0;
			anotherLength = 0;
		}

		result = new Object[oneLength + anotherLength];
		if(one != null)
		{
			System.arraycopy(one, oneBegin, result, 0, oneLength);
		}
		if(another != null)
		{
			System.arraycopy(another, anotherBegin, result, oneLength, anotherLength);
		}

		return result;
	}

	/**
	 * 把第二个对象数组下标从指定位置开始连接在第一个下标从指定位置开始当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @return Object[] 连接后的数组
	 */
	public static Object[] concat(Object[] one, int oneBegin, Object[] another, int anotherBegin)
	{
		Object[] result = null;
		int oneLength = 0, anotherLength = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		// Each side copies from its begin index to the end of that array. A begin past the end
		// contributes nothing.
		result = concat(one, oneBegin, oneLength - oneBegin, another, anotherBegin, anotherLength - anotherBegin);
		return result;
	}

	/**
	 * 把第二个对象数组连接在第一个当中
	 * @param one 第一个要合并的数组
	 * @param another 第二个要合并的数组
	 * @return Object[] 连接后的数组
	 */
	public static Object[] concat(Object[] one, Object[] another)
	{
		Object[] result = null;
		int oneLength = 0, anotherLength = 0;
		int oneBegin = 0, anotherBegin = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		result = concat(one, oneBegin, oneLength, another, anotherBegin, anotherLength);
		return result;
	}

	/**
	 * 把第二个字符串数组下标从指定位置开始指定长度连接在第一个下标从指定位置开始指定长度当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param oneLength 第一个数组进行合并的长度
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @param anotherLength 第二个数组进行合并的长度
	 * @return String[] 连接后的数组
	 */
	public static String[] concat(String[] one, int oneBegin, int oneLength, String[] another, int anotherBegin, int anotherLength)
	{
		int oneLengthSource = 0, anotherLengthSource = 0;

		String[] result = null;

		if(!isNullOrEmpty(one))
		{
			oneLengthSource = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLengthSource = another.length;
		}

		if(isNotValidIndex(oneLengthSource, oneBegin, oneLength))
		{
			oneBegin = 0;
			oneLength = 0;
		}

		if(isNotValidIndex(anotherLengthSource, anotherBegin, anotherLength))
		{
			anotherBegin = 0;
			anotherLength = 0;
		}

		result = new String[oneLength + anotherLength];
		if(one != null)
		{
			System.arraycopy(one, oneBegin, result, 0, oneLength);
		}
		if(another != null)
		{
			System.arraycopy(another, anotherBegin, result, oneLength, anotherLength);
		}

		return result;
	}

	/**
	 * 把第二个字符串数组下标从指定位置开始连接在第一个下标从指定位置开始当中
	 * @param one 第一个要合并的数组
	 * @param oneBegin 第一个数组进行合并的开始下标
	 * @param another 第二个要合并的数组
	 * @param anotherBegin 第二个数组进行合并的开始下标
	 * @return String[] 连接后的数组
	 */
	public static String[] concat(String[] one, int oneBegin, String[] another, int anotherBegin)
	{
		String[] result = null;
		int oneLength = 0, anotherLength = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		// Each side copies from its begin index to the end of that array. A begin past the end
		// contributes nothing.
		result = concat(one, oneBegin, oneLength - oneBegin, another, anotherBegin, anotherLength - anotherBegin);
		return result;
	}

	/**
	 * 把第二个字符串数组连接在第一个当中
	 * @param one 第一个要合并的数组
	 * @param another 第二个要合并的数组
	 * @return String[] 连接后的数组
	 */
	public static String[] concat(String[] one, String[] another)
	{
		String[] result = null;
		int oneLength = 0, anotherLength = 0;
		int oneBegin = 0, anotherBegin = 0;

		if(!isNullOrEmpty(one))
		{
			oneLength = one.length;
		}
		if(!isNullOrEmpty(another))
		{
			anotherLength = another.length;
		}

		result = concat(one, oneBegin, oneLength, another, anotherBegin, anotherLength);
		return result;
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的int元素
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(int[] elements, int element)
	{
		if (isNullOrEmpty(elements))
		{
			return false;
		}
		
		return contains(elements, element, 0, elements.length - 1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的int元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(int[] elements, int element, int beginIndex)
	{
		if (isNullOrEmpty(elements))
		{
			return false;
		}
		
		return contains(elements, element, beginIndex, elements.length - 1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的int元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @param endIndex 要检测的数组的结束下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(int[] elements, int element, int beginIndex, int endIndex)
	{
		if (isNullOrEmpty(elements))
		{
			return false;
		}
		// Both indices are inclusive. An index outside the array, or begin greater than end,
		// returns false rather than throwing.
		if (beginIndex < 0 || endIndex < 0 || beginIndex > endIndex || endIndex > elements.length - 1)
		{
			return false;
		}
		
		for (int i = beginIndex; i <= endIndex; i++)
		{
			if (elements[i] == element)
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的Object元素
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(Object[] elements, Object element)
	{
		// A null element is never reported as present, even if the array holds nulls.
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}

		return contains(elements, element, 0, elements.length - 1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的Object元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(Object[] elements, Object element, int beginIndex)
	{
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}

		return contains(elements, element, beginIndex, elements.length - 1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的Object元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @param endIndex 要检测的数组的结束下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(Object[] elements, Object element, int beginIndex, int endIndex)
	{
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}
		
		if(beginIndex < 0 || endIndex < 0 || beginIndex > endIndex || endIndex > elements.length - 1)
		{
			return false;
		}
		
		for(int i = beginIndex; i <= endIndex; i++)
		{
			// Null entries are skipped, so equals is only called on non-null entries.
			if(elements[i] != null)
			{
				if(elements[i].equals(element))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的String元素
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(String[] elements, String element)
	{
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}

		return contains(elements, element, 0, elements.length -1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的String元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(String[] elements, String element, int beginIndex)
	{
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}

		return contains(elements, element, beginIndex, elements.length - 1);
	}

	/**
	 * 检测指定元素是否存在其中
	 * @param elements 要检测的数组
	 * @param element 要检测的String元素
	 * @param beginIndex 要检测的数组的开始下标
	 * @param endIndex 要检测的数组的结束下标
	 * @return boolean true(存在) false(不存在)
	 */
	public static boolean contains(String[] elements, String element, int beginIndex, int endIndex)
	{
		if(isNullOrEmpty(elements) || element == null)
		{
			return false;
		}

		if(beginIndex < 0 || endIndex < 0 || beginIndex > endIndex || endIndex > elements.length - 1)
		{
			return false;
		}

		for(int i = beginIndex; i <= endIndex; i++)
		{
			if(elements[i] != null)
			{
				if(elements[i].equals(element))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 将形参数组的值拷贝到结果数组中并初始化为形参数组的长度
	 * @param from 作为拷贝源的数组
	 * @param to 作为拷贝目的的数组
	 * @return Object[] 拷贝到的目的数组的拷贝对象
	 */
	public static Object[] copy(Object[] from, Object[] to)
	{
		return Collectionor.toArray(toList(from), to);
	}

	/**
	 * 将形参数组的值拷贝到结果数组中并初始化为形参数组的长度
	 * @param from 作为拷贝源的String数组
	 * @param to 作为拷贝目的的String数组
	 * @return String[] 拷贝到的目的String数组的拷贝对象
	 */
	public static String[] copy(String[] from, String[] to)
	{
		return (String[])Collectionor.toArray(toList(from), to);
	}

	/**
	 * 创建指定长度的数组并以指定的值填充
	 * @param value 填充的值
	 * @param length 需要创建数组的长度
	 * @return int[] 创建数组
	 */
	public static int[] fillArray(int value, int length)
	{
		// A negative length returns the shared empty constant instead of throwing. A zero length
		// returns a new empty array.
		if (length < 0)
		{
			return Arrayor.EMPTY_INT_ARRAY;
		}
		int[] result = new int[length];
		Arrays.fill(result, value);
		return result;
	}

	/**
	 * 创建指定长度的数组并以指定的值填充
	 * @param value 填充的值
	 * @param length 需要创建数组的长度
	 * @return Object[] 创建数组
	 */
	public static Object[] fillArray(Object value, int length)
	{
		// A negative length returns the shared empty constant. Every slot holds the same value
		// reference.
		if(length < 0)
		{
			return Arrayor.EMPTY_OBJECT_ARRAY;
		}
		Object[] result = new Object[length];
		Arrays.fill(result, value);
		return result;
	}

	/**
	 * 创建指定长度的数组并以指定的值填充
	 * @param value 填充的值
	 * @param length 需要创建数组的长度
	 * @return String[] 创建数组
	 */
	public static String[] fillArray(String value, int length)
	{
		if(length < 0)
		{
			return Arrayor.EMPTY_STRING_ARRAY;
		}
		String[] result = new String[length];
		Arrays.fill(result, value);
		return result;
	}

	/**
	 * 该方法返回较长数组中不在较短数组中出现的元素, 以数组中出现的先后为准；
	 * 若其中一个数组为空则返回另一个数组的全部元素
	 * @param one 第一个数组
	 * @param another 第二个数组
	 * @return List 不同元素的集合
	 */
	public static List getDifferents(Object[] one, Object[] another)
	{
		if(isNullOrEmpty(one))
		{
			return toList(another);
		}
		if(isNullOrEmpty(another))
		{
			return toList(one);
		}

		int max = one.length;

		Object[] maxElements = one;
		Object[] minElements = another;

		// When the lengths are equal, one is treated as the longer array. Only elements of the
		// longer array are reported; elements found only in the shorter one never appear. With
		// {"1","2","3"} and {"1","4","5","2","3"} the result is ["4","5"].
		if(one.length < another.length)
		{
			max = another.length;
			maxElements = another;
			minElements = one;
		}

		List minElementsList = Arrays.asList(minElements);
		List differents = new ArrayList();
		for(int i = 0; i < max; i++)
		{
			if(!minElementsList.contains(maxElements[i]))
			{
				differents.add(maxElements[i]);
			}
		}
		return differents;
	}

	/**
	 * 该方法返回数组中出现在两个数组中的相同的元素, 以数组中出现的先后为准
	 * @param one 第一个数组
	 * @param another 第二个数组
	 * @return List 相同元素的集合
	 */
	public static List getSames(Object[] one, Object[] another)
	{
		if(isNullOrEmpty(one) || isNullOrEmpty(another))
		{
			return toList(Arrayor.EMPTY_OBJECT_ARRAY);
		}

		int min = another.length;
		Object[] maxElements = one;
		Object[] minElements = another;

		// When the lengths are equal, another is the array scanned. Each element of the scanned
		// array that occurs in the other is added in its own order, repeats included. The example
		// arrays above give ["1","2","3"].
		if(one.length < another.length)
		{
			min = one.length;
			maxElements = another;
			minElements = one;
		}

		List maxElementsList = Arrays.asList(maxElements);
		List sames = new ArrayList();
		for(int i = 0; i < min; i++)
		{
			if(maxElementsList.contains(minElements[i]))
			{
				sames.add(minElements[i]);
			}
		}
		return sames;
	}

	/**
	 * 将十六进制字符组成的byte型数组转换为二进制byte型数组
	 * @param b 十六进制字符组成的byte型数组
	 * @param offset b的偏移量
	 * @param len 结果数组的长度
	 * @return byte[] 二进制byte型数组
	 */
	public static byte[] hex2byte(byte[] b, int offset, int len)
	{
		if(isNullOrEmpty(b))
		{
			return new byte[0];
		}
		// len counts output bytes, so 2*len characters are read, from b[offset] to b[offset +
		// 2*len - 1].
		byte[] d = new byte[len];
		for(int i = 0; i < len * 2; i++)
		{
			int shift = i % 2 == 1 ? 0 : 4;
			// Two hex characters form one byte. The even index fills the high four bits and the
			// odd index the low four, so "1A" gives 0x1A (26).
			d[i >> 1] |= Character.digit((char) b[offset + i], 16) << shift;
		}
		return d;
	}

	/**
	 * 将十六进制String型字符串转换为二进制byte型数组
	 * @param s 十六进制String型字符串
	 * @return byte[] 二进制byte型数组
	 */
	public static byte[] hex2byte(String s)
	{
		if(Stringor.isNullOrEmpty(s))
		{
			return new byte[0];
		}

		// Halving the length drops a trailing odd character, so "ABC" converts as "AB".
		return hex2byte(s.getBytes(), 0, s.length() >> 1);
	}

	/**
	 * 将二进制byte型数组转换为十六进制String型字符串
	 * @param b 二进制byte型数组
	 * @return String 十六进制String型字符串
	 */
	public static String hexString(byte[] b)
	{
		if(isNullOrEmpty(b))
		{
			return "";
		}
		StringBuffer d = new StringBuffer(b.length * 2);
	    for (int i = 0; i < b.length; i++)
	    {
	      // The mask strips the sign extension of the shift. Byte 0xFF shifts to -1, and masking
	      // turns that into 15, printed 'F'. Each byte becomes two uppercase digits, so {0x0A,
	      // 0xFF} gives "0AFF".
	      char hi = Character.forDigit((b[i] >> 4) & 0x0F, 16);
	      char lo = Character.forDigit(b[i] & 0x0F, 16);
	      d.append(Character.toUpperCase(hi));
	      d.append(Character.toUpperCase(lo));
	    }
	    return d.toString();
	}

	/**
	 * 将二进制byte型数组转换为十六进制String型字符串
	 * @param b 二进制byte型数组
	 * @param offset b的偏移量
	 * @param len 要转换的长度
	 * @return String 十六进制String型字符串
	 */
	public static String hexString(byte[] b, int offset, int len)
	{
		if(isNullOrEmpty(b))
		{
			return "";
		}
		StringBuffer d = new StringBuffer(len * 2);
	    // len becomes an exclusive end index, so bytes b[offset] to b[offset + len - 1] are
	    // printed.
	    len += offset;
	    for (int i = offset; i < len; i++)
	    {
	      char hi = Character.forDigit((b[i] >> 4) & 0x0F, 16);
	      char lo = Character.forDigit(b[i] & 0x0F, 16);
	      d.append(Character.toUpperCase(hi));
	      d.append(Character.toUpperCase(lo));
	    }
	    return d.toString();
	}

	/**
	 * 以二分查找返回Object元素在指定数组（需已排序）中的索引，如果非法则返回-1
	 * @param array 检测的数组
	 * @param object 检测元素
	 * @return int 元素的索引；未找到时为二分查找返回的负值，非法参数时为 -1
	 */
	public static int indexOf(Object[] array, Object object)
	{
		if(isNullOrEmpty(array) || object == null)
		{
			return -1;
		}

		// The array must already be sorted in natural order, and its elements must be mutually
		// comparable. A miss returns -(insertion point) - 1. So -1 can mean absent with insertion
		// point 0, the same value returned for null or empty input.
		return Arrays.binarySearch(array, object);
	}

	/**
	 * 以二分查找返回String元素在指定数组（需已排序）中的索引，如果非法则返回-1
	 * @param array 检测的数组
	 * @param object 检测元素
	 * @return int 元素的索引；未找到时为二分查找返回的负值，非法参数时为 -1
	 */
	public static int indexOf(String[] array, String object)
	{
		if(isNullOrEmpty(array) || object == null)
		{
			return -1;
		}

		return Arrays.binarySearch(array, object);
	}

	/**
	 * 判断两个byte数组是否相等
	 * @param b1 被判断byte数组
	 * @param b2 另一个byte数组
	 * @return boolean
	 */
	public static boolean isEquals(byte[] b1, byte[] b2)
	{
		// A null on either side, including both, yields false. Identical references return true
		// before the element loop runs.
		if((b1 != null) && (b2 != null))
		{
			if(b1 == b2)
			{
				return true;
			}

			int size = b1.length;
			if(size != b2.length)
			{
				return false;
			}

			for(int i = 0; i < size; ++i)
			{
				if(b1[i] != b2[i])
				{
					return false;
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * 判断两个char数组是否相等
	 * @param c1 被判断char数组
	 * @param c2 另一个char数组
	 * @return boolean
	 */
	public static boolean isEquals(char[] c1, char[] c2)
	{
		if((c1 != null) && (c2 != null))
		{
			if(c1 == c2)
			{
				return true;
			}

			int size = c1.length;
			if(size != c2.length)
			{
				return false;
			}

			for(int i = 0; i < size; ++i)
			{
				if(c1[i] != c2[i])
				{
					return false;
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * 判断两个Object数组是否相等
	 * @param o1 被判断Object数组
	 * @param o2 另一个Object数组
	 * @return boolean
	 */
	public static boolean isEquals(Object[] o1, Object[] o2)
	{
		if((o1 != null) && (o2 != null))
		{
			if(o1 == o2)
			{
				return true;
			}

			int size = o1.length;
			if(size != o2.length)
			{
				return false;
			}

			for(int i = 0; i < size; ++i)
			{
				// Two null entries are equal; a null entry beside a value is not.
				if(o1[i] == null ? o2[i] != null : !o1[i].equals(o2[i]))
				{
					return false;
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * 判断一个数组是否非空(可以是长度大于0的空值)
	 * @param array 被判断的数组
	 * @return boolean
	 */
	public static boolean isNotEmpty(Object[] array)
	{
		// Only null or zero length counts as empty, so an array holding only nulls is not empty.
		if(array == null || array.length == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * 判断指定的下标和长度是否合法
	 * @param length 要判断的数组长度
	 * @param begin 要判断的数组的开始下标
	 * @param end 从开始下标起要截取的长度
	 * @return boolean 合法为false,非法为true
	 */
	private static boolean isNotValidIndex(int length, int begin, int end)
	{
		// The third argument is a length, not an end index. A range is valid when begin and length
		// are not negative and begin + length does not pass the array length. Begin 2 with length
		// 3 fits an array of 5, but begin 3 with length 5 does not fit an array of 3. Begin 0 with
		// length 0 is valid even for an empty array.
		if(begin < 0 || length < 0 || end < 0 || end + begin > length)
		{
			return true;
		}

		return false;
	}

	/**
	 * 判断一个数组是否为 null 或空数组
	 * @param array 被判断的数组
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(byte[] array)
	{
		if(array == null || array.length == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断一个数组是否为 null 或空数组
	 * @param array 被判断的数组
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(int[] array)
	{
		if(array == null || array.length == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断一个数组是否为 null 或空数组
	 * @param array 被判断的数组
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(Object[] array)
	{
		if(array == null || array.length == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断一个数组是否为 null 或空数组
	 * @param array 被判断的数组
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(String[] array)
	{
		if(array == null || array.length == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 返回Object型数组的长度,如果为null则返回0
	 * @param array 被判断的数组
	 * @return int 数组长度
	 */
	public static int length(Object[] array)
	{
		// Null counts as length 0.
		if(isNullOrEmpty(array))
		{
			return 0;
		}
		else
		{
			return array.length;
		}
	}

	/**
	 * 测试主程序入口
	 * @param args 系统启动参数
	 */
	public static void main(String[] args)
	{
		System.out.println("*************************");
		System.out.println("*   test convert    *");
		System.out.println("*************************");
		Object[] os = new Object[] { "1", "", "2", null, "3", "4", "" };
		Object[] orig = os;
		String[] strings = Arrayor.toStrings(orig);
		System.out.println(strings + " contains 1 is "
				+ Arrayor.contains(orig, "1"));
		for (int i = 0; i < strings.length; i++)
		{
			System.out.println("strings[" + i + "]=" + strings[i]);
		}

		System.out.println("*************************");
		System.out.println("*   test trim   *");
		System.out.println("*************************");

		String[] trimNull = Arrayor.trim(strings);
		String[] trimEmpty = Arrayor.trim(strings, Arrayor.TRIM_EMPTY);
		String[] trimAll = Arrayor.trim(strings, Arrayor.TRIM_NULL_EMPTY);
		System.out.println("-------trimNull---------");
		for (int i = 0; i < trimNull.length; i++)
		{
			System.out.println("trimNull[" + i + "]=" + trimNull[i]);
		}
		System.out.println("-------trimEmpty---------");
		for (int i = 0; i < trimEmpty.length; i++)
		{
			System.out.println("trimEmpty[" + i + "]=" + trimEmpty[i]);
		}
		System.out.println("-------trimAll---------");
		for (int i = 0; i < trimAll.length; i++)
		{
			System.out.println("trimAll[" + i + "]=" + trimAll[i]);
		}
		System.out.println("*************************");
		System.out.println("test sames and differents");
		System.out.println("*************************");
		String[] a = { "1", "2", "3" };
		String[] b = { "1", "4", "5", "2", "3" };
		System.out.println("*************************");
	    System.out.println("*   test concat    *");
	    System.out.println("*************************");
	    // a has length 3, so begin 3 with length 5 is out of range and dropped. b contributes b[2]
	    // to b[4], printing 5, 2, 3.
	    String[] c = Arrayor.concat(a,3,5,b,2,3);
	    for (int i = 0;i < c.length;i++)
	    {
	      System.out.println(c[i]);
	    }
		System.out.println("*********sames**********");
		List sames = Arrayor.getSames(a, b);
		for (int i = 0; i < sames.size(); i++)
		{
			System.out.println(sames.get(i));
		}

		System.out.println("******differents********");
		List differents = Arrayor.getDifferents(a, b);
		for (int i = 0; i < differents.size(); i++)
		{
			System.out.println(differents.get(i));
		}

		System.out.println("******toStringArray(Collections)********");
		String[] list2Array = Arrayor.toStrings(differents);
		for (int i = 0; i < list2Array.length; i++)
		{
			System.out.println("list2Array[" + i + "]=" + list2Array[i]);
		}

		System.out.println("******toStrings(List)********");
		list2Array = Arrayor.toStrings(differents);
		for (int i = 0; i < list2Array.length; i++)
		{
			System.out.println("list2Array[" + i + "]=" + list2Array[i]);
		}
	}

	/**
	 * 把byte[]的前4个元素转换成int型数字
	 * @param bytes 待转换的byte[]
	 * @return int 转换好的int型数字
	 */
	public static int toInt(byte[] bytes)
	{
		// Only bytes[0] to bytes[3] are read. A shorter array throws
		// ArrayIndexOutOfBoundsException, and bytes after the fourth are ignored.
		int result = 0;
		for (int i = 0; i < 4; i++)
		{
			// Each byte is raised by 128 before it is added, so -128 counts as 0 and 127 as 255.
			// Each pass shifts the total left by 8, so bytes[0] ends up in the highest eight bits.
			result = (result << 8) - Byte.MIN_VALUE + bytes[i];
		}
		return result;
	}

	/**
	 * 将数组转换为一个对象列表
	 * @param array 指定的数组
	 * @return List 转换后的列表
	 */
	public static List toList(Object[] array)
	{
		// The result is a new ArrayList even for null or empty input, so callers may add to it.
		if(isNullOrEmpty(array))
		{
			return new ArrayList();
		}

		List result = new ArrayList();
		for(int i = 0; i < array.length; i++)
		{
			result.add(array[i]);
		}
		return result;
	}

	/**
	 * 转换2维数组为List
	 * @param anArray Object two dim array to convert
	 * @return List of lists
	 */
	public static List toList(Object[][] anArray)
	{
		// Unlike toList(Object[]), a null outer array gives null here. Null or empty rows become
		// empty lists.
		if(anArray == null)
		{
			return null;
		}

		List list = new ArrayList(anArray.length);

		for(int i = 0; i < anArray.length; i++)
		{
			list.add(Arrayor.toList(anArray[i]));
		}
		return list;
	}

	/**
	 * 将指定的数组对象以字符串形式返回
	 * @param array 指定的数组
	 * @return String 数组元素的字符串集合
	 */
	public static String toString(int[] array)
	{
		// Null and empty both give "{}". {1,2,3} gives "{1,2,3}", with no spaces.
		if(isNullOrEmpty(array))
		{
			return "{}";
		}
		StringBuffer temp = new StringBuffer("{");
		for(int i = 0; i < array.length; i++)
		{
			temp.append(array[i]);
			if(i < array.length - 1)
			{
				temp.append(",");
			}
		}
		temp.append("}");
		return temp.toString();
	}

	/**
	 * 将指定的数组对象以字符串形式返回
	 * @param array 指定的数组
	 * @return String 数组元素的字符串集合
	 */
	public static String toString(Object[] array)
	{
		if(isNullOrEmpty(array))
		{
			return "{}";
		}
		StringBuffer temp = new StringBuffer("{");
		for(int i = 0; i < array.length; i++)
		{
			temp.append(Stringor.toString(array[i]));
			if(i < array.length - 1)
			{
				temp.append(",");
			}
		}
		temp.append("}");
		return temp.toString();
	}

	/**
	 * 将指定的数组对象以字符串形式返回
	 * @param array 指定的数组
	 * @return String 数组元素的字符串集合
	 */
	public static String toString(String[] array)
	{
		if(isNullOrEmpty(array))
		{
			return "{}";
		}
		StringBuffer temp = new StringBuffer("{");
		for(int i = 0; i < array.length; i++)
		{
			temp.append(Stringor.toString(array[i]));
			if(i < array.length - 1)
			{
				temp.append(",");
			}
		}
		temp.append("}");
		return temp.toString();
	}

	/**
	 * 将指定集合转换为字符串数组
	 * @param collection 要转换的集合
	 * @return String[] 转换后的字符串数组
	 */
	public static String[] toStrings(Collection collection)
	{
		if(collection == null)
		{
			return Arrayor.EMPTY_STRING_ARRAY;
		}

		// The given array is empty, so toArray allocates a new String array of the collection's
		// size. A non-String element throws ArrayStoreException.
		return (String[])collection.toArray(Arrayor.EMPTY_STRING_ARRAY);
	}

	/**
	 * 将指定数组转换为字符串数组
	 * @param array 要转换的数组
	 * @return String[] 转换后的字符串数组
	 */
	public static String[] toStrings(Object[] array)
	{
		if(array == null)
		{
			return new String[0];
		}

		String[] result = new String[array.length];
		// arraycopy checks each element's type, so a non-String entry throws ArrayStoreException.
		// Null entries are copied as null.
		System.arraycopy(array, 0, result, 0, array.length);
		return result;
	}

	/**
	 * 截取byte数组的前size个元素
	 * @param array byte数组
	 * @param size 有效数组元素
	 * @return byte[] 修整后的byte数组
	 */
	public static byte[] trim(byte[] array, int size)
	{
		// A size larger than array.length makes arraycopy throw, and a negative size throws when
		// the array is created.
		byte[] result = new byte[size];
		System.arraycopy(array, 0, result, 0, size);

		return result;
	}

	/**
	 * 去除数组中的null元素
	 * @param array 对象数组
	 * @return Object[] 修整后的对象数组
	 */
	public static Object[] trim(Object[] array)
	{
		if(isNullOrEmpty(array))
		{
			return EMPTY_OBJECT_ARRAY;
		}

		int nullSize = 0;
		// Non-null entries are packed to the front in their original order, then copied into an
		// array of exactly that count.
		Object[] nullTempArray = new Object[array.length];

		for(int i = 0; i < array.length; i++)
		{
			if(array[i] != null)
			{
				nullTempArray[nullSize] = array[i];
				nullSize++;
			}
		}

		Object[] resultArraysNull = new Object[nullSize];
		System.arraycopy(nullTempArray, 0, resultArraysNull, 0, nullSize);

		return resultArraysNull;
	}

	/**
	 * 去除数组中的null元素
	 * @param array 字符串数组
	 * @return String[] 修整后的字符串数组
	 */
	public static String[] trim(String[] array)
	{
		return trim(array, TRIM_NULL);
	}

	/**
	 * 去除数组中的null元素或空串（""）元素
	 * @param array 字符串数组
	 * @param type 去除类型
	 * @return String[] 一维数组
	 */
	public static String[] trim(String[] array, int type)
	{
		if(array == null)
		{
			return EMPTY_STRING_ARRAY;
		}
		// With {"1","","2",null,"3","4",""}, TRIM_NULL leaves 6 entries. TRIM_EMPTY leaves
		// {"1","2",null,"3","4"}, and TRIM_NULL_EMPTY leaves {"1","2","3","4"}.
		int nullSize = 0;
		int spaceSize = 0;
		int spaceAndNullSize = 0;
		String[] nullTempArray = new String[array.length];
		String[] spaceTempArray = new String[array.length];
		String[] spaceAndNullTempArray = new String[array.length];

		for(int i = 0; i < array.length; i++)
		{
			if(array[i] != null)
			{
				// Each mode fills its own buffer, and only the buffer matching type is copied out
				// below.
				if(type == TRIM_NULL)
				{
					nullTempArray[nullSize] = array[i];
					nullSize++;
				}

				if(!array[i].equals(""))
				{
					if(type == TRIM_EMPTY)
					{
						spaceTempArray[spaceSize] = array[i];
						spaceSize++;
					}
					if(type == TRIM_NULL_EMPTY)
					{
						spaceAndNullTempArray[spaceAndNullSize] = array[i];
						spaceAndNullSize++;
					}
				}
			}
			else
			{
				// In TRIM_EMPTY mode a null entry is kept, because that mode removes only "".
				if(type == TRIM_EMPTY)
				{
					spaceTempArray[spaceSize] = array[i];
					spaceSize++;
				}
			}
		}
		String[] resultArraysNull = new String[nullSize];
		String[] resultArraysSpace = new String[spaceSize];
		String[] resultArraysSpaceAndNull = new String[spaceAndNullSize];
		if(type == TRIM_NULL)
		{
			System.arraycopy(nullTempArray, 0, resultArraysNull, 0, nullSize);
			return resultArraysNull;
		}
		if(type == TRIM_EMPTY)
		{
			System.arraycopy(spaceTempArray, 0, resultArraysSpace, 0, spaceSize);
			return resultArraysSpace;
		}
		if(type == TRIM_NULL_EMPTY)
		{
			System.arraycopy(spaceAndNullTempArray, 0, resultArraysSpaceAndNull, 0, spaceAndNullSize);
			return resultArraysSpaceAndNull;
		}
		// A type other than the three TRIM constants yields an empty array.
		return new String[0];
	}

	/**
	 * (异或运算 xor)将两个byte数组按较短的长度逐位异或，返回异或的结果数组
	 * @param op1 被异或byte数组
	 * @param op2 异或值 byte数组
	 * @return byte[] 异或的结果数组
	 */
	public static byte[] xor(byte[] op1, byte[] op2)
	{
		byte[] result = null;
		// The result has the length of the shorter array, and the extra bytes of the longer one
		// are ignored. {0x0F, 0x33} xor {0xFF} gives {0xF0}.
		if(op2.length > op1.length)
		{
			result = new byte[op1.length];
		}
		else
		{
			result = new byte[op2.length];
		}
		for(int i = 0; i < result.length; i++)
		{
			result[i] = (byte)(op1[i] ^ op2[i]);
		}
		return result;
	}

	/**
	 * 私有不可实例化
	 */
	private Arrayor()
	{
	}
}
