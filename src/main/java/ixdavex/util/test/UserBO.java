/*
 * Serializable bean that carries a user's birthday, name, role and sex through plain getters and
 * setters with no checks; name and sex start as empty strings, while birthday and role start as
 * null until set.
 */
package ixdavex.util.test;

import java.io.Serializable;
import java.util.Date;

public class UserBO implements Serializable {
	
	private static final long serialVersionUID = 1509104634984784623L;
	
	private Date birthday = null;
	
	private String name = "";
	
	private RoleBO role = null;
	
	private String sex = "";
	
	public Date getBirthday() {
		return birthday;
	}
	
	public String getName() {
		return name;
	}
	
	public RoleBO getRole() {
		return role;
	}
	
	public String getSex() {
		return sex;
	}
	
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setRole(RoleBO role) {
		this.role = role;
	}
	
	public void setSex(String sex) {
		this.sex = sex;
	}
	
}
