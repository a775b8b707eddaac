package ixdavex.util.lang;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HashCoderTest {

	@Test
	public void earlyValuesStillCountAfterManyAdds() {
		HashCoder one = new HashCoder();
		one.add(new int[] {1, 2, 3, 4, 5, 6, 7, 8});
		HashCoder another = new HashCoder();
		another.add(new int[] {9, 2, 3, 4, 5, 6, 7, 8});
		assertFalse(one.get() == another.get());
	}

}
