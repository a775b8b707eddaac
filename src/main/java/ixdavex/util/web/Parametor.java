/*
 * Converts between a Map of parameters and its flat text form such as name=admin&pass=123456.
 * Format walks the map's entries in iteration order. Split cuts the text into pairs and each pair
 * at its first key-value separator, using Stringor, and collects the pairs into a LinkedHashMap.
 * Style puts a leading '&' on the formatted text. HTTPor relies on format and split to merge query
 * strings.
 */
package ixdavex.util.web;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixdavex.util.Objector;
import ixdavex.util.string.Stringor;

final public class Parametor {

	public final static String DEFAULT_KV_SEPERATOR = "=";
	
	public final static String DEFAULT_KVPAIR_SEPERATOR = "&";
	
	public static String format(Map parameters) {
		return format(parameters, DEFAULT_KV_SEPERATOR, DEFAULT_KVPAIR_SEPERATOR);
	}
	
	/**
	 * A null or empty map gives an empty string, and a null or empty separator falls back to the
	 * default. Keys and values are written through their string form with no URL encoding, so the
	 * pair order follows the map: a HashMap gives no fixed order.
	 */
	public static String format(Map parameters, String kvSeperator, String kvPairSeperator) {
		if (Objector.isNull(parameters) || parameters.isEmpty()) return "";
		if (Stringor.isNullOrEmpty(kvSeperator))
			kvSeperator = DEFAULT_KV_SEPERATOR;
		if (Stringor.isNullOrEmpty(kvPairSeperator))
			kvPairSeperator = DEFAULT_KVPAIR_SEPERATOR;
		StringBuffer temp = new StringBuffer();
		Set entrys = parameters.entrySet();
		Iterator it = entrys.iterator();
		for (int i = 0; it.hasNext(); i++) {
			Map.Entry entry = (Map.Entry)it.next();
			Object key = entry.getKey();
			Object value = entry.getValue();
			// The pair separator goes only between pairs, never before the first or after the
			// last.
			if (i != 0)
				temp.append(kvPairSeperator);
			temp.append(key).append(kvSeperator).append(value);
		}
		return temp.toString();
	}
	
	public static void main(String args[]) {
		Map params = new HashMap();
		params.put("name", "admin");
		params.put("pass", "123456");
		String styled = format(params);
		System.out.println(styled);
	}
	
	/**
	 * The LinkedHashMap keeps pairs in text order; a repeated key keeps its first position but
	 * takes the later value.
	 */
	public static Map split(String styledParameters) {
		if (Stringor.isNullOrEmpty(styledParameters))
			return new LinkedHashMap(0);
		List paramAndVals = Stringor.toArray(styledParameters, DEFAULT_KVPAIR_SEPERATOR);
		Map parameters = new LinkedHashMap(paramAndVals.size());
		for (int i = 0; i < paramAndVals.size(); i++) {
			String pvs = Stringor.toString(paramAndVals.get(i));
			String key = Stringor.subPre(pvs, DEFAULT_KV_SEPERATOR);
			String value = Stringor.subPost(pvs, DEFAULT_KV_SEPERATOR);
			parameters.put(key, value);
		}
		return parameters;
	}
	
	/**
	 * Works like split with the defaults, but separators given as null or empty fall back to '='
	 * and '&'.
	 */
	public static Map split(String styledParameters, String kvSeperator, String kvPairSeperator) {
		if (Stringor.isNullOrEmpty(styledParameters))
			return new LinkedHashMap(0);
		if (Stringor.isNullOrEmpty(kvSeperator))
			kvSeperator = DEFAULT_KV_SEPERATOR;
		if (Stringor.isNullOrEmpty(kvPairSeperator))
			kvPairSeperator = DEFAULT_KVPAIR_SEPERATOR;
		List paramAndVals = Stringor.toArray(styledParameters, kvPairSeperator);
		Map parameters = new LinkedHashMap(paramAndVals.size());
		for (int i = 0; i < paramAndVals.size(); i++) {
			String pvs = Stringor.toString(paramAndVals.get(i));
			String key = Stringor.subPre(pvs, kvSeperator);
			String value = Stringor.subPost(pvs, kvSeperator);
			parameters.put(key, value);
		}
		return parameters;
	}
	
	/**
	 * For {a=1} this gives &a=1, a form that can follow text already holding pairs; an empty or
	 * null map gives an empty string.
	 */
	public static String style(Map parameters) {
		if(Objector.isNull(parameters) || parameters.isEmpty()) return "";
		return new StringBuffer()
				.append(DEFAULT_KVPAIR_SEPERATOR)
				.append(format(parameters)).toString();
	}
	
	private Parametor() {}
	
}
