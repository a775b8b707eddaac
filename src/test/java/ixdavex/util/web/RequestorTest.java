package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class RequestorTest {

	@Test
	public void readsNumbersFromParameters() {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/app/user");
		request.setParameter("age", "42");
		request.setParameter("name", "admin");
		request.setParameter("height", "1.75");
		assertEquals(42, Requestor.getInt(request, "age"));
		assertEquals(Integer.MIN_VALUE, Requestor.getInt(request, "name"));
		assertEquals(1.75d, Requestor.getDouble(request, "height"), 0d);
		assertEquals(1.75f, Requestor.getFloat(request, "height"), 0f);
	}

}
