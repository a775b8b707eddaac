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

	public static class Address {
		private String zip;
		public String getZip() { return zip; }
		public void setZip(String zip) { this.zip = zip; }
	}

	public static class Office {
		private Address address;
		public Address getAddress() { return address; }
		public void setAddress(Address address) { this.address = address; }
	}

	public static class Company {
		private Office office;
		public Office getOffice() { return office; }
		public void setOffice(Office office) { this.office = office; }
	}

	@Test
	public void setsAPathOfThreeSegments() {
		Company company = new Company();
		Reflector.setValue(company, "office.address.zip", "75001");
		assertEquals("75001", company.getOffice().getAddress().getZip());

		Company other = new Company();
		Reflector.setValue2(other, "office.address.zip", "75002");
		assertEquals("75002", other.getOffice().getAddress().getZip());
	}

}
