package ixdavex.util.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import ixdavex.util.test.Role;
import ixdavex.util.test.User;
import ixdavex.util.test.UserBO;

public class ReflectorTest {

	@Test
	public void setsAndReadsANestedProperty() {
		User user = new User();
		Reflector.setValue(user, "role.roleId", new Integer(1));
		assertEquals(new Integer(1), Reflector.getValue(user, "role.roleId"));
	}

	@Test
	public void deepCopiesAUserIntoAUserBO() {
		User user = new User();
		user.setName("first");
		Role role = new Role();
		role.setRoleId(2);
		role.setRoleName("二");
		user.setRole(role);

		UserBO bo = new UserBO();
		Reflector.deepCopy(user, bo);
		assertEquals("first", bo.getName());
		assertEquals(2, bo.getRole().getRoleId());
		assertEquals("二", bo.getRole().getRoleName());
	}

}
