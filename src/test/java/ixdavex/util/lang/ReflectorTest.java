/*
 * Tests Reflector's property paths, bean copying, value extraction, cloning, method lookup and
 * class checks. The nested beans below let dotted paths reach three levels. Their fields start
 * null, so setValue has to create each step of the path. The user helper builds a User with a
 * Role, which is the common input for the copy and extraction tests.
 */
package ixdavex.util.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ixdavex.util.test.Role;
import ixdavex.util.test.RoleBO;
import ixdavex.util.test.User;
import ixdavex.util.test.UserBO;

public class ReflectorTest {

	/**
	 * Address, Office and Company form the chain that office.address.zip walks.
	 */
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

	/**
	 * The setter's name differs from the field's, so setting "label" works only through setLabel.
	 */
	public static class Labelled {
		String text;
		public void setLabel(String label) { this.text = label; }
	}

	/**
	 * Implements Cloneable without declaring a public clone, yet Reflector.clone must still copy
	 * it.
	 */
	static class Point implements Cloneable {
		int x;
	}

	private static User user(String name, int roleId) {
		User user = new User();
		user.setName(name);
		Role role = new Role();
		role.setRoleId(roleId);
		role.setRoleName("r" + roleId);
		user.setRole(role);
		return user;
	}

	@Test
	public void setsAndReadsANestedProperty() {
		User user = new User();
		// A null step in the path gives null instead of failing; the following setValue creates
		// the missing Role.
		assertNull(Reflector.getValue(user, "role.roleId"));
		Reflector.setValue(user, "role.roleId", Integer.valueOf(1));
		assertEquals(Integer.valueOf(1), Reflector.getValue(user, "role.roleId"));
		Reflector.setValue(user, "name", "first");
		assertEquals("first", user.getName());
	}

	@Test
	public void setsAPropertyThatHasASetterButNoField() {
		Labelled labelled = new Labelled();
		Reflector.setValue(labelled, "label", "first");
		assertEquals("first", labelled.text);
		Reflector.setValue2(labelled, "label", "second");
		assertEquals("second", labelled.text);
	}

	@Test
	public void setsAPathOfThreeSegments() {
		Company company = new Company();
		// Both setValue and setValue2 must create the Office and Address on the way to zip.
		Reflector.setValue(company, "office.address.zip", "75001");
		assertEquals("75001", company.getOffice().getAddress().getZip());

		Company other = new Company();
		Reflector.setValue2(other, "office.address.zip", "75002");
		assertEquals("75002", other.getOffice().getAddress().getZip());
	}

	@Test
	public void deepCopiesAUserIntoAUserBO() {
		User user = user("first", 2);
		user.setBirthday(new Date(0));
		UserBO bo = new UserBO();
		// The copy moves properties by name between different types, turning the nested Role into
		// the BO's role type. The Date becomes an equal but separate object.
		Reflector.deepCopy(user, bo);
		assertEquals("first", bo.getName());
		assertEquals(2, bo.getRole().getRoleId());
		assertEquals("r2", bo.getRole().getRoleName());
		assertEquals(new Date(0), bo.getBirthday());
		assertNotSame(user.getBirthday(), bo.getBirthday());

		UserBO other = new UserBO();
		Reflector.deepCopy2(user, other);
		assertEquals("r2", other.getRole().getRoleName());
	}

	@Test
	public void copiesCollectionsAndMapsIntoAnotherType() {
		List users = new ArrayList();
		users.add(user("a", 1));
		users.add(user("b", 2));
		// The result keeps the source collection's class, and each element becomes a UserBO whose
		// role is a RoleBO.
		List copies = (List) Reflector.deepCopyTo((Collection) users, UserBO.class);
		assertTrue(copies instanceof ArrayList);
		assertEquals("b", ((UserBO) copies.get(1)).getName());
		assertTrue(((UserBO) copies.get(1)).getRole() instanceof RoleBO);

		Map map = new HashMap();
		map.put("k", user("c", 3));
		// Map values are converted while their keys stay the same.
		assertEquals(3, ((UserBO) Reflector.deepCopyTo(map, UserBO.class).get("k")).getRole().getRoleId());
		// A null target type for a map gives null, and an empty list also gives null.
		assertNull(Reflector.deepCopyTo(map, null));
		assertNull(Reflector.deepCopyTo(new ArrayList(), UserBO.class));

		// For a single bean, a null target type yields a deep copy of the same type.
		User clone = (User) Reflector.deepCopyTo(user("d", 4), null);
		assertEquals(4, clone.getRole().getRoleId());
	}

	@Test
	public void readsValuesOfManyBeans() {
		List users = new ArrayList();
		users.add(user("a", 1));
		users.add(user("b", 2));
		// With one property the result is a list of its values; with two it maps the first
		// property's value to the second's.
		assertEquals("[a, b]", Reflector.getValues(users, "name").toString());
		assertEquals("{a=1, b=2}", Reflector.getValues(users, "name", "role.roleId").toString());
		users.add(null);
		// Each bean gives one row in the order of the names, and a null bean gives an empty row.
		Object[][] rows = Reflector.getValues(users, new String[] {"name", "role.roleName"});
		assertArrayEquals(new Object[] {"b", "r2"}, rows[1]);
		assertEquals(0, rows[2].length);
	}

	@Test
	public void clonesByCloneOrBySerialization() {
		Point point = new Point();
		point.x = 7;
		// Point is copied field by field into a new object. The User copy is deep, so its Role is
		// a separate object.
		Point pointClone = (Point) Reflector.clone(point);
		assertNotSame(point, pointClone);
		assertEquals(7, pointClone.x);

		User user = user("a", 1);
		User userClone = (User) Reflector.clone(user);
		assertNotSame(user.getRole(), userClone.getRole());
		assertEquals(1, userClone.getRole().getRoleId());

		Object plain = new Object();
		// An Object and a one-level int array come back as the same instance.
		assertSame(plain, Reflector.clone(plain));
		int[] ints = {1};
		assertSame(ints, Reflector.clone(ints));

		int[][] nested = {{1, 2}, {3}};
		// cloneArray copies every level of a nested array; anything that is not an array gives
		// null.
		int[][] nestedClone = (int[][]) Reflector.cloneArray(nested);
		assertNotSame(nested[0], nestedClone[0]);
		assertArrayEquals(nested[1], nestedClone[1]);
		assertNull(Reflector.cloneArray("no array"));
	}

	@Test
	public void findsAndInvokesMethods() throws Exception {
		assertEquals("getName", Reflector.getReadMethod(User.class, "name").getName());
		assertEquals("setRole", Reflector.getWriteMethod(User.class, "role", new Class[] {Role.class}).getName());
		// Parameter types must match exactly: a RoleBO argument does not select setRole(Role).
		assertNull(Reflector.getWriteMethod(User.class, "role", new Class[] {RoleBO.class}));
		assertNull(Reflector.getMethod(User.class, "noSuchMethod"));
		assertEquals(Integer.valueOf(3), Reflector.invoke("abc", Reflector.getMethod(String.class, "length"), new Object[0]));
		// invoke on a null target gives null, and an unknown class name gives null instead of an
		// exception.
		assertNull(Reflector.invoke(null, Reflector.getMethod(String.class, "length"), new Object[0]));
		assertSame(String.class, Reflector.classForName("java.lang.String"));
		assertNull(Reflector.classForName("no.such.Type"));
	}

	@Test
	public void tellsKindsOfClasses() throws Exception {
		assertTrue(Reflector.isAbstractClass(AbstractList.class));
		// An interface also counts as abstract.
		assertTrue(Reflector.isAbstractClass(List.class));
		assertTrue(Reflector.isInterfaceClass(List.class));
		assertTrue(Reflector.isFinalClass(String.class));
		assertTrue(Reflector.isOverridedEquals(String.class));
		// User inherits equals and hashCode from Object.
		assertFalse(Reflector.isOverridedEquals(User.class));
		assertFalse(Reflector.isOverridedHashCode(User.class));
		// Only a one-dimensional array of primitives counts; int[][] is an array of arrays.
		assertTrue(Reflector.isPrimitiveType(int[].class));
		assertFalse(Reflector.isPrimitiveType(int[][].class));
		assertTrue(Reflector.isPublic(User.class, User.class.getMethod("getName", new Class[0])));
		// The package-private field x is not public.
		assertFalse(Reflector.isPublic(Point.class, Point.class.getDeclaredField("x")));
	}

}
