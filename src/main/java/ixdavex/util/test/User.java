/*
 * A serializable user bean holding a birthday, name, sex and a Role reference; the birthday and
 * role start as null, and the strings start empty.
 */
package ixdavex.util.test;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {
	
	private static final long serialVersionUID = -2291846154315838571L;
	
	private Date birthday = null;
	
	private String name = "";
	
	/**
	 * Holds the Role object itself, and Role is Serializable, so serializing a User writes its
	 * Role as well.
	 */
	private Role role = null;
	
	private String sex = "";
	
	public Date getBirthday() {
		return birthday;
	}
	
	public String getName() {
		return name;
	}
	
	public Role getRole() {
		return role;
	}
	
	public String getSex() {
		return sex;
	}
	
	/**
	 * Stores the caller's Date reference, not a copy, so later changes to that Date show through
	 * this bean.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setRole(Role role) {
		this.role = role;
	}
	
	public void setSex(String sex) {
		this.sex = sex;
	}
	
}
