/*
 * A serializable bean with the same two properties as Role, but a separate class with its own
 * serialVersionUID.
 */
package ixdavex.util.test;

import java.io.Serializable;

public class RoleBO implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable after compatible edits.
	 */
	private static final long serialVersionUID = -5807211956307412930L;
	
	private int roleId = 0;
	
	private String roleName = "";
	
	public int getRoleId() {
		return roleId;
	}
	
	public String getRoleName() {
		return roleName;
	}
	
	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
	
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
}
