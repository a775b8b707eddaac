package ixdavex.util.json;

import java.util.ArrayList;
import java.util.List;

import ixdavex.util.string.Stringor;

/**
 * @descript - 简单的 json 解析器，解析json到 key,value
 */
public class CommonJsonAnalyzor {
  /**
   * 默认分隔符
   */
  public static final String DEFAULT_SPLIT = "\"";
  /**
   * 获取键
   * 
   * @param jsonData - json 串
   * @return String
   */
  protected String getKey(final String jsonData) {
    // Uses the double quote as the character stripped from around keys and values.
    return getKey(jsonData, DEFAULT_SPLIT);
  }
  /**
   * 获取键
   * 
   * @param jsonData - json 串
   * @param split - 分隔符
   * @return String
   */
  protected String getKey(String jsonData, final String split) {
    // 如果json串为空，返回空串
    if (Stringor.isNullOrEmpty(jsonData))
      return "";
    // 去除json串首尾的空格
    jsonData = Stringor.trim(jsonData);
    // 获取json的key和value
    final String[] jsons = Stringor.split(":", jsonData);
    // 如果key和value的长度小于2，则说明key为空。直接返回json
    if (jsons.length < 2)
      return jsonData;
    // 返回key
    return Stringor.trim(Stringor.replace(jsons[0], split, ""));
  }
  /**
   * 获取值
   * 
   * @param jsonData - json 串
   * @return String
   */
  protected String getValue(final String jsonData) {
    // Uses the double quote as the character stripped from around keys and values.
    return getValue(jsonData, DEFAULT_SPLIT);
  }
  /**
   * 获取值
   * 
   * @param jsonData - json 串
   * @param split - 分隔符
   * @return String
   */
  protected String getValue(String jsonData, final String split) {
    // Null or empty input is returned as it is, so null gives null here, while getKey gives "".
    if (Stringor.isNullOrEmpty(jsonData))
      return jsonData;
    // 把json串首尾的空格去掉
    jsonData = Stringor.trim(jsonData);
    // 分割key和value
    final String[] jsons = Stringor.split(":", jsonData);
    // 如果key和value的长度小于2，则说明key为空。直接返回json
    if (jsons.length < 2)
      return jsonData;
    // 获取值
    final StringBuilder builder = new StringBuilder();
    // 跳过key
    for (int i = 1; i < jsons.length; i++) {
      builder.append(jsons[i]);
      builder.append(":");
    }
    // 如果builder的长度大于0
    if (builder.length() > 0)
      // 删除最后一个字符
      builder.delete(builder.length() - 1, builder.length());
    // 取得值，去掉冒号后的空格
    String value = Stringor.trim(builder.toString());
    // 如果值是以split开头
    if (value.startsWith(split))
      // 把首部的一个字符去掉
      value = value.substring(1);
    // 如果值是以split结尾
    if (value.endsWith(split))
      // 把尾部的一个字符去掉
      value = value.substring(0, value.length() - 1);
    // 返回去掉首尾的split
    return value;
  }
  /**
   * 获取列表
   * 
   * @param jsonData - json 串
   * @return List
   */
  protected List getList(final String jsonData) {
    // Uses the double quote as the character around quoted strings.
    return getList(jsonData, DEFAULT_SPLIT);
  }
  /**
   * 获取列表
   * 
   * @param jsonData - json 串
   * @param split - 分隔符
   * @return List
   */
  protected List getList(final String jsonData, final String split) {
    // 新建列表
    final List list = new ArrayList();
    // Null or empty input gives an empty list and never null.
    if (Stringor.isNullOrEmpty(jsonData))
      return list;
    // The first and last characters are skipped below, on the assumption that they are the outer
    // braces or brackets.
    final String trimmedData = Stringor.trim(jsonData);
    // 建立构造器
    StringBuilder builder = new StringBuilder();
    // 设置下界
    int nestlevel = -1;
    // Both depth counters start at this level. A comma splits the text only when both are back at
    // it, that is, outside any nested braces or brackets. For example, [{a:1,b:2},{c:3}] gives
    // {a:1,b:2} and {c:3}.
    final int baseLevel = nestlevel;
    // 设置[,]号间下界
    int mnestlevel = -1;
    // Inside a quoted string, braces, brackets and commas are plain text.
    boolean quoted = false;
    // 遍历json
    for (int i = 0; i < trimmedData.length(); i++) {
      // 如果i不是首尾
      if ((i != 0) && (i != trimmedData.length() - 1)) {
        // 获取字符
        final char jsonchar = trimmedData.charAt(i);
        // A split character that no backslash escapes opens or closes a quoted string.
        if (split.indexOf(jsonchar) != -1 && trimmedData.charAt(i - 1) != '\\')
          quoted = !quoted;
        if (quoted) {
          builder.append(jsonchar);
          continue;
        }
        // 如果有{号，增加层次
        if (jsonchar == '{')
          nestlevel++;
        // 如果有}号，减少层次
        if (jsonchar == '}')
          --nestlevel;
        // 如果有[号，增加层次
        if (jsonchar == '[')
          mnestlevel++;
        // 如果有]号，减少层次
        if (jsonchar == ']')
          --mnestlevel;
        // 如果有逗号，则增加一个序列
        if (jsonchar == ',' && nestlevel == baseLevel && mnestlevel == baseLevel) {
          // Empty pieces between two commas are kept. An empty last piece is dropped, so {} gives
          // an empty list.
          list.add(builder.toString());
          // 新生成的
          builder = new StringBuilder();
        } else
          // 否则继续追加
          builder.append(jsonchar);
      }
    }
    // 处理最后一段
    if (builder.length() > 0)
      // 添加列表
      list.add(builder.toString());
    // Each piece keeps its own spacing. Callers trim it when they wrap it in a new analyzer.
    return list;
  }
}
