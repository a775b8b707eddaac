/*
 * Checks that LocalStrings reads key hello from bundle msg for Locale.CHINA and returns the
 * Chinese text decoded as GBK.
 */
package ixdavex.util.string;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LocalStringsTest {

	@Test
	public void readsAGbkBundleForChina() {
		assertEquals("你好", new LocalStrings("msg", Locale.CHINA).getString("hello"));
	}

}
