/*
 * A serializable bean carrying one menu name, which starts as the empty string rather than null.
 */
package ixdavex.util.test;

import java.io.Serializable;

public class Menu implements Serializable {
	
	private static final long serialVersionUID = 7532818326461939416L;
	
	private String name = "";
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
}
