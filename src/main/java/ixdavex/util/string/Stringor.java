package ixdavex.util.string;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.collection.Collectionor;

/**
 * 针对字符串的处理类。
 *
 * @category ixdavex 标准类
 */
public final class Stringor implements Serializable {

    public static final String  CHARSET_ISO8859_1   = "ISO8859-1";

    public static final char DEFAULT_MASK_CHAR             = '*';

    public static final char   DEFAULT_SEPERATOR_CHAR      = ',';

    public static final String EMPTY_STRING                = "";

    public static final int    REMOVE_ONE                  = 0;

    public static final int    REMOVE_ALL                  = 1;

    private static final long  serialVersionUID            = -3236121643337824604L;

    /**
     * 将两字符串拼接。
     *
     * @param source
     *            源字符窜
     * @param adding
     *            添加字符窜
     * @return 将两字符串拼接
     */
    public static String add(String source, String adding) {
        StringBuffer tmp = new StringBuffer();
        return tmp.append(toString(source)).append(toString(adding)).toString();
    }

    /**
     * 在指定位置插入指定的字符窜。
     *
     * @param source
     *            源字符窜
     * @param adding
     *            添加字符窜
     * @param pos
     *            添加字符串的位置
     * @return 在指定位置加入的指定的字符窜
     */
    public static String add(String source, String adding, int pos) {
        if (isNullOrEmpty(adding)) {
            return toString(source);
        }

        StringBuffer tmp = new StringBuffer();
        // pos is a GBK byte position, so add("abcd", "X", 2) gives "abXcd". A null or empty adding
        // returns the source, with null as "".
        tmp.append(substring(source, pos));
        tmp.append(adding);
        tmp.append(substring(source, pos, length(source) - pos));
        return tmp.toString();
    }

    /**
     * 将原始字符串的编码转化为指定的编码。原始字节按平台默认编码获取。
     *
     * @param source
     *            原始字符串
     * @param encoding
     *            需要转化为的编码
     * @return 转化之后的字符串
     */
    public static String convert(String source, String encoding) {
        return convert(source, null, encoding);
    }

    /**
     * 将原始字符串的编码转化为指定的编码。
     *
     * @param source
     *            原始字符串
     * @param sourceEncoding
     *            原始编码
     * @param targetEncoding
     *            需要转化为的编码
     * @return 转化之后的字符串
     */
    public static String convert(String source, String sourceEncoding, String targetEncoding) {
        if (isNullOrEmpty(source)) {
            return EMPTY_STRING;
        }
        if (isNullOrEmpty(targetEncoding)) {
            return source;
        }

        String result = EMPTY_STRING;
        try {
            if (isNullOrEmpty(sourceEncoding)) {
                // Without a source encoding, the bytes come from the platform default charset.
                result = new String(source.getBytes(), targetEncoding);
            } else {
                result = new String(source.getBytes(sourceEncoding), targetEncoding);
            }
        } catch (UnsupportedEncodingException ex) {
            // An unknown encoding name prints the stack trace and yields "" rather than throwing.
            ex.printStackTrace();
            result = EMPTY_STRING;
        }

        return result;
    }

    /**
     * 将ISO编码的原始字符串转化为指定的编码。
     *
     * @param source
     *            ISO编码的原始字符串
     * @param encoding
     *            需要转化为的编码
     * @return 转化之后的字符串
     */
    public static String convertISO(String source, String encoding) {
        return convert(source, CHARSET_ISO8859_1, encoding);
    }

    /**
     * 将UTF8编码字符转换为中文
     *
     * @param source
     *            字符串
     * @return 转换后的字符串
     */
    public static String deUTF8(String source) {
        if (isNullOrEmpty(source)) {
            return EMPTY_STRING;
        }
        String result = EMPTY_STRING;
        int p = 0;
        // Only three-byte sequences starting with "%e" or "%E" are decoded, and each is taken as
        // exactly nine characters. Other percent escapes and the plain text pass through as they
        // are.
        p = source.replace("%E", "%e").indexOf("%e");
        if (p == -1) {
            return source;
        }
        while (p != -1) {
            result = new StringBuffer(String.valueOf(result)).append(source.substring(0, p)).toString();
            source = source.substring(p, source.length());
            // When fewer than nine characters follow the last "%e", that tail is copied as it is.
            if (source == "" || source.length() < 9) {
                break;
            }
            result = new StringBuffer(String.valueOf(result)).append(deUTF8Char(source.substring(0, 9))).toString();
            source = source.substring(9, source.length());
            p = source.replace("%E", "%e").indexOf("%e");
        }
        return new StringBuffer(String.valueOf(result)).append(source).toString();
    }

    /**
     * 将一个UTF8编码字符转换为中文
     *
     * @param source
     *            UTF8字符，形如“%ED%8C%8C”
     * @return 中文字符，不是UTF8字符则返回源串
     */
    public static String deUTF8Char(String source) {
        if (isNullOrEmpty(source)) {
            return EMPTY_STRING;
        }
        if (!isUTF8Char(source)) {
            return source;
        }
        // e5 pp qq
        byte[] code = new byte[3];
        // The two hex digits after each '%' sit at 1-2, 4-5 and 7-8. Parsing gives 0 to 255 and
        // the cast keeps only the low eight bits. For 0xE5, 229 - 256 = -27 is stored as byte
        // 0xE5, the same as a plain cast. Digits that are not hex make parseInt throw
        // NumberFormatException.
        code[0] = (byte) ((Integer.parseInt(source.substring(1, 3), 16)) - 256);
        code[1] = (byte) ((Integer.parseInt(source.substring(4, 6), 16)) - 256);
        code[2] = (byte) ((Integer.parseInt(source.substring(7, 9), 16)) - 256);

        try {
            return new String(code, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            return "";
        }
    }

    /**
     * 检查结尾字符串是否某个值，区分大小写
     *
     * @param first
     *            源串
     * @param suffix
     *            结尾字符串
     * @return 是 true，否 false
     */
    public static boolean endsWith(String first, String suffix) {
        return endsWith(first, suffix, false);
    }

    /**
     * 检查结尾字符串是否某个已知值
     *
     * @param first
     *            源串
     * @param suffix
     *            结尾字符串
     * @param ignoreCase
     *            是否忽略大小写
     * @return 是 true，否 false
     */
    public static boolean endsWith(String first, String suffix, boolean ignoreCase) {
        // An empty suffix gives false, unlike String.endsWith.
        if (isNullOrEmpty(first) || isNullOrEmpty(suffix)) {
            return false;
        }
        if (ignoreCase) {
            first = toLowerCase(first);
            suffix = toLowerCase(suffix);
        }

        return first.endsWith(suffix);
    }

    /**
     * 转换中文为UTF8编码字符
     *
     * @param source
     *            中文等字符串
     * @return UTF8字符，形如“%ED%8C%8C”
     */
    public static String enUTF8(String source) {
        if (isNullOrEmpty(source)) {
            return EMPTY_STRING;
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            // Chars up to 0xFF, including '%' itself, are written unchanged. Only chars above 0xFF
            // are percent-encoded.
            if (c < 0x0000 || c > 0x00ff) {// 如果出现非英文
                byte[] b = new byte[0];
                try {
                    b = Character.toString(c).getBytes("UTF-8");// 以UTF-8编码存到byte数组
                } catch (Exception ex) {
                }
                for (int j = 0; j < b.length; j++) {
                    // Java bytes are signed, so adding 256 gives 0 to 255. Every UTF-8 byte of a
                    // char above 0xFF is at least 0x80, so each byte comes out as exactly two
                    // upper-case hex digits, the "%XX" form deUTF8Char reads.
                    int k = b[j];
                    if (k < 0) {
                        k += 256;
                    }
                    result.append(new StringBuffer("%").append(Integer.toHexString(k).toUpperCase()).toString());
                }
            } else {// 英文直接写入
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * 比较两字符串是否相同，忽略大小写
     *
     * @param one
     *            第一个字符串
     * @param another
     *            第二个字符串
     * @return 相等 true，否 false
     */
    public static boolean equals(String one, String another) {
        return equals(one, another, true);
    }

    /**
     * 比较两字符串是否相同
     *
     * @param one
     *            第一个字符串
     * @param another
     *            第二个字符串
     * @param ignoreCase
     *            是否忽略大小写
     * @return 相等 true，否 false
     */
    public static boolean equals(String one, String another, boolean ignoreCase) {
        // Either argument null gives false, even when both are null. The two-argument form ignores
        // case, unlike startsWith and endsWith.
        if (isNull(one) || isNull(another)) {
            return false;
        }

        if (ignoreCase) {
            return one.equalsIgnoreCase(another);
        } else {
            return one.equals(another);
        }
    }

    /**
     * 得到字符窜GBK编码下的字符数组。
     *
     * @param source
     *            源字符窜
     * @return 字符数组
     */
    public static byte[] getBytes(String source) {
        // GBK is the encoding that length(), substring() and the other byte-based methods here
        // measure with.
        return getBytes(source, "GBK");
    }

    /**
     * 得到字符窜charCoding编码下的字符数组。
     *
     * @param source
     *            源字符窜
     * @param charCoding
     *            编码
     * @return 字符数组
     */
    public static byte[] getBytes(String source, String charCoding) {
        if (isNull(source)) {
            return new byte[0];
        }
        if (isNull(charCoding)) {
            return source.getBytes();
        }
        try {
            return source.getBytes(charCoding);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * 得到指定长度的最大字符串序列。
     *
     * @param snLength
     *            序列号长度
     * @return 指定长度的最大字符串序列
     */
    public static String getMaxSN(int snLength) {
        return getMaxSN(snLength, EMPTY_STRING);
    }

    /**
     * 返回带指定长度的字符串前缀的最大序列号。
     *
     * @param snLength
     *            序列号的长度
     * @param prefix
     *            序列号的前缀
     * @return 最大带前缀的序列号（前缀+"9999..."）。
     */
    public static String getMaxSN(int snLength, String prefix) {
        // prefix must not be null, and snLength includes the prefix. getMaxSN(5, "A") is "A9999".
        // If snLength is not above the prefix length, only the prefix comes back.
        int prefixLength = prefix.length();
        StringBuffer tmp = new StringBuffer(prefix);
        for (int i = prefixLength; i < snLength; i++) {
            tmp.append("9");
        }

        return tmp.toString();
    }

    /**
     * 得到指定长度的最小字符串序列。
     *
     * @param snLength
     *            序列号长度
     * @return 指定长度的最小字符串序列
     */
    public static String getMinSN(int snLength) {
        return getMinSN(snLength, EMPTY_STRING);
    }

    /**
     * 返回带指定长度的字符串前缀的最小序列号。
     *
     * @param snLength
     *            序列号的长度
     * @param prefix
     *            序列号的前缀
     * @return 最小带前缀的序列号（前缀+"00...01"）。
     */
    public static String getMinSN(int snLength, String prefix) {
        // The smallest number is 1, so getMinSN(5, "A") is "A0001".
        return getSN(1, snLength, prefix);
    }

    /**
     * 根据原串生成下一指标序列。
     *
     * @param thisSN
     *            原始的序列号
     * @return 下一指标序列
     */
    public static String getNextSN(String thisSN) {
        return getNextSN(thisSN, EMPTY_STRING);
    }

    /**
     * 根据原串生成下一指标序列。该方法的对于字母+序列号的返回的有用方法（如：J00000102产生的下一序列号为：J00000103）
     *
     * @param thisSN
     *            原始序列号
     * @param numStartPos
     *            数字起始位置，从0开始
     * @return 下一指标序列
     */
    public static String getNextSN(String thisSN, int numStartPos) {
        // With numLength equal to the whole length, the number runs past the end. substring clamps
        // it, so postfix is empty.
        return getNextSN(thisSN, numStartPos, length(thisSN));
    }

    /**
     * 根据原串生成下一指标序列。该方法的对于字母+序列号的返回的有用方法（如：C0000010100Y产生的下一序列号为：C0000010101Y）
     *
     * @param thisSN
     *            原始序列号
     * @param numStartPos
     *            数字起始位置，从0开始
     * @param numLength
     *            数字的长度
     * @return 下一指标序列
     */
    public static String getNextSN(String thisSN, int numStartPos, int numLength) {
        if (isNull(thisSN)) {
            return EMPTY_STRING;
        }

        // sn holds everything up to the end of the number, prefix everything before the number,
        // and postfix the rest. In main(), "China00001100001" with (5, 6) gives sn "China000011",
        // prefix "China" and postfix "00001", so the result is "China00001200001". Then (11, 5)
        // gives "China00001200002".
        String sn = substring(thisSN, 0, numStartPos + numLength);
        String prefix = substring(thisSN, 0, numStartPos);
        String postfix = substring(thisSN, numStartPos + numLength, length(thisSN) - numStartPos - numLength);

        return new StringBuffer(String.valueOf(getNextSN(sn, prefix))).append(postfix).toString();
    }

    /**
     * 根据带指定前缀的原始序列号生成下一序列号。如：A000000101的下一序列号为A000000102；已是最大序列号时返回最小序列号。
     *
     * @param thisSN
     *            待处理的完整的原始序列号（如：J000121010040）。
     * @param prefix
     *            原始序列号中的前缀（如J000121010040中，前缀为J0001210100）。
     * @return 带指定前缀的下一序列号；thisSN为null时返回空串。
     */
    public static String getNextSN(String thisSN, String prefix) {
        if (isNull(thisSN)) {
            return EMPTY_STRING;
        }

        if (isNull(prefix)) {
            prefix = EMPTY_STRING;
        }

        int snLength = thisSN.length();
        String maxSN = getMaxSN(snLength, prefix);
        // A number made only of 9s wraps to the smallest number, so "A999" gives "A001".
        if (maxSN.compareTo(thisSN) == 0) {
            return getMinSN(snLength, prefix);
        }

        // The prefix is stripped only when thisSN starts with it. Otherwise the whole string must
        // parse as an int.
        if (!prefix.equals(EMPTY_STRING) && thisSN.startsWith(prefix)) {
            thisSN = thisSN.substring(thisSN.indexOf(prefix) + prefix.length());
        }

        int nextInt = 0;
        try {
            // With prefix "A", "A000000102" parses "000000102" as 102, adds one and pads back to
            // the original length. Text that is not digits, or a value beyond int range, throws
            // IllegalArgumentException.
            nextInt = Integer.parseInt(thisSN) + 1;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("不正确的原始序列号！");
        }

        return getSN(nextInt, snLength, prefix);
    }

    /**
     * 得到指定长度指定数目的字符串序列号。
     *
     * @param sn
     *            序号
     * @param snLength
     *            序列号长度
     * @return 指定长度指定数目的字符串序列号
     */
    public static String getSN(int sn, int snLength) {
        return getSN(sn, snLength, EMPTY_STRING);
    }

    /**
     * 返回指定序号、带指定长度的字符串前缀的指定序列号。
     *
     * @param sn
     *            指定序号
     * @param snLength
     *            序列号长度
     * @param prefix
     *            序列号前缀
     * @return 返回指定序号、带指定长度的字符串前缀的指定序列号。
     */
    public static String getSN(int sn, int snLength, String prefix) {
        if (isNull(prefix)) {
            return EMPTY_STRING;
        }
        if ((sn < 0) || (snLength <= 0)) {
            return EMPTY_STRING;
        }

        // thisLength is the decimal digit count of sn, and forLength is the room left after the
        // prefix.
        int thisLength = String.valueOf(sn).length();
        int forLength = snLength - prefix.length();
        // The digits may fill the room but not pass it. getSN(7, 5, "A") gives "A0007" and
        // getSN(1234, 5, "A") gives "A1234", but getSN(12345, 5, "A") gives an empty string.
        if ((forLength <= 0) || ((forLength - thisLength) < 0)) { // 当序列长度没有序列号的长度大时就返回空串
            return EMPTY_STRING;
        }

        StringBuffer tmp = new StringBuffer(prefix);
        for (int i = thisLength; i < forLength; i++) {
            tmp.append("0");
        }
        tmp.append(sn);

        return tmp.toString();
    }

    /**
     * 根据指定的长度分段字符串
     *
     * @param source
     *            待分段的字符串
     * @param groupSize
     *            分段长度
     * @return 分段之后的字符串
     */
    public static String group(String source, int groupSize) {
        return group(source, groupSize, ' ');
    }

    /**
     * 根据指定的长度加入连接符分段字符串
     *
     * @param source
     *            待分段的字符串
     * @param groupSize
     *            分段长度
     * @param linker
     *            连接符
     * @return 分段之后的字符串
     */
    public static String group(String source, int groupSize, char linker) {
        if (source == null) {
            return EMPTY_STRING;
        }

        if (groupSize <= 0) {
            return EMPTY_STRING;
        }

        if (length(source) <= groupSize) {
            return source;
        }

        // Group sizes are GBK bytes. group("abcdefg", 3, '-') gives "abc-def-g", with no linker
        // after the last group.
        int count = (int) Math.ceil((double) length(source) / groupSize);
        String[] groups = new String[count];
        int offset = 0;

        StringBuffer buffer = new StringBuffer(length(source) + count);
        for (int i = 0; i < count; i++) {
            groups[i] = substring(source, offset, groupSize);
            offset += groupSize;
            buffer.append(groups[i]);

            if (offset < length(source)) {
                buffer.append(linker);
            }
        }

        return buffer.toString();
    }

    /**
     * 判断aString中是否包含aContain
     *
     * @param aString
     *            字符串
     * @param aContain
     *            指定的内容
     * @return aString包含aContain true，否 false
     */
    public static boolean isContain(String aString, String aContain) {
        // An empty aContain gives false, though "" occurs in every string.
        if (isNullOrEmpty(aString) || isNullOrEmpty(aContain)) {
            return false;
        }
        int index = aString.indexOf(aContain);
        if (index >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断aString中是否包含aContain
     *
     * @param aString
     *            字符串
     * @param aContain
     *            指定的内容
     * @param ignoreCase
     *            是否忽略大小写
     * @return aString包含aContain true，否 false
     */
    public static boolean isContain(String aString, String aContain, boolean ignoreCase) {
        if (isNullOrEmpty(aString) || isNullOrEmpty(aContain)) {
            return false;
        }
        if (!ignoreCase) {
            return isContain(aString, aContain);
        }

        int index = toLowerCase(aString).indexOf(toLowerCase(aContain));
        if (index >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为null。
     *
     * @param aString
     *            要判断的字符串
     * @return null为true，否为false
     */
    public static boolean isNull(String aString) {
        if (aString == null) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空。
     *
     * @param aString
     *            要判断的字符串
     * @return 为空返回true，否为false
     */
    public static boolean isNullOrEmpty(String aString) {
        if ((aString == null || (aString.equals("")))) {
            return true;
        }
        return false;
    }

    /**
     * 判断输入的字符串是否为一个完整的UTF8编码
     *
     * @param source
     *            字符串
     * @return 是 true，否 false
     */
    public static boolean isUTF8Char(String source) {
        if (isNullOrEmpty(source)) {
            return false;
        }
        String sign = "";
        // The hex digits may be in either case, so "%E5..." and "%e5..." both pass.
        if (startsWith(source, "%e", true)) {
            int i = 0;
            // Each pass finds the next '%' from p and records the position just after it, ending
            // with -1. Only the layout "%xx%xx%xx", with '%' at 0, 3 and 6, records 1, 4, 7, -1,
            // which is "147-1". More, fewer or shifted '%' signs fail. The characters between them
            // are not checked.
            for (int p = 0; p != -1; i++) {
                p = source.indexOf("%", p);
                if (p != -1) {
                    p++;
                }
                sign = new StringBuffer(String.valueOf(sign)).append(p).toString();
            }
        }
        return sign.equals("147-1");
    }

    /**
     * 判断输入串是否UTF8编码串
     *
     * @param source
     *            字符串
     * @return 是 true，否 false
     */
    public static boolean isUTF8Code(String source) {
        if (isNullOrEmpty(source)) {
            return false;
        }
        source = source.toLowerCase();
        int p = source.indexOf("%");
        // The nine characters from the first '%' are cut out when at least nine remain.
        // Otherwise the whole string is checked and must itself start with "%e".
        if (p != -1 && source.length() - p >= 9) {
            source = source.substring(p, p + 9);
        }
        return isUTF8Char(source);
    }

    /**
     * 连接器：使用','作为连接串连接objects中的元素。
     *
     * @see join(Collection, String)
     *
     * @param objects
     *            集合对象
     * @return 使用','作为连接串连接objects中的元素
     */
    public static String join(Collection objects) {
        return join(objects, ",");
    }

    /**
     * 连接器：使用seperator作为连接串连接objects中的元素。
     *
     * @param objects
     *            集合对象
     * @param seperator
     *            元素连接符
     * @return 使用seperator作为连接串连接objects中的元素
     */
    public static String join(Collection objects, String seperator) {
        if (Collectionor.isNullOrEmpty(objects)) {
            return EMPTY_STRING;
        }

        return join(objects.iterator(), seperator);
    }

    /**
     * 链接器：使用','作为连接串连接objects中的元素。
     *
     * @see join(Iterator, String)
     *
     * @param objects
     *            Iterator对象
     * @return 使用','作为连接串连接objects中的元素
     */
    public static String join(Iterator objects) {
        return join(objects, ",");
    }

    /**
     * 连接器：使用seperator作为连接串连接objects中的元素。
     *
     * @param objects
     *            Iterator对象
     * @param seperator
     *            元素连接符
     * @return 使用seperator作为连接串连接objects中的元素
     */
    public static String join(Iterator objects, String seperator) {
        if (objects == null) {
            return EMPTY_STRING;
        }

        StringBuffer buf = new StringBuffer();
        if (objects.hasNext()) {
            // Elements are appended with their toString(), and a null element is written as
            // "null". A null or empty separator joins them directly.
            buf.append(objects.next());
        }

        while (objects.hasNext()) {
            if (!isNullOrEmpty(seperator)) {
                buf.append(seperator);
            }
            buf.append(objects.next());
        }

        return buf.toString();
    }

    /**
     * 连接器：使用','作为连接串连接strings中的元素。
     *
     * @see join(String[], String)
     * @param strings
     *            数组字符串
     * @return 使用','作为连接串链接strings中的元素
     */
    public static String join(String[] strings) {
        return join(strings, ",");
    }

    /**
     * 连接器：使用seperator作为连接串连接strings中的元素。
     *
     * @param strings
     *            数组字符串
     * @param seperator
     *            元素连接符
     * @return 使用seperator作为连接串连接strings中的元素
     */
    public static String join(String[] strings, String seperator) {
        if (Arrayor.isNullOrEmpty(strings)) {
            return EMPTY_STRING;
        }

        int length = strings.length;
        // strings[0] must not be null, since its length sizes the buffer. A null or empty
        // separator joins the items directly.
        StringBuffer buf = new StringBuffer(length * strings[0].length());

        buf.append(strings[0]);
        for (int i = 1; i < length; i++) {
            if (!isNullOrEmpty(seperator)) {
                buf.append(seperator);
            }
            buf.append(strings[i]);
        }

        return buf.toString();
    }

    /**
     * 从源串左边取出指定长度字符
     *
     * @param source
     *            源串
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String left(String source, int length) {
        return substring(source, length);
    }

    /**
     * 从源串指定位置左边取出指定长度字符
     *
     * @param source
     *            源串
     * @param posStart
     *            位置
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String left(String source, int posStart, int length) {
        return substring(source, posStart, length, EMPTY_STRING);
    }

    /**
     * 计算字符串的长度（按GBK编码的字节数）
     *
     * @param source
     *            源串
     * @return 字符串长度
     */
    public static int length(String source) {
        if (isNull(source)) {
            source = EMPTY_STRING;
        }
        try {
            // ISO8859-1 maps every byte to exactly one char, so this string's length equals the
            // GBK byte count. "A中" gives 3.
            source = new String(getBytes(source), CHARSET_ISO8859_1);
        } catch (IOException e) {
            source = EMPTY_STRING;
        }

        return source.length();
    }

    /**
     * 测试。
     *
     * @param args
     *            命令行参数
     */
    public static void main(String[] args) {

        String sn = "China00001100001";
        System.out.println(sn);
        sn = Stringor.getNextSN(sn, 5, 6);
        System.out.println(sn);
        sn = Stringor.getNextSN(sn, 11, 5);
        System.out.println(sn);
    }

    /**
     * 将源串指定位置开始的字符以默认掩码的形式展现
     *
     * @param source
     *            源串
     * @param offset
     *            指定位置
     * @return 处理后的串
     */
    public static String mask(String source, int offset) {
        return mask(source, offset, DEFAULT_MASK_CHAR);
    }

    /**
     * 将源串指定位置开始得字符以某一个字符形式展现
     *
     * @param source
     *            源串
     * @param offset
     *            指定位置
     * @param mask
     *            字符形式
     * @return 处理后的串
     */
    public static String mask(String source, int offset, char mask) {
        if (source == null) {
            return EMPTY_STRING;
        }
        if (source.length() < offset) {
            return source;
        }
        return mask(source, offset, source.length() - offset, mask);
    }

    /**
     * 将源串指定位置开始的指定长度字符以默认掩码的形式展现
     *
     * @param source
     *            源串
     * @param offset
     *            指定位置
     * @param length
     *            指定长度
     * @return 处理后的串
     */
    public static String mask(String source, int offset, int length) {
        return mask(source, offset, length, DEFAULT_MASK_CHAR);
    }

    /**
     * 将源串指定位置开始的指定长度字符以某一个字符形式展现
     *
     * @param source
     *            源串
     * @param offset
     *            指定位置
     * @param length
     *            指定长度
     * @param mask
     *            字符形式
     * @return 处理后的串
     */
    public static String mask(String source, int offset, int length, char mask) {
        if (source == null) {
            return EMPTY_STRING;
        }
        // mask("13812345678", 3, 4) gives "138****5678". Offset and length count characters, as
        // the replace below does; if offset + length runs past the end, the source comes back
        // unchanged.
        if (source.length() < offset + length) {
            return source;
        }
        String masks = padRight(EMPTY_STRING, length, mask);

        StringBuffer sourceBuffer = new StringBuffer(source);
        sourceBuffer.replace(offset, offset + length, masks);

        return sourceBuffer.toString();
    }

    /**
     * 在源串左边补齐指定字符
     *
     * @param s
     *            源串
     * @param len
     *            位数
     * @return 处理后的串
     */
    public static String padLeft(String s, int len, char c) {
        if (s == null) {
            s = EMPTY_STRING;
        }
        // The source is trimmed first and never truncated. padLeft(" 7", 3, '0') gives "007", and
        // a value already len GBK bytes or longer comes back as it is.
        s = s.trim();
        String result = s;
        if (length(result) >= len) {
            return result;
        }
        StringBuffer d = new StringBuffer(len);
        int fill = len - length(result);
        while (fill-- > 0) {
            d.append(c);
        }

        d.append(result);
        return d.toString();
    }

    /**
     * 在源串右边补齐指定字符
     *
     * @param s
     *            源串
     * @param len
     *            位数
     * @return 处理后的串
     */
    public static String padRight(String s, int len, char c) {
        if (s == null) {
            s = EMPTY_STRING;
        }
        // Same rule as padLeft: the source is trimmed, measured in GBK bytes and never cut.
        s = s.trim();
        String result = s;
        if (length(result) >= len) {
            return result;
        }
        int fill = len - length(result);
        StringBuffer d = new StringBuffer(result);
        while (fill-- > 0) {
            d.append(c);
        }
        return d.toString();
    }

    /**
     * 去确定子串前的所有子串
     *
     * @param source
     *            源串
     * @param truncating
     *            被删子串
     * @return 删除子串后的字符串。如：Stringor:：remove（"111*222*333*444",
     *         "*")结果为111222*333*444
     */
    public static String remove(String source, String truncating) {
        return remove(source, truncating, REMOVE_ONE);
    }

    /**
     * 去确定子串的所有子串
     *
     * @param source
     *            源串
     * @param truncating
     *            指定子串
     * @param truncateType
     *            截断方式 0去一个(从前到后查找指定字符串,并删除指定字符串中的第一个子串) 1去所有( 删除字符串中指定的子串)
     * @return 删除子串后的字符串。如：Stringor:：remove（"111*222", "*")结果为111222
     */
    public static String remove(String source, String truncating, int truncateType) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }

        // Any type other than REMOVE_ALL is treated as REMOVE_ONE.
        if (truncateType != REMOVE_ALL) {
            truncateType = REMOVE_ONE;
        }

        if (isNullOrEmpty(truncating)) {
            return source;
        }

        int indexOfTruncating = source.indexOf(truncating);
        if (indexOfTruncating == -1) {
            return source;
        }
        // 截断字符
        StringBuffer tmp = new StringBuffer();
        // truncating is matched as one whole substring. REMOVE_ONE drops only its first
        // occurrence, so "111*222*333*444" gives "111222*333*444"; REMOVE_ALL drops every one.
        int from = 0;
        while (indexOfTruncating != -1) {
            tmp.append(source.substring(from, indexOfTruncating));
            from = indexOfTruncating + truncating.length();
            indexOfTruncating = (truncateType == REMOVE_ALL) ? source.indexOf(truncating, from) : -1;
        }
        tmp.append(source.substring(from));

        return tmp.toString();
    }

    /**
     * 去确定子串的所有子串
     *
     * @param source
     *            源串
     * @param truncating
     *            指定子串
     * @return 删除子串后的字符串。如：Stringor:：removeAll（"111*222", "*")结果为111222
     */
    public static String removeAll(String source, String truncating) {
        return remove(source, truncating, REMOVE_ALL);
    }

    /**
     * 获取指定的字符串
     *
     * @param string
     *            指定的字符串
     * @param times
     *            指定重复次数
     * @return 重复后的字符串
     */
    public static String repeat(String string, int times) {
        if (isNullOrEmpty(string)) {
            return EMPTY_STRING;
        }
        // times must not be negative, because StringBuffer rejects a negative capacity with
        // NegativeArraySizeException.
        StringBuffer buf = new StringBuffer(length(string) * times);
        for (int i = 0; i < times; i++) {
            buf.append(string);
        }
        return buf.toString();
    }

    /**
     * 把源串中满足正则条件的部分用新的串进行替换
     *
     * @param source
     *            源串
     * @param regexp
     *            正则条件
     * @param target
     *            替换串
     * @return 处理后的串
     */
    public static String replace(String source, String regexp, String target) {
        return replace(source, regexp, target, false);
    }

    /**
     * 把源串中满足正则条件的部分用新的串进行替换
     *
     * @param source
     *            源串
     * @param regexp
     *            正则条件
     * @param target
     *            替换串
     * @param caseInsensitive
     *            是否忽略大小写
     * @return 替换后的内容
     */
    public static String replace(String source, String regexp, String target, boolean caseInsensitive) {
        // regexp is a regular expression, and target is a replacement string in which '$' and '\'
        // are special.
        Pattern pattern = Pattern.compile(regexp);
        if (caseInsensitive) {
            pattern = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        }

        Matcher matcher = pattern.matcher(source);
        return matcher.replaceAll(target);
    }

    /**
     * 源串中满足正则条件的第一部分用新的串进行替换
     *
     * @param source
     *            源串
     * @param regexp
     *            正则条件
     * @param target
     *            替换串
     * @return 替换后的内容
     */
    public static String replaceFirst(String source, String regexp, String target) {
        return replaceFirst(source, regexp, target, false);
    }

    /**
     * 源串中满足正则条件的第一部分用新的串进行替换
     *
     * @param source
     *            源串
     * @param regexp
     *            正则条件
     * @param target
     *            替换串
     * @param caseInsensitive
     *            是否忽略大小写
     * @return 替换后的内容
     */
    public static String replaceFirst(String source, String regexp, String target, boolean caseInsensitive) {
        Pattern pattern = Pattern.compile(regexp);
        if (caseInsensitive) {
            pattern = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        }

        Matcher matcher = pattern.matcher(source);
        return matcher.replaceFirst(target);
    }

    /**
     * 从源串右边取出指定长度字符
     *
     * @param source
     *            源串
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String right(String source, int length) {
        return right(source, 0, length);
    }

    /**
     * 从源串指定位置右边取出指定长度字符
     *
     * @param source
     *            源串
     * @param posStart
     *            位置
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String right(String source, int posStart, int length) {
        if (isNullOrEmpty(source) || length <= 0) {
            return "";
        }

        if (posStart < 0) {
            posStart = 0;
        }
        char[] chars = source.toCharArray();
        String result = "";
        int byteLength = 0;
        // Walks from the end, summing GBK byte lengths, with posStart as a byte offset from the
        // right. right("abcd", 1, 2) skips "d" and returns "bc". right("ab中", 2) returns the
        // two-byte character whole. right("a中", 1) also returns it whole, one byte more than
        // asked.
        for (int i = chars.length - 1; i >= 0; i--) {
            byteLength += Stringor.length(String.valueOf(chars[i]));
            if (byteLength - 1 >= posStart) {
                result = new StringBuffer(String.valueOf(chars[i])).append(result).toString();
                length -= Stringor.length(String.valueOf(chars[i]));
                if (length <= 0) {
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * 用分隔符seperators将源串list分割成相同类型串的数组
     *
     * @param seperators
     *            分隔符
     * @param list
     *            源串
     * @return 分割后的串数组
     */
    public static String[] split(String seperators, String list) {
        return split(seperators, list, false);
    }

    /**
     * 用分隔符seperators将源串list分割成相同类型串的数组。
     *
     * @param seperators
     *            分隔符String.
     * @param list
     *            源串
     * @param include
     *            true将delim作为token返回，否则不返回
     * @return 分割后的串数组
     */
    public static String[] split(String seperators, String list, boolean include) {
        if (isNullOrEmpty(list)) {
            return Arrayor.EMPTY_STRING_ARRAY;
        }

        StringTokenizer tokens = new StringTokenizer(list,
            seperators,
            include);
        // With include true, the delimiters come back as tokens of their own. A null or empty list
        // gives the shared empty array.
        String[] result = new String[tokens.countTokens()];
        int i = 0;
        while (tokens.hasMoreTokens()) {
            result[i++] = tokens.nextToken();
        }
        return result;
    }

    /**
     * 检查起始字符串是否某个值
     *
     * @param first
     *            源串
     * @param prefix
     *            起始字符串
     * @return 是 true，否 false
     */
    public static boolean startsWith(String first, String prefix) {
        return startsWith(first, prefix, 0, false);
    }

    /**
     * 检查起始字符串是否某个已知值
     *
     * @param first
     *            源串
     * @param prefix
     *            起始字符串
     * @param ignoreCase
     *            是否忽略大小写
     * @return 是 true，否 false
     */
    public static boolean startsWith(String first, String prefix, boolean ignoreCase) {
        return startsWith(first, prefix, 0, ignoreCase);
    }

    /**
     * 检查起始字符串是否某个值，区分大小写
     *
     * @param first
     *            源串
     * @param prefix
     *            起始字符串
     * @param offset
     *            偏移
     * @return 是 true，否 false
     */
    public static boolean startsWith(String first, String prefix, int offset) {
        return startsWith(first, prefix, offset, false);
    }

    /**
     * 检查起始字符串是否某个已知值
     *
     * @param first
     *            源串
     * @param prefix
     *            起始字符串
     * @param offset
     *            偏移
     * @param ignoreCase
     *            是否忽略大小写
     * @return 是 true，否 false
     */
    public static boolean startsWith(String first, String prefix, int offset, boolean ignoreCase) {
        // An empty prefix gives false, unlike String.startsWith. offset is a char index.
        if (isNullOrEmpty(first) || isNullOrEmpty(prefix)) {
            return false;
        }

        if (ignoreCase) {
            first = toLowerCase(first);
            prefix = toLowerCase(prefix);
        }

        return first.startsWith(prefix, offset);
    }

    /**
     * 取出源串start和end之间的子串
     *
     * @param source
     *            源串
     * @param start
     *            start标示
     * @param end
     *            end标示
     * @return 截取串
     */
    public static String subMiddle(String source, String start, String end) {
        return subMiddle(source, start, end, false, false);
    }

    /**
     * 取出源串start和end之间的子串
     *
     * @param source
     *            源串
     * @param start
     *            start标示
     * @param end
     *            end标示
     * @param isContainStart
     *            是否包含start标示
     * @param isContainEnd
     *            是否包含end标示
     * @return 截取串
     */
    public static String subMiddle(String source, String start, String end, boolean isContainStart, boolean isContainEnd) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        if (!(isContain(source, start)) && !(isContain(source, end))) {
            return EMPTY_STRING;
        }
        // With only one marker present, the text after start or before end is returned.
        if (!(isContain(source, start))) {// 开头不存在
            return subPre(source, end, isContainEnd);
        } else if (!(isContain(source, end))) {// 尾部不存在
            return subPost(source, start, isContainStart);
        } else {
            // Uses the first start and the first end. The first end must not come before the close
            // of the first start, or substring throws StringIndexOutOfBoundsException.
            // subMiddle("a[b]c", "[", "]") gives "b".
            String sub = source.substring(source.indexOf(start) + start.length(), source.indexOf(end));
            if (isContainStart) {
                sub = new StringBuffer(String.valueOf(start)).append(sub).toString();
            }
            if (isContainEnd) {
                sub = new StringBuffer(String.valueOf(sub)).append(end).toString();
            }
            return sub;
        }

    }

    /**
     * 取出源串中aString后面的子串
     *
     * @param source
     *            源串
     * @param aString
     *            子串
     * @return 截取串
     */
    public static String subPost(String source, String aString) {
        return subPost(source, aString, false);
    }

    /**
     * 取出源串中aString后面的子串
     *
     * @param source
     *            源串
     * @param aString
     *            子串
     * @param isContain
     *            是否包含子串
     * @return 截取串
     */
    public static String subPost(String source, String aString, boolean isContain) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        if (!isContain(source, aString)) {
            return EMPTY_STRING;
        }
        String sub = source.substring(source.indexOf(aString) + aString.length());
        if (isContain) {
            sub = new StringBuffer(String.valueOf(aString)).append(sub).toString();
        }
        return sub;
    }

    /**
     * 取出源串中aString前面的子串
     *
     * @param source
     *            源串
     * @param aString
     *            子串
     * @return 截取串
     */
    public static String subPre(String source, String aString) {
        return subPre(source, aString, false);
    }

    /**
     * 取出源串中aString前面的子串
     *
     * @param source
     *            源串
     * @param aString
     *            子串
     * @param isContain
     *            是否包含子串
     * @return 截取串
     */
    public static String subPre(String source, String aString, boolean isContain) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        if (!isContain(source, aString)) {
            return EMPTY_STRING;

        }
        String sub = source.substring(0, source.indexOf(aString));
        if (isContain) {
            sub = new StringBuffer(String.valueOf(sub)).append(aString).toString();
        }
        return sub;
    }

    /**
     * 从源串左边取出指定长度字符，长度按GBK字节计，中文字符不会被截断。
     *
     * 如：substring("A_中B",2)的结果是"A_"
     *
     * @param source
     *            源字符串
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String substring(String source, int length) {
        return substring(source, 0, length, EMPTY_STRING);
    }

    /**
     * 从源串指定位置左边取出指定长度字符
     *
     * @param source
     *            源串
     * @param posStart
     *            指定位置
     * @param length
     *            指定长度
     * @return 处理后串
     */
    public static String substring(String source, int posStart, int length) {
        return substring(source, posStart, length, EMPTY_STRING);
    }

    /**
     * 从源串指定位置左边取出指定长度字符
     *
     * @param source
     *            源串
     * @param posStart
     *            指定位置
     * @param length
     *            指定长度
     * @return 处理后串
     */
    public static String substring(String source, int posStart, int length, String postfix) {
        if (posStart < 0) {
            posStart = 0;
        }
        if (length < 0) {
            length = 0;
        }
        if (isNull(postfix)) {
            postfix = EMPTY_STRING;
        }
        // All positions and lengths here are GBK byte counts taken from length(), not char
        // indexes. An empty or null source gives an empty result.
        int strLength = length(source);
        if (strLength <= 0) {
            return EMPTY_STRING;
        }
        int posEnd = posStart + length;
        if (posEnd > strLength) {
            posEnd = strLength;
        }
        if (posStart > strLength) {
            posStart = strLength;
        }
        // Bytes are read as GBK. A byte that is not positive is taken as half of a double-byte
        // character. If an odd number of such bytes runs back from posStart, the start sits just
        // after a lead byte, so it moves on one byte and no character is split.
        byte[] bs = getBytes(source);
        int i = 0;
        for (i = posStart - 1; i >= 0; i--) {
            if (bs[i] > 0) {// 正的byte,标志单字节字符
                break;
            }
        }
        if ((posStart - 1 - i) % 2 == 1) {
            posStart++;
        }
        // The end is handled the same way but rounded up. For substring("A_中B", 0, 3) the end
        // falls after the first byte of the Chinese character. The run behind it is one byte long,
        // so posEnd becomes 4 and the whole character is kept.
        for (i = posEnd - 1; i >= 0; i--) {
            if (bs[i] > 0) {// 正的byte
                break;
            }
        }
        if ((posEnd - 1 - i) % 2 == 1) {
            posEnd++;
        }

        try {
            source = new String(bs, posStart, posEnd - posStart, "GBK");
        } catch (UnsupportedEncodingException e) {
            source = EMPTY_STRING;
        }
        length = length(source);
        // postfix is appended only when something was cut off, that is, when the result is shorter
        // in GBK bytes than the source.
        if (length < strLength) {
            source = new StringBuffer(String.valueOf(source)).append(postfix).toString();
        }
        return source;
    }

    /**
     * 从源串指定位置左边取出指定长度字符。默认处理英文，如果源串中包含有中文且没有返回设置的长度，那么会在字符窜的尾部有一个或两个空字符。
     *
     * 如：substring("A_中B",2)的结果是"A_"
     *
     * @param source
     *            源字符串
     * @param length
     *            指定长度
     * @return 处理后字符串
     */
    public static String substring(String source, int length, String postfix) {
        return substring(source, 0, length, postfix);
    }

    /**
     * 源串分割模拟
     *
     * @param sourceString
     *            源字符串
     * @return 模拟后集合
     */
    public static List toArray(String sourceString) {
        // This calls the String overload, so "," is a delimiter set and empty fields are skipped.
        return toArray(sourceString, ",");
    }

    /**
     * 源串分割模拟
     *
     * @param sourceString
     *            源字符串
     * @param split
     *            分隔符
     * @return 模拟后集合
     */
    public static List toArray(String sourceString, char split) {
        List result = new ArrayList();
        if (isNull(sourceString)) {
            return result;
        }
        StringBuffer str = new StringBuffer(sourceString);
        int size = str.length();
        int oldIndexOfSplit = 0;
        for (int i = 0; i < size; i++) {
            // Separators next to each other give empty strings ("a,,b" gives "a", "", "b"). A
            // leading or trailing separator adds no empty field.
            if (str.charAt(i) == split) {
                if (i != 0) {
                    result.add(str.substring(oldIndexOfSplit, i));
                }
                oldIndexOfSplit = i + 1;
            }
        }
        if (oldIndexOfSplit != size) {
            result.add(str.substring(oldIndexOfSplit));
        }
        return result;
    }

    /**
     * 源串分割模拟
     *
     * @param sourceString
     *            源字符串
     * @param split
     *            分隔符
     * @return 模拟后集合
     */
    public static List toArray(String sourceString, String split) {
        List result = new ArrayList();
        if (isNull(sourceString)) {
            return result;
        }
        StringTokenizer str = new StringTokenizer(sourceString, split);
        int size = str.countTokens();
        for (int i = 0; i < size; i++) {
            result.add(str.nextToken());
        }
        return result;
    }

    /**
     * 源串分割模拟
     *
     * @param sourceString
     *            源字符串
     * @param split
     *            分隔符
     * @param ignoreMultiSplit
     *            是否忽略连续的分隔符
     * @return 模拟后集合
     */
    public static List toArray(String sourceString, String split, boolean ignoreMultiSplit) {
        if (ignoreMultiSplit) {
            return toArray(sourceString, split);
        } else {
            List result = new ArrayList();
            if (isNull(sourceString)) {
                return result;
            }
            if (isNull(split)) {
                return result;
            }
            StringBuffer str = new StringBuffer(sourceString);
            int size = str.length();
            int splitLength = split.length();
            int lastIndex = 0;
            boolean isLastSplitor = false;
            // The bound keeps the window of split.length() chars inside the buffer. isLastSplitor
            // records that the previous match ended right here, so the next match adds an empty
            // field: "a,,b" gives "a", "", "b".
            for (int i = 0; i < size && ((i + splitLength) <= size); i++) {
                if (!(str.substring(i, splitLength + i).equals(split))) {
                    isLastSplitor = false;
                } else if (i == 0) {
                    isLastSplitor = true;
                    lastIndex = i + splitLength;
                } else if (isLastSplitor) {
                    result.add("");
                    lastIndex = i + splitLength;
                    // The loop increment adds one more, so this skips the rest of the matched
                    // separator.
                    i = i + splitLength - 1;
                } else {
                    result.add(str.substring(lastIndex, i));
                    lastIndex = i + splitLength;
                    i = i + splitLength - 1;
                    isLastSplitor = true;
                }
            }
            // A trailing separator leaves lastIndex at size, so no empty last field is added.
            if (lastIndex != size) {
                result.add(str.substring(lastIndex));
            }
            return result;
        }
    }

    /**
     * 将字符串转换为boolean值，默认为false
     *
     * @param source
     *            源串
     * @return boolean值 <br>
     *         目前：true和false可以转换
     */
    public static boolean toBoolean(String source) {
        return toBoolean(source, false);
    }

    /**
     * 将字符串转换为boolean值
     *
     * @param source
     *            源串
     * @param defaultValue
     *            默认值
     * @return boolean值 <br>
     *         目前：true和false可以转换
     */
    public static boolean toBoolean(String source, boolean defaultValue) {
        if (isNullOrEmpty(source)) {
            return defaultValue;
        }
        // Only the exact lower-case "true" is true. Any other non-empty text gives false, whatever
        // the default is.
        if ("true".equals(source)) {
            return true;
        }
        return false;
    }

    /**
     * 将一文本文件在HTML中显示
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toHtml(String source) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        StringBuffer sour = new StringBuffer(source.length());
        for (int i = 0; i < source.length(); i++) {
            char next = source.charAt(i);
            // Tabs are dropped. Each char is handled once, so the '&' that starts an entity
            // written here is never escaped again.
            if (next == '\t') {
                sour.append("");// 制表
            } else if (next == '"') {
                sour.append("&quot;");// 双引号
            } else if (next == '>') {
                sour.append("&gt;");// 大于
            } else if (next == '<') {
                sour.append("&lt;");// 小于
            } else if (next == '&') {
                sour.append("&amp;");// &
            } else if (next == '\'') {
                sour.append("&#39;"); // 单引号
            } else if (next == ' ') {
                sour.append("&nbsp;"); // 空格
            } else if (next == '\n') {
                sour.append("<br>"); // 换行
            } else {
                sour.append(next);
            }
        }
        return sour.toString();
    }

    /**
     * 将一文本文件在HTML中显示，忽略脚本
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toHtmlIgnoreScript(String source) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        StringBuffer sour = new StringBuffer(source.length());
        for (int i = 0; i < source.length(); i++) {
            char next = source.charAt(i);
            if (next == '\t') {
                sour.append("");// 制表
            } else if (next == '\n') {
                sour.append("<br>"); // 换行
            } else {
                sour.append(next);
            }
        }

        return sour.toString();
    }

    /**
     * 只转换脚本
     *
     * @param source
     *            源串
     * @return 处理后串 只转换",<,>,&
     */
    public static String toHtmlOnlyScript(String source) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        StringBuffer sour = new StringBuffer(source.length());
        for (int i = 0; i < source.length(); i++) {
            char next = source.charAt(i);
            if (next == '"') {
                sour.append("&quot;");// 双引号
            } else if (next == '>') {
                sour.append("&gt;");// 大于
            } else if (next == '<') {
                sour.append("&lt;");// 小于
            } else if (next == '&') {
                sour.append("&amp;");// &
            } else {
                sour.append(next);
            }
        }
        return sour.toString();
    }

    /**
     * 源串全部小写
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toLowerCase(String source) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        return source.toLowerCase();
    }

    /**
     * 从指定位置开始所有字符全部小写
     *
     * @param source
     *            源串
     * @param posStart
     *            指定位置
     * @return 处理后串
     */
    public static String toLowerCase(String source, int posStart) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        return toLowerCase(source, posStart, source.length());
    }

    /**
     * 指定区段字符串全部小写
     *
     * @param source
     *            源串
     * @param posStart
     *            start
     * @param posEnd
     *            end
     * @return 替换后串
     */
    public static String toLowerCase(String source, int posStart, int posEnd) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        if ((posStart < 0) || posStart > posEnd || posEnd >= source.length() + 1) {
            return source;
        }
        StringBuffer sour = new StringBuffer(source.length());
        for (int i = 0; i < source.length(); i++) {
            char next = source.charAt(i);
            // posEnd is inclusive and may equal source.length(). toLowerCaseOnlyFirst passes 0, 0
            // so that only the first char is touched.
            if ((i >= posStart) && (i <= posEnd) && Character.isUpperCase(next)) {
                next = Character.toLowerCase(next);
            }
            sour.append(next);
        }

        return sour.toString();
    }

    /**
     * 最开始的字符改为小写，其他字段不变
     *
     * @param source
     *            源串
     * @return 替换后字符串
     */
    public static String toLowerCaseOnlyFirst(String source) {
        return toLowerCase(source, 0, 0);
    }

    /**
     * 将对象转换为字符串，对象为null时返回空串
     *
     * @param aObject
     *            源串
     * @return 处理后串
     */
    public static String toString(Object aObject) {
        return toString(aObject, EMPTY_STRING);
    }

    /**
     * 将对象转换为字符串，对象为null时返回默认值
     *
     * @param aObject
     *            源串
     * @param defaultString
     *            默认值
     * @return 处理后串
     */
    public static String toString(Object aObject, String defaultString) {
        if (aObject == null) {
            return defaultString;
        }

        return aObject.toString();
    }

    /**
     * 将源串进行还原到TXT文本显示
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toText(String source) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }
        // "&amp;" is replaced last, so an escaped entity such as "&amp;lt;" becomes "&lt;" and not
        // "<".
        return source.replaceAll("<br>", "\n").replaceAll("&quot;", "\"").replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&#39;", "\'").replaceAll("&nbsp;", " ").replaceAll("&amp;", "&");
    }

    /**
     * 将源串进行脚本转换，仅仅转换为脚本
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toTextOnlyConvertScript(String source) {
        if (isNull(source)) {
            return EMPTY_STRING;
        }

        // Same order as toText, with "&amp;" last. "<br>" is left as it is.
        return source.replaceAll("&quot;", "\"").replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&#39;", "\'").replaceAll("&nbsp;", " ").replaceAll("&amp;", "&");
    }

    /**
     * 源串全部转为大写
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toUpperCase(String source) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        return source.toUpperCase();
    }

    /**
     * 从源串指定位置开始全部字符转为大写
     *
     * @param source
     *            源串
     * @param posStart
     *            指定位置
     * @return 处理后串
     */
    public static String toUpperCase(String source, int posStart) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        return toUpperCase(source, posStart, source.length());
    }

    /**
     * 从源串指定区间段中的字符转换为大写
     *
     * @param source
     *            源串
     * @param posStart
     *            指定位置
     * @param posEnd
     *            指定位置
     * @return 处理后串
     */
    public static String toUpperCase(String source, int posStart, int posEnd) {
        if (isNull(source) || source.length() < 1) {
            return EMPTY_STRING;
        }
        if (posStart < 0 || posStart > posEnd || posEnd >= source.length() + 1) {
            return source;
        }
        StringBuffer sour = new StringBuffer(source.length());
        for (int i = 0; i < source.length(); i++) {
            char next = source.charAt(i);
            // posEnd is inclusive and may equal source.length(). toUpperCaseOnlyFirst passes 0, 0
            // so that only the first char is touched.
            if ((i >= posStart) && (i <= posEnd) && Character.isLowerCase(next)) {
                next = Character.toUpperCase(next);
            }
            sour.append(next);
        }
        return sour.toString();
    }

    /**
     * 将源串第一个字符转为大写
     *
     * @param source
     *            源串
     * @return 处理后串
     */
    public static String toUpperCaseOnlyFirst(String source) {
        return toUpperCase(source, 0, 0);
    }

    /**
     * 清除源串首尾的空格
     *
     * @param aString
     *            源串
     * @return 处理后串
     */
    public static String trim(String aString) {
        // null gives "".
        return toString(aString).trim();
    }

    /**
     * 在原字符窜左边补'0'字符形成指定长度的字符窜。
     *
     * @see padLeft(String, int, char)
     *
     * @param s
     *            源字符窜
     * @param len
     *            最终字符窜的位数
     * @return 左边补'0'字符形成指定长度的字符窜
     */
    public static String zeroPadLeft(String s, int len) {
        return padLeft(s, len, '0');
    }

    /**
     * 在原字符窜的右边补'0'字符形成指定长度的字符窜。
     *
     * @see padRight(String, int, char)
     *
     * @param s
     *            源字符窜
     * @param len
     *            最终字符窜的位数
     * @return 右边补'0'字符形成指定长度的字符窜
     */
    public static String zeroPadRight(String s, int len) {
        return padRight(s, len, '0');
    }

    /**
     * 防止实例化。
     */
    private Stringor() {
    }

}
