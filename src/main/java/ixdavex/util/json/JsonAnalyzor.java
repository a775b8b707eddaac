/*
 * Wraps a JSON-like string and answers questions about it by re-splitting the text on every call
 * rather than building a tree. The constructor classifies the trimmed text once: a leading brace
 * makes it a model, a leading bracket a collection, anything else a value, and empty input sets
 * none of the three flags. Per-key lookups split a model into top-level entries with getList, wrap
 * each entry as a new analyzor, and pick the first value-type entry whose key matches. Nested
 * objects are reached by wrapping that entry's value text again, so every level is parsed from its
 * raw substring.
 */
package ixdavex.util.json;

import java.util.ArrayList;
import java.util.List;

import ixdavex.util.string.Stringor;

public class JsonAnalyzor extends CommonJsonAnalyzor {
  /**
   * In the main method,I test my parse json class
   * 
   * @param args String[]
   */
  public static void main(final String[] args) {
    // Keys and values need no quotes here: getList drops the outer braces and splits at top-level
    // commas into "name:alice" and "pass:123456", so getValue("name") prints alice.
    String json = "{name:alice,pass:123456}";
    JsonAnalyzor model = new JsonAnalyzor(json);
    System.out.println(model.getValue("name"));
    System.out.println(model.getValue("pass"));
    // Each array element starts with a brace, so getModelCollection yields two model analyzors
    // that answer per-key lookups on their own.
    json = "[{name:alice,pass:123456},{name:bob,pass:654321}]";
    model = new JsonAnalyzor(json);
    final List models = model.getModelCollection();
    for (int i = 0; i < models.size(); i++) {
      final JsonAnalyzor m = (JsonAnalyzor) models.get(i);
      System.out.println(m.getValue("name"));
      System.out.println(m.getValue("pass"));
    }
  }
  /**
   * isCollection
   */
  private boolean isCollection = false;
  /**
   * isModel
   */
  private boolean isModel = false;
  /**
   * isValue
   */
  private boolean isValue = false;
  /**
   * jsonData
   */
  private String jsonData = "";
  /**
   * split
   */
  private String split = DEFAULT_SPLIT;
  /**
   * Builds a new JsonAnalyzor object.
   * 
   * @param jsonData String
   */
  public JsonAnalyzor(final String jsonData) {
    this(jsonData, DEFAULT_SPLIT);
  }
  /**
   * Builds a new JsonAnalyzor object.
   * 
   * @param jsonData String
   * @param split String
   */
  public JsonAnalyzor(final String jsonData, final String split) {
    // Both fields are stored even for empty input, so accessors still see the raw text and split
    // character; the three flags then all stay false.
    this.jsonData = jsonData;
    this.split = split;
    // 如果json串为空，直接返回
    if (Stringor.isNullOrEmpty(jsonData))
      return;
    // 去除json串首尾的空格
    final String trimmedData = Stringor.trim(jsonData);
    // 如果由{ 开头
    if (trimmedData.startsWith("{"))
      // 把当作model
      isModel = true;
    // 如果由[ 开头
    else if (trimmedData.startsWith("["))
      // 把它当作collection
      isCollection = true;
    else
      // 否则认为是value
      isValue = true;
  }
  /**
   * 取得集合模型
   * 
   * @param key String
   * @return JsonAnalyzor
   */
  public JsonAnalyzor getCollectionModel(final String key) {
    // Only a model holds keyed entries; a collection or value gets null here.
    if (!isModel)
      return null;
    if (Stringor.isNullOrEmpty(key))
      return null;
    // 获取json集合列表(可以是集合)
    final List jsonList = super.getList(jsonData, split);
    // 遍历队列
    for (int i = 0; i < jsonList.size(); i++) {
      // 获取json串
      final String subjson = (String) jsonList.get(i);
      // 将json串parse为model
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      // 如果它是一个value类型，并且key相等
      if (model.isValue() && Stringor.equals(model.getKey(), key)) {
        // The value has one split character stripped from each end, so the wrapper classifies it
        // by its leading brace or bracket.
        final JsonAnalyzor submodel = new JsonAnalyzor(model.getValue(), split);
        // Only the first entry with this key is examined; if its value is not a collection the
        // method returns null without checking later entries of the same key.
        if (!submodel.isCollection())
          return null;
        return submodel;
      }
    }
    return null;
  }
  /**
   * 取得 key
   * 
   * @return String
   */
  public String getKey() {
    // The key is the text before the first colon with split characters removed and trimmed, so
    // "\"age\":3" gives age.
    if (isValue())
      return super.getKey(jsonData, split);
    return null;
  }
  /**
   * 取得 key 集合
   * 
   * @return List
   */
  public List getKeys() {
    // Null rather than an empty list signals that this instance is not a model.
    if (!isModel)
      return null;
    final List list = new ArrayList();
    final List jsonList = super.getList(jsonData, split);
    for (int i = 0; i < jsonList.size(); i++) {
      final String subjson = (String) jsonList.get(i);
      // A non-value entry gets a null key from getKey, and this check keeps such keys out of the
      // list.
      final String key = new JsonAnalyzor(subjson, split).getKey();
      if (!Stringor.isNullOrEmpty(key))
        list.add(key);
    }
    return list;
  }
  /**
   * 取得模型
   * 
   * @param key String
   * @return JsonAnalyzor
   */
  public JsonAnalyzor getModel(final String key) {
    if (!isModel)
      return null;
    if (Stringor.isNullOrEmpty(key))
      return null;
    // 获取json集合列表(可以是集合)
    final List jsonList = super.getList(jsonData, split);
    // 遍历队列
    for (int i = 0; i < jsonList.size(); i++) {
      // 获取json串
      final String subjson = (String) jsonList.get(i);
      // 将json串parse为model
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      // 如果它是一个value类型，并且key相等
      if (model.isValue() && Stringor.equals(model.getKey(), key)) {
        // Same first-match rule as getCollectionModel, but the nested value must start with a
        // brace to be returned.
        final JsonAnalyzor submodel = new JsonAnalyzor(model.getValue(), split);
        if (!submodel.isModel())
          return null;
        return submodel;
      }
    }
    return null;
  }
  /**
   * 取得模型集合
   * 
   * @return List
   */
  public List getModelCollection() {
    final List list = new ArrayList();
    // A value has no parts, so it yields an empty list; a model yields one value-type wrapper per
    // key:value entry and a collection one wrapper per element.
    if (isValue())
      return list;
    final List jsonList = super.getList(jsonData, split);
    for (int i = 0; i < jsonList.size(); i++) {
      final String subjson = (String) jsonList.get(i);
      list.add(new JsonAnalyzor(subjson, split));
    }
    return list;
  }
  /**
   * 取得 value
   * 
   * @return String
   */
  public String getValue() {
    if (!isValue())
      return null;
    // Everything after the first colon is rejoined, so "time:12:30" gives 12:30, then one split
    // character is removed from each end.
    return super.getValue(jsonData, split);
  }
  /**
   * 取得 value
   * 
   * @param key String
   * @return String
   */
  public String getValue(final String key) {
    // Returns null when this is not a model, the key is empty, or no value-type entry has that
    // key.
    if (!isModel)
      return null;
    if (Stringor.isNullOrEmpty(key))
      return null;
    // 获取json集合列表(可以是集合)
    final List jsonList = super.getList(jsonData, split);
    // 遍历队列
    for (int i = 0; i < jsonList.size(); i++) {
      // 获取json串
      final String subjson = (String) jsonList.get(i);
      // 将json串parse为model
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      // 如果它是一个value类型，并且key相等
      if (model.isValue() && Stringor.equals(model.getKey(), key))
        return model.getValue();
    }
    return null;
  }
  /**
   * 是否集合
   * 
   * @return boolean
   */
  public boolean isCollection() {
    // Set only in the constructor, so it reflects the text passed in and never changes afterwards.
    return isCollection;
  }
  /**
   * 是否集合
   * 
   * @param key String
   * @return boolean
   */
  public boolean isCollection(final String key) {
    if (!isModel)
      return false;
    if (Stringor.isNullOrEmpty(key))
      return false;
    final List jsonList = super.getList(jsonData, split);
    for (int i = 0; i < jsonList.size(); i++) {
      final String subjson = (String) jsonList.get(i);
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      if (model.isValue() && Stringor.equals(model.getKey(), key)) {
        final JsonAnalyzor submodel = new JsonAnalyzor(model.getValue(), split);
        // Reports the nested value's type for the first entry with the key; later entries with the
        // same key are not consulted.
        return submodel.isCollection();
      }
    }
    return false;
  }
  /**
   * 是否model
   * 
   * @return boolean
   */
  public boolean isModel() {
    return isModel;
  }
  /**
   * 是否模型
   * 
   * @param key String
   * @return boolean
   */
  public boolean isModel(final String key) {
    if (!isModel)
      return false;
    if (Stringor.isNullOrEmpty(key))
      return false;
    final List jsonList = super.getList(jsonData, split);
    for (int i = 0; i < jsonList.size(); i++) {
      final String subjson = (String) jsonList.get(i);
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      if (model.isValue() && Stringor.equals(model.getKey(), key)) {
        final JsonAnalyzor submodel = new JsonAnalyzor(model.getValue(), split);
        // Same lookup as isCollection(key), but true only when the nested value starts with a
        // brace.
        return submodel.isModel();
      }
    }
    return false;
  }
  /**
   * 是否值
   * 
   * @return boolean
   */
  public boolean isValue() {
    return isValue;
  }
  /**
   * 是否值
   * 
   * @param key String
   * @return boolean
   */
  public boolean isValue(final String key) {
    if (!isModel)
      return false;
    if (Stringor.isNullOrEmpty(key))
      return false;
    final List jsonList = super.getList(jsonData, split);
    for (int i = 0; i < jsonList.size(); i++) {
      final String subjson = (String) jsonList.get(i);
      final JsonAnalyzor model = new JsonAnalyzor(subjson, split);
      if (model.isValue() && Stringor.equals(model.getKey(), key)) {
        final JsonAnalyzor submodel = new JsonAnalyzor(model.getValue(), split);
        // True when the entry's value starts with neither brace nor bracket, so a plain token such
        // as 123456 counts as a value.
        return submodel.isValue();
      }
    }
    return false;
  }
}
