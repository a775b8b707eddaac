/*
 * Wraps a ResourceBundle for one locale; for the country codes CN and TW, it decodes each
 * looked-up value again as GBK.
 */
package ixdavex.util.string;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.ResourceBundle;

public class LocalStrings {

	protected ResourceBundle rb;

	protected boolean encoded;

	public LocalStrings(String baseName, Locale locale) {
		this.rb = ResourceBundle.getBundle(baseName, locale);
		if (locale.getCountry().equals("CN") || locale.getCountry().equals("TW")) {
			encoded = true;
		}
	}

	/**
	 * An unknown key makes rb.getString throw MissingResourceException; a missing charset returns
	 * the value unchanged.
	 */
	public String getString(String key) {
		String value = rb.getString(key);
		if (encoded) {
			// bundle text was read as ISO-8859-1; reinterpret its bytes as GBK
			try {
				byte[] bs = value.getBytes("ISO-8859-1");
				return new String(bs, "GBK");
			} catch (UnsupportedEncodingException uee) {
				return value;
			}
		} else {
			return value;
		}
	}
}
